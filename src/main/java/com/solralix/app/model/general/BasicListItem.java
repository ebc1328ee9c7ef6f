/*
 * Holds a general-purpose Parcelable list row: an int key, a string value, an optional
 * description, a selected flag and an int image resource. Each constructor sets only some fields;
 * the rest keep their defaults: selected false, imgResource 0, description null. The Parcel order
 * is key, value, description, selected, imgResource.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicListItem implements Parcelable {
    private String value;
    private String description;
    /**
     * Starts false unless the four-argument constructors say otherwise.
     */
    private boolean selected = false;
    private int key;
    private int imgResource = 0;


    /**
     * Starts with key 0 and value "". description stays null, which getDescription turns into "".
     */
    public BasicListItem() {
        this.key = 0;
        this.value = "";
    }

    public BasicListItem(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Leaves selected false and description null.
     */
    public BasicListItem(int key, String value, int imgResource) {
        this.key = key;
        this.value = value;
        this.imgResource = imgResource;
    }

    /**
     * Sets the image and the selection, and leaves description null.
     */
    public BasicListItem(int key, String value, int imgResource, boolean selected) {
        this.key = key;
        this.value = value;
        this.imgResource = imgResource;
        this.selected = selected;
    }

    /**
     * Sets the description and the selection, and leaves imgResource at 0.
     */
    public BasicListItem(int key, String value, String description, boolean selected) {
        this.key = key;
        this.value = value;
        this.description = description;
        this.selected = selected;
    }

    /**
     * Must mirror writeToParcel: key, value, description, selected as a byte, then imgResource.
     */
    protected BasicListItem(Parcel in) {
        key = in.readInt();
        value = in.readString();
        description = in.readString();
        selected = in.readByte() != 0;
        imgResource = in.readInt();
    }

    public static final Creator<BasicListItem> CREATOR = new Creator<BasicListItem>() {
        @Override
        public BasicListItem createFromParcel(Parcel in) {
            return new BasicListItem(in);
        }

        @Override
        public BasicListItem[] newArray(int size) {
            return new BasicListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * A null description comes back as "". getValue has no such guard and returns null if the
     * value was set to null.
     */
    public String getDescription() {
        if (description == null)
            return "";
        return description;
    }

    public int getImgResource() {
        return imgResource;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(value);
        dest.writeString(description);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(imgResource);
    }
}
