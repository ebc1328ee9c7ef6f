/*
 * Holds one string value tied to a store and an info key, along with its own id, and carries it
 * between Android components as a Parcel. The default constructor fills all four fields with empty
 * strings. The parcel constructor reads the four strings back in the order writeToParcel writes
 * them: id, store_id, store_info_key, value.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreParamValue implements Parcelable {
    private String id;
    private String store_id;
    private String store_info_key;
    private String value;

    /**
     * Starts every field as an empty string, so the getters return non-null until a setter is
     * given null.
     */
    public StoreParamValue(){
        id="";
        store_id="";
        store_info_key = "";
        value = "";
    }

    /**
     * The reads must follow writeToParcel's order. All four values are strings, so swapping two
     * reads would not fail; it would silently put values in the wrong fields.
     */
    protected StoreParamValue(Parcel in) {
        id = in.readString();
        store_id = in.readString();
        store_info_key = in.readString();
        value = in.readString();
    }

    public static final Creator<StoreParamValue> CREATOR = new Creator<StoreParamValue>() {
        @Override
        public StoreParamValue createFromParcel(Parcel in) {
            return new StoreParamValue(in);
        }

        @Override
        public StoreParamValue[] newArray(int size) {
            return new StoreParamValue[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_info_key() {
        return store_info_key;
    }

    public String getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_info_key(String store_info_key) {
        this.store_info_key = store_info_key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(store_id);
        dest.writeString(store_info_key);
        dest.writeString(value);
    }
}
