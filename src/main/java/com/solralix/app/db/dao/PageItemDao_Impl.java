/*
 * Stores and reads PageItem rows through Room. Writes run on the calling thread inside a
 * transaction, using an insert adapter and a shared delete statement that the constructor builds.
 * Reads bind their argument once and wrap a Callable that maps a cursor row onto a new PageItem,
 * and Room re-runs it each time the page_item table changes. Null strings are stored and read back
 * as SQL NULL.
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

import com.solralix.app.model.general.PageItem;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the page_item table. A page is looked up by its name, e.g. "ABOUT_US".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PageItemDao_Impl implements PageItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PageItem> __insertionAdapterOfPageItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PageItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageItem = new EntityInsertionAdapter<PageItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an autoid of 0 as NULL, so an unsaved PageItem does not store 0;
        // INSERT OR ABORT makes a conflicting row throw.
        return "INSERT OR ABORT INTO `page_item` (`autoid`,`pageTm`,`pageRu`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageItem value) {
        // Placeholders follow the column list: 1 is autoid, 2 is pageTm, 3 is pageRu and 4 is
        // name.
        stmt.bindLong(1, value.getAutoid());
        if (value.getPageTm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPageTm());
        }
        if (value.getPageRu() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageRu());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DELETE without a WHERE clause empties the whole table; it is compiled once and reused.
        final String _query = "DELETE FROM page_item";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<PageItem> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: if any row aborts, the rows before it are rolled back
      // as well.
      __insertionAdapterOfPageItem.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after endTransaction, so the shared statement comes back even when the
    // delete throws.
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
  public Flowable<PageItem> getItem(final String name) {
    final String _sql = "SELECT * FROM page_item WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name=NULL never matches, so such a stream never emits.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Re-runs after every change to page_item. After deleteAll this name finds no row and nothing
    // is emitted; the next insert that stores the name emits the new row.
    return RxRoom.createFlowable(__db, false, new String[]{"page_item"}, new Callable<PageItem>() {
      @Override
      public PageItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name once per run; a missing column throws before any row
          // is read.
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfPageTm = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTm");
          final int _cursorIndexOfPageRu = CursorUtil.getColumnIndexOrThrow(_cursor, "pageRu");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final PageItem _result;
          // Only the first matching row is read. No match gives a null result, so the Flowable
          // emits nothing until the page is stored.
          if(_cursor.moveToFirst()) {
            _result = new PageItem();
            _result.setAutoid(_cursor.getInt(_cursorIndexOfAutoid));
            final String _tmpPageTm;
            if (_cursor.isNull(_cursorIndexOfPageTm)) {
              _tmpPageTm = null;
            } else {
              _tmpPageTm = _cursor.getString(_cursorIndexOfPageTm);
            }
            _result.setPageTm(_tmpPageTm);
            final String _tmpPageRu;
            if (_cursor.isNull(_cursorIndexOfPageRu)) {
              _tmpPageRu = null;
            } else {
              _tmpPageRu = _cursor.getString(_cursorIndexOfPageRu);
            }
            _result.setPageRu(_tmpPageRu);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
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
        // The bound query stays in place for every re-run and goes back to the pool only when the
        // Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getPageItemCount() {
    // COUNT(autoid) counts only rows with a non-null autoid, and COUNT always gives one row, 0
    // when the table is empty.
    final String _sql = "SELECT COUNT(autoid) FROM page_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Recomputed only while the LiveData has active observers, and again after each change to
    // page_item.
    return __db.getInvalidationTracker().createLiveData(new String[]{"page_item"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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

  // No type converters are needed because every PageItem column maps to a String or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
