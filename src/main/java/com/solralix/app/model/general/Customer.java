/*
 * Holds the customer's name, phone, address, note and payment type as plain strings with no
 * checks. Only name, phone and address can be read back; note and paymentType have setters but no
 * getters.
 */
package com.solralix.app.model.general;

/**
 * Contact and payment details sent as "customer-info" with an order.
 */
public class Customer {
    private String fullname;
    private String phone;
    private String address;
    private String note;
    private String paymentType;

    public String getAddress() {
        return address;
    }

    public String getFullname() {
        return fullname;
    }

    public String getPhone() {
        return phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
