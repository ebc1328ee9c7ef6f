/*
 * Stores one selected option value as flat fields: the option and value ids plus two name variants
 * each, taken from LangItem getTm and getRu. SelectedOption.addValue builds these from an Option
 * and an OptionValue and sorts them by getOptionId. The JSON names are hyphenated, with optionId
 * sent as "id". The Parcel form is two ints followed by four strings in a fixed order.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelectedValue implements Parcelable {

    public static final Creator<SelectedValue> CREATOR = new Creator<SelectedValue>() {
        @Override
        public SelectedValue createFromParcel(Parcel in) {
            return new SelectedValue(in);
        }

        @Override
        public SelectedValue[] newArray(int size) {
            return new SelectedValue[size];
        }
    };

    @SerializedName("id")
    private int optionId;
    @SerializedName("value-id")
    private int optionValueId;
    @SerializedName("option-name")
    private String optionName;
    @SerializedName("option-name-ru")
    private String optionNameRu;
    @SerializedName("option-value-name")
    private String valueName;
    @SerializedName("option-value-name-ru")
    private String valueNameRu;

    /**
     * Flattens each LangItem into its getTm and getRu strings, so a null optionName or valueName
     * throws NullPointerException. The third argument is stored as optionValueId.
     */
    public SelectedValue(int optionId,
                         LangItem optionName,
                         int valueId,
                         LangItem valueName) {
        this.optionId = optionId;
        this.optionValueId = valueId;

        this.optionName = optionName.getTm();
        this.optionNameRu = optionName.getRu();

        this.valueName = valueName.getTm();
        this.valueNameRu = valueName.getRu();
    }

    /**
     * Reads both ids, then the option name pair, then the value name pair. This order must match
     * writeToParcel.
     */
    protected SelectedValue(Parcel in) {
        optionId = in.readInt();
        optionValueId = in.readInt();
        optionName = in.readString();
        optionNameRu = in.readString();
        valueName = in.readString();
        valueNameRu = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionNameRu() {
        return optionNameRu;
    }

    public int getOptionValueId() {
        return optionValueId;
    }

    public String getValueName() {
        return valueName;
    }

    public String getValueNameRu() {
        return valueNameRu;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionNameRu(String optionNameRu) {
        this.optionNameRu = optionNameRu;
    }

    public void setOptionValueId(int optionValueId) {
        this.optionValueId = optionValueId;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public void setValueNameRu(String valueNameRu) {
        this.valueNameRu = valueNameRu;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(optionId);
        dest.writeInt(optionValueId);
        dest.writeString(optionName);
        dest.writeString(optionNameRu);
        dest.writeString(valueName);
        dest.writeString(valueNameRu);
    }
}
