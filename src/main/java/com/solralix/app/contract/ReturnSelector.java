/*
 * Declares a callback that returns a selected position with its id and name.
 */
package com.solralix.app.contract;

public interface ReturnSelector {
    void itemReturned(int position, String id, String name);
}
