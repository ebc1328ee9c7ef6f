/*
 * Declares a callback that hands back a list of strings along with an id.
 */
package com.solralix.app.contract;

import java.util.List;

public interface ReturnListContract {
    void itemsReturned(List<String> items, String id);
}
