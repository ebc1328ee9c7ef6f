/*
 * Pairs a Product with an out-of-stock flag, which Gson reads from the JSON key "out-of-stock",
 * and passes both between Android components as a Parcelable.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductMap implements Parcelable {

    public static final Creator<ProductMap> CREATOR = new Creator<ProductMap>() {
        @Override
        public ProductMap createFromParcel(Parcel in) {
            return new ProductMap(in);
        }

        @Override
        public ProductMap[] newArray(int size) {
            return new ProductMap[size];
        }
    };

    private Product product;
    @SerializedName("out-of-stock")
    private boolean outOfStock;

    protected ProductMap(Parcel in) {
        // Reads the product first, as a nested Parcelable using Product's class loader, and then
        // the flag, mirroring writeToParcel.
        product = in.readParcelable(Product.class.getClassLoader());
        outOfStock = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Product getProduct() {
        return product;
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(product, flags);
        // The flag is written as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (outOfStock ? 1 : 0));
    }
}
