package com.solralix.app.model.general;

import java.util.ArrayList;
import java.util.List;

/**
 * Order detail: the order itself, its products and whether it may still be cancelled.
 */
public class OrderItems {
    private OrderItem order;
    private List<OrderProduct> items = new ArrayList<>();
    private boolean cancelable;

    public List<OrderProduct> getItems() {
        return items;
    }

    public OrderItem getOrder() {
        return order;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
