/*
 * Loads order lists and hands each result to CallbackContracts callbacks. loadMyOrders and
 * loadOrderPage report to the ResultCallback given to either constructor, with a flag that marks
 * cached data. loadIngOrders reports to the optional OrderListCallback and does nothing if the
 * one-argument constructor was used. Each call makes one request through the OrderRequestService
 * created in the constructor, and no state is kept between calls.
 */
package com.ch999.order.presenter;

import android.content.Context;
import android.os.SystemClock;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.order.model.bean.IngOrderInfoListResponse;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.request.OrderRequestService;
import com.gardevex.baselib.http.callback.HttpCallback;

import app.http.CallbackContracts;
import okhttp3.Call;

public class MyOrderPresenter {
    public static final String TYPE_SECOND_HAND = "secondhand";
    private OrderRequestService orderModel;
    private CallbackContracts.ResultCallback view;
    /**
     * Null when the one-argument constructor is used; only loadIngOrders reads it, and it checks
     * for null first.
     */
    private CallbackContracts.OrderListCallback ingOrderView;

    public MyOrderPresenter(CallbackContracts.ResultCallback view) {
        this.view = view;
        orderModel = new OrderRequestService();
    }

    public MyOrderPresenter(CallbackContracts.ResultCallback view, CallbackContracts.OrderListCallback ingOrderView) {
        this.view = view;
        this.ingOrderView = ingOrderView;
        orderModel = new OrderRequestService();
    }


    /**
     * pageSize is echoed back as the third argument of onSuccess for both cached and network data;
     * evaluate only goes to the request.
     */
    public void loadMyOrders(Context context, int page, int pageSize, final int evaluate) {
        orderModel.loadEvaluateOrders(context, page, pageSize, evaluate, new ResultValidatingCallback<NewMyOrderData>(context, new HttpCallback()) {
            @Override
            public void onCache(NewMyOrderData o, int id) {
                super.onCache(o, id);
                // A null cached value is dropped. Cached data is reported with true as the second
                // argument, while onSucc passes false.
                if (o != null) {
                    view.onSuccess(o, true, pageSize);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String result, int id) {
                view.onSuccess(o, false, pageSize);
            }
        });
    }

    public void loadIngOrders(Context context, int storyId) {
        orderModel.loadIngOrders(context, storyId, new JsonResponseCallback<IngOrderInfoListResponse>(context) {
            @Override
            public void onSucc(IngOrderInfoListResponse response, String ms, String respjson, int id) {
                if (ingOrderView == null) {
                    return;
                }
                // A null response, a null list and an empty list all count as empty, and an error
                // also ends in onEmpty, so the view only ever sees onLoaded or onEmpty.
                if (response == null || response.getIngOrderInfoList() == null || response.getIngOrderInfoList().isEmpty()) {
                    ingOrderView.onEmpty();
                    return;
                }
                ingOrderView.onLoaded(response.getIngOrderInfoList());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (ingOrderView == null) {
                    return;
                }
                ingOrderView.onEmpty();
            }
        });
    }

    public void loadOrderPage(Context context, String startDate, String endDate, final int storeId, int evaluate, String billId, int isSpread, int isInsurance, int number, NewMyOrderData.Extend extend) {
        orderModel.loadOrderList(context, startDate, endDate, storeId, evaluate, billId, isSpread, isInsurance, number, extend, new ResultValidatingCallback<NewMyOrderData>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String result, int id) {
                NewMyOrderData orderBean = (NewMyOrderData) o;
                // A single elapsedRealtime reading, taken once per response, is stamped on every
                // order so they share one reference point. It counts from boot and does not move
                // when the wall clock is changed.
                long currentTime = SystemClock.elapsedRealtime();
                if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(orderBean.getOrderData())) {
                    for (NewMyOrderData.OrderDataBean orderDatum : orderBean.getOrderData()) {
                        orderDatum.setLocalRequestedTime(currentTime);
                    }
                }
                // A page number of 0 is replaced by isSpread when the two differ. For example,
                // currentPage 0 with isSpread 2 becomes 2, while currentPage 0 with isSpread 0, or
                // currentPage 3, stays as is. isSpread is also the third argument of onSuccess.
                if (orderBean.getCurrentPage() == 0 && orderBean.getCurrentPage() != isSpread) {
                    orderBean.setCurrentPage(isSpread);
                }
                view.onSuccess(o, false, isSpread);
            }
        });
    }
}
