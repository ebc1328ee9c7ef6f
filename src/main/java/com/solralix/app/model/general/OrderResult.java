package com.solralix.app.model.general;

/**
 * Answer to a checkout. A merged or modified order only closes the checkout; otherwise the
 * message title and description are shown, falling back to texts with the visual id.
 */
public class OrderResult {
    private int orderId;
    private String orderToken;
    private String visualId;
    private boolean merged;
    private boolean modified;
    private LangItem messageTitle = new LangItem();
    private LangItem messageDescription = new LangItem();

    public LangItem getMessageDescription() {
        return messageDescription;
    }

    public LangItem getMessageTitle() {
        return messageTitle;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public String getVisualId() {
        return visualId;
    }

    public boolean isMerged() {
        return merged;
    }

    public boolean isModified() {
        return modified;
    }
}
