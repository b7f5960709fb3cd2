// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The map: its camera, the overlays added to it and its settings. */
public class TencentMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<IOverlay> overlays = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.908823, 116.39747), 10f, 0f, 0f);
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Unlike the real map, this jumps at once and calls both listener methods before returning,
     * instead of reporting changes as frames are drawn.
     */
    public void moveCamera(CameraUpdate update) {
        if (update == null || update.position == null) return;
        cameraPosition = update.position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinished(cameraPosition);
        }
    }

    /**
     * There is no animation: the camera makes the same instant jump as moveCamera.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(overlays, options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(overlays, options);
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(overlays, options);
    }

    /** What is on the map now. */
    public List<IOverlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Hands a tap on the marker to the click listener; true when it took it. */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** The camera that shows the overlays and points: their middle, at the zoom of their span. */
    public CameraPosition calculateZoomToSpanLevel(List<IOverlay> overlays, List<LatLng> points,
                                                   int left, int right, int top, int bottom) {
        // Unlike the real map, the four padding values are ignored, so no margin is left around
        // the fitted points.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        int count = 0;
        if (overlays != null) {
            for (IOverlay overlay : overlays) {
                for (LatLng point : overlay.getPoints()) {
                    builder.include(point);
                    count++;
                }
            }
        }
        if (points != null) {
            for (LatLng point : points) {
                if (point != null) {
                    builder.include(point);
                    count++;
                }
            }
        }
        if (count == 0) return cameraPosition;
        LatLngBounds bounds = builder.build();
        return new CameraPosition(bounds.getCenter(), zoomForSpan(bounds), 0f, 0f);
    }

    /**
     * Unlike the real map, the zoom comes from the span alone, not the view's size: a span of 1.4
     * degrees gives floor(log2(360 / 1.4)) = 8, kept within 3 to 18.
     */
    static float zoomForSpan(LatLngBounds bounds) {
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude);
        if (span <= 0) return 18f;
        return (float) Math.max(3, Math.min(18, Math.floor(Math.log(360 / span) / Math.log(2))));
    }
}
