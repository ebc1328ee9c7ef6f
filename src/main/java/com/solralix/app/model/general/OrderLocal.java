package com.solralix.app.model.general;

/**
 * A guest's placed order, kept as JSON in the preferences: the order id with the token that
 * lets a guest read or cancel it. isStore tells store orders from market orders.
 */
public class OrderLocal {
    private int orderId;
    private String orderToken;
    private boolean isStore;

    public OrderLocal(int orderId, String orderToken) {
        this.orderId = orderId;
        this.orderToken = orderToken;
    }

    public OrderLocal(int orderId, String orderToken, boolean isStore) {
        this.orderId = orderId;
        this.orderToken = orderToken;
        this.isStore = isStore;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public boolean isStore() {
        return isStore;
    }
}
