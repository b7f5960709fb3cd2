package com.ch999.order.presenter.adapter;

/**
 * What a red-packet request reports back: the result, or the reason it failed.
 */
public interface OrderAdapterView {
    void isSucc(Object data);

    void isFail(String errorMsg);
}
