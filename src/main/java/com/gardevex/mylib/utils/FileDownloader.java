/*
 * Builds one OkHttp request from a url and an optional resume offset, runs it on a new thread with
 * a client shared by every download, streams the body into the target file and posts each stage to
 * the callback through a handler on the main looper. When the response succeeds, the callback gets
 * start, then loading once per buffer read, then complete; a failed response or a read or write
 * error ends in fail instead.
 */
package com.gardevex.mylib.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url into a file on a background thread; the callback is told on the main thread.
 * A start offset above 0 asks the server for the rest of the file (Range) and appends to it.
 */
public class FileDownloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface DownloadCallback {
        void start(long size);

        void complete(String filePath);

        void loading(long loadBytes);

        void fail(String errorMsg);
    }

    public static void download(String url, DownloadCallback callback, File file, long startOffset) {
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url);
        } catch (IllegalArgumentException e) {
            // Request.Builder.url throws this for a malformed url; the failure is still posted so
            // that fail arrives on the main thread, and no thread is started.
            MAIN.post(() -> callback.fail("下载地址错误: " + url));
            return;
        }
        if (startOffset > 0) {
            // Asks for everything from byte N to the end; an offset of 1000 sends "bytes=1000-".
            builder.header("Range", "bytes=" + startOffset + "-");
        }
        Request request = builder.build();
        new Thread(() -> {
            // The response is closed on every path out of this block, the early return included.
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    MAIN.post(() -> callback.fail("下载失败: " + response.code()));
                    return;
                }
                // This is the length of this response's body, so after a 206 it counts only the
                // remaining bytes; it is -1 when the length is unknown.
                long size = body.contentLength();
                MAIN.post(() -> callback.start(size));
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // Appends only on 206 Partial Content; a 200 to a Range request carries the whole
                // file, so the file is rewritten from the start and counting restarts at 0.
                boolean append = startOffset > 0 && response.code() == 206;
                // Progress counts bytes in the file, not in this response: with offset 1000, a
                // first read of 8192 reports 9192.
                long loaded = append ? startOffset : 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file, append)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        loaded += read;
                        // The lambda needs an effectively final copy of the running total.
                        long progress = loaded;
                        MAIN.post(() -> callback.loading(progress));
                    }
                }
                // Posted only after the inner block has closed both streams.
                MAIN.post(() -> callback.complete(file.getAbsolutePath()));
            } catch (IOException e) {
                // getMessage may be null; String.valueOf turns that into the text "null".
                MAIN.post(() -> callback.fail(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
