/*
 * Declares a callback that delivers a single boolean status result.
 */
package com.solralix.app.contract;

public interface ReturnStatusContract {
    void statusReturned(boolean status);
}
