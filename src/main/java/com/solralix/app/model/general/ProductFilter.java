/*
 * Collects the query parameters for a product list request: page, filter, keyword, language and
 * brand, category, store and custom ids. Gson SerializedName annotations give the id fields
 * hyphenated JSON names, and the class is Serializable rather than Parcelable. The setters that
 * take a list type send an id string either to a single-id field or, split on '|', to the matching
 * id list.
 */
package com.solralix.app.model.general;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.solralix.app.model.staticClasses.ProductListType;

public class ProductFilter implements Serializable {

    private int page;
    private String filter;
    private String keyword;
    private String lang;
    @SerializedName("brand-ids")
    private List<String> brand_ids;
    @SerializedName("category-ids")
    private List<String> category_ids;
    @SerializedName("category-id")
    private String category_id;
    @SerializedName("brand-id")
    private String brand_id;
    @SerializedName("store-id")
    private String store_id;
    @SerializedName("custom-id")
    private String custom_id;

    /**
     * Starts page at 0 and every string and list as empty, so no field begins as null.
     */
    public ProductFilter() {
        this.page = 0;
        this.filter = "";
        this.keyword = "";
        this.lang = "";
        this.brand_ids = new ArrayList<>();
        this.category_ids = new ArrayList<>();
        this.category_id = "";
        this.brand_id = "";
        this.store_id = "";
        this.custom_id = "";
    }

    public String getBrand_id() {
        return brand_id;
    }

    public List<String> getBrand_ids() {
        return brand_ids;
    }

    public String getCategory_id() {
        return category_id;
    }

    public List<String> getCategory_ids() {
        return category_ids;
    }

    public String getCustom_id() {
        return custom_id;
    }

    public String getFilter() {
        return filter;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLang() {
        return lang;
    }

    public int getPage() {
        return page;
    }

    public String getStore_id() {
        return store_id;
    }

    /**
     * A brand list stores the id as a single brand. Any other list type treats it as a
     * '|'-separated list. An empty string leaves the current list untouched, and a null string
     * throws.
     */
    public void setBrand_id(String brand_id, int listType) {
        if (listType == ProductListType.BRAND) this.brand_id = brand_id;
        else {
            if (!brand_id.isEmpty()) {
                // Arrays.asList gives a fixed-size list backed by the split array, so a later add
                // or remove on brand_ids throws UnsupportedOperationException. For example, "3|7"
                // becomes ["3","7"], and "3||7" keeps an empty entry in the middle.
                setBrand_ids(Arrays.asList(brand_id.split("\\|")));
            }
        }
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setBrand_ids(List<String> brand_ids) {
        this.brand_ids = brand_ids;
    }

    /**
     * Same scheme as setBrand_id, except that the single id goes with a category list.
     */
    public void setCategory_id(String category_id, int listType) {
        if (listType == ProductListType.CATEGORY) this.category_id = category_id;
        else {
            if (!category_id.isEmpty()) {
                // Uses the same split as for brand ids. For example, "5|" yields ["5"], because
                // String.split drops trailing empty strings.
                setCategory_ids(Arrays.asList(category_id.split("\\|")));
            }
        }
    }

    public void setCategory_ids(List<String> category_ids) {
        this.category_ids = category_ids;
    }

    public void setCustom_id(String custom_id) {
        this.custom_id = custom_id;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
