/*
 * Implements the brand operations against the brand table of the Room database given to the
 * constructor. Writes go through a reused insertion adapter or a shared DELETE statement, each
 * inside its own transaction. Reads return a Flowable or LiveData that Room re-runs whenever the
 * brand table is invalidated, mapping each cursor row onto a Brand column by column. Each read
 * method acquires its query object once per call and releases it only when the callable using it
 * is finalized.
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

import com.solralix.app.model.general.Brand;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
  // Every statement and transaction in this class runs against this database, including those of
  // the adapter and the shared statement built in the constructor.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement for a Brand, and is reused by both insert overloads.
  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  // Lets repeated deleteAll calls reuse one compiled statement instead of compiling it again each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an autoid of 0 as NULL, and any other value as given. INSERT OR
        // ABORT makes a constraint conflict abort the statement and throw.
        return "INSERT OR ABORT INTO `brand` (`autoid`,`id`,`image`,`name`,`priority`,`categoryId`,`categoryNameTm`,`categoryNameRu`,`categoryPriority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // Placeholders are 1-based and follow the column order in the query, so autoid binds first
        // and categoryPriority ninth. Each String field binds NULL when it is null.
        stmt.bindLong(1, value.getAutoid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // priority and categoryPriority are primitives, so they are bound without a null check and
        // are always written as numbers.
        stmt.bindLong(5, value.getPriority());
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryId());
        }
        if (value.getCategoryNameTm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryNameTm());
        }
        if (value.getCategoryNameRu() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryNameRu());
        }
        stmt.bindLong(9, value.getCategoryPriority());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every brand row.
        final String _query = "DELETE FROM brand";
        return _query;
      }
    };
  }

  @Override
  public void insert(Brand bean) {
    // The insert commits only if setTransactionSuccessful is reached; an exception skips that
    // call, and endTransaction then rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrand.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Brand> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element also rolls back
      // the rows written before it.
      __insertionAdapterOfBrand.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Brand>> getItems() {
    final String _sql = "SELECT * FROM brand";
    // Release happens in the callable's finalize, not after the query, because the Flowable may
    // run this same statement again each time the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each invalidation of the brand table re-runs call and emits a fresh list; false means the
    // query does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"brand"}, new Callable<List<Brand>>() {
      @Override
      public List<Brand> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, so the column order of SELECT *
          // does not matter; a missing column throws.
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameTm");
          final int _cursorIndexOfCategoryNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameRu");
          final int _cursorIndexOfCategoryPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPriority");
          // Capacity comes from the row count, and an empty table yields an empty list, not null.
          final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Brand _item;
            _item = new Brand();
            // String columns are read only after an isNull check, so NULL cells become null
            // fields; int columns are read directly with getInt.
            _item.setAutoid(_cursor.getInt(_cursorIndexOfAutoid));
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryNameTm;
            if (_cursor.isNull(_cursorIndexOfCategoryNameTm)) {
              _tmpCategoryNameTm = null;
            } else {
              _tmpCategoryNameTm = _cursor.getString(_cursorIndexOfCategoryNameTm);
            }
            _item.setCategoryNameTm(_tmpCategoryNameTm);
            final String _tmpCategoryNameRu;
            if (_cursor.isNull(_cursorIndexOfCategoryNameRu)) {
              _tmpCategoryNameRu = null;
            } else {
              _tmpCategoryNameRu = _cursor.getString(_cursorIndexOfCategoryNameRu);
            }
            _item.setCategoryNameRu(_tmpCategoryNameRu);
            _item.setCategoryPriority(_cursor.getInt(_cursorIndexOfCategoryPriority));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage collected, so the query object goes back to Room's
        // pool only after no further re-runs can use it.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Brand> getItem(int id) {
    final String _sql = "SELECT * FROM brand WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder gets the id argument as an integer value.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[]{"brand"}, new Callable<Brand>() {
      @Override
      public Brand call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameTm");
          final int _cursorIndexOfCategoryNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameRu");
          final int _cursorIndexOfCategoryPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPriority");
          final Brand _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Brand();
            _result.setAutoid(_cursor.getInt(_cursorIndexOfAutoid));
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryNameTm;
            if (_cursor.isNull(_cursorIndexOfCategoryNameTm)) {
              _tmpCategoryNameTm = null;
            } else {
              _tmpCategoryNameTm = _cursor.getString(_cursorIndexOfCategoryNameTm);
            }
            _result.setCategoryNameTm(_tmpCategoryNameTm);
            final String _tmpCategoryNameRu;
            if (_cursor.isNull(_cursorIndexOfCategoryNameRu)) {
              _tmpCategoryNameRu = null;
            } else {
              _tmpCategoryNameRu = _cursor.getString(_cursorIndexOfCategoryNameRu);
            }
            _result.setCategoryNameRu(_tmpCategoryNameRu);
            _result.setCategoryPriority(_cursor.getInt(_cursorIndexOfCategoryPriority));
          } else {
            // null means no row matched; the Flowable then emits nothing for that run rather than
            // a null item.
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

  @Override
  public LiveData<Integer> getBrandCount() {
    // COUNT(id) counts only rows whose id is not NULL, so brands stored with a null id are left
    // out of the total.
    final String _sql = "SELECT COUNT(id) FROM brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-queries whenever the brand table is invalidated while it has active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"brand"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns one row, and COUNT gives 0 rather than NULL for
          // an empty table, so 0 is the usual empty result.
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
        _statement.release();
      }
    });
  }

  // Every Brand column maps to a String or an int, so the list of type converters is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
