package com.ch999.product.view.baseview;

/**
 * Receives the result of a request made for the item at index (the search list's price trends).
 */
public interface SearchResultCallback {

    void onSuccess(int index, Object result);

    void onFail(int index, String message);
}
