/*
 * Holds the choices a product filter offers, as five lists: categories, stores, options, brands
 * and attributes. The no-arg constructor starts every list empty, while the Parcel constructor may
 * leave any of them null. That is why getCategories and the hasSelected checks guard against null.
 * Each hasSelected method scans one list for an item marked selected.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Filter implements Parcelable {
    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel source) {
            return new Filter(source);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
    private ArrayList<Category> categories;
    private ArrayList<Store> stores;
    private ArrayList<Option> options;
    private ArrayList<StoreBrand> brands;
    private ArrayList<Attribute> attributes;

    public Filter() {
        categories = new ArrayList<>();
        stores = new ArrayList<>();
        options = new ArrayList<>();
        brands = new ArrayList<>();
        attributes = new ArrayList<>();
    }

    /**
     * Reads the five lists in the same order writeToParcel writes them. A list written as null
     * comes back null rather than empty.
     */
    protected Filter(Parcel in) {
        this.categories = in.createTypedArrayList(Category.CREATOR);
        this.stores = in.createTypedArrayList(Store.CREATOR);
        this.options = in.createTypedArrayList(Option.CREATOR);
        this.brands = in.createTypedArrayList(StoreBrand.CREATOR);
        this.attributes = in.createTypedArrayList(Attribute.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.categories);
        dest.writeTypedList(this.stores);
        dest.writeTypedList(this.options);
        dest.writeTypedList(this.brands);
        dest.writeTypedList(this.attributes);
    }

    public ArrayList<Attribute> getAttributes() {
        return attributes;
    }

    public ArrayList<StoreBrand> getBrands() {
        return brands;
    }

    public ArrayList<Category> getCategories() {
        // A null list yields a new empty list that is not stored, so items added to the result are
        // lost. Use setCategories to attach a list.
        return categories == null ? new ArrayList<>() : categories;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    public ArrayList<Store> getStores() {
        return stores;
    }

    /**
     * Returns true at the first selected brand it meets. A null or empty list gives false.
     */
    public boolean hasSelectedBrands() {
        if (brands != null) {
            for (StoreBrand brand : this.brands) {
                if (brand.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: for categories [unselected, selected] it stops at the second and returns true. The
     * field is read directly rather than through getCategories, so null is checked here.
     */
    public boolean hasSelectedCategories() {
        if (categories != null) {
            for (Category category : categories) {
                if (category.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Works the same way over stores: it returns true on the first selected store, and false for a
     * null or empty list.
     */
    public boolean hasSelectedStores() {
        if (stores != null) {
            for (Store store : stores) {
                if (store.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setAttributes(ArrayList<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setBrands(ArrayList<StoreBrand> brands) {
        this.brands = brands;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public void setStores(ArrayList<Store> stores) {
        this.stores = stores;
    }
}
