package com.ch999.product.common;

/**
 * A view of the product screens' MVP contracts: it is handed the presenter that drives it.
 */
public interface MvpView<T> {

    void setPresenter(T presenter);
}
