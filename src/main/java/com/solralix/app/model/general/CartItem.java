/*
 * Builds a snapshot of one cart line from a Product: quantity, chosen price, names in two
 * languages, product id, origin and any selected option values. The constructor copies these
 * values out of the product once, so later changes to that product do not reach this item. Gson
 * uses the annotated keys, and the Parcel path carries the same seven values but not the product
 * reference.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CartItem implements Parcelable {
    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel source) {
            return new CartItem(source);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };
    private int quantity;
    @SerializedName("name-tm")
    private String nameTm;
    @SerializedName("name-ru")
    private String nameRu;
    private int price;
    private String productId;
    private String origin;
    /**
     * transient keeps Gson from serialising the whole product, and the field is also left out of
     * the parcel. No constructor here sets it, so it holds a value only after setProduct is
     * called.
     */
    private transient Product product;
    @SerializedName("selected-options")
    private ArrayList<SelectedValue> selectedOptions;

    /**
     * Both product and its getSelectedOptionValues() must be non-null, because both are
     * dereferenced. Quantity and price come from the product in either branch. The parsed option
     * values are added only when the option string is non-empty, so a product with "" ends up with
     * an empty list, which is still non-null.
     */
    public CartItem(Product product) {
        selectedOptions = new ArrayList<>();
        if (product.getSelectedOptionValues().equals("")) {
            setQuantity(product.getQuantity());
            setPrice(product.getSelectedDbPrice());
        } else {
            setQuantity(product.getQuantity());
            setPrice(product.getSelectedDbPrice());
            selectedOptions.addAll(product.parseSelectedOptionValues());
        }
        setOrigin(product.getSourceType());
        setProductId(product.getId());
        setNameRu(product.getNameRu());
        setNameTm(product.getNameTm());
    }

    /**
     * The reads must mirror writeToParcel exactly: quantity, price, nameTm, nameRu, productId,
     * selectedOptions, origin. This differs from the order the fields are declared in.
     */
    protected CartItem(Parcel in) {
        this.quantity = in.readInt();
        this.price = in.readInt();
        this.nameTm = in.readString();
        this.nameRu = in.readString();
        this.productId = in.readString();
        this.selectedOptions = in.createTypedArrayList(SelectedValue.CREATOR);
        this.origin = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.quantity);
        dest.writeInt(this.price);
        dest.writeString(this.nameTm);
        dest.writeString(this.nameRu);
        dest.writeString(this.productId);
        dest.writeTypedList(this.selectedOptions);
        dest.writeString(this.origin);
    }

    public String getNameRu() {
        return nameRu;
    }

    public String getNameTm() {
        return nameTm;
    }

    public String getOrigin() {
        return origin;
    }

    public int getPrice() {
        return price;
    }

    public Product getProduct() {
        return product;
    }

    public String getProductId() {
        // A null id is returned as an empty string, so callers can compare ids without checking
        // for null.
        return productId == null ? "" : productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public ArrayList<SelectedValue> getSelectedOptions() {
        return selectedOptions;
    }

    public void setNameRu(String nameRu) {
        this.nameRu = nameRu;
    }

    public void setNameTm(String nameTm) {
        this.nameTm = nameTm;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelectedOptions(ArrayList<SelectedValue> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }
}
