/*
 * Loads order lists and order-screen data from the server and passes the results to the caller's
 * callbacks. Each method builds a new HttpClient GET on AppUrls.getBaseUrl() plus a path and adds
 * parameters from its arguments. The two user-scoped lists also add the user id read from BaseInfo
 * for the given context. loadOrderList is the only builder that branches: it picks the endpoint
 * from the business value and adds paging offsets from an Extend object on later repair pages.
 * queryDynamicsOpen also shows a loading dialog over the top activity and reduces the response to
 * a Boolean for a Kotlin function callback.
 */
package com.ch999.order.model.request;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.View.LoadingDialog;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.order.model.bean.IngOrderInfoListResponse;
import com.ch999.order.model.bean.MyOrderListEntity;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.bean.OrderMoreMenuBean;
import com.monkeylu.fastandroid.safe.DialogSafeHelper;
import com.gardevex.baselib.http.HttpClient;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import kotlin.jvm.functions.Function1;
import app.userinfo.AppUrls;

public class OrderRequestService {
    //获取订单列表
    public void loadOrderList(Context context, String business, String orderId,
                              int orderCount, int type, String imei, int pageNo,
                              int pageSize, int queryHistoryOrder,
                              NewMyOrderData.Extend extend,
                              ResultValidatingCallback<NewMyOrderData> callback) {
        HashMap<String, String> map = new HashMap<>();
        // The user id is read from the BaseInfo instance for this context at call time.
        map.put("userid", BaseInfo.getInstance(context).getInfo().getUserId());
        // The map holds only Strings, so int arguments are turned into text by concatenation; for
        // example, pageNo 2 becomes "2".
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("business", business);
        map.put("tabs", orderCount + "");
        map.put("queryHistoryOrder", queryHistoryOrder + "");

        // A type of -1 leaves orderLinkFlag out, and any other value, including 0, is sent.
        if (type != -1) {
            map.put("orderLinkFlag", type + "");
        }
        // orderId and imei are sent only when TextUtils.isEmpty is false, so null or empty values
        // leave the keys out.
        if (!TextUtils.isEmpty(orderId)) map.put("orderId", orderId);
        if (!TextUtils.isEmpty(imei)) map.put("imei", imei);
        String url;
        // Only a business equal to "repair" uses the repair endpoint, and every other value,
        // including null, goes to order/list/v3. equals is called on the literal, so a null
        // business does not throw here.
        if ("repair".equals(business)) {
            // Offsets are added only after the first page and only when extend is non-null. For
            // example, pageNo 2 with an extend adds all five values, while pageNo 1 or a null
            // extend adds none of them.
            if (pageNo > 1 && extend != null) {
                map.put("afterPageType", extend.getAfterPageType() + "");
                map.put("smallPageType", extend.getSmallPageType() + "");
                map.put("afterStartOffset", extend.getAfterStartOffset() + "");
                map.put("afterHisStartOffset", extend.getAfterHisStartOffset() + "");
                map.put("smallStartOffset", extend.getSmallStartOffset() + "");
            }
            url = AppUrls.getBaseUrl() + "order/list/repair/v1";
        } else {
            url = AppUrls.getBaseUrl() + "order/list/v3";
        }
        new HttpClient().get()
                .url(url)
                .params(map)
                .tag(context)
                .build()
                .execute(callback);
    }

    //获取下方订单Tab订单类型
    public void loadOrderMenu(Context context, JsonResponseCallback<List<OrderMoreMenuBean>> callback) {
        // Sends no parameters, and the menu entries arrive through a JsonResponseCallback rather
        // than a ResultValidatingCallback.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "order/getOrderEntranceInfo/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    //获取进行中订单Tab
    public void loadIngOrders(Context context, int orderCount, JsonResponseCallback<IngOrderInfoListResponse> callback) {
        // orderCount is sent under the key tabs, the same key loadOrderList uses for it.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "order/listIngOrder/v1")
                .addIntParam("tabs", orderCount)
                .tag(context)
                .build()
                .execute(callback);
    }

    //获取待评价Tab
    public void loadEvaluateOrders(Context context, int tabs, int pageNo, int pageSize,
                                   ResultValidatingCallback<NewMyOrderData> callback) {
        // All three ints go through addIntParam instead of being turned into text first as in
        // loadOrderList.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "order/evaluate_center/v2")
                .addIntParam("tabs", tabs)
                .addIntParam("pageNo", pageNo)
                .addIntParam("pageSize", pageSize)
                .tag(context)
                .build()
                .execute(callback);
    }

    //会员Tab-全部订单
    public void loadMemberOrderList(Context context, ResultValidatingCallback<MyOrderListEntity> callback) {
        // The user id is read from BaseInfo at call time, as in loadOrderList.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "member/getOrderList/v3")
                .addParam("userid", BaseInfo.getInstance(context).getInfo().getUserId())
                .tag(context)
                .build()
                .execute(callback);
    }

    //查询动态是否打开
    public void queryDynamicsOpen(Function1<Boolean, Void> callback) {
        // The callback's return type is Void, so a Java lambda passed here must return null. The
        // dialog is attached to whichever activity is on top when this runs, and getTopActivity is
        // called again separately for the request tag and for the response callback.
        LoadingDialog loadingDialog = new LoadingDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        DialogSafeHelper.INSTANCE.showSafely(loadingDialog);
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "dynamics/open/v1")
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(new JsonResponseCallback<Boolean>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucc(Boolean data, @Nullable String error, @Nullable String success, int tag) {
                        // data is passed on as received, and the dialog is dismissed only after
                        // the callback returns.
                        callback.invoke(data);
                        DialogSafeHelper.INSTANCE.dismissSafely(loadingDialog);
                    }

                    @Override
                    public void onError(@NonNull Call call, @NonNull Exception e, int tag) {
                        // Any failure reaches the callback as false, the same value as a closed
                        // result, and the dialog is again dismissed only after the callback
                        // returns.
                        callback.invoke(false);
                        DialogSafeHelper.INSTANCE.dismissSafely(loadingDialog);
                    }
                });
    }
}
