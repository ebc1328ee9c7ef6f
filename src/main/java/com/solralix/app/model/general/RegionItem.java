/*
 * Describes one region: a localized LangItem name, a code, and active and selected flags, passed
 * between Android components as a Parcelable. The only declared constructor is the protected
 * Parcel constructor, and the setters fill in or change the fields afterwards.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class RegionItem implements Parcelable {

    public static final Creator<RegionItem> CREATOR = new Creator<RegionItem>() {
        @Override
        public RegionItem createFromParcel(Parcel in) {
            return new RegionItem(in);
        }

        @Override
        public RegionItem[] newArray(int size) {
            return new RegionItem[size];
        }
    };
    private LangItem name;
    private String code;
    private boolean active;
    private boolean selected;

    protected RegionItem(Parcel in) {
        // Reads the name as a nested Parcelable using LangItem's class loader, then the code, then
        // the two flags, each from one byte.
        name = in.readParcelable(LangItem.class.getClassLoader());
        code = in.readString();
        active = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public LangItem getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(LangItem name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(name, flags);
        dest.writeString(code);
        // The flags are written as single bytes, active before selected, matching the order the
        // reader expects.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
