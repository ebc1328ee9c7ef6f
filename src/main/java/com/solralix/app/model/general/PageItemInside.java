package com.solralix.app.model.general;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Content pages by name, as PageItemParser reads them.
 */
public class PageItemInside {
    public Map<String, PageItem> elemDetails = new HashMap<>();

    /**
     * Returns a new list in HashMap iteration order. The PageItem objects are shared with the map.
     */
    public List<PageItem> getValues() {
        return new ArrayList<>(elemDetails.values());
    }
}
