package com.ch999.order.presenter.adapter;

public interface OrderCallback {
    void onSuccess(Object result);
    void fail(String msg);
}
