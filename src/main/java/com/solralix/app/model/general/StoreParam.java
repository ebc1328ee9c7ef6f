/*
 * Holds a key with two name strings and parcels them as three strings.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreParam implements Parcelable {
    /**
     * These fields default to empty strings for objects made with the no-argument constructor.
     */
    private String key = "";
    private String name_ru = "";
    private String name_tm = "";


    /**
     * Reads name_tm before name_ru, the same order writeToParcel uses, which differs from the
     * field declaration order. Swapping only one side would exchange the two names.
     */
    protected StoreParam(Parcel in) {
        key = in.readString();
        name_tm = in.readString();
        name_ru = in.readString();
    }

    public StoreParam() {
    }

    public static final Creator<StoreParam> CREATOR = new Creator<StoreParam>() {
        @Override
        public StoreParam createFromParcel(Parcel in) {
            return new StoreParam(in);
        }

        @Override
        public StoreParam[] newArray(int size) {
            return new StoreParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name_tm);
        dest.writeString(name_ru);
    }

    public String getKey() {
        return key;
    }

    public String getName_ru() {
        return name_ru;
    }

    public String getName_tm() {
        return name_tm;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName_ru(String name_ru) {
        this.name_ru = name_ru;
    }

    public void setName_tm(String name_tm) {
        this.name_tm = name_tm;
    }
}
