/*
 * Supplies the concrete Room database behind AppDatabase: it builds the SQLite open helper whose
 * callback creates, drops and validates six tables (category, brand, product, slider, page_item
 * and story_group), registers those same tables with an invalidation tracker, and hands out six
 * DAO implementations, each built lazily on first request. When the helper opens the file, Room's
 * RoomOpenHelper compares the hash stored in room_master_table with the expected one and then
 * creates, migrates or validates the schema. Only after that does onOpen record the connection and
 * start invalidation tracking. The DAO accessors all lock on this instance for their one-time
 * setup, and clearAllTables empties every table in a single transaction.
 */
package com.solralix.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solralix.app.db.dao.BrandDao;
import com.solralix.app.db.dao.BrandDao_Impl;
import com.solralix.app.db.dao.CategoryDao;
import com.solralix.app.db.dao.CategoryDao_Impl;
import com.solralix.app.db.dao.PageItemDao;
import com.solralix.app.db.dao.PageItemDao_Impl;
import com.solralix.app.db.dao.ProductDao;
import com.solralix.app.db.dao.ProductDao_Impl;
import com.solralix.app.db.dao.SliderDao;
import com.solralix.app.db.dao.SliderDao_Impl;
import com.solralix.app.db.dao.StoryGroupDao;
import com.solralix.app.db.dao.StoryGroupDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDatabase. Each DAO field below is volatile, so the unlocked null check in its
 * accessor sees a reference another thread fully assigned under the lock.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instance, null until first requested, then assigned once under synchronized(this)
  // and reused for the life of this database object; the five fields below follow the same rule.
  private volatile CategoryDao _categoryDao;

  private volatile BrandDao _brandDao;

  private volatile ProductDao _productDao;

  private volatile SliderDao _sliderDao;

  private volatile PageItemDao _pageItemDao;

  private volatile StoryGroupDao _storyGroupDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The Delegate argument is the schema version. The two trailing strings are the expected
    // identity hash and a legacy hash, which RoomOpenHelper checks against the row in
    // room_master_table before choosing whether to validate, migrate or recreate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(28) {
      // Runs on a brand-new file and after dropAllTables during a destructive recreate; the DDL
      // here must stay in step with onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run over a file where some tables already exist. In every table
        // below, autoid is the only primary key, every INTEGER column is NOT NULL and every TEXT
        // column may hold NULL; these flags must match the Column entries in onValidateSchema
        // exactly, or the next open reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `priority` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `expandable` INTEGER NOT NULL, `type` INTEGER NOT NULL, `parentId` TEXT, `level` INTEGER NOT NULL, `icon` TEXT, `nameTm` TEXT, `nameRu` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `image` TEXT, `name` TEXT, `priority` INTEGER NOT NULL, `categoryId` TEXT, `categoryNameTm` TEXT, `categoryNameRu` TEXT, `categoryPriority` INTEGER NOT NULL)");
        // Widest table, with 34 columns; the column list and order must agree with the 34 entries
        // that onValidateSchema puts into _columnsProduct.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `optionId` TEXT, `nameTm` TEXT, `nameRu` TEXT, `sku` TEXT, `barCode` TEXT, `code` TEXT, `oldPrice` INTEGER NOT NULL, `salePrice` INTEGER NOT NULL, `selectedPrice` INTEGER NOT NULL, `minAmount` INTEGER NOT NULL, `maxAmount` INTEGER NOT NULL, `imageCount` INTEGER NOT NULL, `category` TEXT, `brandId` TEXT, `brand` TEXT, `sourceType` TEXT, `brandName` TEXT, `itemType` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `quantityPerUnit` INTEGER NOT NULL, `outOfStock` INTEGER NOT NULL, `unitTm` TEXT, `unitRu` TEXT, `imageSmall` TEXT, `imageMedium` TEXT, `imageLarge` TEXT, `selectedOptionValues` TEXT, `optionName` TEXT, `optionNameRu` TEXT, `storeId` TEXT, `storeName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `slider` (`autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `url_tm` TEXT, `url_ru` TEXT, `priority` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `reference_value` TEXT, `brand_filter` TEXT, `store_filter` TEXT, `category_filter` TEXT, `filter_by` TEXT, `imageRu` TEXT, `imageTm` TEXT, `textRu` TEXT, `textTm` TEXT, `startDate` TEXT, `endDate` TEXT, `regionsString` TEXT, `showDay` INTEGER NOT NULL, `isStore` INTEGER NOT NULL, `dataType` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `page_item` (`autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageTm` TEXT, `pageRu` TEXT, `name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `story_group` (`autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `imageRu` TEXT, `imageTm` TEXT, `priority` INTEGER NOT NULL, `itemAmount` INTEGER NOT NULL, `regionsString` TEXT, `isStore` INTEGER NOT NULL)");
        // Room's bookkeeping table, holding the schema hash for the identity check that runs on
        // each open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42, so a recreate overwrites the stored hash
        // instead of adding a second row. The value must equal the first hash passed to
        // RoomOpenHelper, or the identity check on the next open fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab8052a7dae6484e568f292e5bb57a08')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the six entity tables and keeps room_master_table; createAllTables then
        // overwrites its row.
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `brand`");
        db.execSQL("DROP TABLE IF EXISTS `product`");
        db.execSQL("DROP TABLE IF EXISTS `slider`");
        db.execSQL("DROP TABLE IF EXISTS `page_item`");
        db.execSQL("DROP TABLE IF EXISTS `story_group`");
        // Registered callbacks are told only after the drops, so onDestructiveMigration sees the
        // database with the entity tables already gone; a null callback list just skips
        // notification.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after the tables have been created, so each callback's onCreate can already use
      // them.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The order matters: store the connection on the RoomDatabase base, set up invalidation
        // tracking on it, and only then notify callbacks, so a callback that queries during onOpen
        // already runs against tracked tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears Room's FTS content-sync triggers before migrations run; the schema declared here
        // has no FTS tables, which matches the empty shadow-table map in
        // createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read on the
      // live file. The first mismatch returns a failed result whose message prints both the
      // Expected and the Found layouts, and the tables after it are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are the column name, type, notNull, position in the primary key (1 for
        // autoid, 0 for the rest) and default value (null means none). The map capacity equals the
        // column count, here 11.
        final HashMap<String, Column> _columnsCategory = new HashMap<String, Column>(11);
        _columnsCategory.put("autoid", new Column("autoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("id", new Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("priority", new Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("isExpanded", new Column("isExpanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("expandable", new Column("expandable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("type", new Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("parentId", new Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("level", new Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("icon", new Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("nameTm", new Column("nameTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("nameRu", new Column("nameRu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for any table, so each table's expected sets are
        // empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          // The message names the table and its model class first, so a failure on open points to
          // the entity whose columns drifted from the DDL.
          return new RoomOpenHelper.ValidationResult(false, "category(com.solralix.app.model.general.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Same check for brand: 9 columns, and only autoid, priority and categoryPriority are NOT
        // NULL.
        final HashMap<String, Column> _columnsBrand = new HashMap<String, Column>(9);
        _columnsBrand.put("autoid", new Column("autoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("id", new Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("image", new Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("name", new Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("priority", new Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("categoryNameTm", new Column("categoryNameTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("categoryNameRu", new Column("categoryNameRu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("categoryPriority", new Column("categoryPriority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(db, "brand");
        if (!_infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "brand(com.solralix.app.model.general.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        // Capacity 34 matches the 34 columns in the product CREATE statement; a column added to
        // one list but not the other makes the comparison fail on open.
        final HashMap<String, Column> _columnsProduct = new HashMap<String, Column>(34);
        _columnsProduct.put("autoid", new Column("autoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("id", new Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("optionId", new Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("nameTm", new Column("nameTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("nameRu", new Column("nameRu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("sku", new Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("barCode", new Column("barCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("code", new Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("oldPrice", new Column("oldPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("salePrice", new Column("salePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("selectedPrice", new Column("selectedPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("minAmount", new Column("minAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("maxAmount", new Column("maxAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("imageCount", new Column("imageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category", new Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("brandId", new Column("brandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("brand", new Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("sourceType", new Column("sourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("brandName", new Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("itemType", new Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("quantity", new Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isLiked", new Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("quantityPerUnit", new Column("quantityPerUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("outOfStock", new Column("outOfStock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unitTm", new Column("unitTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unitRu", new Column("unitRu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("imageSmall", new Column("imageSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("imageMedium", new Column("imageMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("imageLarge", new Column("imageLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("selectedOptionValues", new Column("selectedOptionValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("optionName", new Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("optionNameRu", new Column("optionNameRu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("storeId", new Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("storeName", new Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(db, "product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(com.solralix.app.model.general.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // slider mixes snake_case and camelCase names. Columns are matched by name, so each key
        // here must be spelled exactly as in the CREATE statement.
        final HashMap<String, Column> _columnsSlider = new HashMap<String, Column>(22);
        _columnsSlider.put("autoid", new Column("autoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("id", new Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("url_tm", new Column("url_tm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("url_ru", new Column("url_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("priority", new Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("name", new Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("type", new Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("reference_value", new Column("reference_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("brand_filter", new Column("brand_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("store_filter", new Column("store_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("category_filter", new Column("category_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("filter_by", new Column("filter_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("imageRu", new Column("imageRu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("imageTm", new Column("imageTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("textRu", new Column("textRu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("textTm", new Column("textTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("startDate", new Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("endDate", new Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("regionsString", new Column("regionsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("showDay", new Column("showDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("isStore", new Column("isStore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("dataType", new Column("dataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSlider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSlider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSlider = new TableInfo("slider", _columnsSlider, _foreignKeysSlider, _indicesSlider);
        final TableInfo _existingSlider = TableInfo.read(db, "slider");
        if (!_infoSlider.equals(_existingSlider)) {
          return new RoomOpenHelper.ValidationResult(false, "slider(com.solralix.app.model.general.Slider).\n"
                  + " Expected:\n" + _infoSlider + "\n"
                  + " Found:\n" + _existingSlider);
        }
        // page_item is the smallest table: autoid plus three nullable TEXT columns.
        final HashMap<String, Column> _columnsPageItem = new HashMap<String, Column>(4);
        _columnsPageItem.put("autoid", new Column("autoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageItem.put("pageTm", new Column("pageTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageItem.put("pageRu", new Column("pageRu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageItem.put("name", new Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageItem = new TableInfo("page_item", _columnsPageItem, _foreignKeysPageItem, _indicesPageItem);
        final TableInfo _existingPageItem = TableInfo.read(db, "page_item");
        if (!_infoPageItem.equals(_existingPageItem)) {
          return new RoomOpenHelper.ValidationResult(false, "page_item(com.solralix.app.model.general.PageItem).\n"
                  + " Expected:\n" + _infoPageItem + "\n"
                  + " Found:\n" + _existingPageItem);
        }
        // story_group shares the regionsString and isStore column shapes with slider, but each
        // table is compared on its own.
        final HashMap<String, Column> _columnsStoryGroup = new HashMap<String, Column>(9);
        _columnsStoryGroup.put("autoid", new Column("autoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryGroup.put("id", new Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryGroup.put("name", new Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryGroup.put("imageRu", new Column("imageRu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryGroup.put("imageTm", new Column("imageTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryGroup.put("priority", new Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryGroup.put("itemAmount", new Column("itemAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryGroup.put("regionsString", new Column("regionsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryGroup.put("isStore", new Column("isStore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryGroup = new TableInfo("story_group", _columnsStoryGroup, _foreignKeysStoryGroup, _indicesStoryGroup);
        final TableInfo _existingStoryGroup = TableInfo.read(db, "story_group");
        if (!_infoStoryGroup.equals(_existingStoryGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "story_group(com.solralix.app.model.general.StoryGroup).\n"
                  + " Expected:\n" + _infoStoryGroup + "\n"
                  + " Found:\n" + _existingStoryGroup);
        }
        // Reached only when all six tables match, so there is no failure message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ab8052a7dae6484e568f292e5bb57a08", "bde71418a2bf24acb48e2a6742d9c594");
    // The helper is built through the configured factory with the database name and the callback
    // above, so create, migrate and validate run when the helper first opens the file, not here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Only the six table
    // names listed are watched, so a table left out of that list would not notify observers when
    // it changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category","brand","product","slider","page_item","story_group");
  }

  // Empties every table but keeps the schema and room_master_table. DELETE without WHERE leaves
  // SQLite's AUTOINCREMENT counters in place: if the last product autoid was 57, the next product
  // inserted after clearing gets 58.
  @Override
  public void clearAllTables() {
    // Room refuses this on the main thread unless main-thread queries are allowed, since the
    // deletes, the checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so if one throws, none of them is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `slider`");
      _db.execSQL("DELETE FROM `page_item`");
      _db.execSQL("DELETE FROM `story_group`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, whether or not the deletes committed. The checkpoint flushes the
      // write-ahead log into the main file. VACUUM runs only when no outer transaction is still
      // open, for example not when clearAllTables was called inside another transaction, because
      // SQLite rejects VACUUM within a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, which Room uses
    // to check that the required type converters were supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SliderDao.class, SliderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PageItemDao.class, PageItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryGroupDao.class, StoryGroupDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so schema upgrades depend on Migration objects supplied
    // through the database configuration.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public SliderDao sliderDao() {
    if (_sliderDao != null) {
      return _sliderDao;
    } else {
      synchronized(this) {
        if(_sliderDao == null) {
          _sliderDao = new SliderDao_Impl(this);
        }
        return _sliderDao;
      }
    }
  }

  @Override
  public PageItemDao getPageItemDao() {
    if (_pageItemDao != null) {
      return _pageItemDao;
    } else {
      synchronized(this) {
        if(_pageItemDao == null) {
          _pageItemDao = new PageItemDao_Impl(this);
        }
        return _pageItemDao;
      }
    }
  }

  @Override
  public StoryGroupDao getStoryGroupDao() {
    if (_storyGroupDao != null) {
      return _storyGroupDao;
    } else {
      synchronized(this) {
        if(_storyGroupDao == null) {
          _storyGroupDao = new StoryGroupDao_Impl(this);
        }
        return _storyGroupDao;
      }
    }
  }
}
