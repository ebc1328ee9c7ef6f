/*
 * Holds one key, value and description triple and passes it between Android components as a
 * Parcelable. The key is usually one of the string constants below. The static getIcon maps such a
 * key to a drawable resource id without needing an instance. The Parcel constructor reads the
 * three strings in the same order that writeToParcel writes them, so the two must change together.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.solralix.app.R;

public class ParamsItem implements Parcelable {

    /**
     * These are the key constants that getIcon matches on. CONTACT holds the text "OTHER", so a
     * key must equal that text to match it.
     */
    public final static String PHONE = "PHONE";
    public final static String EMAIL = "EMAIL";
    public final static String CONTACT = "OTHER";
    public final static String ADDRESS = "ADDRESS";
    public final static String STORE_PAGE = "STORE_PAGE";
    public final static String WEBSITE = "WEBSITE";
    public final static String INSTAGRAM = "INSTAGRAM";
    public final static String IMO = "IMO";

    public static final Creator<ParamsItem> CREATOR = new Creator<ParamsItem>() {
        @Override
        public ParamsItem createFromParcel(Parcel in) {
            return new ParamsItem(in);
        }

        @Override
        public ParamsItem[] newArray(int size) {
            return new ParamsItem[size];
        }
    };

    private String key;
    private String value;
    private String description;

    /**
     * Reads key, value and description in the order writeToParcel wrote them.
     */
    protected ParamsItem(Parcel in) {
        key = in.readString();
        value = in.readString();
        description = in.readString();
    }

    /**
     * The two-argument form sets description to an empty string instead of leaving it null.
     */
    public ParamsItem(String key, String value) {
        this.key = key;
        this.value = value;
        this.description = "";
    }

    public ParamsItem(String key, String value, String description) {
        this.key = key;
        this.value = value;
        this.description = description;
    }

    /**
     * A switch on a String calls key.hashCode(), so a null key throws NullPointerException.
     * STORE_PAGE has no case of its own and, like any unknown key, falls to the default info icon.
     * EMAIL and CONTACT share the email icon.
     */
    public static int getIcon(String key) {
        switch (key) {
            case PHONE:
                return R.drawable.ic_phone;
            case EMAIL:
                return R.drawable.ic_email;
            case CONTACT:
                return R.drawable.ic_email;
            case ADDRESS:
                return R.drawable.ico_location_colored;
            case WEBSITE:
                return R.drawable.ic_web;
            case INSTAGRAM:
                return R.drawable.ic_instagram;
            case IMO:
                return R.drawable.ic_imo;
            default:
                return R.drawable.ic_info_colored;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(description);
    }
}
