package com.ch999.baseres;

/**
 * 请求返回回调
 */
public interface RequestCallback {
    /** Told when the request goes out; nothing by default. */
    default void onRequestStart() {
    }

    /**
     * Receives the request result on success; data type depends on the request.
     */
    void onSucc(Object data);

    void onFinish2();

    /** Told when the page asks for its data again; nothing by default. */
    default void onRefresh() {
    }

    /** Told when a load has completed; nothing by default. */
    default void onLoadComplete() {
    }

    void onFail(String errorMsg);
}
