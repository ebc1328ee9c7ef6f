/*
 * Persists app state in one private SharedPreferences file: tokens, login and UI flags, region
 * codes, sync timestamps, and Gson-serialized JSON for users, settings, products, categories,
 * stores, regions, business types, search history and locally saved orders. Public getters and
 * setters map each value to a fixed key and go through four typed private readers and four typed
 * save overloads, each save committing its own editor with apply(). Absent keys read as 0, false,
 * an empty string, an empty list or a fresh default object. logout() chains several setters to
 * reset session-related keys while leaving others, such as language and regions, intact.
 */
package com.solralix.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solralix.app.model.general.BusinessTypeItem;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.general.OrderLocal;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.RegionItem;
import com.solralix.app.model.general.Settings;
import com.solralix.app.model.general.ShoppingCart;
import com.solralix.app.model.general.StoreGroup;
import com.solralix.app.model.general.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;

public class PreferenceUtil {
    /**
     * Name of the preferences file; every instance opens this same file, so values written through
     * one PreferenceUtil are visible to all others in the app.
     */
    private static final String SHARED_PREF_NAME = "market";
    /**
     * The key strings below are what is actually written to disk, so renaming one makes values
     * already stored under the old key unreachable; each key must also keep one value type, since
     * SharedPreferences throws ClassCastException when a key is read as a different type than it
     * was written with.
     */
    private static final String APP_VERSION = "app_version";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_ACCESS_TOKEN = "refresh_access_token";
    private static final String IS_REFRESHING = "is_refreshing";
    private static final String IS_LOGGED_IN = "is_logged";
    private static final String LANG = "lang";
    private static final String DIFFERENT_REGION = "different_region";
    private static final String DEFAULT_ADDRESS_ID = "default_address_id";
    private static final String APP_REGIONS = "app_regons";
    private static final String APP_STORE_REGIONS = "app_store_regons";
    private static final String SPLASH_SHOWN = "splash_shown";
    private static final String REGION_CODE = "region_code";
    private static final String REGION_STORE_CODE = "region_store_code";
    private static final String FIRST_OPEN = "first_open";
    private static final String SETTINGS = "app_settings";
    private static final String USER_DATA = "user_data";
    private static final String SYNC_DATE = "sync_date";
    private static final String SYNC_STORE_DATE = "sync_store_date";
    private static final String SYNC_PERIOD = "sync_period";
    private static final String SYNC_TRACK = "sync_track";
    private static final String RECOMMENDED_TIME = "recommended_time";
    private static final String SYNC_SLIDER_DATE = "sync_slider_data";
    private static final String SYNC_STORE_SLIDER_DATE = "sync_store_slider_date";
    private static final String SYNC_POPUP_DATE = "sync_popup_date";
    private static final String SYNC_STORE_POPUP_DATE = "sync_store_popup_date";
    private static final String SYNC_BANNERS_DATE = "sync_banners_date";
    private static final String SYNC_STORE_BANNERS_DATE = "sync_store_banners_date";
    private static final String SYNC_STORY_BANNER_DATE = "sync_tory_banner_date";
    private static final String SYNC_STORE_STORY_BANNER_DATE = "sync_store_story_banner_date";
    private static final String SYNC_CATEGORY_DATE = "sync_category_data";
    private static final String SYNC_STORE_CATEGORY_DATE = "sync_store_category_date";
    private static final String SYNC_BRAND_DATE = "sync_brand_data";
    private static final String SYNC_CONTENT_DATE = "sync_content_data";
    private static final String SYNC_BUSINESS_TYPE_DATE = "sync_business_type";
    private static final String CATEGORY_SELECTION = "category_selectiom";
    private static final String DEVICE_ID = "device_id";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String DARK_THEME = "dark_theme";
    private static final String MAIN_TUTORIAL = "tutorial_main";
    private static final String STORE_HOME = "store_home";
    private static final String STORE_LIST = "store_list";
    private static final String MAIN_LANG = "main_lang";
    private static final String STORE_PRODUCTS = "store_products_list";
    private static final String HOME_PRODUCTS = "home_products";
    private static final String STORE_CATEGORIES = "store_categories";
    private static final String SAVED_ORDER_IDS = "saved_order_ids";
    private static final String SEARCH_HISTORY = "search_history";
    private static final String BUSINESS_TYPES_LIST = "business_types_list";
    private static final String VIEW_TYPE = "view_type";
    /**
     * Backing store for every getter and setter, obtained once in the constructor.
     */
    private final SharedPreferences mSpref;

    public PreferenceUtil(Context context) {
        mSpref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writing an empty string rather than an empty JSON array makes getSavedOrderLocals and
     * saveOrderLocal take their empty branch, so store and user orders are dropped together.
     */
    public void deleteSavedOrders() {
        save(SAVED_ORDER_IDS, "");

    }

    /**
     * Each setter below applies its own edit, so the keys are reset one after another rather than
     * atomically. The user is stored as a serialized empty User instead of being removed. Sync
     * period and the general sync date go back to 0, while the other sync dates, language,
     * regions, settings and cached lists are untouched.
     */
    void logout() {
        setUserData(new User());
        setDefaultAddressId(0);
        setSyncDate(0L);
        setSyncPeriod(0);
        setAccessToken("");
        setRefreshToken("");
        setTokenRefreshing(false);
        setLoggedIn(false);
        setDeviceToken("");
        setDeviceId("");
        setSearchHistory(new ArrayList<>());
    }

    public String getAccessToken() {
        return getStringValue(ACCESS_TOKEN);
    }

    /**
     * The flag picks between the store key and the general key; for example,
     * getBannersSyncDate(true) reads sync_store_banners_date. Returns 0 if that key was never
     * written.
     */
    public long getBannersSyncDate(boolean isStore) {
        return getLongValue((isStore) ? SYNC_STORE_BANNERS_DATE : SYNC_BANNERS_DATE);
    }

    public long getBrandSyncDate() {
        return getLongValue(SYNC_BRAND_DATE);
    }

    public long getBusinessTypeSyncDate() {
        return getLongValue(SYNC_BUSINESS_TYPE_DATE);
    }

    /**
     * Arrays.asList wraps the parsed array directly, so the returned list is fixed-size and add or
     * remove on it throws UnsupportedOperationException; getStores behaves the same, while the
     * other list getters copy into an ArrayList.
     */
    public List<BusinessTypeItem> getBusinessTypes() {
        Gson gson=new Gson();
        String saved = getStringValue(BUSINESS_TYPES_LIST);
        if (saved.isEmpty()) return new ArrayList<>();
        return Arrays.asList(gson.fromJson(saved, BusinessTypeItem[].class));
    }

    public int getCategorySelection() {
        return getIntValue(CATEGORY_SELECTION);
    }

    public long getCategorySyncDate() {
        return getLongValue(SYNC_CATEGORY_DATE);
    }

    public long getContentSyncDate() {
        return getLongValue(SYNC_CONTENT_DATE);
    }

    public int getDarkTheme() {
        return getIntValue(DARK_THEME);
    }

    public int getDefaultAddressId() {
        return getIntValue(DEFAULT_ADDRESS_ID);
    }

    public String getDeviceId() {
        return getStringValue(DEVICE_ID);
    }

    public String getDeviceToken() {
        return getStringValue(DEVICE_TOKEN);
    }

    /**
     * Copying into a new ArrayList gives callers a resizable list. The cache is parsed afresh on
     * every call, so edits to the result are not stored until setHomeProducts is called.
     */
    public ArrayList<Product> getHomeProducts() {
        Gson gson=new Gson();
        String saved = getStringValue(HOME_PRODUCTS);
        if (saved.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(gson.fromJson(saved, Product[].class)));
    }

    public String getLanguage() {
        return getStringValue(LANG);
    }

    public long getPopupSyncDate(boolean isStore) {
        return getLongValue((isStore) ? SYNC_STORE_POPUP_DATE : SYNC_POPUP_DATE);
    }

    public long getRecommendedTime() {
        return getLongValue(RECOMMENDED_TIME);
    }

    public String getRefreshToken() {
        return getStringValue(REFRESH_ACCESS_TOKEN);
    }

    public String getRegionCode() {
        return getStringValue(REGION_CODE);
    }

    public ArrayList<RegionItem> getRegions() {
        Gson gson=new Gson();
        String savedRegions = getStringValue(APP_REGIONS);
        if (savedRegions.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(gson.fromJson(savedRegions, RegionItem[].class)));
    }

    /**
     * Orders of both kinds live in one JSON array and are split here by OrderLocal.isStore(). For
     * example, stored [A(store), B(user), C(store)] returns [A, C] for store=true and [B] for
     * store=false.
     */
    public List<OrderLocal> getSavedOrderLocals(boolean store) {
        Gson gson=new Gson();
        String saved = getStringValue(SAVED_ORDER_IDS);
        if (saved.isEmpty()) return new ArrayList<>();
        List<OrderLocal> orderLocals = new ArrayList<>(Arrays.asList(gson.fromJson(saved, OrderLocal[].class)));
        List<OrderLocal> orderLocalStore = new ArrayList<>();
        List<OrderLocal> orderLocalUser = new ArrayList<>();
        // Covers a stored empty JSON array "[]", which is non-empty text but yields no orders.
        if (orderLocals.size() == 0) return new ArrayList<>();
        for (OrderLocal item : orderLocals) {
            if (item.isStore()) {
                orderLocalStore.add(item);
            } else orderLocalUser.add(item);
        }
        if (store) return orderLocalStore;
        else return orderLocalUser;

    }

    public List<String> getSearchHistory() {
        Gson gson=new Gson();
        String saved = getStringValue(SEARCH_HISTORY);
        if (saved.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(gson.fromJson(saved, String[].class)));
    }

    /**
     * Returns a fresh Settings when nothing was stored, so callers get an object rather than null
     * before the first setSettings call.
     */
    public Settings getSettings() {
        Gson gson=new Gson();
        String saved = getStringValue(SETTINGS);
        if (saved.isEmpty()) return new Settings();
        return gson.fromJson(saved, Settings.class);
    }

    public long getSliderSyncDate() {
        return getLongValue(SYNC_SLIDER_DATE);
    }

    public ArrayList<Category> getStoreCategories() {
        Gson gson=new Gson();
        String saved = getStringValue(STORE_CATEGORIES);
        if (saved.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(gson.fromJson(saved, Category[].class)));
    }

    public long getStoreCategorySyncDate() {
        return getLongValue(SYNC_STORE_CATEGORY_DATE);
    }

    public ArrayList<Product> getStoreProducts() {
        Gson gson=new Gson();
        String saved = getStringValue(STORE_PRODUCTS);
        if (saved.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(gson.fromJson(saved, Product[].class)));
    }

    public String getStoreRegionCode() {
        return getStringValue(REGION_STORE_CODE);
    }

    public ArrayList<RegionItem> getStoreRegions() {
        Gson gson=new Gson();
        String savedRegions = getStringValue(APP_STORE_REGIONS);
        if (savedRegions.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(gson.fromJson(savedRegions, RegionItem[].class)));
    }

    public long getStoreSliderSyncDate() {
        return getLongValue(SYNC_STORE_SLIDER_DATE);
    }

    public long getStoreSyncDate() {
        return getLongValue(SYNC_STORE_DATE);
    }

    public List<StoreGroup> getStores() {
        Gson gson=new Gson();
        String saved = getStringValue(STORE_LIST);
        if (saved.isEmpty()) return new ArrayList<>();
        return Arrays.asList(gson.fromJson(saved, StoreGroup[].class));
    }

    public long getStoryBannerSyncDate(boolean isStore) {
        return getLongValue((isStore) ? SYNC_STORE_STORY_BANNER_DATE : SYNC_STORY_BANNER_DATE);
    }

    public long getSyncDate() {
        return getLongValue(SYNC_DATE);
    }

    public int getSyncPeriod() {
        return getIntValue(SYNC_PERIOD);
    }

    public int getTrackPeriod() {
        return getIntValue(SYNC_TRACK);
    }

    public User getUserData() {
        Gson gson=new Gson();
        String saved = getStringValue(USER_DATA);
        // Taken when no user JSON has been written. setUserData always serializes an object, so
        // after it has run, including the call inside logout, the stored text is parsed instead.
        if (saved.isEmpty()) {
            return new User();
        }
        return gson.fromJson(saved, User.class);
    }

    public int getVersion() {
        return getIntValue(APP_VERSION);
    }

    public int getViewType() {
        return getIntValue(VIEW_TYPE);
    }

    /**
     * Cleared by every setRegionCode call.
     */
    public boolean isDifferentRegion() {
        return getBooleanValue(DIFFERENT_REGION);
    }

    public boolean isFirstOpen() {
        return getBooleanValue(FIRST_OPEN);
    }

    public boolean isLoggedIn() {
        return getBooleanValue(IS_LOGGED_IN);
    }

    public boolean isMainLang() {
        return getBooleanValue(MAIN_LANG);
    }

    public boolean isMainTutorialShown() {
        return getBooleanValue(MAIN_TUTORIAL);
    }

    public boolean isSplashShown() {
        return getBooleanValue(SPLASH_SHOWN);
    }

    public boolean isStoreHome() {
        return getBooleanValue(STORE_HOME);
    }

    public boolean isTokenRefreshing() {
        return getBooleanValue(IS_REFRESHING);
    }

    /**
     * All four readers return the type's zero value (false, 0, 0L, "") for a missing key, so
     * callers cannot tell a stored 0 or false from a value never written. A key written as another
     * type makes the typed get throw ClassCastException rather than fall back to the default.
     */
    private boolean getBooleanValue(String key) {
        if (mSpref.contains(key)) {
            return mSpref.getBoolean(key, false);
        }
        return false;
    }

    private int getIntValue(String key) {
        if (mSpref.contains(key)) {
            return mSpref.getInt(key, 0);
        }
        return 0;
    }

    private long getLongValue(String key) {
        if (mSpref.contains(key)) {
            return mSpref.getLong(key, 0);
        }
        return 0;
    }

    /**
     * The "" returned for a missing key is what the JSON getters test as their nothing-cached
     * signal before calling Gson.
     */
    private String getStringValue(String key) {
        if (mSpref.contains(key)) {
            return mSpref.getString(key, "");
        }
        return "";
    }

    /**
     * Each save opens its own editor and calls apply(), which updates the in-memory map at once
     * and writes to disk in the background, so a read right after a save sees the new value.
     */
    private void save(String key, int value) {
        SharedPreferences.Editor mSprefEditor = mSpref.edit();
        mSprefEditor.putInt(key, value);
        mSprefEditor.apply();
    }

    private void save(String key, long value) {
        SharedPreferences.Editor mSprefEditor = mSpref.edit();
        mSprefEditor.putLong(key, value);
        mSprefEditor.apply();
    }

    private void save(String key, String value) {
        SharedPreferences.Editor mSprefEditor = mSpref.edit();
        mSprefEditor.putString(key, value);
        mSprefEditor.apply();
    }

    private void save(String key, boolean value) {
        SharedPreferences.Editor mSprefEditor = mSpref.edit();
        mSprefEditor.putBoolean(key, value);
        mSprefEditor.apply();
    }

    /**
     * Read-modify-write of the whole order array: the stored JSON is parsed, the order is appended
     * at the end, and the full list is re-serialized. No duplicate check is made, so saving the
     * same order twice stores two entries; store versus user is decided later by
     * getSavedOrderLocals.
     */
    public void saveOrderLocal(OrderLocal order) {
        List<OrderLocal> list = new ArrayList<>();
        String saved = getStringValue(SAVED_ORDER_IDS);
        if (!saved.isEmpty()) {
            list = new ArrayList<>(Arrays.asList(new Gson().fromJson(saved, OrderLocal[].class)));
        }
        list.add(order);
        String listStr = new Gson().toJson(list);
        save(SAVED_ORDER_IDS, listStr);
    }

    public void setAccessToken(String token) {
        save(ACCESS_TOKEN, token);
    }

    public void setBannersSyncDate(long syncDate, boolean isStore) {

        save((isStore) ? SYNC_STORE_BANNERS_DATE : SYNC_BANNERS_DATE, syncDate);
    }

    public void setBrandSyncDate(long syncDate) {
        save(SYNC_BRAND_DATE, syncDate);
    }

    public void setBusinessTypeSyncDate(long syncDate) {
        save(SYNC_BUSINESS_TYPE_DATE, syncDate);
    }

    public void setBusinessTypes(List<BusinessTypeItem> businessTypes) {
        save(BUSINESS_TYPES_LIST, new Gson().toJson(businessTypes));
    }

    public void setCategorySelection(int select) {
        save(CATEGORY_SELECTION, select);
    }

    public void setCategorySyncDate(long syncDate) {
        save(SYNC_CATEGORY_DATE, syncDate);
    }

    public void setContentSyncDate(long syncDate) {
        save(SYNC_CONTENT_DATE, syncDate);
    }

    public void setDarkTheme(int darkTheme) {
        save(DARK_THEME, darkTheme);
    }

    public void setDefaultAddressId(int addressId) {
        save(DEFAULT_ADDRESS_ID, addressId);
    }

    public void setDeviceId(String deviceId) {
        save(DEVICE_ID, deviceId);
    }

    public void setDeviceToken(String token) {
        save(DEVICE_TOKEN, token);
    }

    public void setDifferentRegion(boolean isDifferent) {
        save(DIFFERENT_REGION, isDifferent);
    }

    public void setFirstOpen(boolean firstOpen) {
        save(FIRST_OPEN, firstOpen);
    }

    /**
     * Overwrites the whole cached list with no per-item update, so callers pass the complete list
     * each time.
     */
    public void setHomeProducts(List<Product> list) {
        save(HOME_PRODUCTS, new Gson().toJson(list));
    }

    public void setLanguage(String lang) {
        save(LANG, lang);
    }

    public void setLoggedIn(boolean isLoggedIn) {
        save(IS_LOGGED_IN, isLoggedIn);
    }

    public void setMainLang(boolean isTurkmen) {
        save(MAIN_LANG, isTurkmen);
    }

    public void setMainTutorialShown(boolean shown) {
        save(MAIN_TUTORIAL, shown);
    }

    public void setPopupSyncDate(long syncDate, boolean isStore) {

        save((isStore) ? SYNC_STORE_POPUP_DATE : SYNC_POPUP_DATE, syncDate);
    }

    public void setRecommendTime(long time) {
        save(RECOMMENDED_TIME, time);
    }

    public void setRefreshToken(String token) {
        save(REFRESH_ACCESS_TOKEN, token);
    }

    /**
     * Choosing a general region code also clears the different-region flag in a second, separate
     * apply(); setStoreRegionCode does not touch that flag.
     */
    public void setRegionCode(String code) {
        save(REGION_CODE, code);
        setDifferentRegion(false);
    }

    public void setRegions(ArrayList<RegionItem> deliveryRegions) {
        save(APP_REGIONS, new Gson().toJson(deliveryRegions));
    }

    /**
     * logout passes an empty list, which stores "[]" rather than "", so getSearchHistory then
     * parses an empty array.
     */
    public void setSearchHistory(List<String> params) {
        save(SEARCH_HISTORY, new Gson().toJson(params));
    }

    public void setSettings(Settings settings) {
        save(SETTINGS, new Gson().toJson(settings));
    }

    public void setSliderSyncDate(long syncDate) {
        save(SYNC_SLIDER_DATE, syncDate);
    }

    public void setSplashShown(boolean shown) {
        save(SPLASH_SHOWN, shown);
    }

    public void setStoreCategories(ArrayList<Category> list) {
        save(STORE_CATEGORIES, new Gson().toJson(list));
    }

    public void setStoreCategorySyncDate(long syncDate) {
        save(SYNC_STORE_CATEGORY_DATE, syncDate);
    }

    public void setStoreHome(boolean isStoreHome) {
        save(STORE_HOME, isStoreHome);
    }

    public void setStoreProducts(List<Product> list) {
        save(STORE_PRODUCTS, new Gson().toJson(list));
    }

    public void setStoreRegionCode(String code) {
        save(REGION_STORE_CODE, code);
    }

    public void setStoreRegions(ArrayList<RegionItem> deliveryRegions) {
        save(APP_STORE_REGIONS, new Gson().toJson(deliveryRegions));
    }

    public void setStoreSliderSyncDate(long syncDate) {
        save(SYNC_STORE_SLIDER_DATE, syncDate);
    }

    public void setStoreSyncDate(long syncDate) {
        save(SYNC_STORE_DATE, syncDate);
    }

    public void setStores(List<StoreGroup> list) {
        save(STORE_LIST, new Gson().toJson(list));
    }

    public void setStoryBannerSyncDate(long syncDate, boolean isStore) {
        save((isStore) ? SYNC_STORE_STORY_BANNER_DATE : SYNC_STORY_BANNER_DATE, syncDate);
    }

    public void setSyncDate(long syncDate) {
        save(SYNC_DATE, syncDate);
    }

    public void setSyncPeriod(int period) {
        save(SYNC_PERIOD, period);
    }

    public void setTokenRefreshing(boolean refreshing) {
        save(IS_REFRESHING, refreshing);
    }

    public void setTrackPeriod(int trackPeriod) {
        save(SYNC_TRACK, trackPeriod);
    }

    public void setUserData(User user) {
        // wishlist and cart are not persisted with the user
        user.setWishlist(new ArrayList<>());
        // These setters are called on the caller's own User, not a copy, so any change they make
        // is visible to the caller after this method returns.
        user.setShoppingCart(new ShoppingCart());
        save(USER_DATA, new Gson().toJson(user));
    }

    public void setVersion(int version) {
        save(APP_VERSION, version);
    }
}
