/*
 * Lowercase string codes for slider types. These differ in case from the uppercase
 * ProductSourceType values, so case-sensitive equals checks do not match across the two.
 */
package com.solralix.app.model.staticClasses;

public class SliderType {
    public static final String STATIC = "static";
    public static final String BRAND = "brand";
    public static final String STORE = "store";
    public static final String PRODUCT = "product";
    public static final String CATEGORY = "category";
    public static final String CUSTOM = "custom";
    public static final String ORDER = "order";
    public static final String SEARCH = "search";
    public static final String URL = "url";

}
