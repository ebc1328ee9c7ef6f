/*
 * Uppercase string codes that tag where a product list or view comes from. Some constant names
 * differ from their values, so string comparisons must use the values.
 */
package com.solralix.app.model.staticClasses;

public class ProductSourceType {
    public static final String DEFAULT = "DEFAULT";
    /**
     * The value is "CATEGORY", not "CATEGORY_LIST".
     */
    public static final String CATEGORY_LIST = "CATEGORY";
    public static final String BRAND_LIST = "BRAND";
    public static final String STORE_LIST = "STORE";
    public static final String SEARCH = "SEARCH";
    /**
     * The value is "HOME", not "HOME_PAGE".
     */
    public static final String HOME_PAGE = "HOME";
    public static final String WISHLIST = "WISHLIST";
    public static final String STORY = "STORY";
    /**
     * The value is "SIMILAR", without the PRODUCT prefix.
     */
    public static final String PRODUCT_SIMILAR = "SIMILAR";
    public static final String POPUP = "POPUP";
    public static final String BANNER = "BANNER";
    public static final String SLIDER = "SLIDER";
    public static final String CHECKOUT_ZONE = "CHECKOUT_ZONE";
    public static final String ORDER = "ORDER";
    public static final String NOTIFICATION = "NOTIFICATION";

}
