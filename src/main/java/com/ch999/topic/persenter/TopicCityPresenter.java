/*
 * Loads location choices: hot cities, the province/area tree and the full city list. Results go
 * either to a SubmitInterFace or to a RequestCallback, and the constructor used decides which one
 * is set. loadHotCity and loadCity report to the view while loadProvince reports to the callback,
 * so each method needs the matching constructor. Loaded provinces and cities are also kept in
 * fields, overwritten by each cached or network result.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.topic.api.ShopApi;

import com.ch999.baseres.RequestCallback;
import com.ch999.commonModel.ProvinceData;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.topic.model.HotClitys;
import com.ch999.topic.model.TopicCityData;
import com.ch999.topic.model.iterface.SubmitInterFace;
import com.gardevex.baselib.http.callback.HttpCallback;

import java.util.List;

import okhttp3.Call;

public class TopicCityPresenter {
    SubmitInterFace view;
    ShopApi model = new ShopApi();
    /**
     * The last province tree delivered by loadProvince, from either the cache or the network.
     */
    List<ProvinceData> provinceList;
    List<TopicCityData> cityList;
    RequestCallback callback;

    public TopicCityPresenter(SubmitInterFace view) {
        this.view = view;
    }

    public TopicCityPresenter(RequestCallback callback) {
        this.callback = callback;
    }

    public void loadHotCity(Context context) {
        model.getHotCities(context, new ResultValidatingCallback<List<HotClitys>>(context, new HttpCallback()) {
            @Override
            public void onSucc(@NotNull Object o, @Nullable String result, @Nullable String msg, int paddingCode) {
                // The payload is cast unchecked to a hot-city list and passed on without a null
                // check.
                List<HotClitys> hotCity = (List<HotClitys>) o;
                view.isSucc(hotCity);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int paddingCode) {
                view.isFail(e.getMessage());
            }
        });
    }

    public void loadProvince(Context context, int level) {
        // A fresh ApiRequests is created for each call, and level is passed to it unchanged.
        new ApiRequests().getAllAreaTree(context, level, new ResultValidatingCallback<List<ProvinceData>>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String rowData, String msg, int paddingCode) {
                provinceList = (List<ProvinceData>) result;
                // A null payload counts as a failure and is reported with the server message.
                if (provinceList != null) {
                    callback.onSucc(provinceList);
                } else {
                    callback.onFail(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                callback.onFail(e.getMessage());
            }

            @Override
            public void onCache(List<ProvinceData> result, int paddingCode) {
                super.onCache(result, paddingCode);
                // A null cache is ignored so that the network reply decides. A non-null cache is
                // reported as success, and the network reply may then report again.
                if (result != null) {
                    provinceList = (List<ProvinceData>) result;
                    callback.onSucc(provinceList);
                }
            }
        });
    }

    /**
     * @Description:这个地址接口已经不再使用
     */
    @Deprecated
    public void loadCity(Context context) {
        //获取所有地址信息
        model.getAllCities(context, new ResultValidatingCallback<List<TopicCityData>>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String rowData, String msg, int paddingCode) {
                cityList = (List<TopicCityData>) result;
                view.isSucc(cityList);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                view.isFail(e.getMessage());
            }

            @Override
            public void onCache(List<TopicCityData> result, int paddingCode) {
                super.onCache(result, paddingCode);
                // Same cache rule as loadProvince: only a non-null cached list reaches the view.
                if (result != null) {
                    cityList = (List<TopicCityData>) result;
                    view.isSucc(cityList);
                }
            }
        });
    }
}
