/*
 * Declares a callback that passes back an item as id, name and value strings.
 */
package com.solralix.app.contract;

public interface ReturnItemSelector {
    void itemReturned(String id, String name, String value);
}
