/*
 * Four distinct int codes, 1 to 4, that identify home item types.
 */
package com.solralix.app.model.staticClasses;

public class HomeItemType {

    public static final int PRODUCT = 1;
    public static final int TITLE = 2;
    public static final int BANNER = 3;
    public static final int STORY_GROUP = 4;
}
