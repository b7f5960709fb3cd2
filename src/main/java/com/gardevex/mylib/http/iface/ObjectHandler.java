package com.gardevex.mylib.http.iface;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives a MyHttp answer as an object: the JSON field named by the key (for example "data"),
 * read into the handler's type argument. An answer that is no JSON object, lacks the field or
 * does not fit the type goes to onFailur.
 */
public abstract class ObjectHandler<T> extends TextHandler {

    private final String key;

    public ObjectHandler(String key) {
        this.key = key;
    }

    public abstract void onSuccess(int statusCode, T data);

    public abstract void onFailur(String error, Exception e);

    /** A copy kept from an earlier answer; none is kept here. */
    public void onCaceh(T data) {
    }

    @Override
    public final void onFailure(Throwable error) {
        onFailur(String.valueOf(error.getMessage()), error instanceof Exception ? (Exception) error : new Exception(error));
    }

    @Override
    public final void onSuccess(int statusCode, String content) {
        T data;
        try {
            JsonObject json = JsonParser.parseString(content).getAsJsonObject();
            JsonElement field = json.get(key);
            if (field == null || field.isJsonNull()) {
                String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "no " + key;
                onFailur(msg, new Exception(msg));
                return;
            }
            data = new Gson().fromJson(field, dataType());
        } catch (RuntimeException e) {
            onFailur(String.valueOf(e.getMessage()), e);
            return;
        }
        onSuccess(statusCode, data);
    }

    private Type dataType() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
