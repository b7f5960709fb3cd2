// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.httpresponse;

/** The answer of a search, on the main thread. */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String message, Throwable throwable);
}
