/*
 * Lowercase string codes for the kinds of slider data: default, banner and popup.
 */
package com.solralix.app.model.staticClasses;

public class SliderDataType {
    public static final String DEFAULT = "default";
    public static final String BANNER = "banner";
    public static final String POPUP = "popup";

}
