/*
 * Callback contract with two argument-free hooks, one to refresh and one to load more.
 */
package com.ch999.order.presenter;

public interface OrderActionListener {
    void onRefresh();

    void onLoadMore();
}
