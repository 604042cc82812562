/*
 * Adds a Gson-based parse to JsonUtils that takes a reflective Type, so generic targets such as
 * lists can be deserialized.
 */
package com.galnelia.smartdog.util;

import com.google.gson.Gson;
import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.StrUtils;

import java.lang.reflect.Type;

public class AppJson extends JsonUtils {

    private static Gson mGson = new Gson();

    /**
     * @param type 用于解析泛型集合。如 Type type = new TypeToken<List<T>>(){}.getType();
     */
    public static <T> T parseObj(String jsonStr, Type type) {
        // Empty input, a null type and any parse exception all give null, so a caller cannot tell
        // malformed JSON from absent JSON.
        if (StrUtils.isEmpty(jsonStr) || type == null)
            return null;
        T t = null;
        try {
            t = mGson.fromJson(jsonStr, type);
        } catch (Exception ex) {
        }
        return t;
    }
}
