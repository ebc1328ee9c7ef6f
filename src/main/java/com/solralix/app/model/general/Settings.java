/*
 * Holds the app-wide settings read from JSON and carries them between Android components through a
 * Parcel. Gson's @SerializedName maps the hyphenated JSON keys onto fields, and fields without the
 * annotation use their own camelCase names as keys. Each field starts with a default (zero, an
 * empty string, false, a fixed delay, or a fresh nested object), so a key missing from the JSON
 * leaves a usable value. The Parcel constructor and writeToParcel move the same fields in the same
 * fixed order and must be changed together. Three getters replace a stored zero with a fallback;
 * all other accessors return or assign the field unchanged.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solralix.app.utils.AppConstants;

public class Settings implements Parcelable {

    private int orderDeliveryFreeAmount = 0;
    private int orderMinimumAmount = 0;
    private int orderDeliveryCost = 0;
    private String phoneNumber = "";
    private String instagram = "";
    private String mobileNumber = "";
    private String email = "";
    private boolean customLogo = false;
    /**
     * An annotation is needed for every key that contains a hyphen, because a hyphen cannot appear
     * in a Java field name.
     */
    @SerializedName("compress-image")
    private boolean compressImage = false;
    private boolean cash = false;
    private boolean pos = false;
    @SerializedName("express-delivery")
    private boolean expressDelivery = false;
    @SerializedName("express-delivery-price")
    private int expressDeliveryPrice = 0;
    private String customLogoUrl = "";
    private String activeNumber = "";
    private int sliderDelay = 0;

    /**
     * The "-ts" values are stored as int and default to 0 when their key is absent. Apart from the
     * story banner group value, their getters return them unchanged.
     */
    @SerializedName("category-ts")
    private int categoryTimeStamp = 0;

    @SerializedName("brand-ts")
    private int brandTimeStamp = 0;

    @SerializedName("content-ts")
    private int contentTimeStamp = 0;

    @SerializedName("slider-ts")
    private int sliderTimeStamp = 0;


    @SerializedName("store-category-ts")
    private int storeCategoryTimeStamp = 0;

    @SerializedName("store-ts")
    private int storeTimeStamp = 0;


    @SerializedName("store-business-type-ts")
    private int businessTypesTimeStamp = 0;

    @SerializedName("store-slider-ts")
    private int storeSliderTimeStamp = 0;

    @SerializedName("store-popup-banner-ts")
    private int storePopupBannerTimeStamp = 0;

    @SerializedName("store-story-banner-group-ts")
    private int storeStoryBannerGroupTimeStamp = 0;


    @SerializedName("popup-banner-ts")
    private int popupBannerTimeStamp = 0;

    @SerializedName("story-banner-group-ts")
    private int storyBannerGroupTimeStamp = 0;

    private int androidLatestVersion = 0;
    private int androidMinimumVersion = 0;


    @SerializedName("banner-ts")
    private int bannersTimeStamp = 0;

    @SerializedName("store-banner-ts")
    private int storeBannersTimeStamp = 0;


    /**
     * Unlike the checkout zone and story banner delays, this default is not re-applied by its
     * getter, so an explicit 0 in the JSON reaches callers as 0.
     */
    @SerializedName("popup-banner-delay")
    private int popupBannerDelay = 2;

    /**
     * The initializer covers a missing key. getCheckoutZoneDelay also turns a stored 0 into the
     * same 20.
     */
    @SerializedName("checkout-zone-delay")
    private int checkoutZoneDelay = 20;

    /**
     * The same constant serves as this initializer and as the zero fallback in
     * getStoryBannerDelay, so changing it changes both.
     */
    @SerializedName("story-banner-delay")
    private int storyBannerDelay = AppConstants.STORY_BANNER_DELAY;
    /**
     * The JSON key "accept-order" feeds a field with a different name, so searching for the key
     * will not find this field by name.
     */
    @SerializedName("accept-order")
    private boolean cartAvailable = false;

    /**
     * Starts as a new instance, so an object built by the no-argument constructor, or read from
     * JSON without this key, returns a non-null value from getAlertMessage.
     */
    @SerializedName("message")
    private LangItem alertMessage = new LangItem();
    @SerializedName("registration-type")
    private Registration registration = new Registration();

    /**
     * The field initializers run here. A builder that calls this constructor, as Gson does when
     * one exists, therefore keeps every default for keys it does not find.
     */
    public Settings() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them, which differs from the field
     * declaration order: activeNumber follows phoneNumber, and the delays come after the
     * timestamps. Reading one int where a string was written shifts every later read.
     */
    protected Settings(Parcel in) {
        orderDeliveryFreeAmount = in.readInt();
        orderMinimumAmount = in.readInt();
        orderDeliveryCost = in.readInt();
        phoneNumber = in.readString();
        activeNumber = in.readString();
        mobileNumber = in.readString();
        email = in.readString();
        instagram = in.readString();
        // Booleans travel as a single byte. Any non-zero byte reads as true, and writeToParcel
        // only ever writes 1 or 0.
        customLogo = in.readByte() != 0;
        customLogoUrl = in.readString();
        categoryTimeStamp = in.readInt();
        brandTimeStamp = in.readInt();
        contentTimeStamp = in.readInt();
        businessTypesTimeStamp = in.readInt();
        sliderTimeStamp = in.readInt();
        storeCategoryTimeStamp = in.readInt();
        storeTimeStamp = in.readInt();
        storeSliderTimeStamp = in.readInt();
        storePopupBannerTimeStamp = in.readInt();
        storeStoryBannerGroupTimeStamp = in.readInt();
        popupBannerTimeStamp = in.readInt();
        storyBannerGroupTimeStamp = in.readInt();
        bannersTimeStamp = in.readInt();
        storeBannersTimeStamp = in.readInt();
        popupBannerDelay = in.readInt();
        checkoutZoneDelay = in.readInt();
        storyBannerDelay = in.readInt();
        cartAvailable = in.readByte() != 0;
        // Each nested parcelable is read with its own class's loader so that its CREATOR can be
        // found. Registration is read before LangItem, matching the write order.
        registration = in.readParcelable(Registration.class.getClassLoader());
        alertMessage = in.readParcelable(LangItem.class.getClassLoader());
        // These seven values follow the two nested objects in both the read and the write
        // sequence, so this position is part of the format.
        androidLatestVersion = in.readInt();
        androidMinimumVersion = in.readInt();
        sliderDelay = in.readInt();
        compressImage = in.readByte() != 0;
        cash = in.readByte() != 0;
        pos = in.readByte() != 0;
        expressDelivery = in.readByte() != 0;
        expressDeliveryPrice = in.readInt();
    }

    /**
     * Android uses this creator to rebuild a Settings from a Parcel and to allocate typed arrays.
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<Settings> CREATOR = new Creator<Settings>() {
        @Override
        public Settings createFromParcel(Parcel in) {
            return new Settings(in);
        }

        @Override
        public Settings[] newArray(int size) {
            return new Settings[size];
        }
    };

    public int getAndroidLatestVersion() {
        return androidLatestVersion;
    }

    public int getAndroidMinimumVersion() {
        return androidMinimumVersion;
    }

    public String getActiveNumber() {
        return activeNumber;
    }

    public LangItem getAlertMessage() {
        return alertMessage;
    }

    public int getBannersTimeStamp() {
        return bannersTimeStamp;
    }

    public int getBrandTimeStamp() {
        return brandTimeStamp;
    }

    public int getBusinessTypesTimeStamp() {
        return businessTypesTimeStamp;
    }

    public int getCategoryTimeStamp() {
        return categoryTimeStamp;
    }

    public int getCheckoutZoneDelay() {
        // A stored 0 means use the default, and any other value passes through. For example, 0
        // returns 20, 35 returns 35 and -5 returns -5.
        return checkoutZoneDelay == 0 ? 20 : checkoutZoneDelay;
    }

    public int getContentTimeStamp() {
        return contentTimeStamp;
    }

    public String getCustomLogoUrl() {
        return customLogoUrl;
    }

    public String getEmail() {
        return email;
    }

    public int getExpressDeliveryPrice() {
        return expressDeliveryPrice;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getOrderDeliveryCost() {
        return orderDeliveryCost;
    }

    public int getOrderDeliveryFreeAmount() {
        return orderDeliveryFreeAmount;
    }

    public int getOrderMinimumAmount() {
        return orderMinimumAmount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPopupBannerDelay() {
        return popupBannerDelay;
    }

    public int getPopupBannerTimeStamp() {
        return popupBannerTimeStamp;
    }

    public Registration getRegistration() {
        return registration;
    }

    public int getSliderDelay() {
        return sliderDelay;
    }

    public int getSliderTimeStamp() {
        return sliderTimeStamp;
    }

    public int getStoreBannersTimeStamp() {
        return storeBannersTimeStamp;
    }

    public int getStoreCategoryTimeStamp() {
        return storeCategoryTimeStamp;
    }

    public int getStorePopupBannerTimeStamp() {
        return storePopupBannerTimeStamp;
    }

    public int getStoreSliderTimeStamp() {
        return storeSliderTimeStamp;
    }

    public int getStoreStoryBannerGroupTimeStamp() {
        return storeStoryBannerGroupTimeStamp;
    }

    public int getStoreTimeStamp() {
        return storeTimeStamp;
    }

    public int getStoryBannerDelay() {
        // Same rule as getCheckoutZoneDelay: 0 yields AppConstants.STORY_BANNER_DELAY, and any
        // non-zero value, including a negative one, is returned as stored.
        return storyBannerDelay == 0 ? AppConstants.STORY_BANNER_DELAY : storyBannerDelay;
    }

    public int getStoryBannerGroupTimeStamp() {
        // Falls back to the store variant when this value is 0. For example, 0 with a store value
        // of 1700 returns 1700, and 900 returns 900 whatever the store value is. When both are 0
        // the result is 0.
        return storyBannerGroupTimeStamp == 0 ? getStoreStoryBannerGroupTimeStamp() : storyBannerGroupTimeStamp;
    }

    public boolean isCartAvailable() {
        return cartAvailable;
    }

    public boolean isCash() {
        return cash;
    }

    public boolean isCompressImage() {
        return compressImage;
    }

    public boolean isCustomLogo() {
        return customLogo;
    }

    public boolean isExpressDelivery() {
        return expressDelivery;
    }

    public boolean isPos() {
        return pos;
    }

    public void setActiveNumber(String activeNumber) {
        this.activeNumber = activeNumber;
    }

    public void setAlertMessage(LangItem alertMessage) {
        this.alertMessage = alertMessage;
    }

    public void setAndroidLatestVersion(int androidLatestVersion) {
        this.androidLatestVersion = androidLatestVersion;
    }

    public void setAndroidMinimumVersion(int androidMinimumVersion) {
        this.androidMinimumVersion = androidMinimumVersion;
    }

    public void setBannersTimeStamp(int bannersTimeStamp) {
        this.bannersTimeStamp = bannersTimeStamp;
    }

    public void setBrandTimeStamp(int brandTimeStamp) {
        this.brandTimeStamp = brandTimeStamp;
    }

    public void setBusinessTypesTimeStamp(int businessTypesTimeStamp) {
        this.businessTypesTimeStamp = businessTypesTimeStamp;
    }

    public void setCartAvailable(boolean cartAvailable) {
        this.cartAvailable = cartAvailable;
    }

    public void setCash(boolean cash) {
        this.cash = cash;
    }

    public void setCategoryTimeStamp(int categoryTimeStamp) {
        this.categoryTimeStamp = categoryTimeStamp;
    }

    /**
     * Storing 0 here is accepted, but getCheckoutZoneDelay will then report 20, not 0.
     */
    public void setCheckoutZoneDelay(int checkoutZoneDelay) {
        this.checkoutZoneDelay = checkoutZoneDelay;
    }

    public void setCompressImage(boolean compressImage) {
        this.compressImage = compressImage;
    }

    public void setContentTimeStamp(int contentTimeStamp) {
        this.contentTimeStamp = contentTimeStamp;
    }

    public void setCustomLogo(boolean customLogo) {
        this.customLogo = customLogo;
    }

    public void setCustomLogoUrl(String customLogoUrl) {
        this.customLogoUrl = customLogoUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpressDelivery(boolean expressDelivery) {
        this.expressDelivery = expressDelivery;
    }

    public void setExpressDeliveryPrice(int expressDeliveryPrice) {
        this.expressDeliveryPrice = expressDeliveryPrice;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOrderDeliveryCost(int orderDeliveryCost) {
        this.orderDeliveryCost = orderDeliveryCost;
    }

    public void setOrderDeliveryFreeAmount(int orderDeliveryFreeAmount) {
        this.orderDeliveryFreeAmount = orderDeliveryFreeAmount;
    }

    public void setOrderMinimumAmount(int orderMinimumAmount) {
        this.orderMinimumAmount = orderMinimumAmount;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPopupBannerDelay(int popupBannerDelay) {
        this.popupBannerDelay = popupBannerDelay;
    }

    public void setPopupBannerTimeStamp(int popupBannerTimeStamp) {
        this.popupBannerTimeStamp = popupBannerTimeStamp;
    }

    public void setPos(boolean pos) {
        this.pos = pos;
    }

    public void setRegistration(Registration registration) {
        this.registration = registration;
    }

    public void setSliderDelay(int sliderDelay) {
        this.sliderDelay = sliderDelay;
    }

    public void setSliderTimeStamp(int sliderTimeStamp) {
        this.sliderTimeStamp = sliderTimeStamp;
    }

    public void setStoreBannersTimeStamp(int storeBannersTimeStamp) {
        this.storeBannersTimeStamp = storeBannersTimeStamp;
    }

    public void setStoreCategoryTimeStamp(int storeCategoryTimeStamp) {
        this.storeCategoryTimeStamp = storeCategoryTimeStamp;
    }

    public void setStorePopupBannerTimeStamp(int storePopupBannerTimeStamp) {
        this.storePopupBannerTimeStamp = storePopupBannerTimeStamp;
    }

    public void setStoreSliderTimeStamp(int storeSliderTimeStamp) {
        this.storeSliderTimeStamp = storeSliderTimeStamp;
    }

    public void setStoreStoryBannerGroupTimeStamp(int storeStoryBannerGroupTimeStamp) {
        this.storeStoryBannerGroupTimeStamp = storeStoryBannerGroupTimeStamp;
    }

    public void setStoreTimeStamp(int storeTimeStamp) {
        this.storeTimeStamp = storeTimeStamp;
    }

    /**
     * Storing 0 makes getStoryBannerDelay report the AppConstants default.
     */
    public void setStoryBannerDelay(int storyBannerDelay) {
        this.storyBannerDelay = storyBannerDelay;
    }

    /**
     * Setting this to 0 makes the getter return getStoreStoryBannerGroupTimeStamp() in its place.
     */
    public void setStoryBannerGroupTimeStamp(int storyBannerGroupTimeStamp) {
        this.storyBannerGroupTimeStamp = storyBannerGroupTimeStamp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format. Each value must sit at the same position as its
        // read in the Parcel constructor, and any field added here needs a matching read at the
        // same point there.
        dest.writeInt(orderDeliveryFreeAmount);
        dest.writeInt(orderMinimumAmount);
        dest.writeInt(orderDeliveryCost);
        dest.writeString(phoneNumber);
        dest.writeString(activeNumber);
        dest.writeString(mobileNumber);
        dest.writeString(email);
        dest.writeString(instagram);
        // Booleans are encoded as a byte, 1 for true and 0 for false, because they are read back
        // with readByte.
        dest.writeByte((byte) (customLogo ? 1 : 0));
        dest.writeString(customLogoUrl);
        dest.writeInt(categoryTimeStamp);
        dest.writeInt(brandTimeStamp);
        dest.writeInt(contentTimeStamp);
        dest.writeInt(businessTypesTimeStamp);
        dest.writeInt(sliderTimeStamp);
        dest.writeInt(storeCategoryTimeStamp);
        dest.writeInt(storeTimeStamp);
        dest.writeInt(storeSliderTimeStamp);
        dest.writeInt(storePopupBannerTimeStamp);
        dest.writeInt(storeStoryBannerGroupTimeStamp);
        dest.writeInt(popupBannerTimeStamp);
        dest.writeInt(storyBannerGroupTimeStamp);
        dest.writeInt(bannersTimeStamp);
        dest.writeInt(storeBannersTimeStamp);
        dest.writeInt(popupBannerDelay);
        dest.writeInt(checkoutZoneDelay);
        dest.writeInt(storyBannerDelay);
        dest.writeByte((byte) (cartAvailable ? 1 : 0));
        // The caller's flags are passed on to the nested objects so they are written under the
        // same conditions as this one.
        dest.writeParcelable(registration, flags);
        dest.writeParcelable(alertMessage, flags);
        dest.writeInt(androidLatestVersion);
        dest.writeInt(androidMinimumVersion);
        dest.writeInt(sliderDelay);
        dest.writeByte((byte) (compressImage ? 1 : 0));
        dest.writeByte((byte) (cash ? 1 : 0));
        dest.writeByte((byte) (pos ? 1 : 0));
        dest.writeByte((byte) (expressDelivery ? 1 : 0));
        dest.writeInt(expressDeliveryPrice);
    }
}
