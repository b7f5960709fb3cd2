/*
 * Keeps the process-wide OkHttpClient, application context, debug flag and error texts in static
 * fields, and hands out fresh RequestBuilder or PostRequestBuilder objects whose build() yields a
 * RequestCall. RequestCall takes the client from getOkHttpClient() and reads the texts through the
 * static getters at the moment a request fails. So init and the message setters must run before
 * requests are sent if they are to take effect. cancelTag reaches into the same client's
 * dispatcher to stop calls by tag.
 */
package com.gardevex.baselib.http;

import android.content.Context;

import com.gardevex.baselib.http.builder.PostRequestBuilder;
import com.gardevex.baselib.http.builder.RequestBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Entry of the request builders. The application hands in its configured OkHttpClient once with
 * {@link #init}; each request then runs on it and answers its callback on the main thread.
 */
public class HttpClient {
    private static OkHttpClient okHttpClient;
    private static Context appContext;
    private static boolean debug;
    /**
     * Default user-facing error texts; each has a setter and a static getter, and RequestCall
     * picks one per kind of failure.
     */
    private static String parseErrorMessage = "数据解析出错，请稍后再试";
    private static String connectErrorMessage = "网络连接失败，请检查您的网络连接";
    private static String serverErrorMessage = "服务器开小差，请稍后再试";
    private static String timeoutMessage = "请求超时，请稍后再试";
    private static String networkErrorMessage = "网络异常，请稍后再试";
    private static String cancelMessage = "请求失败Cancel";

    /**
     * An instance method that writes static fields, so calling it on any HttpClient instance
     * configures them all; only the application context is kept, so an Activity passed in is not
     * held.
     */
    public void init(OkHttpClient client, Context context, boolean debugMode) {
        okHttpClient = client;
        appContext = context == null ? null : context.getApplicationContext();
        debug = debugMode;
    }

    public static OkHttpClient getOkHttpClient() {
        // Falls back to a client with 20-second connect, read and write timeouts when init was not
        // called or was given null; the first caller creates it and later calls reuse it.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public static Context getContext() {
        return appContext;
    }

    public static boolean isDebug() {
        return debug;
    }

    public RequestBuilder get() {
        return new RequestBuilder(RequestBuilder.GET);
    }

    /**
     * request, requestWithParams and requestBuilder each return a plain GET builder.
     */
    public RequestBuilder request() {
        return get();
    }

    public RequestBuilder requestWithParams() {
        return get();
    }

    public RequestBuilder requestBuilder() {
        return get();
    }

    /**
     * post and postForm send the parameters as a form body; postJson and postString send a json
     * body.
     */
    public PostRequestBuilder post() {
        return new PostRequestBuilder(RequestBuilder.POST_FORM);
    }

    public PostRequestBuilder postForm() {
        return post();
    }

    public PostRequestBuilder postJson() {
        return new PostRequestBuilder(RequestBuilder.POST_JSON);
    }

    public PostRequestBuilder postString() {
        return postJson();
    }

    /** Cancels the queued and running requests that carry the tag. */
    public void cancelTag(Object tag) {
        // Every request obtains the client through getOkHttpClient, so if no client exists yet, no
        // request has run and there is nothing to cancel.
        if (tag == null || okHttpClient == null) {
            return;
        }
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            // RequestCall stores the tag under Object.class, which is the key Request.tag() reads,
            // so equals compares against the builder's tag; untagged requests yield null and never
            // match.
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void cancel(Object tag) {
        cancelTag(tag);
    }

    public void setParseErrorMessage(String message) {
        parseErrorMessage = message;
    }

    public void setConnectErrorMessage(String message) {
        connectErrorMessage = message;
    }

    public void setServerErrorMessage(String message) {
        serverErrorMessage = message;
    }

    public void setTimeoutMessage(String message) {
        timeoutMessage = message;
    }

    public void setNetworkErrorMessage(String message) {
        networkErrorMessage = message;
    }

    public void setCancelMessage(String message) {
        cancelMessage = message;
    }

    public static String getParseErrorMessage() {
        return parseErrorMessage;
    }

    public static String getConnectErrorMessage() {
        return connectErrorMessage;
    }

    public static String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public static String getTimeoutMessage() {
        return timeoutMessage;
    }

    public static String getNetworkErrorMessage() {
        return networkErrorMessage;
    }

    public static String getCancelMessage() {
        return cancelMessage;
    }
}
