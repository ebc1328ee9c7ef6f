/*
 * Pairs an option id with a chosen value id, sent as the JSON keys "id" and "value-id", and
 * carries both as two ints in a Parcel.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelectedOptionValue implements Parcelable {

    public static final Creator<SelectedOptionValue> CREATOR = new Creator<SelectedOptionValue>() {
        @Override
        public SelectedOptionValue createFromParcel(Parcel in) {
            return new SelectedOptionValue(in);
        }

        @Override
        public SelectedOptionValue[] newArray(int size) {
            return new SelectedOptionValue[size];
        }
    };

    private int id;
    @SerializedName("value-id")
    private int valueId;

    public SelectedOptionValue(int id, int valueId) {
        this.id = id;
        this.valueId = valueId;
    }

    /**
     * Reads id and then valueId, matching the order in writeToParcel.
     */
    protected SelectedOptionValue(Parcel in) {
        id = in.readInt();
        valueId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public int getValueId() {
        return valueId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValueId(int valueId) {
        this.valueId = valueId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(valueId);
    }
}
