/*
 * Holds the token header name, the base URLs and the relative endpoint paths that Apis annotations
 * and AppRetrofit read. Paths are compile-time constants because Java annotation values must be.
 * They have no leading slash, so Retrofit resolves them beneath the /v3/ segment of the base URL.
 * Several entries share a value, so one server path can back more than one Apis method.
 */
package com.solralix.app.network;

class WebConstants {

    /**
     * This header carries the session token, and the value is sent exactly as callers pass it.
     */
    static final String HEADER_TOKEN = "Authorization";
    /**
     * Only the host is stored here, and getBaseUrl adds the scheme and the version path.
     */
    private static final String URL_ONLY = "api.shopapp.example";

    /**
     * This is the store proxy's base URL in AppRetrofit when the app.storeUrl property is not set.
     */
    public static final String STORE_URL = "https://api.store.shopapp.example/v3/";

    //Region
    static final String METHOD_REGIONS = "regions";

    /**
     * Returns the base url run time
     */
    static String getBaseUrl(){

        // The app.baseUrl system property overrides the default. AppRetrofit reads it only while
        // constructing, so a later change needs a new instance.
        return System.getProperty("app.baseUrl", "https://" + URL_ONLY + "/v3/");
    }

    /**
     * Methods
     */

    //home
    static final String METHOD_SLIDERS = "sliders";
    static final String METHOD_BUSINESS_TYPES = "business_types";
    static final String METHOD_PARAMS = "params";
    static final String METHOD_TOP_SEARCH = "top_search";
    static final String METHOD_BRANDS = "brands";
    static final String METHOD_HOME_PRODUCTS = "home_page";
    static final String METHOD_CATEGORIES = "categories";
    static final String METHOD_BANNERS = "banners";
    static final String METHOD_POPUP_BANNERS = "popup_banners";
    static final String METHOD_STORY_BANNERS = "story_banner_groups";
    static final String METHOD_STORY_BANNER_ITEMS = "story_banners";
    static final String METHOD_CHECKOUT_ZONE = "checkout_zone";
    /**
     * Both the main and the store category product calls in Apis use this path.
     */
    static final String METHOD_CATEGORY_PRODUCTS = "category/products";
    static final String METHOD_BRAND_PRODUCTS = "brand/products";
    static final String METHOD_SEARCH = "search";
    static final String METHOD_PRODUCT = "product";
    static final String METHOD_RELATED_PRODUCTS = "get_similar_products";
    static final String METHOD_ADD_TO_CART = "add_to_cart";
    static final String METHOD_REMOVE_FROM_CART = "remove_from_cart";
    static final String METHOD_CLEAR_CART = "clear_cart";
    static final String METHOD_UPDATE_CART = "update_cart";
    static final String METHOD_ADD_TO_WISHLIST = "add_to_wishlist";
    static final String METHOD_REMOVE_FROM_WISHLIST = "remove_from_wishlist";
    /**
     * Paths go out verbatim, so the dashes here and in send-otp and device-log must match what the
     * server expects.
     */
    static final String METHOD_CHECK_OTP = "check-otp";
    static final String METHOD_SEND_OTP = "send-otp";
    static final String METHOD_SIGN_IN = "sign_in";
    static final String METHOD_REGISTER = "register";
    static final String METHOD_LOG_DATA = "device-log";
    static final String METHOD_REFRESH_TOKEN = "refresh_token";
    static final String METHOD_FEEDBACK = "feedback";
    /**
     * All checkOrder and checkStoreOrder overloads share this path.
     */
    static final String METHOD_CHECK_ORDER = "check_order";
    static final String METHOD_ADD_ADDRESS = "add_address";
    static final String METHOD_EDIT_ADDRESS = "edit_address";
    static final String METHOD_DELETE_ADDRESS = "delete_address";
    static final String METHOD_GET_ADDRESSES = "get_addresses";
    static final String METHOD_SELECT_ADDRESS = "select_address";
    static final String METHOD_ORDERS = "orders";
    static final String METHOD_ORDER_DETAIL = "order/detail";
    static final String METHOD_CHECK_WISHLIST = "get_wishlist";
    static final String METHOD_GUEST_ORDERS = "guest_orders";
    static final String METHOD_CHECKOUT = "checkout";
    static final String METHOD_DELETE_ACCOUNT = "delete_account";
    static final String METHOD_FORGOT_PASSWORD = "forgot_password";
    static final String METHOD_CHANGE_PASSWORD = "change_password";
    static final String METHOD_ORDER_CANCEL = "cancel_order";
    /**
     * A value containing a slash resolves to a nested path, so this one ends in
     * /v3/profile/update.
     */
    static final String METHOD_UPDATE_PROFILE = "profile/update";
    static final String METHOD_PROFILE = "profile";

    static final String METHOD_GET_FAQ = "faq";
    static final String METHOD_PAGE = "content";
    static final String METHOD_CONTENTS = "contents";

    static final String METHOD_NEW_STORES = "new_stores";
    static final String METHOD_STORES = "stores";
    static final String METHOD_STORE = "store";
    static final String METHOD_STORE_SLIDERS = "store/sliders";
    /**
     * This has the same value as METHOD_CATEGORIES, so only the proxy's base URL can make the two
     * requests differ.
     */
    static final String METHOD_STORE_CATEGORIES = "categories";
    static final String METHOD_STORE_PAGES = "store/pages";
    static final String METHOD_STORE_FILTER = "store/filters";
    static final String METHOD_STORE_PRODUCTS = "store/products";
    static final String METHOD_CATEGORY_FILTER = "category/filters";
    static final String METHOD_CUSTOM_LIST = "custom/products";



    /**
     * getSearchSuggestions in Apis spells this path as a literal, so a change here does not reach
     * that call.
     */
    static final String METHOD_SEARCH_SUGGESTIONS = "search_suggestion";
}
