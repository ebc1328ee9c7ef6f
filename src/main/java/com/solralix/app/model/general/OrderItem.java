/*
 * Parcelable record of one order's id, display id, timestamp, prices, payment type, status, store
 * name and logo, and preferred delivery date and time. The no-argument constructor fills the
 * strings, and setId is the only setter, so apart from the id the values come either from that
 * constructor or from a parcel. Getters return the fields unchanged, so a null read back from a
 * parcel stays null.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One order as listed in "my orders" and shown at the top of the order detail screens. Store
 * orders also carry the store's name and logo.
 */
public class OrderItem implements Parcelable {

    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };
    private int id;
    private String visualId;
    private String orderTs;
    private int deliveryPrice;
    private int totalPrice;
    private String paymentType;
    private String status;
    private String storeName;
    private String storeLogo;
    private String preferredDeliveryDate;
    private String preferredDeliveryTime;

    /**
     * Strings start as "", so an order holding only an id (opened from a notification) can be
     * shown before its details arrive.
     */
    public OrderItem() {
        // id, deliveryPrice and totalPrice are left at their default 0. For example, new
        // OrderItem() followed by setId(42) parcels as id 42, both prices 0 and every string "".
        this.visualId = "";
        this.orderTs = "";
        this.paymentType = "";
        this.status = "";
        this.storeName = "";
        this.storeLogo = "";
        this.preferredDeliveryDate = "";
        this.preferredDeliveryTime = "";
    }

    /**
     * Read order must match writeToParcel field for field: id, visualId, orderTs, deliveryPrice,
     * totalPrice, paymentType, status, storeName, storeLogo, preferredDeliveryDate,
     * preferredDeliveryTime. A field added to one method but not the other shifts every value read
     * after it.
     */
    protected OrderItem(Parcel in) {
        id = in.readInt();
        visualId = in.readString();
        orderTs = in.readString();
        deliveryPrice = in.readInt();
        totalPrice = in.readInt();
        paymentType = in.readString();
        status = in.readString();
        storeName = in.readString();
        storeLogo = in.readString();
        preferredDeliveryDate = in.readString();
        preferredDeliveryTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public int getId() {
        return id;
    }

    public String getOrderTs() {
        return orderTs;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPreferredDeliveryDate() {
        return preferredDeliveryDate;
    }

    public String getPreferredDeliveryTime() {
        return preferredDeliveryTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Prices are whole ints with no unit conversion here; deliveryPrice is a separate field and is
     * not added into this value by this class.
     */
    public int getTotalPrice() {
        return totalPrice;
    }

    public String getVisualId() {
        return visualId;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(visualId);
        dest.writeString(orderTs);
        dest.writeInt(deliveryPrice);
        dest.writeInt(totalPrice);
        dest.writeString(paymentType);
        dest.writeString(status);
        dest.writeString(storeName);
        dest.writeString(storeLogo);
        dest.writeString(preferredDeliveryDate);
        dest.writeString(preferredDeliveryTime);
    }
}
