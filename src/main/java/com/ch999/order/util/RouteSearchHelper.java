/*
 * Runs drive and ride route searches and turns their asynchronous results into RouteListener
 * callbacks. The constructor creates one shared searcher with this helper as its listener. It
 * serves the plain drive and ride queries and the first leg of a waypoint search. Its results go
 * by route type to onDriveRoutes or onRideRoutes, or to onError when empty. The second leg uses
 * its own searcher and reports only successes, through onRoutesFound. Results arriving before
 * setListener are dropped.
 */
package com.ch999.order.util;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.RoutePath;
import com.ch999.lib.map.core.interfaces.RouteSearch;
import com.ch999.lib.map.route.PririlixRouteSearch;

import java.util.List;

/**
 * Wraps PririlixRouteSearch and sends drive and ride results to a RouteListener.
 */
public class RouteSearchHelper implements RouteSearch.OnRouteSearchListener {

    private Context context;
    private RouteSearch routeSearch;
    private RouteListener listener;

    public interface RouteListener {
        void onRoutesFound(List<RoutePath> routes); // 通用回调方法

        void onDriveRoutes(List<RoutePath> routes); // 驾车路线回调方法

        void onRideRoutes(List<RoutePath> routes); // 骑行路线回调方法


        void onError(String errorString);
    }

    public RouteSearchHelper(Context context) {
        this.context = context;
        // If creation fails, routeSearch stays null and the later search calls report
        // onError.
        try {
            routeSearch = new PririlixRouteSearch(context);
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRouteSearched(@NotNull RouteSearch.RouteResult routeResult) {
        // Types other than Driving and Ride are ignored and produce no callback.
        if (routeResult.getRouteType() == RouteSearch.RouteType.Driving) {
            handleDriveResult(routeResult);
        } else if (routeResult.getRouteType() == RouteSearch.RouteType.Ride) {
            handleRideResult(routeResult);
        }
    }

    public void searchDriveRoute(LatLng startPoint, LatLng endPoint) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.RouteQuery query = new RouteSearch.RouteQuery(fromAndTo);
        if (searcherMissing()) return;
        routeSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * 第一段：起点到车辆位置（含途经点）
     * 第二段：车辆位置到终点，单独查询并回调
     */

    public void searchDriveRouteWithWaypoints(LatLng startPoint, LatLng endPoint, List<LatLng> wayPoints, LatLng carPoint) {

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, carPoint);
        RouteSearch.RouteQuery query = new RouteSearch.RouteQuery(fromAndTo, wayPoints);
        // When the shared searcher is missing, onError is reported but the second leg below is
        // still requested.
        if (!searcherMissing()) routeSearch.calculateDriveRouteAsyn(query);


        // 创建 FromAndTo 对象，设置起点和终点
        RouteSearch.FromAndTo fromAndTo2 = new RouteSearch.FromAndTo(carPoint, endPoint);

        RouteSearch.RouteQuery query2 = new RouteSearch.RouteQuery(fromAndTo2);

        //注册监听
        try {
            // A separate searcher keeps this leg's result out of onRouteSearched, so it arrives
            // through onRoutesFound rather than onDriveRoutes, and the two legs may complete in
            // either order.
            PririlixRouteSearch routeSearch1 = new PririlixRouteSearch(context);
            routeSearch1.setRouteSearchListener(result -> notifyRoutes(result));
            routeSearch1.calculateDriveRouteAsyn(query2);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void searchRideRoute(LatLng startPoint, LatLng endPoint) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.RouteQuery query = new RouteSearch.RouteQuery(fromAndTo);
        if (searcherMissing()) return;
        routeSearch.calculateRideRouteAsyn(query);
    }

    /**
     * Returns true if the constructor failed to create the searcher, notifying onError first when
     * a listener is set.
     */
    private boolean searcherMissing() {
        if (routeSearch != null) return false;
        if (listener != null) listener.onError("对不起，没有当前路线数据");
        return true;
    }


    private void notifyRoutes(RouteSearch.RouteResult result) {

        // Unlike handleDriveResult, a failed or empty result here is dropped without calling
        // onError.
        if (result.isSuccess() && result.getPaths() != null && result.getPaths().size() > 0) {
            if (listener != null) {
                listener.onRoutesFound(result.getPaths());
            }
        }
    }


    public void handleDriveResult(RouteSearch.RouteResult result) {

        // A result counts only when it succeeded and has at least one path; anything else becomes
        // onError with the same fixed message.
        if (result.isSuccess() && result.getPaths() != null && result.getPaths().size() > 0) {
            if (listener != null) {
                listener.onDriveRoutes(result.getPaths());
            }
        } else if (listener != null) {
            listener.onError("对不起，没有当前路线数据");
        }
    }

    public void handleRideResult(RouteSearch.RouteResult result) {
        if (result.isSuccess() && result.getPaths() != null && result.getPaths().size() > 0) {
            if (listener != null) {
                listener.onRideRoutes(result.getPaths());
            }
        } else if (listener != null) {
            listener.onError("对不起，没有当前路线数据");
        }
    }

    public void setListener(RouteListener listener) {
        this.listener = listener;
    }

}
