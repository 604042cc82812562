/*
 * Converts between Java objects and JSON text through one shared Gson instance, which all three
 * methods use. Null or empty input returns null or "{}" rather than being passed to Gson.
 */
package com.galnelia.autils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON对象工具类。
 */
public class JsonUtils {
    /**
     * Gson keeps no per-call state, so one instance serves every method.
     */
    private static Gson mGson = new Gson();

    /**
     * 将对象转为JSON字符串。
     *
     * @param object 对象实例
     * @return JSON字符串
     */
    public static String toJson(Object object) {
        if (null == object) {
            // A null object becomes an empty JSON object rather than the text null.
            return "{}";
        }
        return mGson.toJson(object);
    }

    /**
     * 通过JSON字符串转化为对象实例。
     *
     * @param json  JSON字符串
     * @param clazz 对象类型
     * @param <T>   对象类型
     * @return 对象实例
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (StrUtils.isEmpty(json) || null == clazz) {
            return null;
        }
        return mGson.fromJson(json, clazz);
    }

    /**
     * 将JSON数组类型转换为对象列表。
     *
     * @param json  JSON字符串
     * @param clazz 对象类型
     * @param <T>   对象类型
     * @return 返回对象列表
     */
    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        if (StrUtils.isEmpty(json) || null == clazz) {
            return null;
        }

        JsonParser jsonParser = new JsonParser();
        // getAsJsonArray throws IllegalStateException when the top-level value is an object or
        // primitive, so the input must be a JSON array.
        JsonArray jsonArray = jsonParser.parse(json).getAsJsonArray();
        if (null == jsonArray) {
            return null;
        }

        int length = jsonArray.size();
        // An empty array "[]" returns null, not an empty list. "[{...},{...}]" gives a two-element
        // list, with each element converted to clazz in order.
        if (0 >= length) {
            return null;
        }

        List<T> typeList = new ArrayList<>(length);
        for (JsonElement jsonElementItem : jsonArray) {
            T object = mGson.fromJson(jsonElementItem, clazz);
            typeList.add(object);
        }
        return typeList;
    }
}
