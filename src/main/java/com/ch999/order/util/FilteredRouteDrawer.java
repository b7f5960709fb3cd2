/*
 * Draws a route on the map as a single polyline after dropping short or sparse steps. drawRoute
 * prepares a fresh PolylineOptions with the chosen color. buildRoutePoints then filters the steps
 * and appends the start point, each kept step's points and the end point, emitting log lines as it
 * goes. On completion addPolyline puts the finished polyline on the map and records it.
 */
package com.ch999.order.util;

import android.content.Context;

import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.PolylineOptions;
import com.ch999.lib.map.core.data.RoutePath;
import com.ch999.lib.map.core.data.RouteStep;
import com.ch999.lib.map.core.interfaces.MapPolylineOverlay;
import com.ch999.lib.map.core.interfaces.MapProvider;
import com.gardevex.mylib.Tools.LogUtils;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FilteredRouteDrawer extends BaseRouteDrawer {

    private RoutePath routePath;
    private PolylineOptions polylineOptions;

    public FilteredRouteDrawer(Context context, MapProvider mapCore, RoutePath route, LatLng startPoint, LatLng endPoint) {
        super(context);

        this.mapProvider = mapCore;
        this.routePath = route;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    private void addStepPolyline(RouteStep step) {
        polylineOptions.addAll(step.getPolyline());
    }

    private void subscribeRoute() {
        // Points are built on a background scheduler and drawn on the main thread in onRouteDone;
        // errors are logged.
        Observable.<String>create(subscriber -> buildRoutePoints(subscriber))
                .onBackpressureBuffer().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FilteredRouteDrawer::logMessage, FilteredRouteDrawer::ignoreError, this::onRouteDone);
    }

    private void initPolyline(String color) {
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(parseStrokeColor(color)).width(strokeWidth());
    }

    private void buildRoutePoints(Subscriber<? super String> subscriber) {
        List<RouteStep> steps = routePath.getSteps();

        //先剔除规划点个数奇怪的线段
        for (int i = 0; i < steps.size(); i++) {
            RouteStep step = steps.get(i);

            subscriber.onNext("点数：" + step.getPolyline().size() + " 距离：" + step.getDistance());

            // A step is kept only with a distance of at least 1000 and at least 11 points.
            // Removing at i and then decrementing rechecks the element that shifted into i. For
            // example, steps of 500, 2000 and 300 leave only 2000.
            if (step.getDistance() < 1000f ||
                    step.getPolyline().size() < 11) {
                steps.remove(i);
                i--;
            }
        }

        int count = steps.size();
        polylineOptions.add(startPoint);
        // The float counter is cast back to an index, and each remaining step is visited once in
        // order.
        for (float base = 0; base < count; base += 1) {
            RouteStep step = steps.get((int) base);

            addStepPolyline(step);
        }

        subscriber.onNext("一共：" + steps.size() + "个点");
        polylineOptions.add(endPoint);
        subscriber.onCompleted();
    }

    private static void logMessage(String message) {
        LogUtils.log(message);
    }

    private static void ignoreError(Throwable t) {
        t.printStackTrace();
    }

    private void onRouteDone() {
        drawPolyline();
    }

    private void drawPolyline() {
        addPolyline(polylineOptions);
    }

    /**
     * @param color hex color code
     */
    public void drawRoute(String color) {
        // parseStrokeColor runs here, outside the try, so an unparseable color reaches the caller
        // as an exception.
        initPolyline(color);
        try {
            // The try only covers setting up the subscription. An error inside buildRoutePoints
            // skips onRouteDone, so nothing is drawn.
            subscribeRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the tracked list itself, so clearPolylines also empties what callers hold.
     */
    public List<MapPolylineOverlay> getPolylines() {
        return polylines;
    }
}
