/*
 * Maps StoryGroup objects to rows of the story_group table through Room, and rows back to objects.
 * The constructor builds two reusable statement holders on the shared RoomDatabase: an insertion
 * adapter that binds all nine fields, and a delete statement filtered by the isStore flag. Inserts
 * and deletes run at once on the caller's thread inside a database transaction. Reads are deferred
 * into an RxJava Single that runs the query only when subscribed. The isStore boolean is written
 * as 1 or 0 everywhere, so the filters in delete and select match the rows that insert wrote.
 */
package com.solralix.app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralix.app.model.general.StoryGroup;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoryGroupDao_Impl implements StoryGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoryGroup> __insertionAdapterOfStoryGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoryGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Builds one adapter per DAO instance; it compiles the INSERT once and rebinds it for each
    // StoryGroup in a list.
    this.__insertionAdapterOfStoryGroup = new EntityInsertionAdapter<StoryGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an autoid of 0 into NULL, so a new object gets a key generated by the
        // database, while a nonzero autoid such as 7 is written as 7. OR ABORT makes a conflicting
        // row throw instead of replacing the existing one.
        return "INSERT OR ABORT INTO `story_group` (`autoid`,`id`,`name`,`imageRu`,`imageTm`,`priority`,`itemAmount`,`regionsString`,`isStore`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryGroup entity) {
        // Bind positions 1 to 9 follow the column order in the INSERT text, so adding or
        // reordering a column means changing both places.
        statement.bindLong(1, entity.getAutoid());
        // Each nullable string is bound as SQL NULL rather than passed to bindString, which does
        // not take null.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getImageRu() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageRu());
        }
        if (entity.getImageTm() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageTm());
        }
        statement.bindLong(6, entity.getPriority());
        statement.bindLong(7, entity.getItemAmount());
        if (entity.getRegionsString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRegionsString());
        }
        final int _tmp;
        // Stores the flag as 1 or 0, the same encoding that deleteAll and getItems bind for their
        // WHERE isStore=? filters.
        _tmp = entity.isStore() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only the rows whose flag equals the bound value, so deleteAll(true) leaves the
        // rows with isStore 0 in place.
        final String _query = "DELETE FROM story_group  WHERE isStore=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<StoryGroup> cartList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already inserted from that list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryGroup.insert(cartList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final boolean isStore) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The finally block returns it even when the delete
    // throws, so later calls can still acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isStore ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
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
  public Single<List<StoryGroup>> getItems(final boolean isStore) {
    final String _sql = "SELECT * FROM story_group WHERE isStore=?";
    // The flag is bound here, when getItems is called, so every subscription to the returned
    // Single queries with that same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isStore ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Nothing runs until the Single is subscribed, and the callable runs again on each
    // subscription, on whatever thread subscribes.
    return RxRoom.createSingle(new Callable<List<StoryGroup>>() {
      @Override
      @Nullable
      public List<StoryGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter. A missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageRu = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRu");
          final int _cursorIndexOfImageTm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTm");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfItemAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemAmount");
          final int _cursorIndexOfRegionsString = CursorUtil.getColumnIndexOrThrow(_cursor, "regionsString");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "isStore");
          // An empty table gives an empty list rather than null, so the Single emits an empty
          // list.
          final List<StoryGroup> _result = new ArrayList<StoryGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryGroup _item;
            _item = new StoryGroup();
            final int _tmpAutoid;
            // getInt gives 0 for a NULL value, so autoid, priority and itemAmount come back as 0
            // when the column is NULL.
            _tmpAutoid = _cursor.getInt(_cursorIndexOfAutoid);
            _item.setAutoid(_tmpAutoid);
            final String _tmpId;
            // A NULL column stays null on the object instead of becoming an empty string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImageRu;
            if (_cursor.isNull(_cursorIndexOfImageRu)) {
              _tmpImageRu = null;
            } else {
              _tmpImageRu = _cursor.getString(_cursorIndexOfImageRu);
            }
            _item.setImageRu(_tmpImageRu);
            final String _tmpImageTm;
            if (_cursor.isNull(_cursorIndexOfImageTm)) {
              _tmpImageTm = null;
            } else {
              _tmpImageTm = _cursor.getString(_cursorIndexOfImageTm);
            }
            _item.setImageTm(_tmpImageTm);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final int _tmpItemAmount;
            _tmpItemAmount = _cursor.getInt(_cursorIndexOfItemAmount);
            _item.setItemAmount(_tmpItemAmount);
            final String _tmpRegionsString;
            if (_cursor.isNull(_cursorIndexOfRegionsString)) {
              _tmpRegionsString = null;
            } else {
              _tmpRegionsString = _cursor.getString(_cursorIndexOfRegionsString);
            }
            _item.setRegionsString(_tmpRegionsString);
            final boolean _tmpStore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStore);
            // Any nonzero value counts as true: a stored 2 reads as true, and 0 reads as false.
            _tmpStore = _tmp_1 != 0;
            _item.setStore(_tmpStore);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a setter throws.
          _cursor.close();
        }
      }

      // The query is released to Room's pool only when the callable is garbage-collected, not
      // after call, because a later subscription reuses the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, since the only non-string, non-integer field, the boolean, is
   * converted inline.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
