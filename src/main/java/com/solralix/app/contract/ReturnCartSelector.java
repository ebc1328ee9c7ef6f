package com.solralix.app.contract;

import com.solralix.app.model.general.Product;

/**
 * isUpdate separates changing an existing cart entry from adding a new one.
 */
public interface ReturnCartSelector {
    void returnProduct(Product cartProduct, boolean isUpdate);
}
