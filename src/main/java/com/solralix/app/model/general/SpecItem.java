/*
 * Pairs two NameItem values, a key and a value, and carries them through Android Parcels.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecItem implements Parcelable {
    /**
     * Android uses this to recreate a SpecItem through the parcel constructor.
     */
    public static final Creator<SpecItem> CREATOR = new Creator<SpecItem>() {
        @Override
        public SpecItem createFromParcel(Parcel in) {
            return new SpecItem(in);
        }

        @Override
        public SpecItem[] newArray(int size) {
            return new SpecItem[size];
        }
    };
    private NameItem key;
    private NameItem value;

    public SpecItem(NameItem key, NameItem value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads key, then value, the order writeToParcel writes them. readParcelable returns null
     * where a null was written, so either part may be null after a round trip.
     */
    protected SpecItem(Parcel in) {
        this.key = in.readParcelable(NameItem.class.getClassLoader());
        this.value = in.readParcelable(NameItem.class.getClassLoader());
    }

    public NameItem getKey() {
        return key;
    }

    public NameItem getValue() {
        return value;
    }

    public void setKey(NameItem key) {
        this.key = key;
    }

    public void setValue(NameItem value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(key, flags);
        dest.writeParcelable(value, flags);
    }
}
