/*
 * Groups stores under a localized name and a store type id, and can be passed as a Parcelable. A
 * group is built around one first store and grows through addStore.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StoreGroup implements Parcelable {
    private ArrayList<Store> stores;
    private LangItem name;
    private String store_type_id;

    protected StoreGroup(Parcel in) {
        stores = in.createTypedArrayList(Store.CREATOR);
        name = in.readParcelable(LangItem.class.getClassLoader());
        store_type_id = in.readString();
    }


    public static final Creator<StoreGroup> CREATOR = new Creator<StoreGroup>() {
        @Override
        public StoreGroup createFromParcel(Parcel in) {
            return new StoreGroup(in);
        }

        @Override
        public StoreGroup[] newArray(int size) {
            return new StoreGroup[size];
        }
    };

    /**
     * Seeds the group with a single store. name and store_type_id stay null until they are set.
     */
    public StoreGroup(Store data) {
        this.stores = new ArrayList<>();
        this.addStore(data);
    }

    /**
     * Creates the list on demand, because stores can be null after setStores(null) or after
     * unparceling a list written as null. A null store is appended as is.
     */
    public void addStore(Store data) {
        if (this.stores == null) {
            this.stores = new ArrayList<>();
        }
        this.stores.add(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(stores);
        dest.writeParcelable(name, flags);
        dest.writeString(store_type_id);
    }

    public LangItem getName() {
        return name;
    }

    public String getStore_type_id() {
        return store_type_id;
    }

    public ArrayList<Store> getStores() {
        return stores;
    }

    public void setName(LangItem name) {
        this.name = name;
    }

    public void setStore_type_id(String store_type_id) {
        this.store_type_id = store_type_id;
    }

    public void setStores(ArrayList<Store> stores) {
        this.stores = stores;
    }
}
