/*
 * Holds a plain pair of an int key and a String value that can pass through a Parcel, written and
 * read back with the key first.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class DataValue implements Parcelable {
    public static final Creator<DataValue> CREATOR = new Creator<DataValue>() {
        @Override
        public DataValue createFromParcel(Parcel source) {
            return new DataValue(source);
        }

        @Override
        public DataValue[] newArray(int size) {
            return new DataValue[size];
        }
    };
    private int key;
    private String value;

    public DataValue(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Mirrors writeToParcel: the int key, then the string value. A null value is written and read
     * back as null.
     */
    protected DataValue(Parcel in) {
        this.key = in.readInt();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.key);
        dest.writeString(this.value);
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
