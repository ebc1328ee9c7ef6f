/*
 * Holds the localized option name and option value name of an order line, which Gson reads from
 * the JSON keys "option-name" and "option-value-name". Both are passed between Android components
 * as nested LangItem Parcelables.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelectedOrderOption implements Parcelable {

    public static final Creator<SelectedOrderOption> CREATOR = new Creator<SelectedOrderOption>() {
        @Override
        public SelectedOrderOption createFromParcel(Parcel in) {
            return new SelectedOrderOption(in);
        }

        @Override
        public SelectedOrderOption[] newArray(int size) {
            return new SelectedOrderOption[size];
        }
    };

    @SerializedName("option-name")
    private LangItem optionName;
    @SerializedName("option-value-name")
    private LangItem valueName;

    /**
     * This is the only constructor. It reads optionName and then valueName with LangItem's class
     * loader, in the order writeToParcel writes them.
     */
    protected SelectedOrderOption(Parcel in) {
        optionName = in.readParcelable(LangItem.class.getClassLoader());
        valueName = in.readParcelable(LangItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LangItem getOptionName() {
        return optionName;
    }

    public LangItem getValueName() {
        return valueName;
    }

    public void setOptionName(LangItem optionName) {
        this.optionName = optionName;
    }

    public void setValueName(LangItem valueName) {
        this.valueName = valueName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(optionName, flags);
        dest.writeParcelable(valueName, flags);
    }
}
