/*
 * Issues brand and region lookups over HTTP and reports results through the caller's callbacks.
 * The two brand requests are tagged with the context given at construction, and the
 * maintenance-brand request also carries the stored coordinate string when one exists. Province
 * loading is delegated to ApiRequests using the context passed to that method.
 */
package com.ch999.product.model;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.commonModel.ProvinceData;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.BrandsPeirData;
import com.ch999.product.data.ProducListSearchEntity;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.builder.RequestBuilder;

import app.userinfo.AppUrls;

import java.util.List;

public class BrandModel {
    private Context context;

    public BrandModel(Context context) {
        this.context = context;
    }

    /**
     * Returns the same builder unchanged when no coordinate string is stored, so the request
     * leaves out "position" rather than sending an empty value.
     */
    private RequestBuilder addLocation(RequestBuilder requestBuilder) {
        String location = BaseInfo.getInstance(context).getInfo().getLngLatStr();
        if (TextUtils.isEmpty(location)) {
            return requestBuilder;
        }
        return requestBuilder.addParam("position", location);
    }

    public void getMaintenanceBrands(JsonResponseCallback<BrandsPeirData> callback) {
        addLocation(new HttpClient().get().url(AppUrls.getApiBaseUrl() + "brand/maintenance"))
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getBrands(String cityId, ResultValidatingCallback<List<ProducListSearchEntity.ModelListBean.BrandsBean>> callback) {
        new HttpClient().get().url(AppUrls.getApiBaseUrl() + "area/getBrands/v1")
                .addParam("cityId", cityId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Uses the context argument, not the field, and forwards a fixed second argument of 1 to
     * getAllAreaTree.
     */
    public void getProvinces(Context context, ResultValidatingCallback<List<ProvinceData>> callback) {
        new ApiRequests().getAllAreaTree(context, 1, callback);
    }

}
