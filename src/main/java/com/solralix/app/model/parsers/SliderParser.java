/*
 * Gson deserializer that builds a SliderInside from a JSON object whose members are slider
 * objects. readSliders converts each member value to a Slider, calls setImage on it and stores it
 * under the member key. Unlike the brand and page-item parsers, the key is kept only as the map
 * key and is not written into the Slider.
 */
package com.solralix.app.model.parsers;

import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.SliderInside;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

public class SliderParser implements JsonDeserializer<SliderInside> {

    private HashMap<String, Slider> readSliders(JsonObject jsonObject) throws JsonSyntaxException {
        if(jsonObject == null)return null;

        Gson gson = new Gson();
        HashMap<String, Slider> sliders = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry: jsonObject.entrySet()) {
            String key = entry.getKey();
            Slider slider = gson.fromJson(entry.getValue(), Slider.class);
            // Called only after fromJson has filled the Slider, and before the Slider is put into
            // the map.
            slider.setImage();
            sliders.put(key,slider);
        }
        return sliders;
    }


    @Override
    public SliderInside deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        SliderInside sliderInside = new SliderInside();
        // A JsonSyntaxException while reading yields null instead of a partly filled SliderInside.
        try {
            JsonObject jsonObject = json.getAsJsonObject();
            // Conversion uses a new default Gson, not the context, so adapters registered on the
            // outer Gson do not reach Slider values.
            HashMap<String, Slider> elemDetails = readSliders(jsonObject);

            if(elemDetails != null) {
                sliderInside.elemDetails = elemDetails;
            }
            return sliderInside;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
