/*
 * Sends requests to the order search endpoints under AppUrls.getBaseUrl() plus /web/api/: clearing
 * and listing the user's search history, and fetching one page of orders that match a keyword.
 * Each method tags the request with the context and hands the reply straight to the caller's
 * ResultValidatingCallback; nothing is parsed here.
 */
package com.ch999.order.model.request;

import android.content.Context;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.bean.OrderSearchHistoryShowBean;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.builder.PostRequestBuilder;

import app.userinfo.AppUrls;

import java.util.HashMap;
import java.util.List;

public class OrderSearchApi {

    /**
     * Evaluated once when the class is initialised, so a later change to the base URL is not
     * picked up.
     */
    private static final String apiBaseUrl = AppUrls.getBaseUrl() + "/web/api/";

    public void clearOrderSearchHistory(Context context, ResultValidatingCallback<String> callback) {
        new HttpClient().get().url(apiBaseUrl + "orderSearchRecord/clear/v1")
                .addParam("userid", BaseInfo.getInstance(context).getInfo().getUserId())
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getOrderSearchHistory(Context context, ResultValidatingCallback<List<OrderSearchHistoryShowBean>> callback) {
        new HttpClient().post().url(apiBaseUrl + "orderSearchRecord/list/v1").tag(context).build().execute(callback);
    }

    /**
     * All values are sent as strings, with queryHistoryOrder fixed at 2. The builder is cast to
     * PostRequestBuilder so that setParams can take the whole map at once.
     */
    public void getOrderList(Context context, String business, int tagIndex, int curPageNumber, int curPageSize, String keyword, NewMyOrderData.Extend extend, ResultValidatingCallback<NewMyOrderData> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", BaseInfo.getInstance(context).getInfo().getUserId());
        params.put("pageNo", "" + curPageNumber);
        params.put("business", business);
        params.put("tabs", "" + tagIndex);
        params.put("pageSize", "" + curPageSize);
        params.put("keyword", keyword);
        params.put("queryHistoryOrder", "2");
        String url;
        // Repair orders use their own endpoint. From page 2 onward, the paging offsets from the
        // previous page's extend are sent back. On page 1, or when extend is null, none are sent.
        if ("repair".equals(business)) {
            if (curPageNumber > 1 && extend != null) {
                params.put("afterPageType", "" + extend.getAfterPageType());
                params.put("smallPageType", "" + extend.getSmallPageType());

                params.put("afterStartOffset", "" + extend.getAfterStartOffset());
                params.put("afterHisStartOffset", "" + extend.getAfterHisStartOffset());
                params.put("smallStartOffset", "" + extend.getSmallStartOffset());
            }
            url = "order/list/repair/v1";
        } else {
            // Every other business value uses the general v3 order list.
            url = "order/list/v3";
        }
        ((PostRequestBuilder) new HttpClient().post()
                .url(apiBaseUrl + url))
                .setParams(params)
                .tag(context)
                .build()
                .execute(callback);
    }
}
