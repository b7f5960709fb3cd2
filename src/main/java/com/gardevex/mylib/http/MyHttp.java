/*
 * Builds OkHttp requests from a RequestParams and runs them asynchronously on the client that
 * HttpClient holds. get puts the values in the query string; post sends a form, or a multipart
 * body once files were added. Both resolve a scheme-less url against the static base url, copy the
 * headers and cookie, and hand the call to send. Every result, success or failure, is posted to
 * the main thread through one Handler, so handlers may touch views. download streams the body to a
 * file and reports percent progress as it goes.
 */
package com.gardevex.mylib.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.http.iface.DownLoadHandler;
import com.gardevex.mylib.http.iface.TextHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The older request API: GET or form POST of RequestParams over the app's OkHttp client (the one
 * HttpClient holds), with the answer handed to the handler on the main thread. A url without a
 * scheme is taken under the base url given to init.
 */
public class MyHttp {

    /**
     * OkHttp runs its callbacks on its own threads; posting through this Handler moves each
     * handler call to the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Shared by every call; empty until init, so relative urls stay unparseable until then.
     */
    private static String baseUrl = "";

    /** Sets the base url; the context is the application's. */
    public static void init(Context context, String url) {
        // A null url is stored as "", so resolve never puts the text "null" in front of a path.
        baseUrl = url == null ? "" : url;
    }

    public static void get(String url, RequestParams params, TextHandler handler) {
        // HttpUrl.parse returns null for text it cannot read, such as "user/info" while the base
        // url is empty; the handler then gets onFailure.
        HttpUrl httpUrl = HttpUrl.parse(resolve(url));
        if (httpUrl == null) {
            fail(handler, new IOException("wrong url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> e : params.getParams().entrySet()) {
            if (params.isEnCode()) {
                // addQueryParameter percent-encodes the value, while the encoded form below takes
                // it as already encoded, which is what setEnCode(false) selects.
                builder.addQueryParameter(e.getKey(), e.getValue());
            } else {
                builder.addEncodedQueryParameter(e.getKey(), e.getValue());
            }
        }
        send(prepare(params).url(builder.build()).get().build(), handler);
    }

    public static void post(String url, RequestParams params, TextHandler handler) {
        HttpUrl httpUrl = HttpUrl.parse(resolve(url));
        if (httpUrl == null) {
            fail(handler, new IOException("wrong url: " + url));
            return;
        }
        // Any added file switches the request to multipart; there the enCode flag does not apply
        // and values go in as they are.
        if (!params.getFiles().isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.getParams().entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, java.io.File> e : params.getFiles().entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(e.getValue(), MediaType.parse("application/octet-stream")));
            }
            send(prepare(params).url(httpUrl).post(multipart.build()).build(), handler);
            return;
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.getParams().entrySet()) {
            if (params.isEnCode()) {
                body.add(e.getKey(), e.getValue());
            } else {
                body.addEncoded(e.getKey(), e.getValue());
            }
        }
        send(prepare(params).url(httpUrl).post(body.build()).build(), handler);
    }

    private static String resolve(String url) {
        if (url == null || !url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*")) {
            return baseUrl + (url == null ? "" : url);
        }
        return url;
    }

    private static Request.Builder prepare(RequestParams params) {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> e : params.getHeaders().entrySet()) {
            builder.addHeader(e.getKey(), e.getValue());
        }
        // Set explicitly here; AddCookiesInterceptor, if the client runs it, leaves a request that
        // already has a Cookie header unchanged.
        if (params.getCookie() != null && !params.getCookie().isEmpty()) {
            builder.addHeader("Cookie", params.getCookie());
        }
        return builder;
    }

    private static void send(Request request, TextHandler handler) {
        HttpClient.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(handler, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response and its body on every path, including the
                // early return.
                try (Response r = response) {
                    // The body is read before the status check, so an error page is read and then
                    // dropped.
                    String body = r.body() == null ? "" : r.body().string();
                    if (!r.isSuccessful()) {
                        // A non-2xx status such as 404 reaches the handler as the failure "HTTP
                        // 404", without the body.
                        fail(handler, new IOException("HTTP " + r.code()));
                        return;
                    }
                    MAIN.post(() -> handler.onSuccess(r.code(), body));
                } catch (IOException e) {
                    fail(handler, e);
                }
            }
        });
    }

    /** Saves what the url answers to the file at path, and hands on the path. */
    public static void download(String url, String path, DownLoadHandler handler) {
        HttpUrl httpUrl = HttpUrl.parse(resolve(url));
        if (httpUrl == null) {
            MAIN.post(() -> handler.onFailure(new IOException("wrong url: " + url)));
            return;
        }
        HttpClient.getOkHttpClient().newCall(new Request.Builder().url(httpUrl).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> handler.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported.
                    long total = r.body().contentLength();
                    File file = new File(path);
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // Computed in long before the cast: 4096 of 8192 bytes gives 50.
                                // One post follows each buffer read, so the same percent can
                                // arrive more than once.
                                int percent = (int) (done * 100 / total);
                                MAIN.post(() -> handler.onProgress(percent));
                            }
                        }
                    }
                    // Posted only after both streams are closed, so the file is complete when the
                    // handler sees the path.
                    MAIN.post(() -> handler.onSuccess(path));
                } catch (IOException e) {
                    MAIN.post(() -> handler.onFailure(e));
                }
            }
        });
    }

    private static void fail(TextHandler handler, Throwable error) {
        // Runs on the main thread like onSuccess, whether called from an OkHttp thread or directly
        // from get and post.
        MAIN.post(() -> handler.onFailure(error));
    }
}
