package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a business type as a Parcelable: a string id, a localized LangItem name, an image string
 * and an int priority. The only constructor shown reads from a Parcel. Its read order, id, name,
 * image, priority, must match writeToParcel.
 */
public class BusinessTypeItem implements Parcelable {
    private String id;
    private LangItem name;
    private String image;
    private int priority;

    /**
     * Reads in the same order writeToParcel writes. The name is loaded with LangItem's class
     * loader.
     */
    protected BusinessTypeItem(Parcel in) {
        id = in.readString();
        name = in.readParcelable(LangItem.class.getClassLoader());
        image = in.readString();
        priority = in.readInt();
    }


    public static final Creator<BusinessTypeItem> CREATOR = new Creator<BusinessTypeItem>() {
        @Override
        public BusinessTypeItem createFromParcel(Parcel in) {
            return new BusinessTypeItem(in);
        }

        @Override
        public BusinessTypeItem[] newArray(int size) {
            return new BusinessTypeItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public LangItem getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(LangItem name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(name, flags);
        dest.writeString(image);
        dest.writeInt(priority);
    }
}
