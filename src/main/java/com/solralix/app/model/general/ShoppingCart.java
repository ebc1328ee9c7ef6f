/*
 * Holds the state of a shopping cart: items keyed by string, price and stock figures, delivery and
 * self-pickup options, payment flags and localized texts. Gson maps the hyphenated JSON keys onto
 * fields through @SerializedName, and unannotated fields use their own names. To pass between
 * Android components it is a Parcelable: writeToParcel writes every field in a fixed order, and
 * the protected parcel constructor reads them back in exactly that order. Getters for the LangItem
 * fields substitute an empty LangItem when the field is null. getPreferredDeliveryTimeAsString
 * prepares each delivery time with setDates before serializing the list to JSON.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class ShoppingCart implements Parcelable {
    /**
     * Android uses this to rebuild carts from a Parcel; createFromParcel delegates to the
     * protected parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ShoppingCart> CREATOR = new Creator<ShoppingCart>() {
        @Override
        public ShoppingCart createFromParcel(Parcel in) {
            return new ShoppingCart(in);
        }

        @Override
        public ShoppingCart[] newArray(int size) {
            return new ShoppingCart[size];
        }
    };
    private int count;
    private boolean modified;
    private boolean merged;
    private String type;
    @SerializedName("cart-changes")
    private ArrayList<CartChange> cartChanges;
    @SerializedName("previous-stock")
    private int previousStock;
    @SerializedName("new-stock")
    private int newStock;
    /**
     * The map is handed out and replaced as is by getItems and setItems, so callers share the same
     * instance with the cart.
     */
    private Map<String, Product> items;
    @SerializedName("delivery-date")
    private String estimatedDeliveryDate;
    @SerializedName("delivery-time")
    private String estimatedDeliveryTime;
    @SerializedName("total-price")
    private int totalPrice;
    @SerializedName("delivery-times")
    private ArrayList<DeliveryTime> preferredDeliveryTime;
    @SerializedName("self-pickup-times")
    private ArrayList<DeliveryTime> preferredSelfPickupTime;
    @SerializedName("express-delivery")
    private boolean expressDelivery;
    @SerializedName("express-delivery-date")
    private String estimatedExpressDeliveryDate;
    @SerializedName("express-delivery-time")
    private String estimatedExpressDeliveryTime;
    @SerializedName("express-delivery-price")
    private int expressDeliveryPrice;
    @SerializedName("store-id")
    private String storeId;
    private boolean cash;
    private boolean pos;
    private LangItem message;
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

    // Runs for every constructor, so the parcel constructor has an empty map for readMap
    {
        // When Gson builds a cart through the no-arg constructor, these defaults stay in place for
        // any key missing from the JSON.
        this.totalPrice = 0;
        this.items = new HashMap<>();
        this.modified = false;
        this.merged = false;
        this.cartChanges = new ArrayList<>();
        // preferredSelfPickupTime, the delivery date and time strings and the LangItem fields get
        // no default here, so on a new cart they are null until set. The LangItem getters hide
        // that null; the other getters return it.
        this.preferredDeliveryTime = new ArrayList<>();
        this.previousStock = 0;
        this.newStock = 0;
        this.type = "";
        this.cash = false;
        this.pos = false;
        this.expressDelivery = false;
        this.expressDeliveryPrice = 0;
        this.storeId = "";
    }

    public ShoppingCart() {
    }

    /**
     * Reads fields in the same order and with the same types that writeToParcel writes them;
     * adding or moving a field on one side without the other shifts every later read. Booleans
     * travel as one byte, and any nonzero value reads as true.
     */
    protected ShoppingCart(Parcel in) {
        this.count = in.readInt();
        this.totalPrice = in.readInt();
        this.storeId = in.readString();
        this.modified = in.readByte() != 0;
        this.merged = in.readByte() != 0;
        this.type = in.readString();
        // createTypedArrayList replaces the list from the initializer and yields null when a null
        // list was written.
        this.cartChanges = in.createTypedArrayList(CartChange.CREATOR);
        this.previousStock = in.readInt();
        this.newStock = in.readInt();
        this.estimatedDeliveryDate = in.readString();
        this.estimatedDeliveryTime = in.readString();
        this.estimatedExpressDeliveryDate = in.readString();
        this.estimatedExpressDeliveryTime = in.readString();
        this.cash = in.readByte() != 0;
        this.pos = in.readByte() != 0;
        this.expressDelivery = in.readByte() != 0;
        this.expressDeliveryPrice = in.readInt();
        this.preferredDeliveryTime = in.createTypedArrayList(DeliveryTime.CREATOR);
        this.preferredSelfPickupTime = in.createTypedArrayList(DeliveryTime.CREATOR);
        this.message = in.readParcelable(LangItem.class.getClassLoader());
        this.selfPickup = in.readByte() != 0;
        this.selfPickupDescription = in.readParcelable(LangItem.class.getClassLoader());
        this.selfPickupAddress = in.readParcelable(LangItem.class.getClassLoader());
        this.cashDescription = in.readParcelable(LangItem.class.getClassLoader());
        this.posDescription = in.readParcelable(LangItem.class.getClassLoader());
        // readMap adds entries into the map the initializer created, so that map must already
        // exist. It comes last because writeToParcel writes items last, and Product's class loader
        // resolves the map values.
        in.readMap(this.items, Product.class.getClassLoader());
    }

    public ArrayList<CartChange> getCartChanges() {
        return cartChanges;
    }

    /**
     * A null description yields a fresh empty LangItem that is not stored, so changes made to the
     * returned object do not reach the cart.
     */
    public LangItem getCashDescription() {
        return cashDescription == null ? new LangItem() : cashDescription;
    }

    public int getCount() {
        return count;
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

    /**
     * Returns the live map, so changes made by the caller alter this cart directly.
     */
    public Map<String, Product> getItems() {
        return items;
    }

    public LangItem getMessage() {
        return message == null ? new LangItem() : message;
    }

    public int getNewStock() {
        return newStock;
    }

    public LangItem getPosDescription() {
        return posDescription == null ? new LangItem() : posDescription;
    }

    public ArrayList<DeliveryTime> getPreferredDeliveryTime() {
        return preferredDeliveryTime;
    }

    /**
     * Mutates the stored entries through setDates before serializing, so the JSON reflects their
     * state after that call; an empty list serializes to [].
     */
    public String getPreferredDeliveryTimeAsString() {
        for (DeliveryTime deliveryTime : getPreferredDeliveryTime()) {
            deliveryTime.setDates();
        }

        return new Gson().toJson(getPreferredDeliveryTime());
    }


    public ArrayList<DeliveryTime> getPreferredSelfPickupTime() {
        return preferredSelfPickupTime;
    }

    public int getPreviousStock() {
        return previousStock;
    }

    public LangItem getSelfPickupAddress() {
        return selfPickupAddress == null ? new LangItem() : selfPickupAddress;
    }

    public LangItem getSelfPickupDescription() {
        return selfPickupDescription == null ? new LangItem() : selfPickupDescription;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public String getType() {
        return type;
    }

    public boolean isCash() {
        return cash;
    }

    public boolean isExpressDelivery() {
        return expressDelivery;
    }

    public boolean isMerged() {
        return merged;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean isPos() {
        return pos;
    }

    public boolean isSelfPickup() {
        return selfPickup;
    }

    public void setCartChanges(ArrayList<CartChange> cartChanges) {
        this.cartChanges = cartChanges;
    }

    public void setCash(boolean cash) {
        this.cash = cash;
    }

    public void setCashDescription(LangItem cashDescription) {
        this.cashDescription = cashDescription;
    }

    public void setCount(int count) {
        this.count = count;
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

    public void setItems(Map<String, Product> items) {
        this.items = items;
    }

    public void setMerged(boolean merged) {
        this.merged = merged;
    }

    public void setMessage(LangItem message) {
        this.message = message;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public void setNewStock(int newStock) {
        this.newStock = newStock;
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

    public void setPreviousStock(int previousStock) {
        this.previousStock = previousStock;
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

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the wire format read by the parcel constructor; keep both sides
        // aligned field by field.
        dest.writeInt(this.count);
        dest.writeInt(this.totalPrice);
        dest.writeString(this.storeId);
        dest.writeByte((byte) (this.modified ? 1 : 0));
        dest.writeByte((byte) (this.merged ? 1 : 0));
        dest.writeString(this.type);
        // writeTypedList records the size first, or a null marker, so the reader knows how many
        // CartChange entries follow.
        dest.writeTypedList(this.cartChanges);
        dest.writeInt(this.previousStock);
        dest.writeInt(this.newStock);
        dest.writeString(this.estimatedDeliveryDate);
        dest.writeString(this.estimatedDeliveryTime);
        dest.writeString(this.estimatedExpressDeliveryDate);
        dest.writeString(this.estimatedExpressDeliveryTime);
        dest.writeByte((byte) (this.cash ? 1 : 0));
        dest.writeByte((byte) (this.pos ? 1 : 0));
        dest.writeByte((byte) (this.expressDelivery ? 1 : 0));
        dest.writeInt(this.expressDeliveryPrice);
        dest.writeTypedList(this.preferredDeliveryTime);
        dest.writeTypedList(this.preferredSelfPickupTime);
        // writeParcelable writes a null marker for a null LangItem and readParcelable returns null
        // for it, so unset texts stay null after the round trip.
        dest.writeParcelable(this.message, flags);
        dest.writeByte((byte) (this.selfPickup ? 1 : 0));
        dest.writeParcelable(this.selfPickupDescription, flags);
        dest.writeParcelable(this.selfPickupAddress, flags);
        dest.writeParcelable(this.cashDescription, flags);
        dest.writeParcelable(this.posDescription, flags);
        // writeMap writes each value through Parcel.writeValue, so every Product value must be a
        // type Parcel can write.
        dest.writeMap(this.items);
    }
}
