/*
 * Declares callbacks that update a recommended Product and trigger order checkout.
 */
package com.solralix.app.contract;

import com.solralix.app.model.general.Product;

public interface ReturnRecommendedSelector {
    void updateRecommendProduct(Product product);

    void checkOutOrder();
}
