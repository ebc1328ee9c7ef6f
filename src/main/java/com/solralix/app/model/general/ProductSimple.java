/*
 * Copies quantity, sale price and source type from a Product into a small Parcelable snapshot,
 * with origin holding the source type.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductSimple implements Parcelable {

    public static final Creator<ProductSimple> CREATOR = new Creator<ProductSimple>() {
        @Override
        public ProductSimple createFromParcel(Parcel in) {
            return new ProductSimple(in);
        }

        @Override
        public ProductSimple[] newArray(int size) {
            return new ProductSimple[size];
        }
    };

    private int quantity;
    private int salePrice;
    private String origin;

    /**
     * Reads quantity, salePrice and origin in the order writeToParcel wrote them.
     */
    protected ProductSimple(Parcel in) {
        quantity = in.readInt();
        salePrice = in.readInt();
        origin = in.readString();
    }

    /**
     * The values are taken once, at construction, so later setter calls on the Product do not
     * reach this object. A null product throws NullPointerException.
     */
    public ProductSimple(Product product) {
        this.quantity = product.getQuantity();
        this.salePrice = product.getSalePrice();
        this.origin = product.getSourceType();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrigin() {
        return origin;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(quantity);
        dest.writeInt(salePrice);
        dest.writeString(origin);
    }
}
