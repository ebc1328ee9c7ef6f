/*
 * Reads and writes Category rows in SQLite through Room. The constructor prepares one insert
 * adapter and one shared delete statement tied to the given database, and the insert and delete
 * methods run them inside a transaction on the calling thread. Each query method binds its
 * arguments once into a pooled RoomSQLiteQuery and wraps a Callable that maps every cursor row
 * onto a new Category, column by column. The Single runs that Callable once per subscription,
 * while the Flowables and the LiveData run it again each time Room reports a change to the
 * category table. Strings and nulls pass through unchanged, and booleans are stored as 1 or 0.
 */
package com.solralix.app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralix.app.model.general.Category;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the category table. The tree is stored flat: top-level rows have an empty
 * parentId, every other row holds its parent's id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Database that every statement and query here runs against; the observable queries watch its
  // invalidation tracker for changes to the category table.
  private final RoomDatabase __db;

  // Turns one Category into one INSERT and binds its fields; both insert overloads share it.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // One compiled DELETE statement, handed out by acquire and taken back by release in deleteAll so
  // it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a conflicting row fail the statement and throw, and the callers
        // then roll their transaction back. nullif(?, 0) sends an autoid of 0 as NULL, so a
        // Category that was never stored does not write 0 into autoid; any other autoid is written
        // as given.
        return "INSERT OR ABORT INTO `category` (`autoid`,`id`,`priority`,`isExpanded`,`expandable`,`type`,`parentId`,`level`,`icon`,`nameTm`,`nameRu`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Placeholders are filled in the order of the column list above, from 1 for autoid to 11
        // for nameRu, so a change to that list needs the same change to these indexes.
        stmt.bindLong(1, value.getAutoid());
        // Each nullable string is bound as SQL NULL when it is null, never as an empty string.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getPriority());
        // Booleans become 1 or 0; the readers below turn any nonzero value back into true.
        stmt.bindLong(4, value.getExpanded() ? 1 : 0);
        stmt.bindLong(5, value.getExpandable() ? 1 : 0);
        stmt.bindLong(6, value.getType());
        // A null parentId is stored as NULL, not as ''. Such a row matches neither getParentItems
        // nor any getItems(categoryId) query, because SQL equality with NULL is never true.
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentId());
        }
        stmt.bindLong(8, value.getLevel());
        if (value.getIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIcon());
        }
        if (value.getNameTm() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNameTm());
        }
        if (value.getNameRu() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameRu());
        }
      }
    };
    // DELETE without a WHERE clause clears the whole table. It is compiled once here and reused
    // through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
  }

  @Override
  public void insert(Category category) {
    // Room throws here if the call comes from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // beginTransaction also rejects the main thread unless the database was built to allow
    // main-thread queries.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(category);
      // Reached only if the insert did not throw; otherwise endTransaction rolls back and nothing
      // is stored.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Category> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so if the third of five rows aborts, the first two are
      // rolled back as well and the list is stored all or nothing.
      __insertionAdapterOfCategory.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // After this commits, every Flowable and LiveData below re-runs; the list queries then emit
      // empty lists and the count becomes 0.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // One snapshot of the whole table, rows in insertion order.
  @Override
  public Single<List<Category>> getItems() {
    final String _sql = "SELECT * FROM category";
    // Takes a query object with zero arguments from Room's shared pool; finalize below hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the Callable once for each subscription and does not watch the table, so
    // rows inserted later are not seen by a subscriber that already got its list.
    return RxRoom.createSingle(new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        // The cursor is closed in finally whether the mapping finishes or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run, not per row; a missing column
          // throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfExpandable = CursorUtil.getColumnIndexOrThrow(_cursor, "expandable");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            _item = new Category();
            _item.setAutoid(_cursor.getInt(_cursorIndexOfAutoid));
            // Each nullable TEXT column is checked with isNull first, so a stored NULL comes back
            // as null instead of being read as a string.
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            // Any nonzero stored value reads back as true, matching the 1 or 0 written by bind.
            _item.setExpanded(_cursor.getInt(_cursorIndexOfIsExpanded) != 0);
            _item.setExpandable(_cursor.getInt(_cursorIndexOfExpandable) != 0);
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpNameTm;
            if (_cursor.isNull(_cursorIndexOfNameTm)) {
              _tmpNameTm = null;
            } else {
              _tmpNameTm = _cursor.getString(_cursorIndexOfNameTm);
            }
            _item.setNameTm(_tmpNameTm);
            final String _tmpNameRu;
            if (_cursor.isNull(_cursorIndexOfNameRu)) {
              _tmpNameRu = null;
            } else {
              _tmpNameRu = _cursor.getString(_cursorIndexOfNameRu);
            }
            _item.setNameRu(_tmpNameRu);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this Callable is garbage-collected, because a new
        // subscription to the Single runs it again and needs the query still in place.
        _statement.release();
      }
    });
  }

  // The direct children of the category with the given id.
  @Override
  public Flowable<List<Category>> getItems(final String categoryId) {
    final String _sql = "SELECT * FROM category WHERE parentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryId binds NULL, and parentId=NULL is never true, so the stream emits an empty
    // list rather than the top-level rows.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Watches the category table: each insert or deleteAll re-runs the Callable and emits the new
    // list, for example an empty list right after deleteAll. The argument was bound only once
    // above, so every re-run asks for the same categoryId.
    return RxRoom.createFlowable(__db, false, new String[]{"category"}, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfExpandable = CursorUtil.getColumnIndexOrThrow(_cursor, "expandable");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          // An id with no children gives an empty list, which is still emitted.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            _item = new Category();
            _item.setAutoid(_cursor.getInt(_cursorIndexOfAutoid));
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _item.setExpanded(_cursor.getInt(_cursorIndexOfIsExpanded) != 0);
            _item.setExpandable(_cursor.getInt(_cursorIndexOfExpandable) != 0);
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpNameTm;
            if (_cursor.isNull(_cursorIndexOfNameTm)) {
              _tmpNameTm = null;
            } else {
              _tmpNameTm = _cursor.getString(_cursorIndexOfNameTm);
            }
            _item.setNameTm(_tmpNameTm);
            final String _tmpNameRu;
            if (_cursor.isNull(_cursorIndexOfNameRu)) {
              _tmpNameRu = null;
            } else {
              _tmpNameRu = _cursor.getString(_cursorIndexOfNameRu);
            }
            _item.setNameRu(_tmpNameRu);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept bound for the Flowable's whole life, since every table change re-runs this same
        // query; it goes back to the pool only when the Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Category> getItem(final int id) {
    final String _sql = "SELECT * FROM category WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the method is called, and every re-run of the Flowable uses that
    // same value.
    _statement.bindLong(_argIndex, id);
    // Watches the whole category table, so a change to any row re-reads this one, even when that
    // row itself was not touched.
    return RxRoom.createFlowable(__db, false, new String[]{"category"}, new Callable<Category>() {
      @Override
      public Category call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfExpandable = CursorUtil.getColumnIndexOrThrow(_cursor, "expandable");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          final Category _result;
          // Only the first matching row is read. No match gives a null result.
          if(_cursor.moveToFirst()) {
            _result = new Category();
            _result.setAutoid(_cursor.getInt(_cursorIndexOfAutoid));
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _result.setExpanded(_cursor.getInt(_cursorIndexOfIsExpanded) != 0);
            _result.setExpandable(_cursor.getInt(_cursorIndexOfExpandable) != 0);
            _result.setType(_cursor.getInt(_cursorIndexOfType));
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _result.setIcon(_tmpIcon);
            final String _tmpNameTm;
            if (_cursor.isNull(_cursorIndexOfNameTm)) {
              _tmpNameTm = null;
            } else {
              _tmpNameTm = _cursor.getString(_cursorIndexOfNameTm);
            }
            _result.setNameTm(_tmpNameTm);
            final String _tmpNameRu;
            if (_cursor.isNull(_cursorIndexOfNameRu)) {
              _tmpNameRu = null;
            } else {
              _tmpNameRu = _cursor.getString(_cursorIndexOfNameRu);
            }
            _result.setNameRu(_tmpNameRu);
          } else {
            // With a null result Room's Flowable skips that emission instead of sending null, so a
            // subscriber sees nothing until a matching row exists.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Top-level categories: the rows stored with an empty parentId.
  @Override
  public Flowable<List<Category>> getParentItems() {
    // The empty string is written into the SQL itself, so no argument is bound.
    final String _sql = "SELECT * FROM category WHERE parentId=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the whole top-level list again after every change to the category table, including
    // changes that only touch deeper rows.
    return RxRoom.createFlowable(__db, false, new String[]{"category"}, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfExpandable = CursorUtil.getColumnIndexOrThrow(_cursor, "expandable");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            _item = new Category();
            _item.setAutoid(_cursor.getInt(_cursorIndexOfAutoid));
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _item.setExpanded(_cursor.getInt(_cursorIndexOfIsExpanded) != 0);
            _item.setExpandable(_cursor.getInt(_cursorIndexOfExpandable) != 0);
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpNameTm;
            if (_cursor.isNull(_cursorIndexOfNameTm)) {
              _tmpNameTm = null;
            } else {
              _tmpNameTm = _cursor.getString(_cursorIndexOfNameTm);
            }
            _item.setNameTm(_tmpNameTm);
            final String _tmpNameRu;
            if (_cursor.isNull(_cursorIndexOfNameRu)) {
              _tmpNameRu = null;
            } else {
              _tmpNameRu = _cursor.getString(_cursorIndexOfNameRu);
            }
            _item.setNameRu(_tmpNameRu);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getCategoryCount() {
    // COUNT(id) skips rows whose id is NULL, so three rows, one of them stored with a null id,
    // give 2.
    final String _sql = "SELECT COUNT(id) FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs the count only while it has active observers, and again after each change
    // to the category table; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always returns exactly one row, 0 for an empty table, so the value is read from
          // column index 0 of the first row.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returned to the pool only when the Callable is collected, because the LiveData re-runs
        // it on every change.
        _statement.release();
      }
    });
  }

  // No type converters are needed because every Category column maps to a String, int or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
