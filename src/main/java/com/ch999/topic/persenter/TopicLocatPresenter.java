/*
 * Turns coordinates into location data: the city for a latitude/longitude pair, nearby cities,
 * stores and other shop data. City and area lookups report to a TopicLocatInterface. Search, store
 * and other-data requests report to a StoreSearchListener, which may be null and is checked every
 * time. loadLocation can also store the coordinates in BaseInfo, but only after a successful
 * lookup, so a failed lookup never overwrites the saved coordinates.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.topic.api.ShopApi;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.topic.model.SearchCityBean;
import com.ch999.topic.model.ShopOtherDataBean;
import com.ch999.topic.model.StoreSearchData;
import com.ch999.topic.model.TopicAreaIdData;
import com.ch999.topic.model.iterface.TopicLocatInterface;
import com.gardevex.baselib.http.callback.HttpCallback;

import search.StoreSearchListener;

import java.util.List;

import okhttp3.Call;

public class TopicLocatPresenter {
    ShopApi model = new ShopApi();
    ApiRequests request = new ApiRequests();
    TopicLocatInterface view;
    StoreSearchListener listener;
    /**
     * The last area result from loadAreaId.
     */
    TopicAreaIdData areaData;

    public TopicLocatPresenter(TopicLocatInterface view, StoreSearchListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void loadLocation(Context context, String lat, String lng, boolean isSaveLocationInfo) {
        // The reverse lookup goes through ApiRequests rather than ShopApi.
        request.getLocationCity(context, lat, lng, new ResultValidatingCallback<LocationCity>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int paddingCode) {
                view.fail(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @org.jetbrains.annotations.Nullable String result, @org.jetbrains.annotations.Nullable String msg, int paddingCode) {
                LocationCity location = (LocationCity) o;
                // The view is notified before saving, so it receives the city even if saving
                // fails.
                view.succs(location);
                if (isSaveLocationInfo) {
                    saveLocation(context, lat, lng);
                }
            }
        });
    }

    /**
     * Writes the coordinate strings as given under the keys lat and lng. A NumberFormatException
     * from either update is caught and printed, and if the first write throws, lng is not written.
     */
    private void saveLocation(Context context, String lat, String lng) {
        try {
            BaseInfo.getInstance(context).update("lat", lat);
            BaseInfo.getInstance(context).update("lng", lng);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载商圈信息
     */
    @Deprecated
    public void loadAreaId(Context context, String lat, String lng) {
        model.getAreaId(context, lat, lng, new ResultValidatingCallback<TopicAreaIdData>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object o, String result, String msg, int paddingCode) {
                areaData = (TopicAreaIdData) o;
                view.succs(areaData);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                view.fail(e.getMessage());
            }
        });
    }

    public void searchCity(Context context, String lat, String lng) {
        model.searchCity(context, lat, lng, new ResultValidatingCallback<List<SearchCityBean>>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object o, @Nullable String result, @Nullable String msg, int paddingCode) {
                // The city list is passed on as the raw payload object, and the listener casts it.
                if (listener != null) listener.onSearchCity(o);
            }

            @Override
            public void onError(@NonNull Call call, @androidx.annotation.NonNull Exception e, int paddingCode) {
                if (listener != null) listener.onFail(e.getMessage());
            }
        });
    }

    public void loadStore(Context context, String lat) {
        model.searchStore(context, lat, new ResultValidatingCallback<StoreSearchData>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object o, String result, String msg, int paddingCode) {
                if (listener != null) listener.onSucc(o);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                if (listener != null) listener.onFail(e.getMessage());
            }
        });
    }

    public void loadShopOther(Context context, String lat) {
        // Unlike the other loaders, the context goes only to the response callback, not to the
        // request itself.
        model.getShopOtherData(lat, new JsonResponseCallback<ShopOtherDataBean>(context) {
            @Override
            public void onSucc(ShopOtherDataBean o, @Nullable String msg, @Nullable String msg2, int paddingCode) {
                if (listener != null) listener.onShopOtherData(o);
            }

            @Override
            public void onError(@NonNull Call call, @androidx.annotation.NonNull Exception e, int paddingCode) {
                // A failure is reported as null other-data rather than through onFail, so the
                // listener must handle null.
                if (listener != null) listener.onShopOtherData(null);
            }
        });

    }
}
