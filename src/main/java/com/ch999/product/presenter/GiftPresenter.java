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
    private RequestCallback callback;
    private SearchGiftModel model;

    public GiftPresenter(Context context2, RequestCallback requestCallback) {
        this.context = context2;
        this.callback = requestCallback;
        this.model = new SearchGiftModel();
    }

    public void loadSearchGift(String str) {
        // The success branch is empty, so on success the callback is never invoked; only failures
        // are reported.
        this.model.getSearchGift(this.context, str, new ResultValidatingCallback<GiftEntity>(this.context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                LogUtils.log("loadSearchGift==" + e.getLocalizedMessage());
                // A failed load shows a fixed message to the user instead of the exception text,
                // which is only logged.
                callback.onFail("红包已经失踪了ㄟ( ▔, ▔ )ㄏ");
            }

            @Override
            public void onSucc(Object obj, String str, String str2, int i) {
            }
        });
    }

    public void submitFeedback(String str, String str2) {
        // Failures are passed on to the callback with the exception text.
        this.model.sendSearchGift(this.context, str, str2, new ResultValidatingCallback<String>(this.context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                LogUtils.log("submitFeedback==" + e.getLocalizedMessage());
                callback.onFail(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object str, String str2, String str3, int i) {
                // The server reply is not passed on; any success leads to the same fixed
                // confirmation.
                callback.onSucc("发送成功");
            }
        });
    }
}
