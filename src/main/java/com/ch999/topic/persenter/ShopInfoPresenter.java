/*
 * Fetches the data behind a shop info screen: details, raw info text, picture comments, visit
 * history, coupons and customer-service contacts. Each comes from its own asynchronous request,
 * and results go to a ShopDataListener, or to a CustomerServiceView for the contact lookup. The
 * requests are independent, so their callbacks may arrive in any order. Most calls go through
 * ShopApi. The customer-service lookup uses ApiRequests, which only the two-argument constructor
 * creates, so loadCustomerService needs an instance built that way. History failures reach the
 * listener through onNotice rather than onFail.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.CustomerServiceView;
import app.topic.api.ShopApi;
import app.topic.api.ShopDataListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.topic.model.ShopPicCommentsBean;
import com.ch999.topic.model.ShopdetailData;
import com.gardevex.baselib.http.callback.HttpCallback;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import okhttp3.Call;

public class ShopInfoPresenter {
    ShopApi model = new ShopApi();
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null.
     */
    com.ch999.jiujibase.request.ApiRequests request;
    ShopDataListener listener;
    private CustomerServiceView customerServiceView;

    public ShopInfoPresenter(ShopDataListener listener) {
        this.listener = listener;
    }

    public ShopInfoPresenter(ShopDataListener listener, CustomerServiceView customerServiceView) {
        this.listener = listener;
        this.customerServiceView = customerServiceView;
        request = new com.ch999.jiujibase.request.ApiRequests();
    }

    public void loadShopDetail(Context context, int orgId, String premission, String shopId) {
        model.getShopDetail(context, orgId, premission, shopId, new ResultValidatingCallback<ShopdetailData>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object o, String result, String msg, int paddingCode) {
                ShopdetailData data = (ShopdetailData) o;
                listener.onSucc(data);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                listener.onFail(e.getMessage());
            }
        });
    }

    public void loadShopInfo(Context context, String shopId) {
        model.getShopInfo(context, shopId, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object o, String result, String msg, int paddingCode) {
                // Passes the raw response text rather than a parsed object, so the listener does
                // its own parsing.
                listener.onShopInfoLoaded(result);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                listener.onFail(e.getMessage());
            }
        });
    }

    public void loadPicComments(Context context, String shopId, int commentId) {
        model.getPicComments(context, shopId, commentId, new ResultValidatingCallback<ShopPicCommentsBean>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object o, String result, String msg, int paddingCode) {
                // The picture-comments bean goes to the same onSucc as shop details, so the
                // listener tells them apart by type.
                listener.onSucc(o);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                listener.onFail(e.getMessage());
            }
        });

    }

    public void loadHistory(Context context, int storeId) {
        // When history is unavailable, no request is made and the listener hears nothing.
        if (!CommonUtils.isHistoryAvailable()) {
            return;
        }
        model.getHistory(context, storeId, new ResultValidatingCallback<Object>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object o, @Nullable String result, @Nullable String msg, int paddingCode) {
                try {
                    // Parses the raw response itself. Only a body whose code is 0 and that
                    // contains data.list produces a HistoryBean list:
                    // {"code":0,"data":{"list":[...]}} reaches onHistoryLoaded, while {"code":1}
                    // produces nothing. A parse failure is reported as a notice.
                    JSONObject jsonObject = JSON.parseObject(result);
                    if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 0) {
                        if (jsonObject.containsKey("data")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (data.containsKey("list")) {
                                JSONArray jsonArray = data.getJSONArray("list");
                                List<ShopdetailData.HistoryBean> list = jsonArray.toJavaList(ShopdetailData.HistoryBean.class);
                                listener.onHistoryLoaded(list);
                            }
                        }
                    }
                } catch (Exception e) {
                    listener.onNotice(e.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int paddingCode) {
                listener.onNotice(e.getMessage());
            }
        });
    }

    public void loadCoupon(String shopId, Function1<ShopdetailData.CouponListBean, Unit> callback) {
        // The response callback is tied to whichever activity is on top when the call is made, not
        // to a context the caller supplies.
        model.getCoupons(shopId, new JsonResponseCallback<ShopdetailData.CouponListBean>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            @Override
            public void onSucc(ShopdetailData.CouponListBean coupons, @Nullable String stringResponse,
                               @Nullable String msg, int paddingCode) {
                // The coupons go to the caller's Kotlin function, not to the listener.
                callback.invoke(coupons);
            }

            @Override
            public void onError(@NonNull Call call, @androidx.annotation.NonNull Exception e, int paddingCode) {

            }
        });
    }

    public void loadCustomerService(String storeId) {
        request.getStoreCustomerService(storeId, new JsonResponseCallback<StoreCustomerService>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            @Override
            public void onSucc(StoreCustomerService o, @Nullable String msg, @Nullable String responese,
                               int paddingCode) {
                // Guards against a null view handed to the two-argument constructor; in that case
                // the result is dropped.
                if (customerServiceView != null) {
                    customerServiceView.onCustomerServiceLoaded(o);
                }
            }

            @Override
            public void onError(@NonNull Call call, @androidx.annotation.NonNull Exception e, int paddingCode) {
                if (customerServiceView != null) {
                    customerServiceView.onCustomerServiceFailed(e.getMessage());
                }
            }
        });
    }
}
