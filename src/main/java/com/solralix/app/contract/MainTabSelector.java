/*
 * Declares a single callback that takes an integer tab index to select.
 */
package com.solralix.app.contract;

public interface MainTabSelector {
    void selectTab(int tabIndex);
}
