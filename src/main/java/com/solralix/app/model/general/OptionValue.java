package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a store product option. The prices are what the value adds to the product's
 * prices. selected holds the user's choice; disabled values cannot be chosen.
 */
public class OptionValue implements Parcelable {

    public static final Creator<OptionValue> CREATOR = new Creator<OptionValue>() {
        @Override
        public OptionValue createFromParcel(Parcel in) {
            return new OptionValue(in);
        }

        @Override
        public OptionValue[] newArray(int size) {
            return new OptionValue[size];
        }
    };
    private int id;
    private int valueId;
    private LangItem name;
    private int salePrice;
    private int oldPrice;
    private boolean disabled;
    @SerializedName("default")
    private boolean defaultValue;
    private boolean selected;

    /**
     * Read order must match writeToParcel: id, valueId, name, salePrice, oldPrice, then the three
     * flags disabled, defaultValue and selected, one byte each.
     */
    protected OptionValue(Parcel in) {
        id = in.readInt();
        valueId = in.readInt();
        name = in.readParcelable(LangItem.class.getClassLoader());
        salePrice = in.readInt();
        oldPrice = in.readInt();
        disabled = in.readByte() != 0;
        defaultValue = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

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

    public int getOldPrice() {
        return oldPrice;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getValueId() {
        return valueId;
    }

    public boolean isDefault() {
        return defaultValue;
    }

    public boolean isDisabled() {
        return disabled;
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
        dest.writeInt(valueId);
        dest.writeParcelable(name, flags);
        dest.writeInt(salePrice);
        dest.writeInt(oldPrice);
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeByte((byte) (defaultValue ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
