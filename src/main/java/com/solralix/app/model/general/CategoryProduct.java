/*
 * Groups products under one category with a localised name, an id and an optional priority. It
 * moves the whole group, every Product included, through a Parcel.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CategoryProduct implements Parcelable {
    public static final Creator<CategoryProduct> CREATOR = new Creator<CategoryProduct>() {
        @Override
        public CategoryProduct createFromParcel(Parcel source) {
            return new CategoryProduct(source);
        }

        @Override
        public CategoryProduct[] newArray(int size) {
            return new CategoryProduct[size];
        }
    };
    private LangItem name;
    private String id;
    /**
     * Uses Integer rather than int so an absent priority can be told apart from zero. The parcel
     * code keeps that distinction.
     */
    private Integer priority;
    private ArrayList<Product> products;

    public CategoryProduct(LangItem name, String id, Integer priority, ArrayList<Product> products) {
        this.name = name;
        this.id = id;
        this.priority = priority;
        this.products = products;
    }

    protected CategoryProduct(Parcel in) {
        this.name = in.readParcelable(LangItem.class.getClassLoader());
        this.id = in.readString();
        // Reads the presence byte first. A 0 means null and no int follows; any other value means
        // the next int is the priority.
        this.priority = in.readByte() == 0 ? null : in.readInt();
        this.products = in.createTypedArrayList(Product.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.name, flags);
        dest.writeString(this.id);
        // Writes a presence byte ahead of the value so that null survives the trip. For example,
        // null becomes just byte 0, while priority 5 becomes byte 1 followed by int 5.
        if (this.priority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priority);
        }
        dest.writeTypedList(this.products);
    }

    public String getId() {
        return id;
    }

    public LangItem getName() {
        return name;
    }

    public Integer getPriority() {
        return priority;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(LangItem name) {
        this.name = name;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }
}
