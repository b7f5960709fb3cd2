/*
 * Registers price-drop and restock notifications by POST to HOST_URL. Both methods build a string
 * map, fix register at 0 and msgCode as empty, tag the request with the stored Context, and pass
 * the reply to the caller's ResultValidatingCallback.
 */
package com.ch999.cart.model;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

import app.userinfo.AppUrls;

public class ProductOnSaleModel {

    private Context context;
    /**
     * Built per instance from AppUrls.getHost() when the object is constructed.
     */
    public final String HOST_URL = AppUrls.getHost() +  "/web/api/";

    public ProductOnSaleModel(Context context) {
        this.context = context;
    }

    public void notifyOnSale(String ppid, String price, String type, String phone, int deliveryType, String dataId, ResultValidatingCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("ppid", ppid);
        params.put("price", price);
        params.put("type", type);
        // Phone is sent only for type "0"; type must not be null, since equals is called on it.
        if (type.equals("0")) {
            params.put("phone", phone);
        }
        params.put("register", String.valueOf(0));
        params.put("msgCode", "");
        params.put("deliveryType", deliveryType + "");
        params.put("dataId", dataId + "");
        new HttpClient().post().url(HOST_URL + "products/priceReduction/v1").params(params).tag(context).build().execute(callback);
    }

    public void notifyStock(String ppid, String phone, int deliveryType, String dataId, ResultValidatingCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("ppid", ppid);
        // A null or empty phone sends type "2" without a phone; any other phone sends type "0"
        // with it.
        if (TextUtils.isEmpty(phone)) {
            params.put("type", "2");
        } else {
            params.put("type", "0");
            params.put("phone", phone);
        }
        params.put("register", String.valueOf(0));
        params.put("msgCode", "");
        params.put("deliveryType", deliveryType + "");
        params.put("dataId", dataId + "");

        new HttpClient().post().url(HOST_URL + "products/cargoNotice/v1").params(params).tag(context).build().execute(callback);
    }

}
