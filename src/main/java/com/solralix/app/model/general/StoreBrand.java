/*
 * Parcelable brand with an int id, a name and a selected flag; the selected flag is the only field
 * with a setter. The only constructor reads from a Parcel, and ListItem.convertBrands copies the
 * id (as a string), name and selected flag into pick-list rows.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A brand offered as a filter choice for store products. selected holds the user's choice.
 */
public class StoreBrand implements Parcelable {

    public static final Creator<StoreBrand> CREATOR = new Creator<StoreBrand>() {
        @Override
        public StoreBrand createFromParcel(Parcel in) {
            return new StoreBrand(in);
        }

        @Override
        public StoreBrand[] newArray(int size) {
            return new StoreBrand[size];
        }
    };
    private int id;
    private String name;
    private boolean selected;

    /**
     * Read order must match writeToParcel: id, name, selected.
     */
    protected StoreBrand(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // The flag travels as one byte, and any nonzero byte reads as true.
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // Writes 1 for selected and 0 otherwise, which the Parcel constructor reads back with its
        // nonzero check.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
