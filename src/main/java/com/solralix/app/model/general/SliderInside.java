/*
 * Wraps a map of Slider entries keyed by string; it starts as an empty HashMap and, being public,
 * can also be replaced directly.
 */
package com.solralix.app.model.general;

import java.util.HashMap;
import java.util.Map;

public class SliderInside {
    public Map<String, Slider> elemDetails;

    {
        this.elemDetails = new HashMap<>();
    }

    public Map<String, Slider> getElemDetails() {
        return elemDetails;
    }

    public void setElemDetails(Map<String, Slider> elemDetails) {
        this.elemDetails = elemDetails;
    }
}
