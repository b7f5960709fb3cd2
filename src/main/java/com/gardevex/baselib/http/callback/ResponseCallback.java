package com.gardevex.baselib.http.callback;

/**
 * A callback whose payload is turned into T by the given {@link HttpCallback}; onSucc receives it
 * as an Object, to be cast by the caller.
 */
public abstract class ResponseCallback<T> extends BaseCallback<Object> {
    private final HttpCallback serializer;

    public ResponseCallback(HttpCallback serializer) {
        this.serializer = serializer == null ? new HttpCallback() : serializer;
    }

    @Override
    public Object parseResponse(String data) {
        return serializer.transform(data, getDataType());
    }

    public void onCache(T response, int id) {
    }

    public void onCache(T response, String errorMessage, int id) {
    }
}
