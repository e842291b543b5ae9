package com.caltenex.emoji;

import com.caltenex.json.JsonParser2;

public class JsonUtils {

    /**
     * json to bean
     *
     * @param json json
     * @param type bean class
     * @param <T>  T
     * @return the parsed bean, or null if parsing fails
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            JsonParser2 jsonParser = new JsonParser2();
            return jsonParser.parse(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private JsonUtils() {
    }
}
