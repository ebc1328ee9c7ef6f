/*
 * Collects product search criteria: category, one or more stores, brands, option and attribute
 * selections, a price range, a keyword, a filter string and a page number. Gson writes the fields
 * under the hyphenated names given in SerializedName. addOptions and addAttributes turn the
 * selection state of Option and Attribute models into OptionFilter entries, replacing the previous
 * entries. The object is passed around as a Parcel using one fixed field order shared by
 * writeToParcel and the parcel constructor. Several getters replace null with an empty value so
 * callers can use the result without checking.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StoreProductFilter implements Parcelable {
    @SerializedName("category-id")
    private int categoryId;
    @SerializedName("store-id")
    private String storeId;
    @SerializedName("brand-id")
    private int brandId;
    @SerializedName("brand-ids")
    private ArrayList<Integer> brandIds;
    @SerializedName("store-ids")
    private ArrayList<String> storeIds;
    private ArrayList<OptionFilter> options;
    private ArrayList<OptionFilter> attributes;
    private String filter;
    private String keyword;
    @SerializedName("price-range")
    private PriceRange priceRange;
    private int page;
    private String categoryName;

    /**
     * Sets zero ids, empty lists and strings, a 0-to-0 price range and page 0, so the add and
     * clear methods start from non-null lists.
     */
    public StoreProductFilter(){
        categoryId = 0;
        storeId = "";
        brandId = 0;
        brandIds = new ArrayList<>();
        storeIds = new ArrayList<>();
        options = new ArrayList<>();
        attributes = new ArrayList<>();
        filter = "";
        keyword = "";
        priceRange = new PriceRange(0,0);
        page = 0;
        categoryName = "";
    }

    /**
     * Must read in exactly the order writeToParcel writes. brandIds is not part of the parcel, so
     * it starts as a new empty list after unparcelling.
     */
    protected StoreProductFilter(Parcel in) {
        categoryId = in.readInt();
        brandId = in.readInt();
        storeId = in.readString();
        storeIds = in.createStringArrayList();
        options = in.createTypedArrayList(OptionFilter.CREATOR);
        attributes = in.createTypedArrayList(OptionFilter.CREATOR);
        filter = in.readString();
        priceRange = in.readParcelable(PriceRange.class.getClassLoader());
        page = in.readInt();
        keyword = in.readString();
        categoryName = in.readString();
        brandIds = new ArrayList<>();
    }

    public static final Creator<StoreProductFilter> CREATOR = new Creator<StoreProductFilter>() {
        @Override
        public StoreProductFilter createFromParcel(Parcel in) {
            return new StoreProductFilter(in);
        }

        @Override
        public StoreProductFilter[] newArray(int size) {
            return new StoreProductFilter[size];
        }
    };

    public int getBrandId() {
        return brandId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns "" in place of null, but the field itself stays null.
     */
    public String getFilter() {
        if (filter == null){
            return "";
        }else{
            return filter;
        }
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPage() {
        return page;
    }

    public PriceRange getPriceRange() {
        return priceRange;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPriceRange(PriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * When attributes is null this returns a new empty list that is not saved, so adding to it
     * does not change the filter. getOptions, getBrandIds and getStoreIds behave the same way.
     */
    public ArrayList<OptionFilter> getAttributes() {
        if (attributes == null){
            return new ArrayList<>();
        }else{
            return attributes;
        }
    }

    public void setAttributes(ArrayList<OptionFilter> attributes) {
        this.attributes = attributes;
    }

    /**
     * Clears the current list, then builds one OptionFilter per Attribute. Each selected value
     * passes the attribute's id to setId and its own id to addValue. setId runs only for selected
     * values, and a filter is kept only if its id ends above 0. For example, attribute 7 with
     * value 21 selected, 22 not selected and 23 selected gives a filter with id 7 that was given
     * 21 and 23. The method works on the field directly, so the field must be non-null.
     */
    public void addAttributes(ArrayList<Attribute> attributes) {
        this.attributes.clear();
        for (Attribute attr: attributes) {
            OptionFilter attributeFilter = new OptionFilter();
            for (AttributeValue value: attr.getValues()) {
                if (value.isSelected()){
                    attributeFilter.setId(attr.getId());
                    attributeFilter.addValue(value.getId());
                }
            }
            if (attributeFilter.getId()>0){
                this.attributes.add(attributeFilter);
            }

        }
    }

    public ArrayList<OptionFilter> getOptions() {
        if (options == null){
            return new ArrayList<>();
        }else{
            return options;
        }
    }

    public ArrayList<Integer> getBrandIds() {
        if (brandIds == null){
            return new ArrayList<>();
        }else{
            return brandIds;
        }
    }

    public void setBrandIds(ArrayList<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    /**
     * Needs brandIds to be non-null. The default constructor and unparcelling both set it.
     */
    public void addBrandId(int id){
        // Appends without checking for duplicates, so adding the same id twice stores it twice.
        brandIds.add(id);
    }

    public ArrayList<String> getStoreIds() {
        if (storeIds == null){
            return new ArrayList<>();
        }else{
            return storeIds;
        }
    }

    public void setStoreIds(ArrayList<String> storeIds) {
        this.storeIds = storeIds;
    }

    /**
     * Like addBrandId, this appends straight to the field and needs storeIds to be non-null. The
     * default constructor sets it to an empty list.
     */
    public void addStoreId(String storeId){
        storeIds.add(storeId);
    }

    public void setOptions(ArrayList<OptionFilter> options) {
        this.options = options;
    }

    /**
     * Works the same way as addAttributes, except that value ids come from getValueId() rather
     * than getId(). It clears the options field directly, so that field must be non-null.
     */
    public void addOptions(ArrayList<Option> options){
        this.options.clear();
        for (Option opt: options) {
            OptionFilter optionFilter = new OptionFilter();
            for (OptionValue value: opt.getValues()) {
                if (value.isSelected()){
                    optionFilter.setId(opt.getId());
                    optionFilter.addValue(value.getValueId());
                }
            }
            if (optionFilter.getId()>0){
                this.options.add(optionFilter);
            }
        }
    }

    /**
     * Returns "" in place of a null store id, and leaves the field unchanged.
     */
    public String getStoreId() {
        if (storeId == null){
            return "";
        }else{
            return storeId;
        }
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeInt(brandId);
        dest.writeString(storeId);
        dest.writeStringList(storeIds);
        dest.writeTypedList(options);
        dest.writeTypedList(attributes);
        dest.writeString(filter);
        dest.writeParcelable(priceRange, flags);
        dest.writeInt(page);
        dest.writeString(keyword);
        dest.writeString(categoryName);
    }
}
