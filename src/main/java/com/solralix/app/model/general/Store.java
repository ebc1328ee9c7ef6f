/*
 * Holds one store's data as parsed from JSON, with Gson key names for the delivery and
 * working-hour lists, and passes it between Android components as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. The nested delivery,
 * work-hour, param, slider and category lists are rebuilt through their own CREATORs. Several
 * getters return an empty string or list in place of null. Two lookups, getParamValue and
 * getStoreDelivery, scan a list for a key or region and fall back to an empty result when nothing
 * matches.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Store implements Parcelable {
    private String id = "";
    private String image = "";
    private String name = "";
    private String description = "";
    private String store_cart_id = "";
    private boolean selected = false;
    @SerializedName("delivery_regions")
    private ArrayList<StoreDelivery> delivery = new ArrayList<>();
    @SerializedName("store_working_hours")
    private ArrayList<StoreWorkHour> storeWorkHours = new ArrayList<>();
    private ArrayList<ParamsItem> params = new ArrayList<>();
    private ArrayList<Slider> sliders = new ArrayList<>();
    private ArrayList<Category> categories = new ArrayList<>();

    /**
     * Reads fields in the same order writeToParcel writes them. A list written as null comes back
     * as null here, which is why getters such as getCategories, getParams and getSliders guard
     * against null.
     */
    protected Store(Parcel in) {
        id = in.readString();
        image = in.readString();
        name = in.readString();
        description = in.readString();
        store_cart_id = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        selected = in.readByte() != 0;
        delivery = in.createTypedArrayList(StoreDelivery.CREATOR);
        storeWorkHours = in.createTypedArrayList(StoreWorkHour.CREATOR);
        params = in.createTypedArrayList(ParamsItem.CREATOR);
        sliders = in.createTypedArrayList(Slider.CREATOR);
        categories = in.createTypedArrayList(Category.CREATOR);
    }

    public Store() {
    }

    /**
     * Appends without checking for an entry with the same region, so duplicates are kept and
     * getStoreDelivery returns the first one.
     */
    public void addStoreDelivery(StoreDelivery storeDelivery) {
        delivery.add(storeDelivery);
    }

    public void addStoreWorkHour(StoreWorkHour workHour) {
        storeWorkHours.add(workHour);
    }

    public void clearDelivery() {
        delivery.clear();
    }


    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(store_cart_id);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeTypedList(delivery);
        dest.writeTypedList(storeWorkHours);
        dest.writeTypedList(params);
        dest.writeTypedList(sliders);
        dest.writeTypedList(categories);
    }

    public ArrayList<Category> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }

    public ArrayList<StoreDelivery> getDelivery() {
        return delivery;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Scans params in order and returns the value of the first item whose key equals the argument.
     * For example, params [(a,1),(a,2)] with key "a" gives "1". An absent key or a null list gives
     * an empty string.
     */
    public String getParamValue(String key) {
        if (params != null)
            for (ParamsItem item : params)
                if (item.getKey().equals(key))
                    return item.getValue();
        return "";
    }

    public ArrayList<ParamsItem> getParams() {
        return params == null ? new ArrayList<>() : params;
    }

    public ArrayList<Slider> getSliders() {
        return sliders == null ? new ArrayList<>() : sliders;
    }

    /**
     * Returns the first delivery entry whose region equals the argument. Otherwise it returns a
     * new default StoreDelivery that is not added to the list, so a miss yields zero costs and
     * empty strings rather than null.
     */
    public StoreDelivery getStoreDelivery(String region) {
        if (getDelivery().size() > 0) {
            for (StoreDelivery storeDelivery : delivery) {
                if (storeDelivery.getRegion().equals(region)) {
                    return storeDelivery;
                }
            }
        }
        return new StoreDelivery();
    }

    public ArrayList<StoreWorkHour> getStoreWorkHours() {
        return storeWorkHours;
    }

    public String getStore_cart_id() {
        return store_cart_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public void setDelivery(ArrayList<StoreDelivery> delivery) {
        this.delivery = delivery;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(ArrayList<ParamsItem> params) {
        this.params = params;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSliders(ArrayList<Slider> sliders) {
        this.sliders = sliders;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list don't
     * affect this store. An ArrayList argument picks the more specific overload above and is
     * stored by reference instead.
     */
    public void setSliders(List<Slider> sliders) {
        this.sliders = new ArrayList<>(sliders);
    }

    public void setStoreWorkHours(ArrayList<StoreWorkHour> storeWorkHours) {
        this.storeWorkHours = storeWorkHours;
    }

    public void setStore_cart_id(String store_cart_id) {
        this.store_cart_id = store_cart_id;
    }
}
