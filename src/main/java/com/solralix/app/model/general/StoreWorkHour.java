/*
 * Describes one day's opening hours for a store: a day-of-week number, open and close times as
 * strings, and a closed flag. The only declared constructor reads from a Parcel, so Java adds no
 * no-argument constructor. New instances come from CREATOR or from code that can build objects
 * without one. The setters let callers change any field after the object is created.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreWorkHour implements Parcelable {
    private String id;
    private String store_id;
    /**
     * Nothing here checks the range of this value; any int is kept and goes through parcelling
     * unchanged.
     */
    private int dayofweek;
    private String opentime;
    private String closetime;
    private boolean closed;

    /**
     * Reads two strings, the day int, the two time strings and then the closed flag, in the order
     * writeToParcel writes them. A flag byte other than 0 reads back as true.
     */
    protected StoreWorkHour(Parcel in) {
        id = in.readString();
        store_id = in.readString();
        dayofweek = in.readInt();
        opentime = in.readString();
        closetime = in.readString();
        closed = in.readByte() != 0;
    }

    public static final Creator<StoreWorkHour> CREATOR = new Creator<StoreWorkHour>() {
        @Override
        public StoreWorkHour createFromParcel(Parcel in) {
            return new StoreWorkHour(in);
        }

        @Override
        public StoreWorkHour[] newArray(int size) {
            return new StoreWorkHour[size];
        }
    };

    public String getClosetime() {
        return closetime;
    }

    public int getDayofweek() {
        return dayofweek;
    }

    public String getId() {
        return id;
    }

    public String getOpentime() {
        return opentime;
    }

    public String getStore_id() {
        return store_id;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setClosetime(String closetime) {
        this.closetime = closetime;
    }

    public void setDayofweek(int dayofweek) {
        this.dayofweek = dayofweek;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(store_id);
        dest.writeInt(dayofweek);
        dest.writeString(opentime);
        dest.writeString(closetime);
        dest.writeByte((byte) (closed ? 1 : 0));
    }
}
