/*
 * Maps string keys to BrandGroup objects; getValues copies the map's groups into a new list in
 * HashMap iteration order, which is unspecified, so the result is not sorted by priority.
 */
package com.solralix.app.model.general;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandInside {
    public Map<String, BrandGroup> elemDetails = new HashMap<>();

    public Map<String, BrandGroup> getElemDetails() {
        return elemDetails;
    }

    public List<BrandGroup> getValues() {
        return new ArrayList<>(elemDetails.values());
    }

    public void setElemDetails(Map<String, BrandGroup> elemDetails) {
        this.elemDetails = elemDetails;
    }
}
