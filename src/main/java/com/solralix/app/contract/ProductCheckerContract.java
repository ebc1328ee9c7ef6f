/*
 * Declares one method that maps a name string to a brand name string.
 */
package com.solralix.app.contract;

public interface ProductCheckerContract {
    String getBrandName(String name);
}
