/*
 * Six distinct int codes, 0 to 5. DEFAULT is 0, the value an unset int field holds.
 */
package com.solralix.app.model.staticClasses;

public class ProductListType {
    public static final int DEFAULT = 0;
    public static final int CATEGORY = 1;
    public static final int BRAND = 2;
    public static final int SEARCH = 3;
    public static final int CUSTOM = 4;
    public static final int STORE = 5;
}
