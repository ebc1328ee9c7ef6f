/*
 * Declares a callback that delivers a StoreProductFilter object back to its caller.
 */
package com.solralix.app.contract;

import com.solralix.app.model.general.StoreProductFilter;

public interface ReturnStoreProductFilter {
    void filterReturned(StoreProductFilter storeProductFilter);
}
