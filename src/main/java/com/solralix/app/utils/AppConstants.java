/*
 * Holds shared values: theme codes, broadcast actions, intent extra keys, request codes, screen
 * width thresholds, order status strings and server keywords. The two receivers match incoming
 * broadcasts against ACTION_LOGIN and RESTART_ACTIVITY. AppUtils reads the tablet width thresholds
 * to pick column counts and the order status strings to pick status texts.
 */
package com.solralix.app.utils;

public class AppConstants {

    /**
     * Dialog theme
     */
    public static final int THEME_LIGHT = 0;
    /**
     * Theme codes are distinct ints, so one stored value selects exactly one theme.
     */
    public static final int THEME_DARK = 1;
    public static final int THEME_SYSTEM = 2;

    /**
     * Utility
     */
    public static final int SPLASH_SCREEN = 101;
    public static final int FCM_NOTIFICATION_RECIEVED = 102;
    public static final String LANG_TM = "tm";
    public static final String LANG_RU = "ru";
    public static final String LANG_TK = "tk";
    public static final String DB_NAME = "solralix";
    public static final String MARKET = "market";
    public static final String REGION_AG = "ag";
    public static String GENDER_MALE = "male";
    public static String GENDER_FEMALE = "female";
    /**
     * LoginReceiver recreates its activity when a broadcast carries this action.
     */
    public final static String ACTION_LOGIN = "action_login";
    public final static String HANDLE_BACK_PRESS = "handle_back_press";
    /**
     * LanguageChangeReceiver restarts the app at HomeActivity in a cleared task when a broadcast
     * carries this action.
     */
    public final static String RESTART_ACTIVITY = "solralix_restart";
    public final static String REFRESH_FMS_TOKEN = "refresh_fms_token";
    public final static String REFRESH_DATA = "refresh_data";
    /**
     * Matches an eight-digit number whose first digit is 1 to 6; for example, 61234567 matches,
     * but 71234567 and 6123456 do not.
     */
    public static final String PHONE_REGEX = "[1-6]{1}[0-9]{7}";

    /**
     * Codes
     */
    public static final String SUCCESS = "SUCCESS";
    public static final String BLOCKED_CODE = "403";

    /**
     * Intent extras
     */
    public static final String SORT = "sort";
    public static final String CATEGORY = "category";
    public static final String STORE = "store";
    public static final String BRAND = "brands";
    public static final String PRICE_RANGE = "price_range";
    public static final String ATTRIBUTES = "attributes";
    public static final String OPTIONS = "options";

    /**
     * Custom values
     */
    public static final int ADDRESS_LIMIT = 4;
    public static final int NOTIFICATION_CHANNEL_ID = 11244;
    /**
     * A value in dp: calculateNoOfColumns picks the 7-inch column count for widths from 600 up to
     * 767 dp.
     */
    public static final int TAB_7_WIDTH = 600;
    public static final int RECOMMENDED_TIME_LIMIT = 20;
    public static final int PASSWORD_MIN_LENGTH = 5;
    public static final int STORY_BANNER_DELAY = 8;
    /**
     * A value in dp: calculateNoOfColumns picks the largest-screen column count at 768 dp or more,
     * and this check runs before the 600 dp one.
     */
    public static final int TAB_8_9_10_WIDTH = 768;

    /**
     * Start activity for results
     */
    public static final int REQ_GENERAL = 100;
    public static final int REQ_LOGIN = 102;
    public static final int REQ_ADD_ITEM = 103;
    public static final int REQ_CATEGORIES = 104;
    public static final int REQ_BRANDS = 105;
    public static final int REQ_SEARCH = 106;

    /**
     * Formats
     */
    public static String DATE_FORMAT = "dd.MM.yyyy";

    /**
     * ORDER STATUS KEYWORDS
     */
    static final String ORDER_STATUS_WAITING_TRANSACTION = "WAITING_TRANSACTION";
    static final String ORDER_STATUS_UNREACHABLE = "UNREACHABLE";
    static final String ORDER_STATUS_CANCELED = "CANCELED";
    static final String ORDER_STATUS_PENDING = "PENDING";
    static final String ORDER_STATUS_ACCEPTED = "ACCEPTED";
    static final String ORDER_STATUS_CONFIRMED = "CONFIRMED";
    static final String ORDER_STATUS_SHIPPED = "SHIPPED";
    static final String ORDER_STATUS_SUPPLYING = "SUPPLYING";
    static final String ORDER_STATUS_DELIVERED = "DELIVERED";

    /**
     * STATIC CONTENT KEYWORDS
     */
    public static final String PAGE_KEYWORD_DELIVERY_AND_PAYMENT = "DELIVERY_AND_PAYMENT";
    public static final String PAGE_KEYWORD_DELIVERY_AND_PAYMENT_SHORT = "DELIVERY_AND_PAYMENT_SHORT";
    public static final String PAGE_KEYWORD_ABOUT_US = "ABOUT_US";
    public static final String PAGE_KEYWORD_PRIVACY_POLICY = "PRIVACY_POLICY";

    /**
     * Post Keywords
     */
    public static final String ACTION_SEND_CODE = "send-confirmation-code";
    public static final String ACTION_CONFIRM_CODE = "confirm-confirmation-code";
    public static final String ACTION_CHANGE_PASSWORD = "change-password";

}
