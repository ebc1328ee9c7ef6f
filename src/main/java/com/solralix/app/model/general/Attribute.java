/*
 * Holds one attribute as a Parcelable: an id, a localized name, a list of AttributeValue entries
 * and a sort order. Gson reads the sort order from the JSON key "sort-order". The Parcel
 * constructor has to read the fields in the same order that writeToParcel writes them: id, name,
 * values, sortOrder. The selection helpers read or change the selected flag on the values in the
 * list.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Attribute implements Parcelable {
    private int id;
    private LangItem name;
    private ArrayList<AttributeValue> values;
    @SerializedName("sort-order")
    private int sortOrder;

    protected Attribute(Parcel in) {
        id = in.readInt();
        name = in.readParcelable(LangItem.class.getClassLoader());
        values = in.createTypedArrayList(AttributeValue.CREATOR);
        sortOrder = in.readInt();
    }

    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel in) {
            return new Attribute(in);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Joins the names of the selected values in the given language, each followed by "; ". For
     * example, selecting Red and Blue gives "Red; Blue; ", with a trailing separator. If no values
     * are selected, or the list is empty, the result is "".
     */
    public String generateSelectedValues(String lang) {
        if (getValues().size() > 0) {
            StringBuilder selected = new StringBuilder();
            for (AttributeValue value : values) {
                if (value.isSelected()) {
                    selected.append(value.getName().getByLang(lang)).append("; ");
                }
            }
            return selected.toString();
        } else
            return "";
    }

    /**
     * Returns the first value's name whether or not it is selected, and a new empty LangItem when
     * there are no values.
     */
    public LangItem getFirstValue() {
        if (getValues().size() > 0) {
            return values.get(0).getName();
        } else
            return new LangItem();
    }

    public int getId() {
        return id;
    }

    public LangItem getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * When values is null, a new empty list is returned but not stored, so adding to it does not
     * change this attribute.
     */
    public ArrayList<AttributeValue> getValues() {
        if (values == null)
            return new ArrayList<>();
        else
            return values;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(LangItem name) {
        this.name = name;
    }

    /**
     * Copies each selected flag onto the value with the same id, stopping at the first match.
     * Entries whose id is not in this attribute are ignored. The method does nothing if this
     * attribute has no values.
     */
    public void setSelectedValues(ArrayList<AttributeValue> selectedValues) {
        if (getValues().size() == 0)
            return;
        for (AttributeValue selectedValue : selectedValues) {
            for (AttributeValue value : this.values) {
                if (value.getId() == selectedValue.getId()) {
                    value.setSelected(selectedValue.isSelected());
                    break;
                }
            }
        }
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setValues(ArrayList<AttributeValue> values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(name, flags);
        dest.writeTypedList(values);
        dest.writeInt(sortOrder);
    }
}
