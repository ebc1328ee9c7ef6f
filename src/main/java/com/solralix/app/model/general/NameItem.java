package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A name in Turkmen (tm) and Russian (ru), as used by the key and value of a product spec.
 */
public class NameItem implements Parcelable {

    public static final Creator<NameItem> CREATOR = new Creator<NameItem>() {
        @Override
        public NameItem createFromParcel(Parcel in) {
            return new NameItem(in);
        }

        @Override
        public NameItem[] newArray(int size) {
            return new NameItem[size];
        }
    };
    private String tm;
    private String ru;

    /**
     * Read order must match writeToParcel: tm, then ru.
     */
    protected NameItem(Parcel in) {
        tm = in.readString();
        ru = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the exact value "tm" selects the Turkmen name. Any other language gets the Russian one.
     */
    public String getByLang(String lang) {
        return lang.equals("tm") ? tm : ru;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tm);
        dest.writeString(ru);
    }
}
