package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * An option or attribute id with the ids of its chosen values, as sent in a product filter.
 */
public class OptionFilter implements Parcelable {

    public static final Creator<OptionFilter> CREATOR = new Creator<OptionFilter>() {
        @Override
        public OptionFilter createFromParcel(Parcel in) {
            return new OptionFilter(in);
        }

        @Override
        public OptionFilter[] newArray(int size) {
            return new OptionFilter[size];
        }
    };
    private int id;
    private ArrayList<Integer> values;

    /**
     * The id starts at 0, which marks a filter with no chosen value, and the values list empty.
     */
    public OptionFilter() {
        this.id = 0;
        this.values = new ArrayList<>();
    }

    /**
     * Read order must match writeToParcel: id, then values.
     */
    protected OptionFilter(Parcel in) {
        id = in.readInt();
        values = new ArrayList<>();
        in.readList(values, Integer.class.getClassLoader());
    }

    public void addValue(int value) {
        values.add(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeList(values);
    }
}
