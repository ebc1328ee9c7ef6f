/*
 * Maps Slider objects to rows of the slider table and back through a Room database. The
 * constructor builds one insert adapter, one update adapter and three reusable shared statements.
 * The write methods insert, update, updateShowDay, deleteAll and delete bind their arguments and
 * run synchronously inside their own transaction. The read methods getItem and getItems bind their
 * arguments at call time but return RxJava Singles whose query runs only when subscribed. Writes
 * and reads share one order of 22 columns, from autoid to dataType, with isStore held as 1 or 0
 * and null text fields held as SQL NULL.
 */
package com.solralix.app.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralix.app.model.general.Slider;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write opens and commits its own transaction on the database given to the constructor, so
 * callers need no transaction of their own for a single call.
 */
public final class SliderDao_Impl implements SliderDao {
  /**
   * Database used by every adapter and statement below; it opens the transactions around writes
   * and runs the read queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Slider with INSERT OR REPLACE, so a new row that clashes with an existing row
   * on a unique or primary key removes that row and takes its place instead of failing.
   */
  private final EntityInsertionAdapter<Slider> __insertionAdapterOfSlider;

  /**
   * Rewrites all 22 columns of the row whose autoid equals the given Slider's autoid; a Slider
   * whose autoid matches no row changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<Slider> __updateAdapterOfSlider;

  /**
   * Compiled once and reused by updateShowDay; it changes one column without reading or rewriting
   * the rest of the row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateShowDay;

  /**
   * Reused by deleteAll; its placeholders are ordered isStore first, then dataType.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused by delete; its placeholders are ordered dataType first, then isStore, the reverse of
   * the deleteAll statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SliderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlider = new EntityInsertionAdapter<Slider>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) passes an autoid of 0 to the table as NULL and any other value unchanged,
        // so a Slider with autoid 0 is inserted without a key value of 0 while one with autoid 7
        // is written with key 7.
        return "INSERT OR REPLACE INTO `slider` (`autoid`,`id`,`url_tm`,`url_ru`,`priority`,`name`,`type`,`reference_value`,`brand_filter`,`store_filter`,`category_filter`,`filter_by`,`imageRu`,`imageTm`,`textRu`,`textTm`,`startDate`,`endDate`,`regionsString`,`showDay`,`isStore`,`dataType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Slider value) {
        // Placeholder 1 is autoid, bound as a number even when 0, since the SQL itself turns 0
        // into NULL. Placeholders 2 to 22 follow the column list of the query exactly, so adding
        // or moving a column means changing both the query and these binds.
        stmt.bindLong(1, value.getAutoid());
        // Every nullable text field goes through this pattern: a null value is bound with bindNull
        // and only non-null values reach bindString, so a null field becomes SQL NULL in the row.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getUrl_tm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl_tm());
        }
        if (value.getUrl_ru() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl_ru());
        }
        // priority is a primitive number and is always bound, never NULL.
        stmt.bindLong(5, value.getPriority());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getReference_value() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReference_value());
        }
        if (value.getBrand_filter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrand_filter());
        }
        if (value.getStore_filter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStore_filter());
        }
        if (value.getCategory_filter() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory_filter());
        }
        if (value.getFilter_by() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFilter_by());
        }
        if (value.getImageRu() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageRu());
        }
        if (value.getImageTm() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageTm());
        }
        if (value.getTextRu() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTextRu());
        }
        if (value.getTextTm() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTextTm());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEndDate());
        }
        if (value.getRegionsString() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRegionsString());
        }
        // showDay is bound as a plain integer; there is no null case for it.
        stmt.bindLong(20, value.getShowDay());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false; the read methods turn any nonzero
        // value back into true.
        _tmp = value.isStore() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        // dataType is the last column and also the value that deleteAll, delete, getItem and
        // getItems filter on, so a Slider saved with a null dataType can never be matched by those
        // methods.
        if (value.getDataType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDataType());
        }
      }
    };
    this.__updateAdapterOfSlider = new EntityDeletionOrUpdateAdapter<Slider>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement with an error rather than
        // replace rows. Placeholders 1 to 22 set the columns and placeholder 23 selects the row by
        // autoid.
        return "UPDATE OR ABORT `slider` SET `autoid` = ?,`id` = ?,`url_tm` = ?,`url_ru` = ?,`priority` = ?,`name` = ?,`type` = ?,`reference_value` = ?,`brand_filter` = ?,`store_filter` = ?,`category_filter` = ?,`filter_by` = ?,`imageRu` = ?,`imageTm` = ?,`textRu` = ?,`textTm` = ?,`startDate` = ?,`endDate` = ?,`regionsString` = ?,`showDay` = ?,`isStore` = ?,`dataType` = ? WHERE `autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Slider value) {
        // Same 22 binds in the same order as the insert adapter; autoid is set to the value it is
        // matched on, so the key itself does not change.
        stmt.bindLong(1, value.getAutoid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getUrl_tm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl_tm());
        }
        if (value.getUrl_ru() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl_ru());
        }
        stmt.bindLong(5, value.getPriority());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getReference_value() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReference_value());
        }
        if (value.getBrand_filter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrand_filter());
        }
        if (value.getStore_filter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStore_filter());
        }
        if (value.getCategory_filter() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory_filter());
        }
        if (value.getFilter_by() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFilter_by());
        }
        if (value.getImageRu() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageRu());
        }
        if (value.getImageTm() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageTm());
        }
        if (value.getTextRu() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTextRu());
        }
        if (value.getTextTm() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTextTm());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEndDate());
        }
        if (value.getRegionsString() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRegionsString());
        }
        stmt.bindLong(20, value.getShowDay());
        final int _tmp;
        _tmp = value.isStore() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        if (value.getDataType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDataType());
        }
        // Placeholder 23 feeds WHERE autoid = ?, so for a Slider with autoid 5 only the row whose
        // autoid is 5 is rewritten.
        stmt.bindLong(23, value.getAutoid());
      }
    };
    this.__preparedStmtOfUpdateShowDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only showDay, matching on the id column rather than the autoid key, so every row
        // whose id equals the argument is updated.
        final String _query = "UPDATE slider SET showDay=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose isStore and dataType both match; deleteAll binds isStore at
        // index 1 to fit this order.
        final String _query = "DELETE FROM slider WHERE isStore=? AND dataType=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as the deleteAll statement with the placeholders swapped, so delete binds
        // dataType at index 1 and isStore at index 2.
        final String _query = "DELETE FROM slider WHERE dataType=? AND isStore=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every mapped field is a String, an int or a boolean handled
   * directly in the binds and reads, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Slider slider) {
    // Room's runtime check on the calling context before this blocking write; it throws rather
    // than run the write where Room does not allow it.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the insert so the write is committed or rolled back as one
    // unit.
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfSlider.insert(slider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Slider> sliders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so if any row fails none of the list is
      // kept; an empty list commits an empty transaction and changes nothing.
      __insertionAdapterOfSlider.insert(sliders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Slider slider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once for this Slider; the count of changed rows is not passed back
      // to the caller.
      __updateAdapterOfSlider.handle(slider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateShowDay(final String sliderId, final int showDay) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, so its arguments must be bound again on
    // every call; the release in the finally block makes it available to the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShowDay.acquire();
    int _argIndex = 1;
    // showDay fills the first placeholder and sliderId the second, in the order of SET showDay=?
    // WHERE id=?.
    _stmt.bindLong(_argIndex, showDay);
    _argIndex = 2;
    // A null sliderId is bound as NULL, and in SQL id=NULL is never true, so that call changes no
    // row.
    if (sliderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sliderId);
    }
    // The arguments are bound before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // Updates every matching row; zero matches is not an error and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction on both success and failure, so the shared statement is
      // never left held by a call that threw.
      __preparedStmtOfUpdateShowDay.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final boolean isStore, final String dataType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false 0, the same encoding the insert adapter used for isStore, so the
    // comparison in the WHERE clause lines up with stored rows.
    _tmp = isStore ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null dataType is bound as NULL; dataType=NULL never matches, so such a call deletes
    // nothing.
    if (dataType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataType);
    }
    __db.beginTransaction();
    try {
      // Removes every row matching both values at once; if none match, the transaction still
      // commits with no change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally block so a failed delete does not keep the shared statement held.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final boolean isStore, final String dataType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // dataType is bound first because this statement's WHERE clause lists dataType before isStore;
    // swapping these two binds would compare dataType with a number and isStore with a string.
    if (dataType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataType);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isStore ? 1 : 0;
    // isStore goes to placeholder 2 as 1 or 0.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      // Same effect as deleteAll: every row with this dataType and isStore flag is removed, and
      // zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Single<Slider> getItem(final boolean isStore, final String dataType) {
    // Filters like the delete statement, with dataType before isStore, and returns at most one
    // Slider.
    final String _sql = "SELECT * FROM slider WHERE dataType=? AND isStore=?";
    // Takes a pooled query object with room for 2 arguments; the arguments are bound here, once,
    // and reused on every subscription of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dataType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataType);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isStore ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The query does not run here; it runs inside call each time the Single is subscribed, on the
    // subscriber's thread or scheduler.
    return RxRoom.createSingle(new Callable<Slider>() {
      @Override
      public Slider call() throws Exception {
        // Runs the bound query against the database; false and null mean the cursor is used
        // directly and the query takes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // column missing from the result makes the lookup throw.
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlTm = CursorUtil.getColumnIndexOrThrow(_cursor, "url_tm");
          final int _cursorIndexOfUrlRu = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ru");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfReferenceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_value");
          final int _cursorIndexOfBrandFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_filter");
          final int _cursorIndexOfStoreFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "store_filter");
          final int _cursorIndexOfCategoryFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "category_filter");
          final int _cursorIndexOfFilterBy = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_by");
          final int _cursorIndexOfImageRu = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRu");
          final int _cursorIndexOfImageTm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTm");
          final int _cursorIndexOfTextRu = CursorUtil.getColumnIndexOrThrow(_cursor, "textRu");
          final int _cursorIndexOfTextTm = CursorUtil.getColumnIndexOrThrow(_cursor, "textTm");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRegionsString = CursorUtil.getColumnIndexOrThrow(_cursor, "regionsString");
          final int _cursorIndexOfShowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "showDay");
          final int _cursorIndexOfIsStore = CursorUtil.getColumnIndexOrThrow(_cursor, "isStore");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final Slider _result;
          // Only the first row is read, so when several rows match the rest are ignored, and with
          // no ORDER BY in the SQL which row comes first is not fixed.
          if (_cursor.moveToFirst()) {
            _result = new Slider();
            // autoid and priority are read with getInt, so a NULL in either would come back as 0.
            _result.setAutoid(_cursor.getInt(_cursorIndexOfAutoid));
            final String _tmpId;
            // Each text column becomes null when the stored value is SQL NULL, mirroring the
            // bindNull branches of the writes.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpUrl_tm;
            if (_cursor.isNull(_cursorIndexOfUrlTm)) {
              _tmpUrl_tm = null;
            } else {
              _tmpUrl_tm = _cursor.getString(_cursorIndexOfUrlTm);
            }
            _result.setUrl_tm(_tmpUrl_tm);
            final String _tmpUrl_ru;
            if (_cursor.isNull(_cursorIndexOfUrlRu)) {
              _tmpUrl_ru = null;
            } else {
              _tmpUrl_ru = _cursor.getString(_cursorIndexOfUrlRu);
            }
            _result.setUrl_ru(_tmpUrl_ru);
            _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpReference_value;
            if (_cursor.isNull(_cursorIndexOfReferenceValue)) {
              _tmpReference_value = null;
            } else {
              _tmpReference_value = _cursor.getString(_cursorIndexOfReferenceValue);
            }
            _result.setReference_value(_tmpReference_value);
            final String _tmpBrand_filter;
            if (_cursor.isNull(_cursorIndexOfBrandFilter)) {
              _tmpBrand_filter = null;
            } else {
              _tmpBrand_filter = _cursor.getString(_cursorIndexOfBrandFilter);
            }
            _result.setBrand_filter(_tmpBrand_filter);
            final String _tmpStore_filter;
            if (_cursor.isNull(_cursorIndexOfStoreFilter)) {
              _tmpStore_filter = null;
            } else {
              _tmpStore_filter = _cursor.getString(_cursorIndexOfStoreFilter);
            }
            _result.setStore_filter(_tmpStore_filter);
            final String _tmpCategory_filter;
            if (_cursor.isNull(_cursorIndexOfCategoryFilter)) {
              _tmpCategory_filter = null;
            } else {
              _tmpCategory_filter = _cursor.getString(_cursorIndexOfCategoryFilter);
            }
            _result.setCategory_filter(_tmpCategory_filter);
            final String _tmpFilter_by;
            if (_cursor.isNull(_cursorIndexOfFilterBy)) {
              _tmpFilter_by = null;
            } else {
              _tmpFilter_by = _cursor.getString(_cursorIndexOfFilterBy);
            }
            _result.setFilter_by(_tmpFilter_by);
            final String _tmpImageRu;
            if (_cursor.isNull(_cursorIndexOfImageRu)) {
              _tmpImageRu = null;
            } else {
              _tmpImageRu = _cursor.getString(_cursorIndexOfImageRu);
            }
            _result.setImageRu(_tmpImageRu);
            final String _tmpImageTm;
            if (_cursor.isNull(_cursorIndexOfImageTm)) {
              _tmpImageTm = null;
            } else {
              _tmpImageTm = _cursor.getString(_cursorIndexOfImageTm);
            }
            _result.setImageTm(_tmpImageTm);
            final String _tmpTextRu;
            if (_cursor.isNull(_cursorIndexOfTextRu)) {
              _tmpTextRu = null;
            } else {
              _tmpTextRu = _cursor.getString(_cursorIndexOfTextRu);
            }
            _result.setTextRu(_tmpTextRu);
            final String _tmpTextTm;
            if (_cursor.isNull(_cursorIndexOfTextTm)) {
              _tmpTextTm = null;
            } else {
              _tmpTextTm = _cursor.getString(_cursorIndexOfTextTm);
            }
            _result.setTextTm(_tmpTextTm);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _result.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            _result.setEndDate(_tmpEndDate);
            final String _tmpRegionsString;
            if (_cursor.isNull(_cursorIndexOfRegionsString)) {
              _tmpRegionsString = null;
            } else {
              _tmpRegionsString = _cursor.getString(_cursorIndexOfRegionsString);
            }
            _result.setRegionsString(_tmpRegionsString);
            _result.setShowDay(_cursor.getInt(_cursorIndexOfShowDay));
            final boolean _tmpIsStore;
            // Any nonzero stored value reads as true, so both 1 and, say, 2 give a Slider with
            // isStore true.
            _tmpIsStore = _cursor.getInt(_cursorIndexOfIsStore) != 0;
            _result.setStore(_tmpIsStore);
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            _result.setDataType(_tmpDataType);
          } else {
            _result = null;
          }
          // With no matching row the Single fails with EmptyResultSetException instead of emitting
          // a value, since an RxJava Single cannot emit null; subscribers must handle that error
          // for the empty case.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether the mapping returns, throws on a missing column or throws
          // the empty-result error.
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
  public Single<List<Slider>> getItems(final boolean isStore, final String dataType) {
    // Same filter as getItem with the placeholders in the other order, isStore first; it returns
    // every matching row instead of the first.
    final String _sql = "SELECT * FROM slider WHERE isStore=? AND dataType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isStore ? 1 : 0;
    // isStore is encoded as 1 or 0 to match how the insert adapter stored it.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null dataType binds NULL and matches no row, so the Single then emits an empty list.
    if (dataType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataType);
    }
    // As in getItem, the query runs on each subscription rather than now.
    return RxRoom.createSingle(new Callable<List<Slider>>() {
      @Override
      public List<Slider> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlTm = CursorUtil.getColumnIndexOrThrow(_cursor, "url_tm");
          final int _cursorIndexOfUrlRu = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ru");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfReferenceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_value");
          final int _cursorIndexOfBrandFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_filter");
          final int _cursorIndexOfStoreFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "store_filter");
          final int _cursorIndexOfCategoryFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "category_filter");
          final int _cursorIndexOfFilterBy = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_by");
          final int _cursorIndexOfImageRu = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRu");
          final int _cursorIndexOfImageTm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTm");
          final int _cursorIndexOfTextRu = CursorUtil.getColumnIndexOrThrow(_cursor, "textRu");
          final int _cursorIndexOfTextTm = CursorUtil.getColumnIndexOrThrow(_cursor, "textTm");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRegionsString = CursorUtil.getColumnIndexOrThrow(_cursor, "regionsString");
          final int _cursorIndexOfShowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "showDay");
          final int _cursorIndexOfIsStore = CursorUtil.getColumnIndexOrThrow(_cursor, "isStore");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          // The list is sized to the row count up front; zero rows yield an empty list rather than
          // an error, unlike getItem.
          final List<Slider> _result = new ArrayList<Slider>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, in the
          // order the database returns them.
          while (_cursor.moveToNext()) {
            final Slider _item;
            _item = new Slider();
            // Each row builds a fresh Slider, so the listed objects share no state.
            _item.setAutoid(_cursor.getInt(_cursorIndexOfAutoid));
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUrl_tm;
            if (_cursor.isNull(_cursorIndexOfUrlTm)) {
              _tmpUrl_tm = null;
            } else {
              _tmpUrl_tm = _cursor.getString(_cursorIndexOfUrlTm);
            }
            _item.setUrl_tm(_tmpUrl_tm);
            final String _tmpUrl_ru;
            if (_cursor.isNull(_cursorIndexOfUrlRu)) {
              _tmpUrl_ru = null;
            } else {
              _tmpUrl_ru = _cursor.getString(_cursorIndexOfUrlRu);
            }
            _item.setUrl_ru(_tmpUrl_ru);
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpReference_value;
            if (_cursor.isNull(_cursorIndexOfReferenceValue)) {
              _tmpReference_value = null;
            } else {
              _tmpReference_value = _cursor.getString(_cursorIndexOfReferenceValue);
            }
            _item.setReference_value(_tmpReference_value);
            final String _tmpBrand_filter;
            if (_cursor.isNull(_cursorIndexOfBrandFilter)) {
              _tmpBrand_filter = null;
            } else {
              _tmpBrand_filter = _cursor.getString(_cursorIndexOfBrandFilter);
            }
            _item.setBrand_filter(_tmpBrand_filter);
            final String _tmpStore_filter;
            if (_cursor.isNull(_cursorIndexOfStoreFilter)) {
              _tmpStore_filter = null;
            } else {
              _tmpStore_filter = _cursor.getString(_cursorIndexOfStoreFilter);
            }
            _item.setStore_filter(_tmpStore_filter);
            final String _tmpCategory_filter;
            if (_cursor.isNull(_cursorIndexOfCategoryFilter)) {
              _tmpCategory_filter = null;
            } else {
              _tmpCategory_filter = _cursor.getString(_cursorIndexOfCategoryFilter);
            }
            _item.setCategory_filter(_tmpCategory_filter);
            final String _tmpFilter_by;
            if (_cursor.isNull(_cursorIndexOfFilterBy)) {
              _tmpFilter_by = null;
            } else {
              _tmpFilter_by = _cursor.getString(_cursorIndexOfFilterBy);
            }
            _item.setFilter_by(_tmpFilter_by);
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
            final String _tmpTextRu;
            if (_cursor.isNull(_cursorIndexOfTextRu)) {
              _tmpTextRu = null;
            } else {
              _tmpTextRu = _cursor.getString(_cursorIndexOfTextRu);
            }
            _item.setTextRu(_tmpTextRu);
            final String _tmpTextTm;
            if (_cursor.isNull(_cursorIndexOfTextTm)) {
              _tmpTextTm = null;
            } else {
              _tmpTextTm = _cursor.getString(_cursorIndexOfTextTm);
            }
            _item.setTextTm(_tmpTextTm);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            _item.setEndDate(_tmpEndDate);
            final String _tmpRegionsString;
            if (_cursor.isNull(_cursorIndexOfRegionsString)) {
              _tmpRegionsString = null;
            } else {
              _tmpRegionsString = _cursor.getString(_cursorIndexOfRegionsString);
            }
            _item.setRegionsString(_tmpRegionsString);
            _item.setShowDay(_cursor.getInt(_cursorIndexOfShowDay));
            final boolean _tmpIsStore;
            // Nonzero means true here as well, keeping the two read methods consistent.
            _tmpIsStore = _cursor.getInt(_cursorIndexOfIsStore) != 0;
            _item.setStore(_tmpIsStore);
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            _item.setDataType(_tmpDataType);
            // Items are appended in cursor order; no sorting by priority or date is done here.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in the finally block so an exception during mapping does not leave the cursor
          // open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
