package com.solralix.app.model.general;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of orders, from the user's order list or from the guest's saved orders.
 */
public class OrderItemResult {
    private List<OrderItem> orders = new ArrayList<>();

    public List<OrderItem> getOrders() {
        return orders;
    }
}
