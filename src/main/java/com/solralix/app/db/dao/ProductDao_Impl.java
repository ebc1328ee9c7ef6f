/*
 * Keeps Product rows in one SQLite table, product, writing through blocking calls and reading
 * through Flowable or LiveData values that re-run their query when that table changes. Every write
 * asserts it is not inside a suspending transaction, binds its arguments and runs in its own
 * transaction, so an exception rolls that one change back. Each read copies every cursor row into
 * a new Product. Rows fall into groups by storeId: an empty string marks the general cart and
 * wishlist, any other text marks store rows, and a NULL storeId matches neither group's filter.
 */
package com.solralix.app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralix.app.model.general.Product;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProductDao on one RoomDatabase. Writes go either through a whole-entity adapter
 * (insert, delete, update) or through a shared single-statement SQL with a few bound arguments.
 * Each read owns a pooled query object for as long as the Callable behind its stream lives. The
 * insert SQL, the update SQL and every row mapper use the same 34 columns, so adding or renaming a
 * Product column means changing all of them together, bind positions included.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // The one database that every adapter, shared statement, transaction and query here uses. It is
  // handed to each of them in the constructor, so their writes and reads all land on the same
  // database and the same change tracking.
  private final RoomDatabase __db;

  // Writes a complete Product with INSERT OR ABORT. Both insert overloads use it; the list form
  // has it bind and run once per element inside a single transaction.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Its DELETE matches on autoid alone, so only that field of the Product passed to delete
  // matters; names, prices and ids are ignored.
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  // Overwrites all 34 columns of the row whose autoid equals the passed Product's autoid. A
  // Product read back from one of the queries here carries the autoid this needs.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // UPDATE of quantity and sourceType matched by id only. It backs the three-argument
  // updateQuantity and touches liked and unliked rows alike.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityAndSourceType;

  // UPDATE of quantity matched by id only. It backs updateQuantity(id, quantity), so every option
  // row and store row that shares the id changes together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityById;

  // UPDATE of quantity narrowed by both id and optionId. It backs updateQuantity(id, optionId,
  // quantity), the way to change a single variant.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityByIdAndOptionId;

  // Same assignments as the quantity-and-sourceType statement, limited to rows with isLiked=0. It
  // backs updateQuantityOnly(id, quantity, sourceType).
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityOnlyAndSourceType;

  // Quantity-only UPDATE limited to rows with isLiked=0. It backs updateQuantityOnly(id,
  // quantity).
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnlikedQuantityById;

  // UPDATE of quantity and salePrice for one id and optionId pair, with no isLiked condition. It
  // backs the four-argument updateQuantityAndPrice.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityAndPriceByIdAndOptionId;

  // UPDATE of quantity and salePrice for rows of an id whose optionId is the empty string and
  // whose isLiked is 0. It backs the three-argument updateQuantityAndPrice.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityAndPriceUnliked;

  // UPDATE of isLiked matched by id only. It backs updateWishlist, so all rows with that id change
  // together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWishlist;

  // DELETE by id. It backs deleteItem and removes every option row and store row that has the id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // DELETE by id that also requires isLiked=1. It backs deleteUnlikedItem.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnlikedItem;

  // DELETE with no WHERE clause. It backs deleteAll and empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // DELETE of rows that have quantity 0, isLiked 0 and an empty storeId. It backs
  // deleteEmptyCartData.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEmptyCartData;

  // Store-side counterpart of the previous statement, matching rows whose storeId is non-empty. It
  // backs deleteEmptyStoreCartData.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEmptyStoreCartData;

  // UPDATE that sets quantity to 0 on every row, store rows included, without deleting any. It
  // backs resetAllProductQuantity.
  private final SharedSQLiteStatement __preparedStmtOfResetAllProductQuantity;

  // UPDATE that sets quantity to 0 for one bound storeId. It backs
  // resetStoreProductsQuantity(storeId).
  private final SharedSQLiteStatement __preparedStmtOfResetStoreProductsQuantityByStore;

  // UPDATE that sets quantity to 0 for all rows whose storeId is non-empty. It backs
  // resetStoreProductsQuantity().
  private final SharedSQLiteStatement __preparedStmtOfResetStoreProductsQuantityNonEmpty;

  // UPDATE that clears isLiked on rows with an empty storeId. It backs resetAllProductWishlist.
  private final SharedSQLiteStatement __preparedStmtOfResetAllProductWishlist;

  // UPDATE that clears isLiked on rows with a non-empty storeId. It backs
  // resetAllStoreProductWishlist.
  private final SharedSQLiteStatement __preparedStmtOfResetAllStoreProductWishlist;

  // Gives each adapter and shared statement its database and its SQL text through createQuery. The
  // text becomes a compiled statement only when a method later acquires it, so a broken SQL string
  // here surfaces on the first call that uses it, not when this object is built.
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the INSERT text, and bind fills its 34 placeholders
    // from one Product each time a row is written.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception rather than
        // replace or skip the row. nullif(?, 0) turns a bound autoid of 0 into NULL, so a Product
        // whose autoid is still 0 is not written with 0 in that column. For example, autoid 0 is
        // written as NULL, while autoid 17 is written as 17.
        return "INSERT OR ABORT INTO `product` (`autoid`,`id`,`optionId`,`nameTm`,`nameRu`,`sku`,`barCode`,`code`,`oldPrice`,`salePrice`,`selectedPrice`,`minAmount`,`maxAmount`,`imageCount`,`category`,`brandId`,`brand`,`sourceType`,`brandName`,`itemType`,`quantity`,`isLiked`,`quantityPerUnit`,`outOfStock`,`unitTm`,`unitRu`,`imageSmall`,`imageMedium`,`imageLarge`,`selectedOptionValues`,`optionName`,`optionNameRu`,`storeId`,`storeName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Position 1 has to carry autoid because autoid is the first column in the INSERT list.
        // Every later position follows that list in the same order, so the bind positions and the
        // column list have to change together.
        stmt.bindLong(1, value.getAutoid());
        // Each nullable text field is checked first and written as SQL NULL when absent, so
        // bindString is only ever given a non-null value. A null id is stored as NULL, and a later
        // id=? match with a bound value never finds such a row.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionId());
        }
        if (value.getNameTm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameTm());
        }
        if (value.getNameRu() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameRu());
        }
        if (value.getSku() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSku());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCode());
        }
        // The prices, the amount limits and the image count are bound with bindLong and no null
        // branch, in the same positional order as the column list.
        stmt.bindLong(9, value.getOldPrice());
        stmt.bindLong(10, value.getSalePrice());
        stmt.bindLong(11, value.getSelectedPrice());
        stmt.bindLong(12, value.getMinAmount());
        stmt.bindLong(13, value.getMaxAmount());
        stmt.bindLong(14, value.getImageCount());
        if (value.getCategory() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategory());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrandId());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBrand());
        }
        if (value.getSourceType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSourceType());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBrandName());
        }
        // quantity is the value the cart queries later compare with 0. A row inserted with
        // quantity 0 therefore shows up only in reads without a quantity>0 filter, such as
        // getAllItems, or in getWishlistItems if it is liked.
        stmt.bindLong(20, value.getItemType());
        stmt.bindLong(21, value.getQuantity());
        // SQLite has no boolean type, so isLiked is stored as 1 or 0. The wishlist reads test
        // isLiked=1, and several updates test isLiked=0, which depend on exactly these two values.
        final int _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        stmt.bindLong(23, value.getQuantityPerUnit());
        // outOfStock is converted to 1 or 0 the same way. No statement here filters on it, so it
        // only travels with the row.
        final int _tmp_1 = value.isOutOfStock() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        if (value.getUnitTm() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUnitTm());
        }
        if (value.getUnitRu() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUnitRu());
        }
        if (value.getImageSmall() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getImageSmall());
        }
        if (value.getImageMedium() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getImageMedium());
        }
        if (value.getImageLarge() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getImageLarge());
        }
        if (value.getSelectedOptionValues() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSelectedOptionValues());
        }
        if (value.getOptionName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOptionName());
        }
        if (value.getOptionNameRu() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOptionNameRu());
        }
        // storeId decides which group a row belongs to: '' for the general cart and wishlist,
        // anything else for a store. A null storeId is stored as NULL, and NULL compares neither
        // equal nor unequal to ''. Such a row is skipped by every read and bulk statement that
        // filters on storeId, and only getItem, getQuantityCount, deleteItem, deleteAll and the
        // per-id updates reach it.
        if (value.getStoreId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStoreId());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getStoreName());
        }
      }
    };
    // Deletion adapter: handle binds the Product's autoid into the single placeholder. A Product
    // whose autoid matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product` WHERE `autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        stmt.bindLong(1, value.getAutoid());
      }
    };
    // Update adapter: the SET list rewrites every column from the passed Product, not only the
    // fields that changed. Any field left at its default on the Product replaces the stored value.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT again turns a constraint violation into an exception. autoid appears both in
        // SET and in WHERE, and both take the same value, so the matched row keeps its key.
        return "UPDATE OR ABORT `product` SET `autoid` = ?,`id` = ?,`optionId` = ?,`nameTm` = ?,`nameRu` = ?,`sku` = ?,`barCode` = ?,`code` = ?,`oldPrice` = ?,`salePrice` = ?,`selectedPrice` = ?,`minAmount` = ?,`maxAmount` = ?,`imageCount` = ?,`category` = ?,`brandId` = ?,`brand` = ?,`sourceType` = ?,`brandName` = ?,`itemType` = ?,`quantity` = ?,`isLiked` = ?,`quantityPerUnit` = ?,`outOfStock` = ?,`unitTm` = ?,`unitRu` = ?,`imageSmall` = ?,`imageMedium` = ?,`imageLarge` = ?,`selectedOptionValues` = ?,`optionName` = ?,`optionNameRu` = ?,`storeId` = ?,`storeName` = ? WHERE `autoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Positions 1 to 34 repeat the insert bindings one for one; only position 35, the WHERE
        // key, is extra.
        stmt.bindLong(1, value.getAutoid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionId());
        }
        if (value.getNameTm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameTm());
        }
        if (value.getNameRu() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameRu());
        }
        if (value.getSku() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSku());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCode());
        }
        stmt.bindLong(9, value.getOldPrice());
        stmt.bindLong(10, value.getSalePrice());
        stmt.bindLong(11, value.getSelectedPrice());
        stmt.bindLong(12, value.getMinAmount());
        stmt.bindLong(13, value.getMaxAmount());
        stmt.bindLong(14, value.getImageCount());
        if (value.getCategory() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategory());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrandId());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBrand());
        }
        if (value.getSourceType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSourceType());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBrandName());
        }
        stmt.bindLong(20, value.getItemType());
        stmt.bindLong(21, value.getQuantity());
        final int _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        stmt.bindLong(23, value.getQuantityPerUnit());
        final int _tmp_1 = value.isOutOfStock() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        if (value.getUnitTm() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUnitTm());
        }
        if (value.getUnitRu() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUnitRu());
        }
        if (value.getImageSmall() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getImageSmall());
        }
        if (value.getImageMedium() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getImageMedium());
        }
        if (value.getImageLarge() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getImageLarge());
        }
        if (value.getSelectedOptionValues() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSelectedOptionValues());
        }
        if (value.getOptionName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOptionName());
        }
        if (value.getOptionNameRu() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOptionNameRu());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStoreId());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getStoreName());
        }
        // Position 35 fills WHERE autoid = ?. For an autoid that no row has, the UPDATE matches
        // zero rows and completes without error, so update never adds a missing row; insert has to
        // be used for that.
        stmt.bindLong(35, value.getAutoid());
      }
    };
    // Each shared statement from here on holds one SQL string. Its method acquires the compiled
    // statement, binds arguments by placeholder position, runs it in a transaction and releases
    // it.
    this.__preparedStmtOfUpdateQuantityAndSourceType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run quantity, sourceType, id, which is not the order of the Java
        // parameters (id, quantity, sourceType). The method that uses this statement binds by
        // placeholder position, so that is the order that counts.
        final String _query = "UPDATE product SET quantity=?, sourceType=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantityById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE product SET quantity=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantityByIdAndOptionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // optionid is spelled in lower case, yet it names the optionId column, because SQLite
        // matches column names without regard to case.
        final String _query = "UPDATE product SET quantity=? WHERE id=? AND optionid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantityOnlyAndSourceType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The extra isLiked=0 condition leaves liked rows with the same id untouched.
        final String _query = "UPDATE product SET quantity=?, sourceType=? WHERE id=? AND isLiked=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnlikedQuantityById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE product SET quantity=? WHERE id=? AND isLiked=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantityAndPriceByIdAndOptionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in the order quantity, salePrice, id, optionid; the method binds them
        // in that order.
        final String _query = "UPDATE product SET quantity=?, salePrice=? WHERE id=? AND optionid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantityAndPriceUnliked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // optionid='' limits the change to rows stored with an empty option id. Rows with a real
        // option, rows with NULL in optionId and liked rows keep their old quantity and price.
        final String _query = "UPDATE product SET quantity=?, salePrice=? WHERE id=? AND optionid='' AND isLiked=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWishlist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The trailing space in this SQL text has no effect on the statement.
        final String _query = "UPDATE product SET isLiked=? WHERE id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnlikedItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Although it matches on id, the isLiked=1 condition means only rows that are currently
        // liked are removed.
        final String _query = "DELETE FROM product WHERE id=? AND isLiked=1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEmptyCartData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions must hold. A row with quantity 0 that is still liked, or that
        // belongs to a store, survives this delete.
        final String _query = "DELETE FROM product WHERE quantity=0 AND isLiked=0 AND storeId=''";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEmptyStoreCartData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product WHERE quantity=0 AND isLiked=0 AND storeId<>''";
        // Same conditions as the previous delete but with storeId<>'', so it covers store rows
        // only; rows with a NULL storeId are not matched either.
        return _query;
      }
    };
    this.__preparedStmtOfResetAllProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row, general or store, gets quantity 0 but stays in the table.
        final String _query = "UPDATE product SET quantity=0";
        return _query;
      }
    };
    this.__preparedStmtOfResetStoreProductsQuantityByStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With storeId=?, a bound NULL matches nothing, so a null store id leaves every quantity
        // as it was.
        final String _query = "UPDATE product SET quantity=0 WHERE storeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetStoreProductsQuantityNonEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // storeId<>'' covers all store rows at once, whichever store they belong to.
        final String _query = "UPDATE product SET quantity=0 WHERE storeId<>''";
        return _query;
      }
    };
    this.__preparedStmtOfResetAllProductWishlist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only general rows lose their liked mark; store rows keep their isLiked value.
        final String _query = "UPDATE product SET isLiked=0 WHERE storeId=''";
        return _query;
      }
    };
    this.__preparedStmtOfResetAllStoreProductWishlist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirror of the previous reset for store rows; general rows keep their isLiked value.
        final String _query = "UPDATE product SET isLiked=0 WHERE storeId<>''";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps directly to a String, a number or a boolean
  // stored as 0 or 1, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one Product inside its own transaction. If INSERT OR ABORT fails, the exception skips
  // setTransactionSuccessful and endTransaction rolls back, so no partial row is left behind.
  @Override
  public void insert(final Product item) {
    // Runs before beginTransaction, so a call made from inside a suspending transaction is
    // rejected before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits when the success flag was set and rolls back otherwise,
      // so the transaction never stays open after an exception.
      __db.endTransaction();
    }
  }

  // Inserts the whole list as one unit: the adapter binds and runs the INSERT once per element
  // inside the same transaction. If the third of five Products violates a constraint, the
  // exception stops the loop and the first two inserts are rolled back with it. An empty list
  // opens and commits a transaction that changes nothing.
  @Override
  public void insert(final List<Product> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by autoid through the deletion adapter inside a transaction. The count of deleted rows
  // that handle returns is discarded, so callers cannot tell whether a row was found.
  @Override
  public void delete(final Product item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProduct.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose autoid matches through the update adapter. A Product with an unknown
  // autoid changes nothing, and the affected-row count is discarded.
  @Override
  public void update(final Product item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets quantity and sourceType on every row with the given id, liked or not, across all options
  // and stores. For example, updateQuantity("a1", 3, "s") binds 3 at position 1, "s" at 2 and "a1"
  // at 3, following the placeholder order rather than the parameter order.
  @Override
  public void updateQuantity(final String id, final int quantity, final String sourceType) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back with release, which
    // the finally block further down does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityAndSourceType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    // A null sourceType is written as SQL NULL rather than skipped, so the column is cleared on
    // the matched rows.
    if (sourceType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sourceType);
    }
    _argIndex = 3;
    // A null id binds NULL, and id=NULL is never true in SQL, so the update then matches no row
    // and returns quietly.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Arguments are bound before the transaction begins; only the execution sits inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs after endTransaction and also when execution throws, so the shared statement
      // is handed back on every path and the next caller can reuse it.
      __preparedStmtOfUpdateQuantityAndSourceType.release(_stmt);
    }
  }

  // Sets quantity on every row with the id, whatever its optionId, storeId or isLiked. The
  // optionId overload is the way to change one variant only.
  @Override
  public void updateQuantity(final String id, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantityById.release(_stmt);
    }
  }

  // Changes quantity for one id and optionId pair. A null optionId binds NULL and matches nothing,
  // so it cannot target rows whose optionId is NULL. The parameters arrive as (id, optionId,
  // quantity) but are bound as quantity, id, optionId.
  @Override
  public void updateQuantity(final String id, final String optionId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityByIdAndOptionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (optionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, optionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantityByIdAndOptionId.release(_stmt);
    }
  }

  // Like the three-argument updateQuantity, but only for rows with isLiked=0. With two rows for id
  // "a1", one liked and one not, only the unliked row gets the new quantity and sourceType.
  @Override
  public void updateQuantityOnly(final String id, final int quantity, final String sourceType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityOnlyAndSourceType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    if (sourceType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sourceType);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantityOnlyAndSourceType.release(_stmt);
    }
  }

  // Quantity-only form of the previous method. Liked rows with this id keep their quantity, and
  // sourceType is not touched on any row.
  @Override
  public void updateQuantityOnly(final String id, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnlikedQuantityById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnlikedQuantityById.release(_stmt);
    }
  }

  // Sets both quantity and salePrice for one id and optionId pair, liked or not. The bind order is
  // quantity, salePrice, id, optionId, and a null id or optionId leaves every row unchanged.
  @Override
  public void updateQuantityAndPrice(final String id, final String optionId, final int quantity,
      final int salePrice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityAndPriceByIdAndOptionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, salePrice);
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 4;
    if (optionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, optionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantityAndPriceByIdAndOptionId.release(_stmt);
    }
  }

  // Sets quantity and salePrice only on rows of this id whose optionId is exactly '' and whose
  // isLiked is 0. For id "a1" with rows ('', unliked), ('o2', unliked) and ('', liked), only the
  // first row changes.
  @Override
  public void updateQuantityAndPrice(final String id, final int quantity, final int salePrice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityAndPriceUnliked.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, salePrice);
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantityAndPriceUnliked.release(_stmt);
    }
  }

  // Marks or unmarks every row with the id, across options and stores. true is stored as 1 and
  // false as 0, the two values that the wishlist queries and the isLiked filters compare with.
  @Override
  public void updateWishlist(final String id, final boolean isLiked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWishlist.acquire();
    int _argIndex = 1;
    final int _tmp = isLiked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWishlist.release(_stmt);
    }
  }

  // Removes every row with the id, whatever its option or store; a null id deletes nothing.
  @Override
  public void deleteItem(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  // Removes only the rows of this id whose isLiked is 1; rows of that id with isLiked 0 stay in
  // the table.
  @Override
  public void deleteUnlikedItem(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnlikedItem.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnlikedItem.release(_stmt);
    }
  }

  // Empties the product table in one transaction. Observers of the table then read empty lists,
  // and the quantity total becomes null because SUM over no rows is NULL.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Removes general rows that have quantity 0 and are not liked. Rows that are still liked stay,
  // so they remain in the wishlist read.
  @Override
  public void deleteEmptyCartData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmptyCartData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEmptyCartData.release(_stmt);
    }
  }

  // Store-side counterpart: removes store rows that have quantity 0 and are not liked, across
  // every store.
  @Override
  public void deleteEmptyStoreCartData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmptyStoreCartData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEmptyStoreCartData.release(_stmt);
    }
  }

  // Sets quantity to 0 on every row without deleting any. Afterwards getCartItems and the
  // no-argument getStoreCartItems emit empty lists. Following this with deleteEmptyCartData and
  // deleteEmptyStoreCartData removes every unliked row except those with a NULL storeId.
  @Override
  public void resetAllProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAllProductQuantity.release(_stmt);
    }
  }

  // Zeroes quantity for one store's rows only. Other stores and general rows are untouched, and a
  // null storeId changes nothing.
  @Override
  public void resetStoreProductsQuantity(final String storeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetStoreProductsQuantityByStore.acquire();
    int _argIndex = 1;
    if (storeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, storeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetStoreProductsQuantityByStore.release(_stmt);
    }
  }

  // Zeroes quantity for all store rows at once; general rows keep their quantities.
  @Override
  public void resetStoreProductsQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetStoreProductsQuantityNonEmpty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetStoreProductsQuantityNonEmpty.release(_stmt);
    }
  }

  // Clears isLiked on general rows only, so getWishlistItems then emits an empty list while store
  // wishlists stay as they were.
  @Override
  public void resetAllProductWishlist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllProductWishlist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAllProductWishlist.release(_stmt);
    }
  }

  // Clears isLiked on store rows only; the general wishlist is unaffected.
  @Override
  public void resetAllStoreProductWishlist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllStoreProductWishlist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAllStoreProductWishlist.release(_stmt);
    }
  }

  // Streams the general cart: rows with quantity above 0 and an empty storeId. The Flowable runs
  // the Callable below when subscribed and again each time the product table is written, emitting
  // a freshly built list on each run.
  @Override
  public Flowable<List<Product>> getCartItems() {
    final String _sql = "SELECT * FROM product WHERE quantity>0 AND storeId=''";
    // The query object is taken from Room's pool once, with zero arguments, and reused by every
    // re-run of the Callable. It goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the SELECT is not wrapped in a transaction. The table array names what to watch,
    // so writes to any other table never trigger a re-run.
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // false tells DBUtil not to copy the cursor first, and null means no cancellation signal,
        // so rows are read straight from the database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop, so the per-row
          // code uses fixed indexes. If a column is missing from the result, getColumnIndexOrThrow
          // throws and that run fails.
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
          final int _cursorIndexOfSelectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPrice");
          final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
          final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfQuantityPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityPerUnit");
          final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfStock");
          final int _cursorIndexOfUnitTm = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTm");
          final int _cursorIndexOfUnitRu = CursorUtil.getColumnIndexOrThrow(_cursor, "unitRu");
          final int _cursorIndexOfImageSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmall");
          final int _cursorIndexOfImageMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
          final int _cursorIndexOfImageLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLarge");
          final int _cursorIndexOfSelectedOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionValues");
          final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
          final int _cursorIndexOfOptionNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionNameRu");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          // getCount only sizes the list. With no matching rows the loop never runs, and an empty
          // list, not null, is returned.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final int _tmpAutoid;
            // autoid is read back so that a Product from this list can be passed straight to
            // update or delete, both of which match on it.
            _tmpAutoid = _cursor.getInt(_cursorIndexOfAutoid);
            _item.setAutoid(_tmpAutoid);
            final String _tmpId;
            // Text columns are null-checked so that SQL NULL becomes a Java null on the Product
            // instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            _item.setOptionId(_tmpOptionId);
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
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _item.setSku(_tmpSku);
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            _item.setBarCode(_tmpBarCode);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final int _tmpOldPrice;
            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
            _item.setOldPrice(_tmpOldPrice);
            final int _tmpSalePrice;
            _tmpSalePrice = _cursor.getInt(_cursorIndexOfSalePrice);
            _item.setSalePrice(_tmpSalePrice);
            final int _tmpSelectedPrice;
            _tmpSelectedPrice = _cursor.getInt(_cursorIndexOfSelectedPrice);
            _item.setSelectedPrice(_tmpSelectedPrice);
            final int _tmpMinAmount;
            _tmpMinAmount = _cursor.getInt(_cursorIndexOfMinAmount);
            _item.setMinAmount(_tmpMinAmount);
            final int _tmpMaxAmount;
            _tmpMaxAmount = _cursor.getInt(_cursorIndexOfMaxAmount);
            _item.setMaxAmount(_tmpMaxAmount);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            _item.setImageCount(_tmpImageCount);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            _item.setBrandId(_tmpBrandId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            _item.setSourceType(_tmpSourceType);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item.setBrandName(_tmpBrandName);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            // Any non-zero integer reads as true; the writers here only ever store 1 or 0.
            _tmpIsLiked = _tmp != 0;
            _item.setLiked(_tmpIsLiked);
            final int _tmpQuantityPerUnit;
            _tmpQuantityPerUnit = _cursor.getInt(_cursorIndexOfQuantityPerUnit);
            _item.setQuantityPerUnit(_tmpQuantityPerUnit);
            final boolean _tmpOutOfStock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
            _tmpOutOfStock = _tmp_1 != 0;
            _item.setOutOfStock(_tmpOutOfStock);
            final String _tmpUnitTm;
            if (_cursor.isNull(_cursorIndexOfUnitTm)) {
              _tmpUnitTm = null;
            } else {
              _tmpUnitTm = _cursor.getString(_cursorIndexOfUnitTm);
            }
            _item.setUnitTm(_tmpUnitTm);
            final String _tmpUnitRu;
            if (_cursor.isNull(_cursorIndexOfUnitRu)) {
              _tmpUnitRu = null;
            } else {
              _tmpUnitRu = _cursor.getString(_cursorIndexOfUnitRu);
            }
            _item.setUnitRu(_tmpUnitRu);
            final String _tmpImageSmall;
            if (_cursor.isNull(_cursorIndexOfImageSmall)) {
              _tmpImageSmall = null;
            } else {
              _tmpImageSmall = _cursor.getString(_cursorIndexOfImageSmall);
            }
            _item.setImageSmall(_tmpImageSmall);
            final String _tmpImageMedium;
            if (_cursor.isNull(_cursorIndexOfImageMedium)) {
              _tmpImageMedium = null;
            } else {
              _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
            }
            _item.setImageMedium(_tmpImageMedium);
            final String _tmpImageLarge;
            if (_cursor.isNull(_cursorIndexOfImageLarge)) {
              _tmpImageLarge = null;
            } else {
              _tmpImageLarge = _cursor.getString(_cursorIndexOfImageLarge);
            }
            _item.setImageLarge(_tmpImageLarge);
            final String _tmpSelectedOptionValues;
            if (_cursor.isNull(_cursorIndexOfSelectedOptionValues)) {
              _tmpSelectedOptionValues = null;
            } else {
              _tmpSelectedOptionValues = _cursor.getString(_cursorIndexOfSelectedOptionValues);
            }
            _item.setSelectedOptionValues(_tmpSelectedOptionValues);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _item.setOptionName(_tmpOptionName);
            final String _tmpOptionNameRu;
            if (_cursor.isNull(_cursorIndexOfOptionNameRu)) {
              _tmpOptionNameRu = null;
            } else {
              _tmpOptionNameRu = _cursor.getString(_cursorIndexOfOptionNameRu);
            }
            _item.setOptionNameRu(_tmpOptionNameRu);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            _item.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            // Each row becomes a separate Product object, so a caller changing items in one
            // emitted list does not alter the stored rows or the next emission.
            _result.add(_item);
          }
          return _result;
        } finally {
          // finally closes the cursor even when a column read throws, so a failed run does not
          // leave it open.
          _cursor.close();
        }
      }

      // finalize hands the pooled query back when the Callable is garbage-collected, so the query
      // object stays checked out for as long as this stream's Callable exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the general wishlist: rows with isLiked exactly 1 and an empty storeId, whatever their
  // quantity, so a liked row with quantity 0 still appears here.
  @Override
  public Flowable<List<Product>> getWishlistItems() {
    final String _sql = "SELECT * FROM product WHERE isLiked=1 AND storeId=''";
    // No arguments to bind, so the pooled query needs no setup before the Flowable is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions come from column names rather than from the order SELECT * returns, so the
          // mapping holds even if the table's physical column order differs from the insert list.
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
          final int _cursorIndexOfSelectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPrice");
          final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
          final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfQuantityPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityPerUnit");
          final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfStock");
          final int _cursorIndexOfUnitTm = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTm");
          final int _cursorIndexOfUnitRu = CursorUtil.getColumnIndexOrThrow(_cursor, "unitRu");
          final int _cursorIndexOfImageSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmall");
          final int _cursorIndexOfImageMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
          final int _cursorIndexOfImageLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLarge");
          final int _cursorIndexOfSelectedOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionValues");
          final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
          final int _cursorIndexOfOptionNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionNameRu");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          // Without an ORDER BY, the list follows whatever order SQLite returns rows in, which SQL
          // does not fix; callers that need an order must sort the list themselves.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final int _tmpAutoid;
            _tmpAutoid = _cursor.getInt(_cursorIndexOfAutoid);
            _item.setAutoid(_tmpAutoid);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            _item.setOptionId(_tmpOptionId);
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
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _item.setSku(_tmpSku);
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            _item.setBarCode(_tmpBarCode);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final int _tmpOldPrice;
            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
            _item.setOldPrice(_tmpOldPrice);
            final int _tmpSalePrice;
            _tmpSalePrice = _cursor.getInt(_cursorIndexOfSalePrice);
            _item.setSalePrice(_tmpSalePrice);
            final int _tmpSelectedPrice;
            _tmpSelectedPrice = _cursor.getInt(_cursorIndexOfSelectedPrice);
            _item.setSelectedPrice(_tmpSelectedPrice);
            final int _tmpMinAmount;
            _tmpMinAmount = _cursor.getInt(_cursorIndexOfMinAmount);
            _item.setMinAmount(_tmpMinAmount);
            final int _tmpMaxAmount;
            _tmpMaxAmount = _cursor.getInt(_cursorIndexOfMaxAmount);
            _item.setMaxAmount(_tmpMaxAmount);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            _item.setImageCount(_tmpImageCount);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            _item.setBrandId(_tmpBrandId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            _item.setSourceType(_tmpSourceType);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item.setBrandName(_tmpBrandName);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            // Because of the WHERE clause, isLiked on these rows is 1, so this conversion yields
            // true for each of them.
            _tmpIsLiked = _tmp != 0;
            _item.setLiked(_tmpIsLiked);
            final int _tmpQuantityPerUnit;
            _tmpQuantityPerUnit = _cursor.getInt(_cursorIndexOfQuantityPerUnit);
            _item.setQuantityPerUnit(_tmpQuantityPerUnit);
            final boolean _tmpOutOfStock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
            // outOfStock goes through the same non-zero test as isLiked.
            _tmpOutOfStock = _tmp_1 != 0;
            _item.setOutOfStock(_tmpOutOfStock);
            final String _tmpUnitTm;
            if (_cursor.isNull(_cursorIndexOfUnitTm)) {
              _tmpUnitTm = null;
            } else {
              _tmpUnitTm = _cursor.getString(_cursorIndexOfUnitTm);
            }
            _item.setUnitTm(_tmpUnitTm);
            final String _tmpUnitRu;
            if (_cursor.isNull(_cursorIndexOfUnitRu)) {
              _tmpUnitRu = null;
            } else {
              _tmpUnitRu = _cursor.getString(_cursorIndexOfUnitRu);
            }
            _item.setUnitRu(_tmpUnitRu);
            final String _tmpImageSmall;
            if (_cursor.isNull(_cursorIndexOfImageSmall)) {
              _tmpImageSmall = null;
            } else {
              _tmpImageSmall = _cursor.getString(_cursorIndexOfImageSmall);
            }
            _item.setImageSmall(_tmpImageSmall);
            final String _tmpImageMedium;
            if (_cursor.isNull(_cursorIndexOfImageMedium)) {
              _tmpImageMedium = null;
            } else {
              _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
            }
            _item.setImageMedium(_tmpImageMedium);
            final String _tmpImageLarge;
            if (_cursor.isNull(_cursorIndexOfImageLarge)) {
              _tmpImageLarge = null;
            } else {
              _tmpImageLarge = _cursor.getString(_cursorIndexOfImageLarge);
            }
            _item.setImageLarge(_tmpImageLarge);
            final String _tmpSelectedOptionValues;
            if (_cursor.isNull(_cursorIndexOfSelectedOptionValues)) {
              _tmpSelectedOptionValues = null;
            } else {
              _tmpSelectedOptionValues = _cursor.getString(_cursorIndexOfSelectedOptionValues);
            }
            _item.setSelectedOptionValues(_tmpSelectedOptionValues);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _item.setOptionName(_tmpOptionName);
            final String _tmpOptionNameRu;
            if (_cursor.isNull(_cursorIndexOfOptionNameRu)) {
              _tmpOptionNameRu = null;
            } else {
              _tmpOptionNameRu = _cursor.getString(_cursorIndexOfOptionNameRu);
            }
            _item.setOptionNameRu(_tmpOptionNameRu);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            _item.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            _result.add(_item);
          }
          // An empty wishlist still emits an empty list on each change to the table.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query stays checked out while this Callable is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Exposes the sum of quantity over all rows, general and store, liked or not, as LiveData that
  // the invalidation tracker recomputes whenever the product table changes.
  @Override
  public LiveData<Integer> getQuantityCount() {
    // SUM always yields one row. Over quantities 2, 3 and 0 it gives 5, and over an empty table it
    // gives NULL, not 0.
    final String _sql = "SELECT SUM(quantity) FROM product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false again means no wrapping transaction; the table array names what triggers
    // recomputation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst is checked even though SUM returns one row, so an empty cursor would also
          // end as null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL sum, which an empty table produces, is passed on as a null Integer. Observers
            // must handle null instead of unboxing it straight to int.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Column 0 is the only column the SUM query returns.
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

  // Streams the row whose id column matches the given number. The int is bound with bindLong at
  // the single placeholder before the Flowable is created, so every re-run looks up the same id.
  @Override
  public Flowable<Product> getItem(final int id) {
    final String _sql = "SELECT * FROM product WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<Product>() {
      @Override
      public Product call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
          final int _cursorIndexOfSelectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPrice");
          final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
          final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfQuantityPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityPerUnit");
          final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfStock");
          final int _cursorIndexOfUnitTm = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTm");
          final int _cursorIndexOfUnitRu = CursorUtil.getColumnIndexOrThrow(_cursor, "unitRu");
          final int _cursorIndexOfImageSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmall");
          final int _cursorIndexOfImageMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
          final int _cursorIndexOfImageLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLarge");
          final int _cursorIndexOfSelectedOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionValues");
          final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
          final int _cursorIndexOfOptionNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionNameRu");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          // At most one Product results: only the first cursor row is mapped.
          final Product _result;
          // If several rows share the id, for example one per option or per store, only whichever
          // one comes first is returned, and without ORDER BY SQL does not fix which one that is.
          if(_cursor.moveToFirst()) {
            _result = new Product();
            final int _tmpAutoid;
            _tmpAutoid = _cursor.getInt(_cursorIndexOfAutoid);
            _result.setAutoid(_tmpAutoid);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            _result.setOptionId(_tmpOptionId);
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
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _result.setSku(_tmpSku);
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            _result.setBarCode(_tmpBarCode);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _result.setCode(_tmpCode);
            final int _tmpOldPrice;
            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
            _result.setOldPrice(_tmpOldPrice);
            final int _tmpSalePrice;
            _tmpSalePrice = _cursor.getInt(_cursorIndexOfSalePrice);
            _result.setSalePrice(_tmpSalePrice);
            final int _tmpSelectedPrice;
            _tmpSelectedPrice = _cursor.getInt(_cursorIndexOfSelectedPrice);
            _result.setSelectedPrice(_tmpSelectedPrice);
            final int _tmpMinAmount;
            _tmpMinAmount = _cursor.getInt(_cursorIndexOfMinAmount);
            _result.setMinAmount(_tmpMinAmount);
            final int _tmpMaxAmount;
            _tmpMaxAmount = _cursor.getInt(_cursorIndexOfMaxAmount);
            _result.setMaxAmount(_tmpMaxAmount);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            _result.setImageCount(_tmpImageCount);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _result.setCategory(_tmpCategory);
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            _result.setBrandId(_tmpBrandId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _result.setBrand(_tmpBrand);
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            _result.setSourceType(_tmpSourceType);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _result.setBrandName(_tmpBrandName);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _result.setItemType(_tmpItemType);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _result.setQuantity(_tmpQuantity);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            _result.setLiked(_tmpIsLiked);
            final int _tmpQuantityPerUnit;
            _tmpQuantityPerUnit = _cursor.getInt(_cursorIndexOfQuantityPerUnit);
            _result.setQuantityPerUnit(_tmpQuantityPerUnit);
            final boolean _tmpOutOfStock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
            _tmpOutOfStock = _tmp_1 != 0;
            _result.setOutOfStock(_tmpOutOfStock);
            final String _tmpUnitTm;
            if (_cursor.isNull(_cursorIndexOfUnitTm)) {
              _tmpUnitTm = null;
            } else {
              _tmpUnitTm = _cursor.getString(_cursorIndexOfUnitTm);
            }
            _result.setUnitTm(_tmpUnitTm);
            final String _tmpUnitRu;
            if (_cursor.isNull(_cursorIndexOfUnitRu)) {
              _tmpUnitRu = null;
            } else {
              _tmpUnitRu = _cursor.getString(_cursorIndexOfUnitRu);
            }
            _result.setUnitRu(_tmpUnitRu);
            final String _tmpImageSmall;
            if (_cursor.isNull(_cursorIndexOfImageSmall)) {
              _tmpImageSmall = null;
            } else {
              _tmpImageSmall = _cursor.getString(_cursorIndexOfImageSmall);
            }
            _result.setImageSmall(_tmpImageSmall);
            final String _tmpImageMedium;
            if (_cursor.isNull(_cursorIndexOfImageMedium)) {
              _tmpImageMedium = null;
            } else {
              _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
            }
            _result.setImageMedium(_tmpImageMedium);
            final String _tmpImageLarge;
            if (_cursor.isNull(_cursorIndexOfImageLarge)) {
              _tmpImageLarge = null;
            } else {
              _tmpImageLarge = _cursor.getString(_cursorIndexOfImageLarge);
            }
            _result.setImageLarge(_tmpImageLarge);
            final String _tmpSelectedOptionValues;
            if (_cursor.isNull(_cursorIndexOfSelectedOptionValues)) {
              _tmpSelectedOptionValues = null;
            } else {
              _tmpSelectedOptionValues = _cursor.getString(_cursorIndexOfSelectedOptionValues);
            }
            _result.setSelectedOptionValues(_tmpSelectedOptionValues);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _result.setOptionName(_tmpOptionName);
            final String _tmpOptionNameRu;
            if (_cursor.isNull(_cursorIndexOfOptionNameRu)) {
              _tmpOptionNameRu = null;
            } else {
              _tmpOptionNameRu = _cursor.getString(_cursorIndexOfOptionNameRu);
            }
            _result.setOptionNameRu(_tmpOptionNameRu);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            _result.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _result.setStoreName(_tmpStoreName);
          } else {
            // With no matching row, the Callable returns null instead of a Product.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on both branches, whether a row was mapped or null is returned.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the single-argument query returns it, with its bound id, to the pool.
        _statement.release();
      }
    });
  }

  // Streams every general row, those with an empty storeId, regardless of quantity or isLiked. It
  // therefore contains everything getCartItems and getWishlistItems emit, plus unliked rows with
  // quantity 0.
  @Override
  public Flowable<List<Product>> getAllItems() {
    final String _sql = "SELECT * FROM product WHERE storeId=''";
    // Zero-argument query: the empty-string filter is written into the SQL, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups mirror the insert column list. A column that exists in the table but has
          // no lookup here is simply not read by this mapper.
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
          final int _cursorIndexOfSelectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPrice");
          final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
          final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfQuantityPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityPerUnit");
          final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfStock");
          final int _cursorIndexOfUnitTm = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTm");
          final int _cursorIndexOfUnitRu = CursorUtil.getColumnIndexOrThrow(_cursor, "unitRu");
          final int _cursorIndexOfImageSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmall");
          final int _cursorIndexOfImageMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
          final int _cursorIndexOfImageLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLarge");
          final int _cursorIndexOfSelectedOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionValues");
          final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
          final int _cursorIndexOfOptionNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionNameRu");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final int _tmpAutoid;
            _tmpAutoid = _cursor.getInt(_cursorIndexOfAutoid);
            _item.setAutoid(_tmpAutoid);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            _item.setOptionId(_tmpOptionId);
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
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _item.setSku(_tmpSku);
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            _item.setBarCode(_tmpBarCode);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final int _tmpOldPrice;
            // Numeric columns are read with getInt and no null check, so the setters always
            // receive a primitive value.
            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
            _item.setOldPrice(_tmpOldPrice);
            final int _tmpSalePrice;
            _tmpSalePrice = _cursor.getInt(_cursorIndexOfSalePrice);
            _item.setSalePrice(_tmpSalePrice);
            final int _tmpSelectedPrice;
            _tmpSelectedPrice = _cursor.getInt(_cursorIndexOfSelectedPrice);
            _item.setSelectedPrice(_tmpSelectedPrice);
            final int _tmpMinAmount;
            _tmpMinAmount = _cursor.getInt(_cursorIndexOfMinAmount);
            _item.setMinAmount(_tmpMinAmount);
            final int _tmpMaxAmount;
            _tmpMaxAmount = _cursor.getInt(_cursorIndexOfMaxAmount);
            _item.setMaxAmount(_tmpMaxAmount);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            _item.setImageCount(_tmpImageCount);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            _item.setBrandId(_tmpBrandId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            _item.setSourceType(_tmpSourceType);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item.setBrandName(_tmpBrandName);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            _item.setLiked(_tmpIsLiked);
            final int _tmpQuantityPerUnit;
            _tmpQuantityPerUnit = _cursor.getInt(_cursorIndexOfQuantityPerUnit);
            _item.setQuantityPerUnit(_tmpQuantityPerUnit);
            final boolean _tmpOutOfStock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
            _tmpOutOfStock = _tmp_1 != 0;
            _item.setOutOfStock(_tmpOutOfStock);
            final String _tmpUnitTm;
            if (_cursor.isNull(_cursorIndexOfUnitTm)) {
              _tmpUnitTm = null;
            } else {
              _tmpUnitTm = _cursor.getString(_cursorIndexOfUnitTm);
            }
            _item.setUnitTm(_tmpUnitTm);
            final String _tmpUnitRu;
            if (_cursor.isNull(_cursorIndexOfUnitRu)) {
              _tmpUnitRu = null;
            } else {
              _tmpUnitRu = _cursor.getString(_cursorIndexOfUnitRu);
            }
            _item.setUnitRu(_tmpUnitRu);
            final String _tmpImageSmall;
            if (_cursor.isNull(_cursorIndexOfImageSmall)) {
              _tmpImageSmall = null;
            } else {
              _tmpImageSmall = _cursor.getString(_cursorIndexOfImageSmall);
            }
            _item.setImageSmall(_tmpImageSmall);
            final String _tmpImageMedium;
            if (_cursor.isNull(_cursorIndexOfImageMedium)) {
              _tmpImageMedium = null;
            } else {
              _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
            }
            _item.setImageMedium(_tmpImageMedium);
            final String _tmpImageLarge;
            if (_cursor.isNull(_cursorIndexOfImageLarge)) {
              _tmpImageLarge = null;
            } else {
              _tmpImageLarge = _cursor.getString(_cursorIndexOfImageLarge);
            }
            _item.setImageLarge(_tmpImageLarge);
            final String _tmpSelectedOptionValues;
            if (_cursor.isNull(_cursorIndexOfSelectedOptionValues)) {
              _tmpSelectedOptionValues = null;
            } else {
              _tmpSelectedOptionValues = _cursor.getString(_cursorIndexOfSelectedOptionValues);
            }
            _item.setSelectedOptionValues(_tmpSelectedOptionValues);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _item.setOptionName(_tmpOptionName);
            final String _tmpOptionNameRu;
            if (_cursor.isNull(_cursorIndexOfOptionNameRu)) {
              _tmpOptionNameRu = null;
            } else {
              _tmpOptionNameRu = _cursor.getString(_cursorIndexOfOptionNameRu);
            }
            _item.setOptionNameRu(_tmpOptionNameRu);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            _item.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            _result.add(_item);
          }
          // Each emission is a complete list of general rows, not a difference against the
          // previous one.
          return _result;
        } finally {
          // The cursor is closed before the list reaches subscribers.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams every store row, meaning any storeId other than '' or NULL, regardless of quantity or
  // liked state. Together with getAllItems it covers all rows except those with a NULL storeId.
  @Override
  public Flowable<List<Product>> getAllStoreItems() {
    final String _sql = "SELECT * FROM product WHERE storeId<>''";
    // Zero-argument query: the storeId<>'' filter is literal SQL, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
          final int _cursorIndexOfSelectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPrice");
          final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
          final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfQuantityPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityPerUnit");
          final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfStock");
          final int _cursorIndexOfUnitTm = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTm");
          final int _cursorIndexOfUnitRu = CursorUtil.getColumnIndexOrThrow(_cursor, "unitRu");
          final int _cursorIndexOfImageSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmall");
          final int _cursorIndexOfImageMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
          final int _cursorIndexOfImageLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLarge");
          final int _cursorIndexOfSelectedOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionValues");
          final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
          final int _cursorIndexOfOptionNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionNameRu");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final int _tmpAutoid;
            _tmpAutoid = _cursor.getInt(_cursorIndexOfAutoid);
            _item.setAutoid(_tmpAutoid);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            _item.setOptionId(_tmpOptionId);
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
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _item.setSku(_tmpSku);
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            _item.setBarCode(_tmpBarCode);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final int _tmpOldPrice;
            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
            _item.setOldPrice(_tmpOldPrice);
            final int _tmpSalePrice;
            _tmpSalePrice = _cursor.getInt(_cursorIndexOfSalePrice);
            _item.setSalePrice(_tmpSalePrice);
            final int _tmpSelectedPrice;
            _tmpSelectedPrice = _cursor.getInt(_cursorIndexOfSelectedPrice);
            _item.setSelectedPrice(_tmpSelectedPrice);
            final int _tmpMinAmount;
            _tmpMinAmount = _cursor.getInt(_cursorIndexOfMinAmount);
            _item.setMinAmount(_tmpMinAmount);
            final int _tmpMaxAmount;
            _tmpMaxAmount = _cursor.getInt(_cursorIndexOfMaxAmount);
            _item.setMaxAmount(_tmpMaxAmount);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            _item.setImageCount(_tmpImageCount);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            _item.setBrandId(_tmpBrandId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            _item.setSourceType(_tmpSourceType);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item.setBrandName(_tmpBrandName);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            _item.setLiked(_tmpIsLiked);
            final int _tmpQuantityPerUnit;
            _tmpQuantityPerUnit = _cursor.getInt(_cursorIndexOfQuantityPerUnit);
            _item.setQuantityPerUnit(_tmpQuantityPerUnit);
            final boolean _tmpOutOfStock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
            _tmpOutOfStock = _tmp_1 != 0;
            _item.setOutOfStock(_tmpOutOfStock);
            final String _tmpUnitTm;
            if (_cursor.isNull(_cursorIndexOfUnitTm)) {
              _tmpUnitTm = null;
            } else {
              _tmpUnitTm = _cursor.getString(_cursorIndexOfUnitTm);
            }
            _item.setUnitTm(_tmpUnitTm);
            final String _tmpUnitRu;
            if (_cursor.isNull(_cursorIndexOfUnitRu)) {
              _tmpUnitRu = null;
            } else {
              _tmpUnitRu = _cursor.getString(_cursorIndexOfUnitRu);
            }
            _item.setUnitRu(_tmpUnitRu);
            final String _tmpImageSmall;
            if (_cursor.isNull(_cursorIndexOfImageSmall)) {
              _tmpImageSmall = null;
            } else {
              _tmpImageSmall = _cursor.getString(_cursorIndexOfImageSmall);
            }
            _item.setImageSmall(_tmpImageSmall);
            final String _tmpImageMedium;
            if (_cursor.isNull(_cursorIndexOfImageMedium)) {
              _tmpImageMedium = null;
            } else {
              _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
            }
            _item.setImageMedium(_tmpImageMedium);
            final String _tmpImageLarge;
            if (_cursor.isNull(_cursorIndexOfImageLarge)) {
              _tmpImageLarge = null;
            } else {
              _tmpImageLarge = _cursor.getString(_cursorIndexOfImageLarge);
            }
            _item.setImageLarge(_tmpImageLarge);
            final String _tmpSelectedOptionValues;
            if (_cursor.isNull(_cursorIndexOfSelectedOptionValues)) {
              _tmpSelectedOptionValues = null;
            } else {
              _tmpSelectedOptionValues = _cursor.getString(_cursorIndexOfSelectedOptionValues);
            }
            _item.setSelectedOptionValues(_tmpSelectedOptionValues);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _item.setOptionName(_tmpOptionName);
            final String _tmpOptionNameRu;
            if (_cursor.isNull(_cursorIndexOfOptionNameRu)) {
              _tmpOptionNameRu = null;
            } else {
              _tmpOptionNameRu = _cursor.getString(_cursorIndexOfOptionNameRu);
            }
            _item.setOptionNameRu(_tmpOptionNameRu);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              // Given the WHERE clause, storeId in this stream is never '' and never NULL, so
              // callers can group the items by it.
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            _item.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing happens even if mapping fails partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the store rows that are in a cart: non-empty storeId and quantity above 0, across all
  // stores at once.
  @Override
  public Flowable<List<Product>> getStoreCartItems() {
    // The same two conditions as getCartItems with the storeId test inverted; rows with a NULL
    // storeId fall into neither stream.
    final String _sql = "SELECT * FROM product WHERE storeId<>'' AND quantity>0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
          final int _cursorIndexOfSelectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPrice");
          final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
          final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfQuantityPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityPerUnit");
          final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfStock");
          final int _cursorIndexOfUnitTm = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTm");
          final int _cursorIndexOfUnitRu = CursorUtil.getColumnIndexOrThrow(_cursor, "unitRu");
          final int _cursorIndexOfImageSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmall");
          final int _cursorIndexOfImageMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
          final int _cursorIndexOfImageLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLarge");
          final int _cursorIndexOfSelectedOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionValues");
          final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
          final int _cursorIndexOfOptionNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionNameRu");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final int _tmpAutoid;
            _tmpAutoid = _cursor.getInt(_cursorIndexOfAutoid);
            _item.setAutoid(_tmpAutoid);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            _item.setOptionId(_tmpOptionId);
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
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _item.setSku(_tmpSku);
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            _item.setBarCode(_tmpBarCode);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final int _tmpOldPrice;
            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
            _item.setOldPrice(_tmpOldPrice);
            final int _tmpSalePrice;
            _tmpSalePrice = _cursor.getInt(_cursorIndexOfSalePrice);
            _item.setSalePrice(_tmpSalePrice);
            final int _tmpSelectedPrice;
            _tmpSelectedPrice = _cursor.getInt(_cursorIndexOfSelectedPrice);
            _item.setSelectedPrice(_tmpSelectedPrice);
            final int _tmpMinAmount;
            _tmpMinAmount = _cursor.getInt(_cursorIndexOfMinAmount);
            _item.setMinAmount(_tmpMinAmount);
            final int _tmpMaxAmount;
            _tmpMaxAmount = _cursor.getInt(_cursorIndexOfMaxAmount);
            _item.setMaxAmount(_tmpMaxAmount);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            _item.setImageCount(_tmpImageCount);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            _item.setBrandId(_tmpBrandId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            _item.setSourceType(_tmpSourceType);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item.setBrandName(_tmpBrandName);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            _item.setLiked(_tmpIsLiked);
            final int _tmpQuantityPerUnit;
            _tmpQuantityPerUnit = _cursor.getInt(_cursorIndexOfQuantityPerUnit);
            _item.setQuantityPerUnit(_tmpQuantityPerUnit);
            final boolean _tmpOutOfStock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
            _tmpOutOfStock = _tmp_1 != 0;
            _item.setOutOfStock(_tmpOutOfStock);
            final String _tmpUnitTm;
            if (_cursor.isNull(_cursorIndexOfUnitTm)) {
              _tmpUnitTm = null;
            } else {
              _tmpUnitTm = _cursor.getString(_cursorIndexOfUnitTm);
            }
            _item.setUnitTm(_tmpUnitTm);
            final String _tmpUnitRu;
            if (_cursor.isNull(_cursorIndexOfUnitRu)) {
              _tmpUnitRu = null;
            } else {
              _tmpUnitRu = _cursor.getString(_cursorIndexOfUnitRu);
            }
            _item.setUnitRu(_tmpUnitRu);
            final String _tmpImageSmall;
            if (_cursor.isNull(_cursorIndexOfImageSmall)) {
              _tmpImageSmall = null;
            } else {
              _tmpImageSmall = _cursor.getString(_cursorIndexOfImageSmall);
            }
            _item.setImageSmall(_tmpImageSmall);
            final String _tmpImageMedium;
            if (_cursor.isNull(_cursorIndexOfImageMedium)) {
              _tmpImageMedium = null;
            } else {
              _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
            }
            _item.setImageMedium(_tmpImageMedium);
            final String _tmpImageLarge;
            if (_cursor.isNull(_cursorIndexOfImageLarge)) {
              _tmpImageLarge = null;
            } else {
              _tmpImageLarge = _cursor.getString(_cursorIndexOfImageLarge);
            }
            _item.setImageLarge(_tmpImageLarge);
            final String _tmpSelectedOptionValues;
            if (_cursor.isNull(_cursorIndexOfSelectedOptionValues)) {
              _tmpSelectedOptionValues = null;
            } else {
              _tmpSelectedOptionValues = _cursor.getString(_cursorIndexOfSelectedOptionValues);
            }
            _item.setSelectedOptionValues(_tmpSelectedOptionValues);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _item.setOptionName(_tmpOptionName);
            final String _tmpOptionNameRu;
            if (_cursor.isNull(_cursorIndexOfOptionNameRu)) {
              _tmpOptionNameRu = null;
            } else {
              _tmpOptionNameRu = _cursor.getString(_cursorIndexOfOptionNameRu);
            }
            _item.setOptionNameRu(_tmpOptionNameRu);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            _item.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            _result.add(_item);
          }
          // A store cart whose quantities were all reset to 0 yields an empty list here even
          // though its rows still exist.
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

  // Streams every row of one store, with no quantity or isLiked filter. Rows with quantity 0
  // therefore appear here, although the no-argument overload leaves them out.
  @Override
  public Flowable<List<Product>> getStoreCartItems(final String storeId) {
    final String _sql = "SELECT * FROM product WHERE storeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null storeId binds NULL, which storeId=? never matches, so the stream then emits only
    // empty lists.
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    // The storeId was bound into the pooled query before the Flowable was built, so every re-run
    // keeps filtering on the same store.
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
          final int _cursorIndexOfSelectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPrice");
          final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
          final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfQuantityPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityPerUnit");
          final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfStock");
          final int _cursorIndexOfUnitTm = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTm");
          final int _cursorIndexOfUnitRu = CursorUtil.getColumnIndexOrThrow(_cursor, "unitRu");
          final int _cursorIndexOfImageSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmall");
          final int _cursorIndexOfImageMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
          final int _cursorIndexOfImageLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLarge");
          final int _cursorIndexOfSelectedOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionValues");
          final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
          final int _cursorIndexOfOptionNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionNameRu");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final int _tmpAutoid;
            _tmpAutoid = _cursor.getInt(_cursorIndexOfAutoid);
            _item.setAutoid(_tmpAutoid);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            _item.setOptionId(_tmpOptionId);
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
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _item.setSku(_tmpSku);
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            _item.setBarCode(_tmpBarCode);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final int _tmpOldPrice;
            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
            _item.setOldPrice(_tmpOldPrice);
            final int _tmpSalePrice;
            _tmpSalePrice = _cursor.getInt(_cursorIndexOfSalePrice);
            _item.setSalePrice(_tmpSalePrice);
            final int _tmpSelectedPrice;
            _tmpSelectedPrice = _cursor.getInt(_cursorIndexOfSelectedPrice);
            _item.setSelectedPrice(_tmpSelectedPrice);
            final int _tmpMinAmount;
            _tmpMinAmount = _cursor.getInt(_cursorIndexOfMinAmount);
            _item.setMinAmount(_tmpMinAmount);
            final int _tmpMaxAmount;
            _tmpMaxAmount = _cursor.getInt(_cursorIndexOfMaxAmount);
            _item.setMaxAmount(_tmpMaxAmount);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            _item.setImageCount(_tmpImageCount);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            _item.setBrandId(_tmpBrandId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            _item.setSourceType(_tmpSourceType);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item.setBrandName(_tmpBrandName);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            _item.setLiked(_tmpIsLiked);
            final int _tmpQuantityPerUnit;
            _tmpQuantityPerUnit = _cursor.getInt(_cursorIndexOfQuantityPerUnit);
            _item.setQuantityPerUnit(_tmpQuantityPerUnit);
            final boolean _tmpOutOfStock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
            _tmpOutOfStock = _tmp_1 != 0;
            _item.setOutOfStock(_tmpOutOfStock);
            final String _tmpUnitTm;
            if (_cursor.isNull(_cursorIndexOfUnitTm)) {
              _tmpUnitTm = null;
            } else {
              _tmpUnitTm = _cursor.getString(_cursorIndexOfUnitTm);
            }
            _item.setUnitTm(_tmpUnitTm);
            final String _tmpUnitRu;
            if (_cursor.isNull(_cursorIndexOfUnitRu)) {
              _tmpUnitRu = null;
            } else {
              _tmpUnitRu = _cursor.getString(_cursorIndexOfUnitRu);
            }
            _item.setUnitRu(_tmpUnitRu);
            final String _tmpImageSmall;
            if (_cursor.isNull(_cursorIndexOfImageSmall)) {
              _tmpImageSmall = null;
            } else {
              _tmpImageSmall = _cursor.getString(_cursorIndexOfImageSmall);
            }
            _item.setImageSmall(_tmpImageSmall);
            final String _tmpImageMedium;
            if (_cursor.isNull(_cursorIndexOfImageMedium)) {
              _tmpImageMedium = null;
            } else {
              _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
            }
            _item.setImageMedium(_tmpImageMedium);
            final String _tmpImageLarge;
            if (_cursor.isNull(_cursorIndexOfImageLarge)) {
              _tmpImageLarge = null;
            } else {
              _tmpImageLarge = _cursor.getString(_cursorIndexOfImageLarge);
            }
            _item.setImageLarge(_tmpImageLarge);
            final String _tmpSelectedOptionValues;
            if (_cursor.isNull(_cursorIndexOfSelectedOptionValues)) {
              _tmpSelectedOptionValues = null;
            } else {
              _tmpSelectedOptionValues = _cursor.getString(_cursorIndexOfSelectedOptionValues);
            }
            _item.setSelectedOptionValues(_tmpSelectedOptionValues);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _item.setOptionName(_tmpOptionName);
            final String _tmpOptionNameRu;
            if (_cursor.isNull(_cursorIndexOfOptionNameRu)) {
              _tmpOptionNameRu = null;
            } else {
              _tmpOptionNameRu = _cursor.getString(_cursorIndexOfOptionNameRu);
            }
            _item.setOptionNameRu(_tmpOptionNameRu);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            _item.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            _result.add(_item);
          }
          // A store with no rows yields an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release returns the query with its bound storeId to the pool once this Callable is
        // collected.
        _statement.release();
      }
    });
  }

  // Streams liked store rows: isLiked exactly 1 and a non-empty storeId, whatever the quantity,
  // across every store in one list.
  @Override
  public Flowable<List<Product>> getStoreWishlistItems() {
    final String _sql = "SELECT * FROM product WHERE isLiked=1 AND storeId<>''";
    // Zero-argument query; both conditions are literal SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoid = CursorUtil.getColumnIndexOrThrow(_cursor, "autoid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final int _cursorIndexOfNameTm = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTm");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRu");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
          final int _cursorIndexOfSelectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPrice");
          final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
          final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfQuantityPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityPerUnit");
          final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfStock");
          final int _cursorIndexOfUnitTm = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTm");
          final int _cursorIndexOfUnitRu = CursorUtil.getColumnIndexOrThrow(_cursor, "unitRu");
          final int _cursorIndexOfImageSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmall");
          final int _cursorIndexOfImageMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
          final int _cursorIndexOfImageLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLarge");
          final int _cursorIndexOfSelectedOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionValues");
          final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
          final int _cursorIndexOfOptionNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionNameRu");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          // Presized from the cursor's row count, which here counts liked store rows only.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final int _tmpAutoid;
            _tmpAutoid = _cursor.getInt(_cursorIndexOfAutoid);
            _item.setAutoid(_tmpAutoid);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            _item.setOptionId(_tmpOptionId);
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
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _item.setSku(_tmpSku);
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            _item.setBarCode(_tmpBarCode);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final int _tmpOldPrice;
            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
            _item.setOldPrice(_tmpOldPrice);
            final int _tmpSalePrice;
            _tmpSalePrice = _cursor.getInt(_cursorIndexOfSalePrice);
            _item.setSalePrice(_tmpSalePrice);
            final int _tmpSelectedPrice;
            _tmpSelectedPrice = _cursor.getInt(_cursorIndexOfSelectedPrice);
            _item.setSelectedPrice(_tmpSelectedPrice);
            final int _tmpMinAmount;
            _tmpMinAmount = _cursor.getInt(_cursorIndexOfMinAmount);
            _item.setMinAmount(_tmpMinAmount);
            final int _tmpMaxAmount;
            _tmpMaxAmount = _cursor.getInt(_cursorIndexOfMaxAmount);
            _item.setMaxAmount(_tmpMaxAmount);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            _item.setImageCount(_tmpImageCount);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            _item.setBrandId(_tmpBrandId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            _item.setSourceType(_tmpSourceType);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item.setBrandName(_tmpBrandName);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            _item.setLiked(_tmpIsLiked);
            final int _tmpQuantityPerUnit;
            _tmpQuantityPerUnit = _cursor.getInt(_cursorIndexOfQuantityPerUnit);
            _item.setQuantityPerUnit(_tmpQuantityPerUnit);
            final boolean _tmpOutOfStock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
            _tmpOutOfStock = _tmp_1 != 0;
            _item.setOutOfStock(_tmpOutOfStock);
            final String _tmpUnitTm;
            if (_cursor.isNull(_cursorIndexOfUnitTm)) {
              _tmpUnitTm = null;
            } else {
              _tmpUnitTm = _cursor.getString(_cursorIndexOfUnitTm);
            }
            _item.setUnitTm(_tmpUnitTm);
            final String _tmpUnitRu;
            if (_cursor.isNull(_cursorIndexOfUnitRu)) {
              _tmpUnitRu = null;
            } else {
              _tmpUnitRu = _cursor.getString(_cursorIndexOfUnitRu);
            }
            _item.setUnitRu(_tmpUnitRu);
            final String _tmpImageSmall;
            if (_cursor.isNull(_cursorIndexOfImageSmall)) {
              _tmpImageSmall = null;
            } else {
              _tmpImageSmall = _cursor.getString(_cursorIndexOfImageSmall);
            }
            _item.setImageSmall(_tmpImageSmall);
            final String _tmpImageMedium;
            if (_cursor.isNull(_cursorIndexOfImageMedium)) {
              _tmpImageMedium = null;
            } else {
              _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
            }
            _item.setImageMedium(_tmpImageMedium);
            final String _tmpImageLarge;
            if (_cursor.isNull(_cursorIndexOfImageLarge)) {
              _tmpImageLarge = null;
            } else {
              _tmpImageLarge = _cursor.getString(_cursorIndexOfImageLarge);
            }
            _item.setImageLarge(_tmpImageLarge);
            final String _tmpSelectedOptionValues;
            if (_cursor.isNull(_cursorIndexOfSelectedOptionValues)) {
              _tmpSelectedOptionValues = null;
            } else {
              _tmpSelectedOptionValues = _cursor.getString(_cursorIndexOfSelectedOptionValues);
            }
            _item.setSelectedOptionValues(_tmpSelectedOptionValues);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _item.setOptionName(_tmpOptionName);
            final String _tmpOptionNameRu;
            if (_cursor.isNull(_cursorIndexOfOptionNameRu)) {
              _tmpOptionNameRu = null;
            } else {
              _tmpOptionNameRu = _cursor.getString(_cursorIndexOfOptionNameRu);
            }
            _item.setOptionNameRu(_tmpOptionNameRu);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            _item.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            _result.add(_item);
          }
          // Results from all stores arrive in one list; this method does not group them by
          // storeId.
          return _result;
        } finally {
          // Closing in finally keeps a failed run from leaving the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's shared pool when this stream's Callable is collected.
        _statement.release();
      }
    });
  }
}
