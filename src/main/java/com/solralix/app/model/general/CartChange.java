/*
 * Holds one change to a cart line: the product it affects, a type string, and before and after
 * values for both stock and price, so stock and price changes share one shape. Gson maps the
 * hyphenated JSON keys onto the four counters. The Parcel constructor and writeToParcel move the
 * same six fields in one fixed order.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CartChange implements Parcelable {
    public static final Creator<CartChange> CREATOR = new Creator<CartChange>() {
        @Override
        public CartChange createFromParcel(Parcel source) {
            return new CartChange(source);
        }

        @Override
        public CartChange[] newArray(int size) {
            return new CartChange[size];
        }
    };
    /**
     * These are possible values for the type field, but type is a plain String and nothing here
     * checks it against these three constants.
     */
    public static final String TYPE_STOCK = "stock";
    public static final String TYPE_PRICE = "price";
    public static final String TYPE_STORE = "store";
    private Product product;
    private String type;
    /**
     * The annotated names are the JSON keys. The Java field names appear in code and in the parcel
     * order.
     */
    @SerializedName("previous-stock")
    private int previousStock;
    @SerializedName("new-stock")
    private int newStock;
    @SerializedName("previous-price")
    private int previousPrice;
    @SerializedName("new-price")
    private int newPrice;

    public CartChange(Product product, String type, int previousStock, int newStock, int previousPrice, int newPrice) {
        this.product = product;
        this.type = type;
        this.previousStock = previousStock;
        this.newStock = newStock;
        this.previousPrice = previousPrice;
        this.newPrice = newPrice;
    }

    /**
     * Reads in exactly the order writeToParcel writes: product, type, previous and new stock, then
     * previous and new price. All four counters are plain ints, so swapping any two reads would
     * exchange their values without any error.
     */
    protected CartChange(Parcel in) {
        this.product = in.readParcelable(Product.class.getClassLoader());
        this.type = in.readString();
        this.previousStock = in.readInt();
        this.newStock = in.readInt();
        this.previousPrice = in.readInt();
        this.newPrice = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the product's class name with its data, which is why the reading
        // side passes Product's class loader.
        dest.writeParcelable(this.product, flags);
        dest.writeString(this.type);
        dest.writeInt(this.previousStock);
        dest.writeInt(this.newStock);
        dest.writeInt(this.previousPrice);
        dest.writeInt(this.newPrice);
    }

    public int getNewPrice() {
        return newPrice;
    }

    public int getNewStock() {
        return newStock;
    }

    public int getPreviousPrice() {
        return previousPrice;
    }

    public int getPreviousStock() {
        return previousStock;
    }

    public Product getProduct() {
        return product;
    }

    public String getType() {
        return type;
    }

    public void setNewPrice(int newPrice) {
        this.newPrice = newPrice;
    }

    public void setNewStock(int newStock) {
        this.newStock = newStock;
    }

    public void setPreviousPrice(int previousPrice) {
        this.previousPrice = previousPrice;
    }

    public void setPreviousStock(int previousStock) {
        this.previousStock = previousStock;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setType(String type) {
        this.type = type;
    }
}
