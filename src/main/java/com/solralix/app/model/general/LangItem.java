package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text in the app's two content languages, Turkmen (tm) and Russian (ru). The getters never
 * return null: a missing text reads as an empty string.
 */
public class LangItem implements Parcelable {

    public static final Creator<LangItem> CREATOR = new Creator<LangItem>() {
        @Override
        public LangItem createFromParcel(Parcel in) {
            return new LangItem(in);
        }

        @Override
        public LangItem[] newArray(int size) {
            return new LangItem[size];
        }
    };
    private String tm;
    private String ru;

    public LangItem() {
        this.tm = "";
        this.ru = "";
    }

    public LangItem(String tm, String ru) {
        this.tm = tm;
        this.ru = ru;
    }

    /**
     * Read order must match writeToParcel: tm, then ru.
     */
    protected LangItem(Parcel in) {
        tm = in.readString();
        ru = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the exact value "tm" selects the Turkmen text. Any other language gets the Russian one.
     */
    public String getByLang(String lang) {
        return lang.equals("tm") ? getTm() : getRu();
    }

    public String getRu() {
        return ru == null ? "" : ru;
    }

    public String getTm() {
        return tm == null ? "" : tm;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tm);
        dest.writeString(ru);
    }
}
