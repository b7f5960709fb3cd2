/*
 * Runs two location lookups and reports the results to a view. loadCity asks ApiRequests for the
 * city at a latitude and longitude, and loadPoi asks for the address near a GpsLocation. Each
 * request gets its own anonymous callback. That callback passes either the parsed entity or the
 * exception message to the matching CityLocationView method. The view is set once in the
 * constructor and shared by both loads.
 */
package com.ch999.jiujibase.preseter;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.data.MapPoiEntity;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.utils.GpsLocation;

import okhttp3.Call;

public class CityLocationPresenter {

    private Context context;

    private ApiRequests request;

    private CityLocationView view;

    public CityLocationPresenter(Context context, CityLocationView view) {
        this.context = context;
        this.view = view;
        request = new ApiRequests();
    }

    /**
     * The request and its result-checking callback use the context passed to this method, not the
     * one given to the constructor.
     */
    public void loadCity(Context context, String  latitude, String longitude) {
        request.getLocationCity(context, latitude, longitude, new ResultValidatingCallback<LocationCity>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.showCityError(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object bean, @org.jetbrains.annotations.Nullable String serverTime, @org.jetbrains.annotations.Nullable String resultMsg,  int id) {
                // The success payload arrives as Object and is cast to LocationCity, so any other
                // payload type would throw ClassCastException here.
                view.showCity((LocationCity) bean);
            }
        });
    }

    public void loadPoi(GpsLocation location) {
        // The callback is bound to whichever activity is on top when the call is made, not to a
        // context held by the presenter.
        request.getAddressByMap(location, new JsonResponseCallback<MapPoiEntity>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            @Override
            public void onSucc(MapPoiEntity jsonEntity,  @Nullable String serverTime, @Nullable String resultMsg, int id) {
                view.showPoi(jsonEntity);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.showPoiError(e.getMessage());
            }
        });
    }

    public interface CityLocationView {
        void showCity(LocationCity city);
        void showCityError(String msg);
        void showPoi(MapPoiEntity mapPoiEntity);
        void showPoiError(String e);
    }
}
