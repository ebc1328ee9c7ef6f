/*
 * Tracks a chosen combination of option values together with a quantity and an accumulated price.
 * addValue adds each chosen value's sale price to price and keeps the selected values ordered by
 * option id. addSelectedValue only appends, without sorting or changing the price. The list is
 * written and read as a typed Parcelable list after quantity and price.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;

public class SelectedOption implements Parcelable {

    public static final Creator<SelectedOption> CREATOR = new Creator<SelectedOption>() {
        @Override
        public SelectedOption createFromParcel(Parcel in) {
            return new SelectedOption(in);
        }

        @Override
        public SelectedOption[] newArray(int size) {
            return new SelectedOption[size];
        }
    };

    private int quantity;
    private int price;
    private ArrayList<SelectedValue> selectedValues;

    public SelectedOption() {
        this.quantity = 0;
        this.price = 0;
        this.selectedValues = new ArrayList<>();
    }

    public SelectedOption(int quantity, int price) {
        this.quantity = quantity;
        this.price = price;
        this.selectedValues = new ArrayList<>();
    }

    protected SelectedOption(Parcel in) {
        quantity = in.readInt();
        price = in.readInt();
        selectedValues = in.createTypedArrayList(SelectedValue.CREATOR);
    }

    public void addSelectedValue(SelectedValue selectedValue) {
        // Recreates the list if it is null, for example after setSelectedValues(null) or when read
        // from a Parcel that held a null list. addValue instead expects the list to already exist.
        if (getSelectedValues() == null) {
            this.selectedValues = new ArrayList<>();
        }
        this.selectedValues.add(selectedValue);
    }

    public void addValue(Option option, OptionValue optionValue) {
        // The price only ever grows here. For example, adding values with sale prices 200 and 50
        // to a price of 1000 gives 1250.
        this.price += optionValue.getSalePrice();
        this.selectedValues.add(new SelectedValue(
                option.getId(),
                option.getName(),
                optionValue.getId(),
                optionValue.getName()
        ));
        // Collections.sort is stable and sorts in ascending order, so values with the same option
        // id keep the order they were added in. For example, ids 3, 1, 3 end up as 1, 3, 3.
        Collections.sort(this.selectedValues, (first, second) -> first.getOptionId() - second.getOptionId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public ArrayList<SelectedValue> getSelectedValues() {
        return selectedValues;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelectedValues(ArrayList<SelectedValue> selectedValues) {
        this.selectedValues = selectedValues;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(quantity);
        dest.writeInt(price);
        dest.writeTypedList(selectedValues);
    }
}
