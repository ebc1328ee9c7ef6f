/*
 * A Parcelable product variation holding a code, an image string, a selected flag and an
 * out-of-stock flag. The out-of-stock flag is read from the JSON key "out-of-stock" through
 * SerializedName. The parcel constructor reads the four fields in the same order writeToParcel
 * writes them.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Variation implements Parcelable {
    private String code;
    private String image;
    private boolean selected;
    @SerializedName("out-of-stock")
    private boolean outofStock;

    /**
     * Reads code, image, selected, outofStock; this must stay matched to writeToParcel's order.
     */
    protected Variation(Parcel in) {
        code = in.readString();
        image = in.readString();
        selected = in.readByte() != 0;
        outofStock = in.readByte() != 0;
    }

    /**
     * outofStock is not a parameter, so variations built here stay in stock (false) until
     * setOutofStock is called.
     */
    public Variation(String code, String image, boolean selected) {
        this.code = code;
        this.image = image;
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(image);
        // Booleans go into the parcel as single bytes, 1 for true and 0 for false; the reader
        // treats any nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (outofStock ? 1 : 0));
    }

    public static final Creator<Variation> CREATOR = new Creator<Variation>() {
        @Override
        public Variation createFromParcel(Parcel in) {
            return new Variation(in);
        }

        @Override
        public Variation[] newArray(int size) {
            return new Variation[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public boolean isOutofStock() {
        return outofStock;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOutofStock(boolean outofStock) {
        this.outofStock = outofStock;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
