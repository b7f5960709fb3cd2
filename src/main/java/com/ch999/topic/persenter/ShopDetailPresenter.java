/*
 * Fetches a shop's details or its comments through ShopApi. It forwards the typed result, or the
 * exception message on failure, to the single RequestCallback supplied at construction. Both
 * loaders use the Context passed to the call, not the stored one.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import app.topic.api.ShopApi;

import com.ch999.baseres.RequestCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.topic.model.ShopdetailData;
import com.gardevex.baselib.http.callback.HttpCallback;

import okhttp3.Call;

public class ShopDetailPresenter {
    ShopApi model;
    RequestCallback callback;
    Context context;

    public ShopDetailPresenter(Context context, RequestCallback callback) {
        this.context = context;
        model = new ShopApi();
        this.callback = callback;
    }

    public void loadShopDetail(Context context, int id, String premission, String shopId) {
        model.getShopDetail(context, id, premission, shopId, new ResultValidatingCallback<ShopdetailData>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object o, String result, String msg, int paddingCode) {
                // The payload is cast to the type the callback was built for, and the
                // RequestCallback receives it as is, including null.
                ShopdetailData data = (ShopdetailData) o;
                callback.onSucc(data);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                callback.onFail(e.getMessage());
            }
        });
    }

    public void loadShopComment(Context context, String shopId) {
        model.getShopComment(context, shopId, new ResultValidatingCallback<ShopdetailData.ShopCommentBean>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object o, String result, String msg, int paddingCode) {
                // Comments arrive as a nested bean of ShopdetailData and go to the same callback
                // as the details, so the receiver must tell the two apart by type.
                ShopdetailData.ShopCommentBean commentBean = (ShopdetailData.ShopCommentBean) o;
                callback.onSucc(commentBean);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                callback.onFail(e.getMessage());
            }
        });
    }
}
