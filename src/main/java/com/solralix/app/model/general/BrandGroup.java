/*
 * Collects brands under one category as a Parcelable. The public constructor takes the first Brand
 * and copies that brand's category name, id and priority into the group. addBrand appends further
 * brands without checking their category. The Parcel order is brands, name, categoryId, priority.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BrandGroup implements Parcelable {
    private ArrayList<Brand> brands;
    private LangItem name;
    private String categoryId;
    private int priority;

    protected BrandGroup(Parcel in) {
        brands = in.createTypedArrayList(Brand.CREATOR);
        name = in.readParcelable(LangItem.class.getClassLoader());
        categoryId = in.readString();
        priority = in.readInt();
    }

    /**
     * The name is built from the brand's Tm and Ru category names in that argument order. The
     * category id and priority come only from this first brand.
     */
    public BrandGroup(Brand brand) {
        this.brands = new ArrayList<Brand>();
        this.addBrand(brand);
        this.name = new LangItem(brand.getCategoryNameTm(), brand.getCategoryNameRu());
        this.categoryId = brand.getCategoryId();
        this.priority = brand.getCategoryPriority();
    }



    public static final Creator<BrandGroup> CREATOR = new Creator<BrandGroup>() {
        @Override
        public BrandGroup createFromParcel(Parcel in) {
            return new BrandGroup(in);
        }

        @Override
        public BrandGroup[] newArray(int size) {
            return new BrandGroup[size];
        }
    };

    /**
     * Appends with no duplicate or category check.
     */
    public void addBrand(Brand brand) {
        brands.add(brand);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change the group.
     */
    public List<Brand> getBrands() {
        return brands;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public LangItem getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public void setBrands(ArrayList<Brand> brands) {
        this.brands = brands;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(LangItem name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor's reads.
        dest.writeTypedList(brands);
        dest.writeParcelable(name, flags);
        dest.writeString(categoryId);
        dest.writeInt(priority);
    }
}
