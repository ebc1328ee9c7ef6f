/*
 * Declares a single callback, initializeUi, taking no arguments and returning nothing.
 */
package com.solralix.app.contract;

public interface BaseListener {
    void initializeUi();
}
