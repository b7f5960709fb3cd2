/*
 * Callback contract reporting a result object on success or a message string on failure.
 */
package com.ch999.order.presenter.adapter;

public interface OrderCallback {
    void showReceiveSuccess(Object result);
    void fail(String msg);
}
