/*
 * Declares callbacks that set a title and toggle the drawer's visibility, the drawer's open state
 * and back visibility.
 */
package com.solralix.app.contract;

public interface HomeActionsListener {
    void setTitle(String title);

    void showDrawer(boolean show);

    void openDrawer(boolean open);

    void showBack(boolean show);
}
