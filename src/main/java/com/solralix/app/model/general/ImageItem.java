/*
 * Parcelable holder of three image URLs. The no-argument constructor starts every URL as "", while
 * the three-argument constructor and the setters store values as given, null included. The getters
 * then turn null into "", so callers get a string either way.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Image URLs in three sizes. The getters never return null: a missing URL reads as an empty
 * string.
 */
public class ImageItem implements Parcelable {

    /**
     * Android finds this static field by its name CREATOR when unparcelling; createFromParcel
     * hands off to the Parcel constructor.
     */
    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
    private String small;
    private String medium;
    private String large;

    public ImageItem() {
        this.small = "";
        this.medium = "";
        this.large = "";
    }

    /**
     * Null arguments are kept as null here; only the getters map them to "".
     */
    public ImageItem(String small, String medium, String large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    /**
     * Read order must match writeToParcel: small, medium, large.
     */
    protected ImageItem(Parcel in) {
        small = in.readString();
        medium = in.readString();
        large = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLarge() {
        return large == null ? "" : large;
    }

    public String getMedium() {
        return medium == null ? "" : medium;
    }

    public String getSmall() {
        return small == null ? "" : small;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps a null as null, so readString gives it back as null after the round
        // trip and the getters still return "".
        dest.writeString(small);
        dest.writeString(medium);
        dest.writeString(large);
    }
}
