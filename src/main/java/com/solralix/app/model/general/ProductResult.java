/*
 * Holds one page of a product listing: counts, the product list, brand and category lists, a
 * Filter and a has-next flag read from "has-next". It is Parcelable so that a result can be handed
 * between Android components. Fields are written and read in one fixed order.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductResult implements Parcelable {

    public static final Creator<ProductResult> CREATOR = new Creator<ProductResult>() {
        @Override
        public ProductResult createFromParcel(Parcel in) {
            return new ProductResult(in);
        }

        @Override
        public ProductResult[] newArray(int size) {
            return new ProductResult[size];
        }
    };
    private int total;
    private int current;
    private List<Product> products;
    private List<Brand> brands;
    private List<Category> categories;
    private Filter filters;
    @SerializedName("has-next")
    private boolean hasNext;

    /**
     * Starts with empty lists and hasNext false, leaving total and current at 0 and filters null.
     */
    public ProductResult() {
        this.products = new ArrayList<>();
        this.brands = new ArrayList<>();
        this.categories = new ArrayList<>();
        this.hasNext = false;
    }

    protected ProductResult(Parcel in) {
        total = in.readInt();
        current = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given a null list, for example
        // after setProducts(null).
        products = in.createTypedArrayList(Product.CREATOR);
        brands = in.createTypedArrayList(Brand.CREATOR);
        categories = in.createTypedArrayList(Category.CREATOR);
        // readParcelable returns null when filters was null at write time, which is the state the
        // no-argument constructor leaves.
        filters = in.readParcelable(Filter.class.getClassLoader());
        hasNext = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public int getCurrent() {
        return current;
    }

    public Filter getFilters() {
        return filters;
    }

    public List<Product> getProducts() {
        return products;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setFilters(Filter filters) {
        this.filters = filters;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(current);
        // The lists are written before filters and the flag. The Parcel constructor must read them
        // in this same order, or every later field is read wrongly.
        dest.writeTypedList(products);
        dest.writeTypedList(brands);
        dest.writeTypedList(categories);
        dest.writeParcelable(filters, flags);
        dest.writeByte((byte) (hasNext ? 1 : 0));
    }
}
