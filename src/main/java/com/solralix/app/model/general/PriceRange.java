/*
 * Carries an integer from/to pair between Android components as a Parcelable, written and read as
 * two ints in a fixed order.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceRange implements Parcelable {

    public static final Creator<PriceRange> CREATOR = new Creator<PriceRange>() {
        @Override
        public PriceRange createFromParcel(Parcel in) {
            return new PriceRange(in);
        }

        @Override
        public PriceRange[] newArray(int size) {
            return new PriceRange[size];
        }
    };

    private int from;
    private int to;

    public PriceRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    /**
     * Must read from and then to, matching the order in writeToParcel.
     */
    protected PriceRange(Parcel in) {
        from = in.readInt();
        to = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFrom() {
        return from;
    }

    /**
     * Adds the two bounds, so from 100 and to 250 gives 350. Int addition wraps without an error
     * when the sum exceeds the int range.
     */
    public int getSum() {
        return from + to;
    }

    public int getTo() {
        return to;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setTo(int to) {
        this.to = to;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(from);
        dest.writeInt(to);
    }
}
