package com.ch999.jiujibase.request;

/**
 * Holds RequestListener, whose result, failure, completion and progress hooks each take an untyped
 * Object.
 */
public class RequestCallbacks {
    public interface RequestListener {
        void onResult(Object data);
        void onFailure(Object data);
        void onComplete(Object requestId);
        void onProgress(Object data);
    }
}
