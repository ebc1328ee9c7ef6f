/*
 * Declares height and Y accessors, a layout request, a layout-params height setter, a next
 * callback and a per-position Slider detail callback.
 */
package com.solralix.app.contract;

import com.solralix.app.model.general.Slider;

public interface NextContract {
    int getHeight();

    int getY();

    void setY(int y);

    void requestLayout();

    void setLayoutParamsHeight(int layoutParamsHeight);

    void onNextClick();

    void onDetailClick(int position, Slider slider);
}
