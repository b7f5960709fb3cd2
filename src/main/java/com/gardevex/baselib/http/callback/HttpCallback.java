package com.gardevex.baselib.http.callback;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Turns the validated payload of a response into the type that the callback asks for.
 */
public class HttpCallback {

    @SuppressWarnings("unchecked")
    public <T> T transform(String data, Type type) {
        if (type == null || type == String.class || type == Object.class || type == CharSequence.class) {
            return (T) data;
        }
        if (type instanceof Class && JsonElement.class.isAssignableFrom((Class<?>) type)) {
            // Gson's JsonObject/JsonArray, which callbacks also ask for, are read by Gson.
            return (T) JsonParser.parseString(data);
        }
        return JSON.parseObject(data, type);
    }
}
