/*
 * Carries one store's cart summary: store and cart ids, total and delivery prices, item count,
 * three status flags, cart items grouped under string keys, cart changes, and the store's delivery
 * regions and working hours. Gson fills it from JSON, using hyphenated keys for some fields, and
 * Parcelable lets it move between Android components. The item map is left out of the parcel, so
 * only the scalar fields and the three typed lists survive a round trip. getStoreDeliveryRegions
 * ties each region back to this cart's store by setting the store id on it before returning the
 * list.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class StoreCartData implements Parcelable {
    @SerializedName("store-id")
    private String storeId = "";
    private String cartId = "";

    @SerializedName("total-price")
    private int totalPrice = 0;
    private int deliveryPrice = 0;
    private int count = 0;
    private boolean merged = false;
    private boolean modified = false;
    private boolean checkout = false;

    // Not written to the parcel, so null after unparceling
    private Map<String, ArrayList<CartItem>> items;

    @SerializedName("cart-changes")
    private ArrayList<CartChange> cartChanges = new ArrayList<>();

    @SerializedName("delivery_regions")
    private ArrayList<StoreDelivery> deliveryRegions = new ArrayList<>();

    @SerializedName("store_working_hours")
    private ArrayList<StoreWorkHour> storeWorkHours = new ArrayList<>();

    /**
     * Field order must match writeToParcel exactly: two ids, three ints, three flag bytes, then
     * the three typed lists. Reordering either side shifts every later value.
     */
    protected StoreCartData(Parcel in) {
        storeId = in.readString();
        cartId = in.readString();
        totalPrice = in.readInt();
        deliveryPrice = in.readInt();
        count = in.readInt();
        merged = in.readByte() != 0;
        modified = in.readByte() != 0;
        checkout = in.readByte() != 0;
        cartChanges = in.createTypedArrayList(CartChange.CREATOR);
        deliveryRegions = in.createTypedArrayList(StoreDelivery.CREATOR);
        storeWorkHours = in.createTypedArrayList(StoreWorkHour.CREATOR);
    }

    /**
     * Builds a cart that is neither merged nor modified, with empty change, region and work-hour
     * lists. The given map is stored by reference, so the caller's later edits to that map are
     * seen by this object.
     */
    public StoreCartData(String storeId, String cartId, int totalPrice, int deliveryPrice, int count, HashMap<String, ArrayList<CartItem>> items, boolean checkout) {
        this.storeId = storeId;
        this.cartId = cartId;
        this.totalPrice = totalPrice;
        this.deliveryPrice = deliveryPrice;
        this.count = count;
        this.merged = false;
        this.modified = false;
        this.checkout = checkout;
        this.items = items;
        this.cartChanges = new ArrayList<>();
        this.deliveryRegions = new ArrayList<>();
        this.storeWorkHours = new ArrayList<>();
    }

    /**
     * Starts with an empty item map rather than null. getItems returns an empty map in both cases.
     */
    public StoreCartData() {
        items = new HashMap<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeId);
        dest.writeString(cartId);
        dest.writeInt(totalPrice);
        dest.writeInt(deliveryPrice);
        dest.writeInt(count);
        // Each flag is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte((byte) (merged ? 1 : 0));
        dest.writeByte((byte) (modified ? 1 : 0));
        dest.writeByte((byte) (checkout ? 1 : 0));
        dest.writeTypedList(cartChanges);
        dest.writeTypedList(deliveryRegions);
        dest.writeTypedList(storeWorkHours);
    }


    public static final Creator<StoreCartData> CREATOR = new Creator<StoreCartData>() {
        @Override
        public StoreCartData createFromParcel(Parcel in) {
            return new StoreCartData(in);
        }

        @Override
        public StoreCartData[] newArray(int size) {
            return new StoreCartData[size];
        }
    };

    public ArrayList<CartChange> getCartChanges() {
        return cartChanges == null ? new ArrayList<>() : cartChanges;
    }

    public String getCartId() {
        return cartId;
    }

    public int getCount() {
        return count;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public ArrayList<StoreDelivery> getDeliveryRegions() {
        return deliveryRegions;
    }

    /**
     * Returns a new HashMap on each call: an empty one when items is null, otherwise a shallow
     * copy. Adding or removing keys on the result leaves this cart unchanged, but the CartItem
     * lists inside are the same objects.
     */
    public HashMap<String, ArrayList<CartItem>> getItems() {
        return items == null ? new HashMap<>() : new HashMap<>(items);
    }

    /**
     * Unlike getDeliveryRegions, this sets this cart's store id on every region before returning
     * the same list, so the regions themselves are changed. For example, with storeId "7" each
     * returned StoreDelivery reports getStoreId() as "7".
     */
    public ArrayList<StoreDelivery> getStoreDeliveryRegions() {
        for (StoreDelivery region : deliveryRegions) {
            region.setStoreId(getStoreId());
        }
        return deliveryRegions;
    }

    public String getStoreId() {
        return storeId;
    }

    public ArrayList<StoreWorkHour> getStoreWorkHours() {
        return storeWorkHours;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public boolean isCheckout() {
        return checkout;
    }

    public boolean isMerged() {
        return merged;
    }

    public boolean isModified() {
        return modified;
    }

    public void setCartChanges(ArrayList<CartChange> cartChanges) {
        this.cartChanges = cartChanges;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setCheckout(boolean checkout) {
        this.checkout = checkout;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeliveryPrice(int deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDeliveryRegions(ArrayList<StoreDelivery> deliveryRegions) {
        this.deliveryRegions = deliveryRegions;
    }

    public void setItems(HashMap<String, ArrayList<CartItem>> items) {
        this.items = items;
    }

    public void setMerged(boolean merged) {
        this.merged = merged;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreWorkHours(ArrayList<StoreWorkHour> storeWorkHours) {
        this.storeWorkHours = storeWorkHours;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
