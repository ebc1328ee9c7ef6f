/*
 * Represents one selectable delivery date with a label and its list of time slots. setDates pushes
 * the date down into each slot, and unselectTimes clears the selection flag on every slot.
 * Instances travel through a Parcel, with the slots recreated through TimeItem.CREATOR.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DeliveryTime implements Parcelable {
    public static final Creator<DeliveryTime> CREATOR = new Creator<DeliveryTime>() {
        @Override
        public DeliveryTime createFromParcel(Parcel source) {
            return new DeliveryTime(source);
        }

        @Override
        public DeliveryTime[] newArray(int size) {
            return new DeliveryTime[size];
        }
    };
    /**
     * These defaults avoid nulls for an instance made with new DeliveryTime(). The Parcel
     * constructor overwrites all of them, so any null that was written comes back as null.
     */
    private int id = 0;
    private String date = "";
    private String time = "";
    private boolean selected = false;
    private LangItem text = new LangItem();
    private ArrayList<TimeItem> times = new ArrayList<>();

    public DeliveryTime() {
    }

    /**
     * The order must mirror writeToParcel: id, date, time, times, the selected flag, then text.
     */
    protected DeliveryTime(Parcel in) {
        this.id = in.readInt();
        this.date = in.readString();
        this.time = in.readString();
        this.times = in.createTypedArrayList(TimeItem.CREATOR);
        this.selected = in.readByte() != 0;
        this.text = in.readParcelable(LangItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.date);
        dest.writeString(this.time);
        dest.writeTypedList(this.times);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.text, flags);
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public LangItem getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<TimeItem> getTimes() {
        return times;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Copies this date into every slot currently in times. Call it after both date and times are
     * set, because slots added later keep whatever date they had. Example: date "D" with three
     * slots leaves all three with date "D".
     */
    public void setDates() {
        for (TimeItem time : times) {
            time.setDate(getDate());
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setText(LangItem text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimes(ArrayList<TimeItem> times) {
        this.times = times;
    }

    /**
     * Clears the flag on every slot but leaves this DeliveryTime's own selected flag as it is.
     */
    public void unselectTimes() {
        for (TimeItem item : times) {
            item.setSelected(false);
        }
    }
}
