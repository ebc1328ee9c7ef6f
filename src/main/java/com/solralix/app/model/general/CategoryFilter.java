/*
 * Pairs a category list with a Filter so the two travel together through a Parcel, with categories
 * written and read first.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CategoryFilter implements Parcelable {
    public static final Creator<CategoryFilter> CREATOR = new Creator<CategoryFilter>() {
        @Override
        public CategoryFilter createFromParcel(Parcel source) {
            return new CategoryFilter(source);
        }

        @Override
        public CategoryFilter[] newArray(int size) {
            return new CategoryFilter[size];
        }
    };
    private ArrayList<Category> categories;
    private Filter filters;

    /**
     * This is the only constructor, so in the shown code an instance comes only from CREATOR.
     * Either field comes back null if null was written.
     */
    protected CategoryFilter(Parcel in) {
        this.categories = in.createTypedArrayList(Category.CREATOR);
        this.filters = in.readParcelable(Filter.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.categories);
        dest.writeParcelable(this.filters, flags);
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public Filter getFilters() {
        return filters;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public void setFilters(Filter filters) {
        this.filters = filters;
    }
}
