/*
 * Declares a callback that hands back a price range as integer min and max.
 */
package com.solralix.app.contract;

public interface ReturnPriceRange {
    void priceRangeReturned(int min, int max);
}
