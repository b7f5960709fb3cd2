package com.gardevex.mylib.http.iface;

/**
 * Receives a MyHttp answer as text, on the main thread: the HTTP status and body, or the failure.
 */
public abstract class TextHandler {

    public abstract void onFailure(Throwable error);

    public abstract void onSuccess(int statusCode, String content);
}
