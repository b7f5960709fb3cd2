/*
 * Loads an activity's details through ShopApi and passes them to the owning TopicActFragment,
 * keeping the last result in actDetails. A network result always reaches the fragment. A cached
 * result reaches it only when the request type is 1, so other types wait for the network reply.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import app.topic.api.ShopApi;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.topic.model.TopicActDetailsData;
import com.ch999.topic.view.fragment.TopicActFragment;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.LogUtils;

import okhttp3.Call;

public class TopicActPresenter {
    TopicActDetailsData actDetails;
    ShopApi model = new ShopApi();
    TopicActFragment fragment;

    public TopicActPresenter(TopicActFragment fragment) {
        this.fragment = fragment;
    }

    public void loadActDetails(Context context, int type, String actId) {
        model.getActDetails(context, type, actId, new ResultValidatingCallback<TopicActDetailsData>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String rowData, String msg, int paddingCode) {
                // The latest details are kept in a field, so a network reply overwrites an earlier
                // cached one.
                actDetails = (TopicActDetailsData) result;
                // Logging the product count tolerates a missing moreproduct or product list,
                // so the fragment is still notified.
                LogUtils.log("++++请求的数据" + productCount(actDetails));
                fragment.onSucc(actDetails);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                LogUtils.log("+++++错误" + e.getMessage());
                fragment.onFail(e.getMessage());
            }

            @Override
            public void onCache(TopicActDetailsData result, int paddingCode) {
                super.onCache(result, paddingCode);
                // Cached data is shown only for type 1. For any other type, and for a null cache,
                // the fragment waits for the network reply, and for type 1 it may then be notified
                // a second time.
                if (result != null && type == 1) {
                    actDetails = (TopicActDetailsData) result;
                    LogUtils.log("++++请求的数据" + productCount(actDetails));
                    fragment.onSucc(actDetails);
                }
            }
        });
    }

    /** The details' product count, 0 when moreproduct or its product list is missing. */
    private static int productCount(TopicActDetailsData details) {
        // For example, a moreproduct holding three products gives 3.
        return details.getMoreproduct() != null && details.getMoreproduct().getProduct() != null
                ? details.getMoreproduct().getProduct().size() : 0;
    }
}
