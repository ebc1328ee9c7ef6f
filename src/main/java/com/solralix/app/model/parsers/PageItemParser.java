package com.solralix.app.model.parsers;

import com.solralix.app.model.general.PageItem;
import com.solralix.app.model.general.PageItemInside;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import p6.f_2;
import p6.j_2;
import p6.k_2;
import p6.l_2;
import p6.o_2;
import p6.p_2;
import p6.t_2;

/**
 * Builds a PageItemInside from a JSON object whose member names key each PageItem.
 */
public class PageItemParser implements k_2<PageItemInside> {

    /**
     * Returns null only for null input; an object with no members gives an empty map. Each key is
     * also stored as the PageItem's name through setName, so the item keeps it outside the map.
     */
    private HashMap<String, PageItem> readServiceUrlMap(o_2 jsonObject) throws t_2 {
        if(jsonObject == null)return null;

        f_2 gson = new f_2();
        HashMap<String, PageItem> elemMap = new HashMap<>();
        Set<Map.Entry<String, l_2>> entries = jsonObject.s();//will return members of your object
        for (Map.Entry<String, l_2> entry: entries) {
            String key = entry.getKey();
            PageItem brandGroup = gson.j(entry.getValue(), PageItem.class);
            brandGroup.setName(key);
            elemMap.put(key,brandGroup);
        }
        return elemMap;
    }


    @Override
    public PageItemInside deserialize(l_2 json, Type typeOfT, j_2 context) throws p_2 {
        //.d() means getAsJsonObject()

        PageItemInside elem = new PageItemInside();
        // A t_2 while reading yields null instead of a partly filled PageItemInside, so callers
        // must handle null.
        try {
            o_2 jsonObject = json.d();
            HashMap<String, PageItem> elemDetails = readServiceUrlMap(jsonObject);

            // With a null map, elemDetails keeps whatever value a new PageItemInside starts with.
            if(elemDetails != null) {
                elem.elemDetails = elemDetails;
            }
            return elem;
        } catch (t_2 e) {
            return null;
        }
    }
}
