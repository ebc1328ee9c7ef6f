/*
 * A Serializable user profile that includes auth tokens, the cart and the wishlist. SerializedName
 * maps fields to JSON keys that are not valid Java names, such as "access-token" and
 * "shopping_cart". Every field has a non-null default, so an object missing keys still returns
 * empty strings, zero, false, or an empty cart and wishlist until a setter or deserializer
 * replaces them.
 */
package com.solralix.app.model.general;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class User implements Serializable {

    /**
     * Starts empty rather than null, so callers can iterate or add before any wishlist is loaded.
     */
    private ArrayList<Product> wishlist = new ArrayList<>();

    @SerializedName("shopping_cart")
    private ShoppingCart shoppingCart = new ShoppingCart();

    private String id = "";
    private String phone = "";
    private String address = "";
    private String gender = "";
    private boolean verified = false;
    private String birthday = "";
    @SerializedName("access-token")
    private String accessToken = "";
    @SerializedName("refresh-token")
    private String refreshToken = "";
    private String fullname = "";
    @SerializedName("token-expiration")
    private int expiration = 0;
    @SerializedName("default-address-id")
    private int defaultAddressId = 0;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Null becomes "" and surrounding whitespace is trimmed, so " 1990-01-01 " comes back without
     * spaces; getGender behaves the same way.
     */
    public String getBirthday() {
        return birthday == null ? "" : birthday.trim();
    }

    public int getDefaultAddressId() {
        return defaultAddressId;
    }

    public int getExpiration() {
        return expiration;
    }

    public String getFullname() {
        return fullname;
    }

    public String getGender() {
        return gender == null ? "" : gender.trim();
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Falls back to the access token when no refresh token is set, whether it is null or empty. So
     * a user with only "abc" as access token gets "abc" here.
     */
    public String getRefreshToken() {
        if (refreshToken == null || refreshToken.isEmpty()) {
            return getAccessToken();
        }
        return refreshToken;
    }

    public ShoppingCart getShoppingCart() {
        return shoppingCart;
    }

    public ArrayList<Product> getWishlist() {
        return wishlist;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDefaultAddressId(int defaultAddressId) {
        this.defaultAddressId = defaultAddressId;
    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setShoppingCart(ShoppingCart shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setWishlist(ArrayList<Product> wishlist) {
        this.wishlist = wishlist;
    }
}
