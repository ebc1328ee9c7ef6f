/*
 * Collects the sign-in request: phone, email and password, a firebase token, the local shopping
 * cart, a wishlist of strings and an array of order ids. @SerializedName gives the hyphenated JSON
 * keys.
 */
package com.solralix.app.model.general;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SignInBody implements Serializable {
    @SerializedName("firebase-token")
    private String firebaseToken;
    private String phone;
    private String email;
    private String password;
    @SerializedName("shopping-cart")
    private ShoppingCart shoppingCart;
    private List<String> wishlist;
    @SerializedName("order-ids")
    private int[] orderIds;

    {
        // Defaults give empty strings, an empty cart and empty collections instead of null;
        // firebaseToken has no default and stays null until set.
        this.phone = "";
        this.email = "";
        this.password = "";
        // A new ShoppingCart brings its own defaults, such as an empty item map.
        this.shoppingCart = new ShoppingCart();
        this.wishlist = new ArrayList<>();
        // A zero-length array, so callers can iterate over order ids without a null check unless
        // setOrderIds passes null.
        this.orderIds = new int[0];
    }

    public String getEmail() {
        return email;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public int[] getOrderIds() {
        return orderIds;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public ShoppingCart getShoppingCart() {
        return shoppingCart;
    }

    public List<String> getWishlist() {
        return wishlist;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public void setOrderIds(int[] orderIds) {
        this.orderIds = orderIds;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShoppingCart(ShoppingCart shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    public void setWishlist(List<String> wishlist) {
        this.wishlist = wishlist;
    }
}
