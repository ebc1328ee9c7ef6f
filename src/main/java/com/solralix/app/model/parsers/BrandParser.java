/*
 * Gson deserializer that turns a JSON object whose members are brand-group objects into a
 * BrandInside holding those groups in a HashMap under their member keys. deserialize takes the
 * element as an object and passes it to readBrandGroups, which converts each member value and
 * writes the member key into it as its category id before storing it.
 */
package com.solralix.app.model.parsers;

import com.solralix.app.model.general.BrandGroup;
import com.solralix.app.model.general.BrandInside;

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

public class BrandParser implements JsonDeserializer<BrandInside> {
    public BrandParser(){}

    /**
     * Uses a new default Gson instead of the deserialization context, so adapters registered on
     * the caller's Gson are not applied to BrandGroup values. Example: {"7":{...}} gives a map
     * entry "7" whose BrandGroup has categoryId "7".
     */
    private HashMap<String, BrandGroup> readBrandGroups(JsonObject jsonObject) throws JsonSyntaxException {
        if(jsonObject == null)return null;

        Gson gson = new Gson();
        HashMap<String,BrandGroup> brandGroups = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry: jsonObject.entrySet()) {
            String key = entry.getKey();
            BrandGroup brandGroup = gson.fromJson(entry.getValue(),BrandGroup.class);
            brandGroup.setCategoryId(key);
            brandGroups.put(key,brandGroup);
        }
        return brandGroups;
    }


    @Override
    public BrandInside deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        BrandInside brandInside = new BrandInside();
        // A JsonSyntaxException while reading yields null instead of a partly filled BrandInside, so callers must
        // handle null.
        try {
            // A non-object element makes getAsJsonObject throw IllegalStateException, which is not
            // a JsonSyntaxException and so passes through the catch below.
            JsonObject jsonObject = json.getAsJsonObject();
            HashMap<String, BrandGroup> elemDetails = readBrandGroups(jsonObject);

            if(elemDetails != null) {
                brandInside.elemDetails = elemDetails;
            }
            return brandInside;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
