/*
 * Requests one page of orders through OrderApi and passes the outcome to the RequestCallback given
 * at construction. Success data goes on untouched and a failure goes on as its message string. The
 * presenter keeps no state between calls, so each loadOrders call is independent.
 */
package com.ch999.order.presenter;

import android.content.Context;

import com.ch999.baseres.RequestCallback;
import com.ch999.order.model.request.OrderApi;
import com.gardevex.mylib.http.iface.DataResponse;

public class OrderListPresenter {

    Context context;
    RequestCallback callback;
    OrderApi orderRequest;

    public OrderListPresenter(Context context, RequestCallback callback) {
        this.context = context;
        this.callback = callback;
        this.orderRequest = new OrderApi();
    }

    /**
     * pageSize comes before pageNum here, the reverse of OrderSearchPresenter.loadOrders, so check
     * argument order when calling either one.
     */
    public void loadOrders(int type, int status, int pageSize, int pageNum) {
        orderRequest.getOrderList(context, type, status, pageSize, pageNum, new DataResponse() {
            @Override
            public void onSucc(Object data) {
                callback.onSucc(data);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

}
