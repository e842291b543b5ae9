package com.caltenex.json;

import com.google.gson.Gson;

/**
 * JSON to bean for the CRP SDK, handed to Gson.
 */
public class JsonParser2 {
    private final Gson gson = new Gson();

    public <T> T parse(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
