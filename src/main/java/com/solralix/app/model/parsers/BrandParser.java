package com.solralix.app.model.parsers;

import com.solralix.app.model.general.BrandGroup;
import com.solralix.app.model.general.BrandInside;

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
 * Builds a BrandInside from a JSON object whose member names are category ids and whose values
 * each parse as a BrandGroup.
 */
public class BrandParser implements k_2<BrandInside> {
    public BrandParser(){}

    /**
     * Returns null only for null input; an object with no members gives an empty map. Each key is
     * also written into its BrandGroup through setCategoryId, so the group carries its id outside
     * the map.
     */
    private HashMap<String, BrandGroup> readServiceUrlMap(o_2 jsonObject) throws t_2 {
        if(jsonObject == null)return null;

        f_2 gson = new f_2();
        HashMap<String,BrandGroup> elemMap = new HashMap<>();
        Set<Map.Entry<String, l_2>> entries = jsonObject.s();//will return members of your object
        for (Map.Entry<String, l_2> entry: entries) {
            String key = entry.getKey();
            BrandGroup brandGroup = gson.j(entry.getValue(),BrandGroup.class);
            brandGroup.setCategoryId(key);
            elemMap.put(key,brandGroup);
        }
        return elemMap;
    }


    @Override
    public BrandInside deserialize(l_2 json, Type typeOfT, j_2 context) throws p_2 {
        //.d() means getAsJsonObject()

        BrandInside elem = new BrandInside();
        // A t_2 while reading yields null instead of a partly filled BrandInside, so callers must
        // handle null.
        try {
            o_2 jsonObject = json.d();
            HashMap<String, BrandGroup> elemDetails = readServiceUrlMap(jsonObject);

            // With a null map, elemDetails keeps whatever value a new BrandInside starts with.
            if(elemDetails != null) {
                elem.elemDetails = elemDetails;
            }
            return elem;
        } catch (t_2 e) {
            return null;
        }
    }
}
