/*
 * Holds a Parcelable group record with an id, name_ru, name_tm and sort_order. The no-arg
 * constructor starts every string as "" and the sort order at 0. Parcel reads and writes both use
 * the order id, name_tm, name_ru, sort_order, so name_tm comes before name_ru there, unlike the
 * field declarations. Both methods must change together.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class AttributeGroup implements Parcelable {
    private String id;
    private String name_ru;
    private String name_tm;
    private int sort_order;

    /**
     * Strings start as "" rather than null, so the getters return non-null values unless a setter
     * is given null.
     */
    public AttributeGroup() {
        this.id = "";
        this.name_ru = "";
        this.name_tm = "";
        this.sort_order = 0;
    }

    /**
     * Must match writeToParcel exactly: id, name_tm, name_ru, sort_order. If two strings are
     * swapped, the two names are silently exchanged.
     */
    protected AttributeGroup(Parcel in) {
        id = in.readString();
        name_tm = in.readString();
        name_ru = in.readString();
        sort_order = in.readInt();
    }

    public static final Creator<AttributeGroup> CREATOR = new Creator<AttributeGroup>() {
        @Override
        public AttributeGroup createFromParcel(Parcel in) {
            return new AttributeGroup(in);
        }

        @Override
        public AttributeGroup[] newArray(int size) {
            return new AttributeGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName_ru() {
        return name_ru;
    }

    public String getName_tm() {
        return name_tm;
    }

    public int getSort_order() {
        return sort_order;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName_ru(String name_ru) {
        this.name_ru = name_ru;
    }

    public void setName_tm(String name_tm) {
        this.name_tm = name_tm;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name_tm);
        dest.writeString(name_ru);
        dest.writeInt(sort_order);
    }
}
