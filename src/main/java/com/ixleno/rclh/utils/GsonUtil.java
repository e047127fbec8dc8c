/*
 * Converts objects to JSON and back through one shared Gson instance; the two toJson methods
 * behave identically.
 */
package com.ixleno.rclh.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String parseBeanToJson(Object bean) {
        return GSON.toJson(bean);
    }

    public static String parseToJson(Object bean) {
        return GSON.toJson(bean);
    }

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
