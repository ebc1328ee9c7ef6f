package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One row of a pick list: an id, a shown name and whether it is selected. The convert methods
 * build rows from filter entries, keeping each entry's selected flag.
 */
public class ListItem implements Parcelable {

    public static final Creator<ListItem> CREATOR = new Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel in) {
            return new ListItem(in);
        }

        @Override
        public ListItem[] newArray(int size) {
            return new ListItem[size];
        }
    };
    private String id;
    private String name;
    private boolean selected;

    public ListItem(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    /**
     * Read order must match writeToParcel: id, name, selected.
     */
    protected ListItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        selected = in.readByte() != 0;
    }

    /**
     * Rows take the value id as a string and the name in the given language.
     */
    public static ArrayList<ListItem> convertAttributeValues(ArrayList<AttributeValue> values, String lang) {
        ArrayList<ListItem> listItems = new ArrayList<>();
        for (AttributeValue value : values) {
            listItems.add(new ListItem(String.valueOf(value.getId()), value.getName().getByLang(lang), value.isSelected()));
        }
        return listItems;
    }

    /**
     * Rows take the brand id as a string.
     */
    public static ArrayList<ListItem> convertBrands(ArrayList<StoreBrand> brands) {
        ArrayList<ListItem> listItems = new ArrayList<>();
        for (StoreBrand brand : brands) {
            listItems.add(new ListItem(String.valueOf(brand.getId()), brand.getName(), brand.isSelected()));
        }
        return listItems;
    }

    /**
     * Rows take the value's valueId (not its id) as a string and the name in the given language.
     */
    public static ArrayList<ListItem> convertOptionValues(ArrayList<OptionValue> values, String lang) {
        ArrayList<ListItem> listItems = new ArrayList<>();
        for (OptionValue value : values) {
            listItems.add(new ListItem(String.valueOf(value.getValueId()), value.getName().getByLang(lang), value.isSelected()));
        }
        return listItems;
    }

    public static ArrayList<ListItem> convertStores(ArrayList<Store> stores) {
        ArrayList<ListItem> listItems = new ArrayList<>();
        for (Store store : stores) {
            listItems.add(new ListItem(store.getId(), store.getName(), store.isSelected()));
        }
        return listItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
