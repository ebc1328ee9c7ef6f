/*
 * Pairs a localized title with a localized value and parcels both as nested LangItem Parcelables.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class StorePageItem implements Parcelable {
    /**
     * Neither field is initialized and there is no public constructor, so both stay null unless
     * the Parcel constructor or a setter fills them.
     */
    private LangItem title;
    private LangItem value;

    /**
     * Reads title before value to mirror writeToParcel. Both use LangItem's class loader, and
     * either comes back null if it was written as null.
     */
    protected StorePageItem(Parcel in) {
        title = in.readParcelable(LangItem.class.getClassLoader());
        value = in.readParcelable(LangItem.class.getClassLoader());
    }

    public static final Creator<StorePageItem> CREATOR = new Creator<StorePageItem>() {
        @Override
        public StorePageItem createFromParcel(Parcel in) {
            return new StorePageItem(in);
        }

        @Override
        public StorePageItem[] newArray(int size) {
            return new StorePageItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(title, flags);
        dest.writeParcelable(value, flags);
    }

    public LangItem getTitle() {
        return title;
    }

    public LangItem getValue() {
        return value;
    }

    public void setTitle(LangItem title) {
        this.title = title;
    }

    public void setValue(LangItem value) {
        this.value = value;
    }
}
