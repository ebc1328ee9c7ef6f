/*
 * Holds one saved address as plain fields and moves it across Android parcels: writeToParcel
 * flattens the seven fields, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same sequence. Only regionCode and selected can be changed after construction; the other
 * fields have getters only.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved delivery address of the signed-in user. selected marks the user's default address.
 */
public class UserAddress implements Parcelable {

    /**
     * Android rebuilds instances through CREATOR; newArray only allocates, so every slot of the
     * returned array starts null.
     */
    public static final Creator<UserAddress> CREATOR = new Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel in) {
            return new UserAddress(in);
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };
    private int id;
    private String name;
    private String fullname;
    private String phone;
    private String address;
    private String regionCode;
    private boolean selected;

    public UserAddress() {
    }

    /**
     * Read order must match writeToParcel: id, name, fullname, phone, address, regionCode,
     * selected.
     */
    protected UserAddress(Parcel in) {
        id = in.readInt();
        name = in.readString();
        fullname = in.readString();
        phone = in.readString();
        address = in.readString();
        regionCode = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero, because none of the parcelled fields is a file descriptor.
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getFullname() {
        return fullname;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(fullname);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(regionCode);
        // The boolean travels as one byte, 1 for true and 0 for false; on reading, any nonzero
        // byte counts as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
