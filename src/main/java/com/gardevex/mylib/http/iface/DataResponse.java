package com.gardevex.mylib.http.iface;

/**
 * Result of a request handed back to a presenter: the parsed data or the error text.
 */
public interface DataResponse {
    void onSucc(Object response);

    void onFail(String error);
}
