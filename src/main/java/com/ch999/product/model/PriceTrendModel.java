/*
 * Fetches a product's price trend by ppid with one GET, tagged with the context given at
 * construction, and delivers the parsed ProductPriceTrendEntity to the callback.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.ProductPriceTrendEntity;
import com.gardevex.baselib.http.HttpClient;

import app.userinfo.AppUrls;

public class PriceTrendModel {

    private Context context;

    public PriceTrendModel(Context context) {
        this.context = context;
    }

    public void getPriceTrend(String ppid, ResultValidatingCallback<ProductPriceTrendEntity> callback) {
        // ppid is sent as a string parameter exactly as passed.
        new HttpClient().get()
                .url(AppUrls.getApiBaseUrl() + "cc/products/productPriceTrend/v1")
                .addParam("ppid", ppid)
                .tag(context)
                .build()
                .execute(callback);
    }

}
