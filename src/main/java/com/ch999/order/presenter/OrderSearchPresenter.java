/*
 * Runs three order-search requests through OrderSearchApi and reports to one ActionListener view.
 * Search history goes to onSuccess or onWarning, and order results go to onComplete or onError.
 * Clearing history reports nothing back. Each request wraps a fresh HttpCallback in a
 * ResultValidatingCallback bound to the caller's Context. The presenter holds no per-request
 * state, so calls may overlap.
 */
package com.ch999.order.presenter;

import android.content.Context;
import android.os.SystemClock;

import app.http.ActionListener;

import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.bean.OrderSearchHistoryShowBean;
import com.ch999.order.model.request.OrderSearchApi;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.LogUtils;

import java.util.List;

import okhttp3.Call;

public class OrderSearchPresenter {

    private ActionListener view;
    private OrderSearchApi orderRequest;

    public OrderSearchPresenter(ActionListener view) {
        this.view = view;
        orderRequest = new OrderSearchApi();
    }

    /**
     * The data reaches the view as received, while the extend string is only logged and not
     * forwarded.
     */
    public void loadSearchHistory(Context context) {
        orderRequest.getOrderSearchHistory(context, new ResultValidatingCallback<List<OrderSearchHistoryShowBean>>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onWarning(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String extend, String changeType, int id) {
                LogUtils.log(extend);
                view.onSuccess(data, false);
            }
        });
    }

    /**
     * Both callbacks are empty, so neither success nor failure reaches the view, and any screen
     * update after clearing has to come from elsewhere.
     */
    public void clearSearchHistory(Context context) {
        orderRequest.clearOrderSearchHistory(context, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onSucc(Object data, String extend, String changeType, int id) {

            }
        });
    }

    /**
     * Results arrive through onComplete, errors through onError, unlike the history call above.
     */
    public void loadOrders(Context context, String baseKey, int searchType, int pageNum, int pageSize,
                           String keyword, NewMyOrderData.Extend extend
    ) {
        orderRequest.getOrderList(context, baseKey, searchType, pageNum, pageSize, keyword, extend, new ResultValidatingCallback<NewMyOrderData>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onError(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String extend, String changeType, int id) {
                // The cast matches the NewMyOrderData type the callback was declared with.
                NewMyOrderData myOrderData = (NewMyOrderData) data;
                // elapsedRealtime is read when the response is handled, not when the request was
                // sent. It counts from boot, so wall-clock changes do not shift it, and every
                // order in one response gets the same value.
                long requestTimeMs = SystemClock.elapsedRealtime();
                // A null or empty order list skips stamping but is still handed to the view.
                if (CollectionUtils.isNotEmpty(myOrderData.getOrderData())) {
                    for (NewMyOrderData.OrderDataBean dataBean : myOrderData.getOrderData()) {
                        dataBean.setLocalRequestedTime(requestTimeMs);
                    }
                }
                view.onComplete(data, false);
            }
        });
    }


}
