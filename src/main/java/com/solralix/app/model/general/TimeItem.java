/*
 * A Parcelable time slot pairing a time string with a date string, plus an active flag and a
 * selected flag; the getters return "" in place of null strings.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeItem implements Parcelable {
    private String time;
    private String date;
    private boolean active;
    private boolean selected;

    /**
     * Must read time, date, active, selected in the same order writeToParcel writes them.
     */
    protected TimeItem(Parcel in) {
        time = in.readString();
        date = in.readString();
        active = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    /**
     * Slots made this way start active and unselected. The three-argument form lets the caller
     * choose active.
     */
    public TimeItem(String time, String date) {
        this.time = time;
        this.date = date;
        this.active = true;
        this.selected = false;
    }

    public TimeItem(String time, String date, boolean active) {
        this.time = time;
        this.date = date;
        this.active = active;
        this.selected = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(date);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<TimeItem> CREATOR = new Creator<TimeItem>() {
        @Override
        public TimeItem createFromParcel(Parcel in) {
            return new TimeItem(in);
        }

        @Override
        public TimeItem[] newArray(int size) {
            return new TimeItem[size];
        }
    };

    /**
     * Returns "" instead of null, so callers can compare or display the value without null checks.
     */
    public String getDate() {
        return date == null ? "" : date;
    }

    public String getTime() {
        return time == null ? "" : time;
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

    public void setDate(String date) {
        this.date = date;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
