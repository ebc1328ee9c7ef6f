/*
 * Dialog callback: okPressed is required, and cancelPressed does nothing unless overridden.
 */
package com.solralix.app.utils;

/**
 * General dialog callback
 */
public abstract class DialogCallBack {
    public abstract void okPressed();
    public void cancelPressed(){}
}
