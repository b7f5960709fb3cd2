/*
 * Wraps SearchGiftModel requests for a gift lookup and for gift feedback, and relays their
 * outcomes to the RequestCallback given at construction. Each method starts one asynchronous
 * request whose result arrives later through an anonymous ResultValidatingCallback. The context is
 * shared by the model calls and those callbacks.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.baseres.RequestCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.GiftEntity;
import com.ch999.product.model.SearchGiftModel;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.LogUtils;

import okhttp3.Call;

public class GiftPresenter {
    private Context context;
    /**
     * Receives onFail or onSucc from the requests started here; it is private and assigned only in
     * the constructor.
     */
    private RequestCallback callback;
    private SearchGiftModel model;

    public GiftPresenter(Context context, RequestCallback requestCallback) {
        this.context = context;
        this.callback = requestCallback;
        this.model = new SearchGiftModel();
    }

    /**
     * Errors are logged with the exception text, but the caller gets a fixed message instead of
     * that text.
     */
    public void loadSearchGift(String key) {
        this.model.getSearchGift(this.context, key, new ResultValidatingCallback<GiftEntity>(this.context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                LogUtils.log("loadSearchGift==" + e.getLocalizedMessage());
                callback.onFail("红包已经失踪了ㄟ( ▔, ▔ )ㄏ");
            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int i) {
            }
        });
    }

    public void submitFeedback(String key, String id) {
        // Failures are passed on to the callback with the exception text.
        this.model.sendSearchGift(this.context, key, id, new ResultValidatingCallback<String>(this.context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                LogUtils.log("submitFeedback==" + e.getLocalizedMessage());
                callback.onFail(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int i) {
                // The caller gets a fixed confirmation string rather than the response data.
                callback.onSucc("发送成功");
            }
        });
    }
}
