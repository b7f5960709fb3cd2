/*
 * Turns the builder's settings into an OkHttp Request, sends it asynchronously on the shared
 * client or on a copy with per-call timeouts, and routes every outcome through fail or deliver.
 * Network errors, unreadable bodies and non-2xx codes become an Exception carrying one of
 * HttpClient's texts. A 2xx body goes through the callback's validateReponse and parseResponse on
 * OkHttp's thread, and only onSucc or onError is posted to the main thread.
 */
package com.gardevex.baselib.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.gardevex.baselib.http.builder.RequestBuilder;
import com.gardevex.baselib.http.callback.BaseCallback;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One built request: sends it over OkHttp and hands the validated, parsed result or the error to
 * the callback on the main thread.
 */
public class RequestCall {
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    /**
     * Bound to the main looper, so onSucc and onError run on the UI thread whatever thread the
     * response arrived on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int method;
    private final String url;
    private final Object tag;
    private final String content;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;
    private Call call;

    public RequestCall(int method, String url, Object tag, String content, Map<String, String> params,
                       Map<String, String> headers) {
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.content = content;
        this.params = params;
        this.headers = headers;
    }

    public RequestCall connTimeOut(long millis) {
        connTimeOut = millis;
        return this;
    }

    public RequestCall readTimeOut(long millis) {
        readTimeOut = millis;
        return this;
    }

    public RequestCall writeTimeOut(long millis) {
        writeTimeOut = millis;
        return this;
    }

    public Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.addHeader(h.getKey(), h.getValue());
        }
        if (tag != null) {
            builder.tag(Object.class, tag);
        }
        // GET ignores content and sends each parameter as a query pair, in insertion order.
        if (method == RequestBuilder.GET) {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                u.addQueryParameter(p.getKey(), p.getValue());
            }
            return builder.url(u.build()).get().build();
        }
        RequestBody body;
        if (method == RequestBuilder.POST_JSON) {
            // A json post sends content when it is given; otherwise it sends the parameters
            // serialized as one flat json object of strings, e.g. page=2 becomes {"page":"2"}.
            String json = content != null ? content : JSON.toJSONString(params);
            body = RequestBody.create(json, JSON_TYPE);
            // With both content and parameters, the content is the body and the parameters move
            // into the query: content {"a":1} with page=2 posts {"a":1} to the url plus ?page=2.
            if (content != null && !params.isEmpty()) {
                HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, String> p : params.entrySet()) {
                    u.addQueryParameter(p.getKey(), p.getValue());
                }
                return builder.url(u.build()).post(body).build();
            }
        } else if (content != null) {
            // A form post that was given content still sends it as a json body, and its parameters
            // are then dropped.
            body = RequestBody.create(content, JSON_TYPE);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            body = form.build();
        }
        return builder.url(url).post(body).build();
    }

    private OkHttpClient client() {
        OkHttpClient client = HttpClient.getOkHttpClient();
        // Only positive values override; newBuilder keeps the dispatcher, so HttpClient.cancelTag
        // still finds calls made on the derived client.
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        return client;
    }

    public void enqueue(BaseCallback<?> callback) {
        execute(callback);
    }

    public <T> void execute(final BaseCallback<T> callback) {
        final Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            if (callback != null) {
                MAIN.post(() -> callback.onError(null, e, 0));
            }
            return;
        }
        // Set before enqueue so cancel() works as soon as execute returns; calling execute a
        // second time replaces it with the newer call.
        call = client().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(callback, c, new Exception(errorMessage(c, e), e), 0);
            }

            @Override
            public void onResponse(Call c, Response response) {
                String body;
                try {
                    // The body is read fully into a String before the status is checked, and the
                    // finally closes the response on every path.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    fail(callback, c, new Exception(HttpClient.getNetworkErrorMessage(), e), 0);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    // A non-2xx answer discards its body and reports the HTTP status code as the
                    // id, e.g. 500.
                    fail(callback, c, new Exception(HttpClient.getServerErrorMessage()), response.code());
                    return;
                }
                deliver(callback, c, body);
            }
        });
    }

    /**
     * Runs on OkHttp's callback thread, so validateReponse and parseResponse must not touch views.
     */
    private <T> void deliver(final BaseCallback<T> callback, final Call c, String body) {
        if (callback == null) {
            return;
        }
        final String result;
        final T data;
        try {
            result = callback.validateReponse(body, 0);
            // null and VALIDATE_SUCCESS both mean success; VALIDATE_TRUNCATED ends silently, with
            // neither onSucc nor onError; any other string becomes the error text, with the
            // callback's request code as the id.
            if (result != null && !BaseCallback.VALIDATE_SUCCESS.equals(result)) {
                if (!BaseCallback.VALIDATE_TRUNCATED.equals(result)) {
                    fail(callback, c, new Exception(result), callback.getRequestCode());
                }
                return;
            }
            // A payload set by setValidateData takes precedence over the raw body, so a validator
            // can strip an envelope before parsing.
            String payload = callback.getValidateData() != null ? callback.getValidateData() : body;
            data = callback.parseResponse(payload);
        } catch (Exception e) {
            // Any exception from validation or parsing, including a json mismatch, is reported
            // with the parse-error text and id 0.
            fail(callback, c, new Exception(HttpClient.getParseErrorMessage(), e), 0);
            return;
        }
        MAIN.post(() -> callback.onSucc(data, callback.getExtraData(), callback.getExtraMsg(),
                callback.getRequestCode()));
    }

    private void fail(final BaseCallback<?> callback, final Call c, final Exception e, final int id) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(c, e, id));
        }
    }

    private static String errorMessage(Call c, IOException e) {
        // A cancelled call is checked first so that cancel() is reported as a cancel, whatever
        // IOException OkHttp raised.
        if (c.isCanceled()) {
            return HttpClient.getCancelMessage();
        }
        if (e instanceof SocketTimeoutException) {
            return HttpClient.getTimeoutMessage();
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return HttpClient.getConnectErrorMessage();
        }
        // SocketTimeoutException is itself an InterruptedIOException and is caught above; this
        // branch takes the other interrupted reads, which are also reported as a timeout.
        if (e instanceof InterruptedIOException) {
            return HttpClient.getTimeoutMessage();
        }
        return HttpClient.getNetworkErrorMessage();
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
