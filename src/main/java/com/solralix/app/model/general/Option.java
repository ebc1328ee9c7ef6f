package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A store product option (or an option offered as a filter) with its values. A required option
 * must have a value chosen before the product goes to the cart.
 */
public class Option implements Parcelable {

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
    private int id;
    private LangItem name;
    private ArrayList<OptionValue> values;
    private boolean required;

    /**
     * Read order must match writeToParcel: id, name, values, required.
     */
    protected Option(Parcel in) {
        id = in.readInt();
        name = in.readParcelable(LangItem.class.getClassLoader());
        values = in.createTypedArrayList(OptionValue.CREATOR);
        required = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Joins the names of selected values in the given language, each followed by "; ", for example
     * "Red; Blue; ". Returns an empty string if there are no values or none is selected.
     */
    public String generateSelectedValues(String lang) {
        StringBuilder selected = new StringBuilder();
        for (OptionValue value : getValues()) {
            if (value.isSelected()) {
                selected.append(value.getName().getByLang(lang)).append("; ");
            }
        }
        return selected.toString();
    }

    public int getId() {
        return id;
    }

    public LangItem getName() {
        return name;
    }

    /**
     * Returns a new list of the selected values; the values themselves are shared.
     */
    public ArrayList<OptionValue> getSelectedValues() {
        ArrayList<OptionValue> selectedValues = new ArrayList<>();
        for (OptionValue value : getValues()) {
            if (value.isSelected()) {
                selectedValues.add(value);
            }
        }
        return selectedValues;
    }

    /**
     * A null list gives a new empty list on each call, so items added to it are not kept.
     */
    public ArrayList<OptionValue> getValues() {
        return values == null ? new ArrayList<>() : values;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Copies each selected flag onto the value with the same value id. Ids not found are ignored,
     * and values with no match keep their state.
     */
    public void setSelectedValues(ArrayList<OptionValue> selectedValues) {
        for (OptionValue selectedValue : selectedValues) {
            for (OptionValue value : getValues()) {
                if (value.getValueId() == selectedValue.getValueId()) {
                    value.setSelected(selectedValue.isSelected());
                    break;
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(name, flags);
        dest.writeTypedList(values);
        dest.writeByte((byte) (required ? 1 : 0));
    }
}
