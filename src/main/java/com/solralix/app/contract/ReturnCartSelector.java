package com.solralix.app.contract;

import com.solralix.app.model.general.Product;

/**
 * hasChanges is true when the option sheet changed the product (a unit or options were added),
 * false when it left the product unchanged.
 */
public interface ReturnCartSelector {
    void returnProduct(Product cartProduct, boolean hasChanges);
}
