/*
 * Loads staff WeChat info, special customer service data and order info, and pushes each result to
 * one OrderServiceView. The first two come from ApiRequests and are reported through
 * showStaffWechat and showCustomerService with a success flag. Order info comes from OrderApi and
 * is reported through the onSucc and onFail methods the view inherits from RequestCallback. All
 * three share the Context and view given at construction.
 */
package com.ch999.order.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.baseres.RequestCallback;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.order.model.request.OrderApi;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.http.iface.DataResponse;

import okhttp3.Call;

public class OrderServicePresenter {
    Context context;
    OrderServiceView view;
    OrderApi orderRequest;
    OrderInvoiceRequest refundRequest;
    ApiRequests wechatRequest;

    public OrderServicePresenter(Context context, OrderServiceView view) {
        this.context = context;
        this.view = view;
        this.orderRequest = new OrderApi();
        this.refundRequest = new OrderInvoiceRequest();
        this.wechatRequest = new ApiRequests();
    }

    public void loadStaffWechat(int staffId ) {
        // On error the view gets false with null info, so implementations must check the flag
        // before reading info.
        wechatRequest.getStaffWechatInfo(context, staffId,new ResultValidatingCallback<StaffWechatInfo>(context,new HttpCallback()) {

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.showStaffWechat(false,null);
            }

            @Override
            public void onSucc(Object data, @Nullable String extend, @Nullable String changeType, int id) {
                // The cast relies on the StaffWechatInfo type the callback was declared with.
                StaffWechatInfo staffWechatInfo = (StaffWechatInfo) data;
                view.showStaffWechat(true,staffWechatInfo);
            }
        });
    }

    public void loadCustomerService( String priceNo) {
        // JsonResponseCallback delivers a typed StoreCustomerService, so no cast is needed. Unlike
        // the other requests, no Context is passed to the request itself, only to the callback.
        wechatRequest.getSpecialCustomerService(priceNo, new JsonResponseCallback<StoreCustomerService>(context) {
            @Override
            public void onSucc(StoreCustomerService data, @Nullable String extend, @Nullable String changeType, int id) {
                view.showCustomerService(true,data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.showCustomerService(false,null);
            }
        });
    }

    /**
     * Calls OrderApi.getStaffInfo with all three arguments as given and forwards the raw data or
     * the failure message unchanged.
     */
    public void loadOrderInfo(int orderId, int orderType, int hasFreightInfo) {
        orderRequest.getStaffInfo(context, orderId, orderType, hasFreightInfo, new DataResponse() {
            @Override
            public void onSucc(Object data) {
                view.onSucc(data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Extending RequestCallback lets one view receive the order-info results as well as the two
     * flagged results.
     */
    public interface OrderServiceView extends RequestCallback {
        void showStaffWechat(boolean isSucc, StaffWechatInfo info);
        void showCustomerService( boolean isSucc, StoreCustomerService info);
    }
}
