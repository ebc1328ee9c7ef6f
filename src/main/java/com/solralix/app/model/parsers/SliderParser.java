package com.solralix.app.model.parsers;

import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.SliderInside;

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
 * Builds a SliderInside from a JSON object whose member values each parse as a Slider.
 */
public class SliderParser implements k_2<SliderInside> {

    /**
     * Unlike the other parsers, the member key is not written into the Slider and survives only as
     * the map key. setImage() runs on every Slider before it is stored. Null input gives null; an
     * object with no members gives an empty map.
     */
    private HashMap<String, Slider> readServiceUrlMap(o_2 jsonObject) throws t_2 {
        if(jsonObject == null)return null;

        f_2 gson = new f_2();
        HashMap<String, Slider> elemMap = new HashMap<>();
        Set<Map.Entry<String, l_2>> entries = jsonObject.s();//will return members of your object
        for (Map.Entry<String, l_2> entry: entries) {
            String key = entry.getKey();
            Slider brandGroup = gson.j(entry.getValue(), Slider.class);
            brandGroup.setImage();
            elemMap.put(key,brandGroup);
        }
        return elemMap;
    }


    @Override
    public SliderInside deserialize(l_2 json, Type typeOfT, j_2 context) throws p_2 {
        //.d() means getAsJsonObject()

        SliderInside elem = new SliderInside();
        // A t_2 while reading yields null instead of a partly filled SliderInside.
        try {
            o_2 jsonObject = json.d();
            HashMap<String, Slider> elemDetails = readServiceUrlMap(jsonObject);

            if(elemDetails != null) {
                elem.elemDetails = elemDetails;
            }
            return elem;
        } catch (t_2 e) {
            return null;
        }
    }
}
