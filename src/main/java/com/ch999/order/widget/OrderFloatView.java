package com.ch999.order.widget;

import android.content.Context;

import com.ch999.lib.map.core.data.CameraPosition;
import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.RoutePath;
import com.ch999.lib.map.widget.PririlixMapView;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.util.RouteDrawer;
import com.ch999.order.util.RouteSearchHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The delivery route over the order-state map: the order's points run from the sender through the
 * courier to the receiver; the route between the first and the last is planned by riding (plan
 * way 2) or driving (any other), drawn on the map, and the camera is fitted to the points above
 * the bottom sheet.
 */
public class OrderFloatView {
    private static final int PLAN_WAY_RIDE = 2;

    private final Context context;
    private RouteDrawer drawer;

    public OrderFloatView(Context context) {
        this.context = context;
    }

    public void showRoute(List<OrderDynamicsEntity.PointsBean> points, int planWay, PririlixMapView mapView,
                          Function0<Integer> sheetOffset) {
        if (points == null || points.size() < 2) {
            return;
        }
        List<LatLng> latLngs = new ArrayList<>();
        for (OrderDynamicsEntity.PointsBean point : points) {
            latLngs.add(new LatLng(point.getLat(), point.getLng()));
        }
        LatLng start = latLngs.get(0);
        LatLng end = latLngs.get(latLngs.size() - 1);
        RouteSearchHelper search = new RouteSearchHelper(context);
        search.setListener(new RouteSearchHelper.RouteListener() {
            @Override
            public void onRoutesFound(List<RoutePath> routes) {
                draw(mapView, routes.get(0), start, end);
            }

            @Override
            public void onDriveRoutes(List<RoutePath> routes) {
                draw(mapView, routes.get(0), start, end);
            }

            @Override
            public void onRideRoutes(List<RoutePath> routes) {
                draw(mapView, routes.get(0), start, end);
            }

            @Override
            public void onError(String errorString) {
            }
        });
        if (planWay == PLAN_WAY_RIDE) {
            search.searchRideRoute(start, end);
        } else {
            search.searchDriveRoute(start, end);
        }
        CameraPosition camera = new CameraPosition();
        camera.setBoundLatLng(latLngs);
        Integer offset = sheetOffset.invoke();
        camera.setPaddingBottom(offset == null ? 0 : Math.max(offset, 0));
        mapView.moveCamera(camera);
    }

    private void draw(PririlixMapView mapView, RoutePath route, LatLng start, LatLng end) {
        if (drawer != null) {
            drawer.clearPolylines();
        }
        drawer = new RouteDrawer(context, mapView, route, start, end);
        drawer.drawDefaultRoute();
    }
}
