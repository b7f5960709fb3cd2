/*
 * Draws a route on the map as one unfiltered polyline through the start point, every step's points
 * in order, and the end point. drawRoute sets up fresh PolylineOptions in the given color and
 * builds the points on an io thread. It adds the polyline on the main thread once the build
 * completes. A failed build is only printed, so nothing is drawn.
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

public class RouteDrawer extends BaseRouteDrawer {

    private RoutePath routePath;
    private PolylineOptions polylineOptions;

    public RouteDrawer(Context context, MapProvider mapCore,RoutePath route,LatLng startPoint, LatLng endPoint) {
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
        Observable.<String>create(subscriber -> buildRoutePoints(subscriber))
                .onBackpressureBuffer().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RouteDrawer::logMessage, RouteDrawer::ignoreError, this::onRouteDone);
    }

    private void initPolyline(String color) {
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(parseStrokeColor(color)).width(strokeWidth());
    }

    private void buildRoutePoints(Subscriber<? super String> subscriber) {
        List<RouteStep> steps = routePath.getSteps();
        int count = steps.size();

        polylineOptions.add(startPoint);
        // The float counter is cast back to an int index, visiting steps 0 to count-1 in order.
        for (float base = 0; base < count; base += 1) {
            RouteStep step = steps.get((int) base);
            addStepPolyline(step);
        }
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

    public void drawDefaultRoute() {
        // Six hex digits give an opaque color, unlike the translucent BaseRouteDrawer default.
        drawRoute("#F21C1C");
    }

    /**
     * @param color hex color code
     */
    public void drawRoute(String color) {
        // parseStrokeColor is outside the try, so a color that Color.parseColor rejects is thrown
        // to the caller.
        initPolyline(color);
        try {
            subscribeRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the tracked list itself, not a copy.
     */
    public List<MapPolylineOverlay> getPolylines() {
        return polylines;
    }

}
