/*
 * Gson deserializer that builds a PageItemInside from a JSON object whose members are page-item
 * objects. readPageItems converts each member value to a PageItem, sets the member key as that
 * item's name and stores it under the same key; deserialize then places the resulting map in
 * elemDetails.
 */
package com.solralix.app.model.parsers;

import com.solralix.app.model.general.PageItem;
import com.solralix.app.model.general.PageItemInside;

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

public class PageItemParser implements JsonDeserializer<PageItemInside> {

    /**
     * JsonObject keys are unique, so each key yields exactly one PageItem. Example:
     * {"about":{...}} gives entry "about" whose PageItem name is "about". A fresh default Gson is
     * used, so the caller's registered adapters are not applied here.
     */
    private HashMap<String, PageItem> readPageItems(JsonObject jsonObject) throws JsonSyntaxException {
        if(jsonObject == null)return null;

        Gson gson = new Gson();
        HashMap<String, PageItem> pageItems = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry: jsonObject.entrySet()) {
            String key = entry.getKey();
            PageItem pageItem = gson.fromJson(entry.getValue(), PageItem.class);
            pageItem.setName(key);
            pageItems.put(key,pageItem);
        }
        return pageItems;
    }


    @Override
    public PageItemInside deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        PageItemInside pageItemInside = new PageItemInside();
        // A JsonSyntaxException while reading yields null instead of a partly filled PageItemInside, so callers
        // must handle null.
        try {
            JsonObject jsonObject = json.getAsJsonObject();
            HashMap<String, PageItem> elemDetails = readPageItems(jsonObject);

            if(elemDetails != null) {
                pageItemInside.elemDetails = elemDetails;
            }
            return pageItemInside;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
