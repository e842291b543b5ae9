/*
 * Parses server responses shaped as a JSON object with a boolean "success", an error "code" and a
 * "data" payload. Each getData variant parses the string, throws an Exception whose message is the
 * code when success is false, returns null when data is absent or JSON null, and otherwise returns
 * data as an array, object, string or raw value. Unparseable input, or a success field that is
 * missing or not a boolean, surfaces as a JSONException. The OrDefault helpers return the fallback
 * when a key is missing or cannot be converted.
 */
package com.valbelia.bluetooth.utils;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseParser {


    public static final String SUCCESS = "success";
    public static final String CODE = "code";
    public static final String DATA = "data";
    public static final String DESC = "desc";

    @Nullable
    public static JSONArray getDataArray(String str) throws Exception {
        JSONObject jSONObject = new JSONObject(str);
        boolean success = jSONObject.getBoolean(SUCCESS);
        if (!success) {
            // The message is the code's text; if the code field is missing, get throws a
            // JSONException instead.
            throw new Exception("" + jSONObject.get(CODE));
        } else {
            if (!jSONObject.has(DATA)) {
                return null;
            }
            if (jSONObject.isNull(DATA)) {
                return null;
            }

            // getJSONArray throws a JSONException if data is present but is not an array.
            JSONArray jsonObject = jSONObject.getJSONArray(DATA);
            return jsonObject;
        }
    }

    /**
     * getInt converts numbers and numeric strings, so 3.7 gives 3, while a missing key or "abc"
     * gives def.
     */
    public static Integer getIntOrDefault(JSONObject jsonObject, String key, Integer def) {
        try {
            return jsonObject.getInt(key);
        } catch (JSONException e) {
            return def;
        }
    }

    public static Long getLongOrDefault(JSONObject jsonObject, String key, Long def) {
        try {
            return jsonObject.getLong(key);
        } catch (JSONException e) {
            return def;
        }
    }

    @Nullable
    public static JSONObject getDataObject(String str) throws Exception {

        JSONObject jSONObject = new JSONObject(str);

        boolean success = jSONObject.getBoolean(SUCCESS);
        if (!success) {
            throw new Exception("" + jSONObject.get(CODE));
        } else {
            if (!jSONObject.has(DATA)) {
                return null;
            }
            if (jSONObject.isNull(DATA)) {
                return null;
            }
            JSONObject jsonObject = jSONObject.getJSONObject(DATA);
            return jsonObject;
        }
    }

    @Nullable
    public static Object getData(String str) throws Exception {
        JSONObject jSONObject = new JSONObject(str);
        boolean success = jSONObject.getBoolean(SUCCESS);
        if (!success) {
            throw new Exception("" + jSONObject.get(CODE));
        } else {
            if (!jSONObject.has(DATA)) {
                return null;
            }
            if (jSONObject.isNull(DATA)) {
                return null;
            }

            // Returns whatever type data holds, such as JSONObject, JSONArray, String, Number or
            // Boolean.
            return jSONObject.get(DATA);
        }
    }

    @Nullable
    public static String getDataString(String str) throws Exception {
        JSONObject jSONObject = new JSONObject(str);
        boolean success = jSONObject.getBoolean(SUCCESS);
        if (!success) {
            throw new Exception("" + jSONObject.get(CODE));
        } else {
            if (!jSONObject.has(DATA)) {
                return null;
            }
            if (jSONObject.isNull(DATA)) {
                return null;
            }

            return jSONObject.getString(DATA);
        }
    }


    /**
     * Always throws: with the code as the message when str parses and has a code, otherwise with a
     * generic message.
     */
    public static void throwIfError(String str) throws Exception {
        try {
            JSONObject jSONObject = new JSONObject(str);

            // This exception is not a JSONException, so the catch below does not replace it.
            throw new Exception("" + jSONObject.get(CODE));
        } catch (JSONException e) {
            throw new Exception("invalid response from server");
        }
    }

}
