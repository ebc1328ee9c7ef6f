/*
 * Holds checkout data: a list of StoreCartData entries, estimated dates and times for normal and
 * express delivery, the express price, delivery and self-pickup time slots, cash and POS payment
 * flags, and text items held as LangItem. Gson fills the fields using their SerializedName keys,
 * and uses the field's own name where there is none. The object is passed as a Parcel, and
 * writeToParcel and the parcel constructor share one field order. getPreferredDeliveryTimeAsString
 * calls setDates on each delivery slot and then turns the list back into JSON. The LangItem
 * getters return a new empty LangItem when the field is null.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class StoreShoppingCart implements Parcelable {
    @SerializedName("shopping_carts")
    private ArrayList<StoreCartData> shoppingCarts;
    @SerializedName("delivery-date")
    private String estimatedDeliveryDate;
    @SerializedName("delivery-time")
    private String estimatedDeliveryTime;
    @SerializedName("express-delivery-date")
    private String estimatedExpressDeliveryDate;
    @SerializedName("express-delivery-time")
    private String estimatedExpressDeliveryTime;
    @SerializedName("express-delivery-price")
    private int expressDeliveryPrice;
    @SerializedName("delivery-times")
    private ArrayList<DeliveryTime> preferredDeliveryTime;
    @SerializedName("self-pickup-times")
    private ArrayList<DeliveryTime> preferredSelfPickupTime;
    private LangItem message;
    @SerializedName("delivery-terms")
    private LangItem deliveryTerms;
    private boolean cash;
    private boolean pos;
    @SerializedName("express-delivery")
    private boolean expressDelivery;
    private boolean checkout;
    @SerializedName("self-pickup")
    private boolean selfPickup;
    @SerializedName("self-pickup-description")
    private LangItem selfPickupDescription;
    @SerializedName("self-pickup-address")
    private LangItem selfPickupAddress;
    @SerializedName("cash-description")
    private LangItem cashDescription;
    @SerializedName("pos-description")
    private LangItem posDescription;


    /**
     * Only some fields get defaults: shoppingCarts, preferredDeliveryTime, four of the flags, a
     * price of 0 and deliveryTerms. preferredSelfPickupTime, message, the date and time strings
     * and the other LangItem fields stay null, and selfPickup is false by Java's default. So
     * getPreferredSelfPickupTime returns null on a newly built object.
     */
    public StoreShoppingCart(){
        shoppingCarts = new ArrayList<>();
        preferredDeliveryTime = new ArrayList<>();
        cash = false;
        pos = false;
        checkout = false;
        expressDelivery = false;
        expressDeliveryPrice = 0;
        deliveryTerms = new LangItem();
    }

    /**
     * The reads follow writeToParcel field by field. A flag comes back true for any nonzero byte.
     * selfPickup sits between deliveryTerms and selfPickupDescription rather than with the other
     * four flags, so its read must stay at that position.
     */
    protected StoreShoppingCart(Parcel in) {
        estimatedDeliveryDate = in.readString();
        estimatedDeliveryTime = in.readString();
        estimatedExpressDeliveryDate = in.readString();
        estimatedExpressDeliveryTime = in.readString();
        cash = in.readByte() != 0;
        pos = in.readByte() != 0;
        expressDelivery = in.readByte() != 0;
        checkout = in.readByte() != 0;
        expressDeliveryPrice = in.readInt();
        preferredDeliveryTime = in.createTypedArrayList(DeliveryTime.CREATOR);
        shoppingCarts = in.createTypedArrayList(StoreCartData.CREATOR);
        preferredSelfPickupTime = in.createTypedArrayList(DeliveryTime.CREATOR);
        message = in.readParcelable(LangItem.class.getClassLoader());
        deliveryTerms = in.readParcelable(LangItem.class.getClassLoader());
        selfPickup = in.readByte() != 0;
        selfPickupDescription = in.readParcelable(LangItem.class.getClassLoader());
        selfPickupAddress = in.readParcelable(LangItem.class.getClassLoader());
        cashDescription = in.readParcelable(LangItem.class.getClassLoader());
        posDescription = in.readParcelable(LangItem.class.getClassLoader());
    }

    public static final Creator<StoreShoppingCart> CREATOR = new Creator<StoreShoppingCart>() {
        @Override
        public StoreShoppingCart createFromParcel(Parcel in) {
            return new StoreShoppingCart(in);
        }

        @Override
        public StoreShoppingCart[] newArray(int size) {
            return new StoreShoppingCart[size];
        }
    };

    /**
     * On null this returns a new empty LangItem each time without saving it, so edits to the
     * returned item are lost. The other LangItem getters work the same way.
     */
    public LangItem getCashDescription() {
        if (cashDescription == null){
            return new LangItem();
        }else{
            return cashDescription;
        }
    }

    public LangItem getDeliveryTerms() {
        if (deliveryTerms == null){
            return new LangItem();
        }else{
            return deliveryTerms;
        }
    }

    public String getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public String getEstimatedExpressDeliveryDate() {
        return estimatedExpressDeliveryDate;
    }

    public String getEstimatedExpressDeliveryTime() {
        return estimatedExpressDeliveryTime;
    }

    public int getExpressDeliveryPrice() {
        return expressDeliveryPrice;
    }

    public LangItem getMessage() {
        if (message == null){
            return new LangItem();
        }else{
            return message;
        }
    }

    public LangItem getPosDescription() {
        if (posDescription == null){
            return new LangItem();
        }else{
            return posDescription;
        }
    }

    /**
     * Unlike the LangItem getters, this returns the field as it is, including null.
     */
    public ArrayList<DeliveryTime> getPreferredDeliveryTime() {
        return preferredDeliveryTime;
    }

    /**
     * Runs setDates on every slot first, which changes the items in the stored list. Then a new
     * Gson serializes the list, so whatever setDates changed appears in the JSON. An empty list
     * gives "[]". A null list fails in the loop before Gson is reached.
     */
    public String getPreferredDeliveryTimeAsString() {
        for (DeliveryTime dt: getPreferredDeliveryTime()) {
            dt.setDates();
        }
        return new Gson().toJson(getPreferredDeliveryTime());
    }

    /**
     * Has no null check, and the default constructor leaves this field null.
     */
    public ArrayList<DeliveryTime> getPreferredSelfPickupTime() {
        return preferredSelfPickupTime;
    }

    public LangItem getSelfPickupAddress() {
        if (selfPickupAddress == null ) {
            return new LangItem();
        }else{
            return selfPickupAddress;
        }
    }

    public LangItem getSelfPickupDescription() {
        if (selfPickupDescription == null ) {
            return new LangItem();
        }else{
            return selfPickupDescription;
        }
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this cart.
     */
    public ArrayList<StoreCartData> getShoppingCarts() {
        return shoppingCarts;
    }

    public boolean isCash() {
        return cash;
    }

    public boolean isCheckout() {
        return checkout;
    }

    public boolean isExpressDelivery() {
        return expressDelivery;
    }

    public boolean isPos() {
        return pos;
    }

    public boolean isSelfPickup() {
        return selfPickup;
    }

    public void setCash(boolean cash) {
        this.cash = cash;
    }

    public void setCashDescription(LangItem cashDescription) {
        this.cashDescription = cashDescription;
    }

    public void setCheckout(boolean checkout) {
        this.checkout = checkout;
    }

    public void setDeliveryTerms(LangItem deliveryTerms) {
        this.deliveryTerms = deliveryTerms;
    }

    public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
        this.estimatedDeliveryDate = estimatedDeliveryDate;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }

    public void setEstimatedExpressDeliveryDate(String estimatedExpressDeliveryDate) {
        this.estimatedExpressDeliveryDate = estimatedExpressDeliveryDate;
    }

    public void setEstimatedExpressDeliveryTime(String estimatedExpressDeliveryTime) {
        this.estimatedExpressDeliveryTime = estimatedExpressDeliveryTime;
    }

    public void setExpressDelivery(boolean expressDelivery) {
        this.expressDelivery = expressDelivery;
    }

    public void setExpressDeliveryPrice(int expressDeliveryPrice) {
        this.expressDeliveryPrice = expressDeliveryPrice;
    }

    public void setMessage(LangItem message) {
        this.message = message;
    }

    public void setPos(boolean pos) {
        this.pos = pos;
    }

    public void setPosDescription(LangItem posDescription) {
        this.posDescription = posDescription;
    }

    public void setPreferredDeliveryTime(ArrayList<DeliveryTime> preferredDeliveryTime) {
        this.preferredDeliveryTime = preferredDeliveryTime;
    }

    public void setPreferredSelfPickupTime(ArrayList<DeliveryTime> preferredSelfPickupTime) {
        this.preferredSelfPickupTime = preferredSelfPickupTime;
    }

    public void setSelfPickup(boolean selfPickup) {
        this.selfPickup = selfPickup;
    }

    public void setSelfPickupAddress(LangItem selfPickupAddress) {
        this.selfPickupAddress = selfPickupAddress;
    }

    public void setSelfPickupDescription(LangItem selfPickupDescription) {
        this.selfPickupDescription = selfPickupDescription;
    }

    public void setShoppingCarts(ArrayList<StoreCartData> shoppingCarts) {
        this.shoppingCarts = shoppingCarts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(estimatedDeliveryDate);
        dest.writeString(estimatedDeliveryTime);
        dest.writeString(estimatedExpressDeliveryDate);
        dest.writeString(estimatedExpressDeliveryTime);
        dest.writeByte((byte) (cash ? 1 : 0));
        dest.writeByte((byte) (pos ? 1 : 0));
        dest.writeByte((byte) (expressDelivery ? 1 : 0));
        dest.writeByte((byte) (checkout ? 1 : 0));
        dest.writeInt(expressDeliveryPrice);
        dest.writeTypedList(preferredDeliveryTime);
        dest.writeTypedList(shoppingCarts);
        dest.writeTypedList(preferredSelfPickupTime);
        dest.writeParcelable(message, flags);
        dest.writeParcelable(deliveryTerms, flags);
        dest.writeByte((byte) (selfPickup ? 1 : 0));
        dest.writeParcelable(selfPickupDescription, flags);
        dest.writeParcelable(selfPickupAddress, flags);
        dest.writeParcelable(cashDescription, flags);
        dest.writeParcelable(posDescription, flags);
    }
}
