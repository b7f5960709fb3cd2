/*
 * Looks up and sends search gifts through AppUrls.searchGiftUrl, choosing the action with the
 * "act" parameter. Each call adds the current time in milliseconds, so repeated identical requests
 * still carry different parameters.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.GiftEntity;
import com.gardevex.baselib.http.HttpClient;

import java.util.Date;

import app.userinfo.AppUrls;

public class SearchGiftModel {

    public void getSearchGift(Context context, String key, ResultValidatingCallback<GiftEntity> callback) {
        new HttpClient().get()
                .url(AppUrls.searchGiftUrl)
                .addParam("act", "loadSearchGift")
                .addParam("word", key)
                .addParam("t", "" + new Date().getTime())
                .tag(context)
                .build()
                .execute(callback);
    }

    public void sendSearchGift(Context context, String key, String id, ResultValidatingCallback<String> callback) {
        // The timestamp key here is uppercase "T", while getSearchGift uses "t"; the id argument
        // is sent as ruleId.
        new HttpClient().get()
                .url(AppUrls.searchGiftUrl)
                .addParam("act", "sendSearchGift")
                .addParam("word", key)
                .addParam("ruleId", id)
                .addParam("T", "" + new Date().getTime())
                .tag(context)
                .build()
                .execute(callback);
    }
}
