/*
 * Downloads a URL into a file from a byte offset and reports progress, in KiB, to a listener on
 * the main thread. download() sends a Range request through a one-off OkHttpClient whose network
 * interceptor wraps the response body in ProgressResponseBody. The enqueue callback then reads
 * that wrapped body on OkHttp's worker thread and writes it into the file at the offset the status
 * code allows. Reading the stream drives the throttled loading() calls from the wrapper, while
 * start(), complete() and fail() are posted from the callback, so every listener call runs through
 * the main looper.
 */
package com.ch999.upgrade.download;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class RangeDownloader {
    /**
     * 下载监听
     */
    public interface DownloadListener {
        /**
         * Receives (content length + resume offset) / 1024 with integer division, so sizes under 1
         * KiB report 0.
         */
        void start(long totalProgress);

        /**
         * Receives (resume offset + bytes read so far) / 1024, using the same base as start().
         */
        void loading(long currentProgress);

        void complete(String path);

        void fail(String message);
    }

    /**
     * 下载
     */
    public static void download(String url, DownloadListener listener, File file, long startPosition) {
        // Every listener call from the callback is posted through this main-looper Handler rather
        // than run on OkHttp's background thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // 获取OkHttpClient请求
        Request request = new Request.Builder()
                .url(url)
                .header("RANGE", "bytes=" + startPosition + "-")
                .build();
        // 获取OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    // Runs on each network response, so the body read in onResponse is this
                    // ProgressResponseBody. It applies the same 206 rule for the offset as
                    // onResponse, so loading() and start() count from the same base.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // 拦截
                        Response originalResponse = chain.proceed(chain.request());
                        // 包装响应体并返回
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse, originalResponse.code() == 206 ? startPosition : 0, listener))
                                .build();
                    }
                })
                .build();

        // 创建请求
        Call call = okHttpClient.newCall(request);

        // 异步请求
        call.enqueue(new Callback() {
            /**
             * 请求失败
             */
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    notifyFailure(listener, e);
                });
            }

            private static void notifyFailure(DownloadListener listener, IOException e) {
                listener.fail(e.getMessage());
            }

            /**
             * 请求成功
             */
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                if (!response.isSuccessful()) {
                    // Closes the unread body to release the connection before reporting the status
                    // code.
                    response.close();
                    handler.post(() -> {
                        listener.fail("HTTP " + code);
                    });
                    return;
                }
                // A server that ignores the range answers 200 with the whole file, written from 0.
                final long offset = code == 206 ? startPosition : 0;
                // The wrapper returns the original body's length. 0 means an empty body; OkHttp
                // returns -1 when the length is unknown, which goes to the else branch.
                long total = response.body().contentLength();
                // An empty body reports completion without opening the file, so the file is left
                // as it was.
                if (total == 0) {
                    response.close();
                    // 下载完成啦
                    handler.post(() -> {
                        notifyComplete(listener, file);
                    });
                } else {
                    // 开始下载啦
                    handler.post(() -> {
                        // Example: resuming at 1048576 with a 206 reply of 524288 bytes gives
                        // start((524288 + 1048576) / 1024) = start(1536).
                        notifyProgress(listener, total, offset);
                    });
                    // 文件写入
                    byte[] buf = new byte[2048];
                    int length = 0;

                    // With "rwd", each write reaches the storage device before returning.
                    // try-with-resources closes the stream and the file even when a read or write
                    // throws.
                    try (InputStream inputStream = response.body().byteStream();
                         RandomAccessFile outputStream = new RandomAccessFile(file, "rwd");
                         // 是用缓存流进行下载
                         BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream)) {
                        // 设置开始位置
                        outputStream.seek(offset);
                        // 写入文件
                        while ((length = bufferedInputStream.read(buf)) != -1) {
                            // Each write goes to the current file pointer, which starts at offset
                            // and advances by length. Bytes already in the file past that point
                            // are overwritten, not truncated.
                            outputStream.write(buf, 0, length);
                        }

                        // 下载完成啦
                        handler.post(() -> {
                            // Posted only after the loop reaches end of stream without an
                            // exception.
                            notifyCompletion(listener, file);
                        });
                    } catch (final Exception e) {
                        // Any exception from opening, seeking, reading or writing is reported
                        // through fail() with its message, which can be null.
                        handler.post(() -> {
                            notifyException(listener, e);
                        });
                    }
                }
            }

            private static void notifyCompletion(DownloadListener listener, File file) {
                listener.complete(String.valueOf(file.getAbsoluteFile()));
            }

            private static void notifyException(DownloadListener listener, Exception e) {
                listener.fail(e.getMessage());
            }
            private static void notifyProgress(DownloadListener listener, long total, long startPosition) {
                listener.start((total + startPosition)/1024);
            }
            private static void notifyComplete(DownloadListener listener, File file) {
                listener.complete(String.valueOf(file.getAbsoluteFile()));
            }
        });
    }


    /**
     * 封装一个响应体
     */
    public static class ProgressResponseBody extends ResponseBody {
        //实际的待包装响应
        private Response response;
        //进度回调接口
        private DownloadListener listener;
        /**
         * Throttle window: a loading() update is posted only when more than 300 ms have passed
         * since the last one, or on the read that makes bytesRead equal the content length.
         */
        private long notifyIntervalMs = 300;//每隔300ms回调一次
        /**
         * Starts at 0, so the first read always passes the interval check.
         */
        private long lastNotifyTime = 0;//上次回调的时间
        /**
         * Bytes already in the file before this response. They are added to bytesRead so loading()
         * reports the overall position, not just this response's share.
         */
        private long startOffset;

        /**
         * 构造函数，赋值
         *
         * @param response 待包装的响应
         * @param listener 回调接口
         */
        public ProgressResponseBody(Response response, long startOffset, DownloadListener listener) {
            this.response = response;
            this.listener = listener;
            this.startOffset = startOffset;
        }

        /**
         * 重写调用实际的响应体的contentLength
         */
        @Override
        public long contentLength() {
            // Delegates to the original body, so download() sees the server's length even though
            // it reads through the wrapper.
            return response.body().contentLength();
        }

        /**
         * 重写调用实际的响应体的contentType
         */
        @Override
        public MediaType contentType() {
            return response.body().contentType();
        }

        /**
         * 重写进行包装source
         */
        @Override
        public BufferedSource source() {
            // Each call wraps a new ForwardingSource with its own bytesRead counter, so the count
            // covers only reads made through the returned source.
            return Okio.buffer(new ForwardingSource(response.body().source()) {
                private long bytesRead = 0;

                private void notifyListener() {
                    // Runs on the main thread and reads bytesRead when it executes, so it can show
                    // a later count than the read that posted it. Example: bytesRead 204800 with
                    // offset 1048576 gives loading(1224).
                    listener.loading((bytesRead + startOffset)/1024);
                }

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesReadLen = super.read(sink, byteCount);
                    // End of stream returns -1, which must not lower the running count.
                    bytesRead += bytesReadLen == -1 ? 0 : bytesReadLen;
                    if (listener != null) {
                        // The second condition forces an update once this response's bytes are all
                        // read, even inside the 300 ms window. With an unknown length (-1) it
                        // never matches.
                        if ((System.currentTimeMillis() - lastNotifyTime > notifyIntervalMs) || (response.body().contentLength() == bytesRead)) {
                            lastNotifyTime = System.currentTimeMillis();
                            // Hands the update to the main thread, so loading() runs there like
                            // the other listener methods.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                notifyListener();
                            });
                        }
                    }
                    // Returns the delegate's result unchanged, including -1 at end of stream, so
                    // readers above see the original data.
                    return bytesReadLen;
                }
            });
        }

    }
}
