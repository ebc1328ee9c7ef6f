/*
 * Describes delivery terms for one region of a store. These cover ordinary and express delivery
 * cost, a free-delivery amount, a minimum amount, self pickup with a localized address, two
 * payment-type flags and an express finishing hour. Gson maps most fields from snake_case JSON
 * keys. storeId has no key annotation; one place that fills it is
 * StoreCartData.getStoreDeliveryRegions. Parcelable support writes and reads every field in one
 * fixed order, with the free-delivery amount as a long and the pickup address as a nested
 * Parcelable.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoreDelivery implements Parcelable {
    /**
     * These defaults apply to any StoreDelivery made with the no-argument constructor, such as the
     * fallback Store.getStoreDelivery returns on a miss: empty strings, zero amounts, false flags
     * and an empty LangItem address.
     */
    private String id = "";
    private String region = "";

    @SerializedName("delivery_cost")
    private int deliveryCost = 0;

    /**
     * Kept as a long, unlike the other amounts, and parcelled with writeLong and readLong to
     * match.
     */
    @SerializedName("delivery_free_amount")
    private long deliveryFreeAmount = 0;

    @SerializedName("express_delivery_cost")
    private int expressDeliveryCost = 0;

    @SerializedName("express_delivery")
    private boolean expressDelivery = false;

    @SerializedName("delivery_min_amount")
    private int deliveryMinAmount = 0;

    @SerializedName("self_pickup")
    private boolean selfPickup = false;

    @SerializedName("self_pickup_address")
    private LangItem selfPickupAddress = new LangItem();

    @SerializedName("payment_type_cash")
    private boolean paymentTypeCash = false;

    @SerializedName("payment_type_pos")
    private boolean paymentTypePos = false;

    @SerializedName("express_finish_hour")
    private String expressFinishHour = "";

    private String storeId = "";

    /**
     * Must read in exactly the order writeToParcel writes: id, region, cost as an int, free amount
     * as a long, express cost as an int, then the flags, address and strings. Reading an int where
     * the long was written would misalign every later field.
     */
    protected StoreDelivery(Parcel in) {
        id = in.readString();
        region = in.readString();
        deliveryCost = in.readInt();
        deliveryFreeAmount = in.readLong();
        expressDeliveryCost = in.readInt();
        expressDelivery = in.readByte() != 0;
        deliveryMinAmount = in.readInt();
        selfPickup = in.readByte() != 0;
        // The address is read with LangItem's class loader so the nested Parcelable can be
        // created. A null address written by writeParcelable comes back as null.
        selfPickupAddress = in.readParcelable(LangItem.class.getClassLoader());
        paymentTypeCash = in.readByte() != 0;
        paymentTypePos = in.readByte() != 0;
        expressFinishHour = in.readString();
        storeId = in.readString();
    }

    public StoreDelivery() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(region);
        dest.writeInt(deliveryCost);
        dest.writeLong(deliveryFreeAmount);
        dest.writeInt(expressDeliveryCost);
        dest.writeByte((byte) (expressDelivery ? 1 : 0));
        dest.writeInt(deliveryMinAmount);
        dest.writeByte((byte) (selfPickup ? 1 : 0));
        dest.writeParcelable(selfPickupAddress, flags);
        dest.writeByte((byte) (paymentTypeCash ? 1 : 0));
        dest.writeByte((byte) (paymentTypePos ? 1 : 0));
        dest.writeString(expressFinishHour);
        dest.writeString(storeId);
    }

    public static final Creator<StoreDelivery> CREATOR = new Creator<StoreDelivery>() {
        @Override
        public StoreDelivery createFromParcel(Parcel in) {
            return new StoreDelivery(in);
        }

        @Override
        public StoreDelivery[] newArray(int size) {
            return new StoreDelivery[size];
        }
    };

    public int getDeliveryCost() {
        return deliveryCost;
    }

    public long getDeliveryFreeAmount() {
        return deliveryFreeAmount;
    }

    public int getDeliveryMinAmount() {
        return deliveryMinAmount;
    }

    public int getExpressDeliveryCost() {
        return expressDeliveryCost;
    }

    /**
     * Returned as the raw string; no time parsing happens here.
     */
    public String getExpressFinishHour() {
        return expressFinishHour;
    }

    public String getId() {
        return id;
    }

    public String getRegion() {
        return region;
    }

    public LangItem getSelfPickupAddress() {
        return selfPickupAddress;
    }

    public String getStoreId() {
        return storeId;
    }

    public boolean isExpressDelivery() {
        return expressDelivery;
    }

    public boolean isPaymentTypeCash() {
        return paymentTypeCash;
    }

    public boolean isPaymentTypePos() {
        return paymentTypePos;
    }

    public boolean isSelfPickup() {
        return selfPickup;
    }

    public void setDeliveryCost(int deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setDeliveryFreeAmount(long deliveryFreeAmount) {
        this.deliveryFreeAmount = deliveryFreeAmount;
    }

    public void setDeliveryMinAmount(int deliveryMinAmount) {
        this.deliveryMinAmount = deliveryMinAmount;
    }

    public void setExpressDelivery(boolean expressDelivery) {
        this.expressDelivery = expressDelivery;
    }

    public void setExpressDeliveryCost(int expressDeliveryCost) {
        this.expressDeliveryCost = expressDeliveryCost;
    }

    public void setExpressFinishHour(String expressFinishHour) {
        this.expressFinishHour = expressFinishHour;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentTypeCash(boolean paymentTypeCash) {
        this.paymentTypeCash = paymentTypeCash;
    }

    public void setPaymentTypePos(boolean paymentTypePos) {
        this.paymentTypePos = paymentTypePos;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSelfPickup(boolean selfPickup) {
        this.selfPickup = selfPickup;
    }

    public void setSelfPickupAddress(LangItem selfPickupAddress) {
        this.selfPickupAddress = selfPickupAddress;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
