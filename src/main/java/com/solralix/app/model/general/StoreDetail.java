/*
 * Holds one page of a store listing, the page's stores plus total, current and hasNext, and moves
 * it between components as a Parcelable. hasNext is mapped from the JSON key has-next.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StoreDetail implements Parcelable {
    /**
     * No field has an initializer and there is no public constructor, so any value never supplied
     * stays 0, false or null. getStore can therefore return null.
     */
    private int total;
    private int current;
    private ArrayList<Store> store;

    @SerializedName("has-next")
    private boolean hasNext;

    /**
     * Reads total, current, the store list and the hasNext byte in the same order writeToParcel
     * writes them.
     */
    protected StoreDetail(Parcel in) {
        total = in.readInt();
        current = in.readInt();
        store = in.createTypedArrayList(Store.CREATOR);
        hasNext = in.readByte() != 0;
    }

    public static final Creator<StoreDetail> CREATOR = new Creator<StoreDetail>() {
        @Override
        public StoreDetail createFromParcel(Parcel in) {
            return new StoreDetail(in);
        }

        @Override
        public StoreDetail[] newArray(int size) {
            return new StoreDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(current);
        dest.writeTypedList(store);
        dest.writeByte((byte) (hasNext ? 1 : 0));
    }

    public int getCurrent() {
        return current;
    }

    public ArrayList<Store> getStore() {
        return store;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setStore(ArrayList<Store> store) {
        this.store = store;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
