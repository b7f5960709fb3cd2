package com.gardevex.mylib.http.iface;

/**
 * Receives a MyHttp download, on the main thread: its progress in percent, then the path of the
 * saved file or the failure.
 */
public interface DownLoadHandler {

    void onFailure(Throwable throwable);

    void onProgress(int percent);

    void onSuccess(String path);
}
