/*
 * Holds one selectable attribute option as a Parcelable: an int id, a localized name, a sort order
 * and a selected flag. Gson maps the sort order from the JSON key "sort-order". The Parcel order
 * is id, name, sortOrder, selected, and it must be the same on both sides.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttributeValue implements Parcelable {
    private int id;
    private LangItem name;
    @SerializedName("sort-order")
    private int sortOrder;
    /**
     * Attribute.setSelectedValues and generateSelectedValues change and read this flag. In a
     * Parcel it is stored as one byte, 1 or 0.
     */
    private boolean selected;


    /**
     * The name starts as an empty LangItem rather than null, so name lookups on a default value do
     * not hit a null.
     */
    public AttributeValue() {
        this.id = 0;
        this.name = new LangItem();
        this.sortOrder = 0;
        this.selected = false;
    }

    /**
     * Reads in the order writeToParcel writes. Any nonzero byte becomes true.
     */
    protected AttributeValue(Parcel in) {
        id = in.readInt();
        name = in.readParcelable(LangItem.class.getClassLoader());
        sortOrder = in.readInt();
        selected = in.readByte() != 0;
    }

    public static final Creator<AttributeValue> CREATOR = new Creator<AttributeValue>() {
        @Override
        public AttributeValue createFromParcel(Parcel in) {
            return new AttributeValue(in);
        }

        @Override
        public AttributeValue[] newArray(int size) {
            return new AttributeValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public LangItem getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(LangItem name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(name, flags);
        dest.writeInt(sortOrder);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
