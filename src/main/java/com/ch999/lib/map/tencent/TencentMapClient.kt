/*
 * Adapts the Tencent map SDK to the core MapView. It owns one Tencent view and its map, converts
 * core camera, marker, polyline and style values into Tencent ones, and converts camera events
 * back. Camera events from the map go to two optional listeners, and both receive the same
 * converted position. Markers are kept in a map from the Tencent marker to its wrapper, so click
 * events can be handed back as core markers. The location source is activated only while
 * my-location is on, and is deactivated on disable, on replacement and on destroy.
 */
package com.ch999.lib.map.tencent

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ch999.lib.map.core.data.CameraPosition
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.data.MapConfig
import com.ch999.lib.map.core.data.MarkerOptions
import com.ch999.lib.map.core.data.MyLocationStyle
import com.ch999.lib.map.core.data.PolylineOptions
import com.ch999.lib.map.core.interfaces.LocationChangeListener
import com.ch999.lib.map.core.interfaces.LocationSource
import com.ch999.lib.map.core.interfaces.MapPolylineOverlay
import com.ch999.lib.map.core.interfaces.MapView
import com.ch999.lib.map.core.interfaces.Marker
import com.ch999.lib.map.core.interfaces.OnCameraChangeListener
import com.ch999.lib.map.core.interfaces.OnMapReadyListener
import com.ch999.lib.map.tencent.widget.MarkerOverlayImpl
import com.ch999.lib.map.tencent.widget.PolylineOverlayImpl
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import tencent.map.convert.toCameraPosition
import tencent.map.convert.toTencentCameraUpdate
import tencent.map.convert.toTencentMarkerOptions
import tencent.map.convert.toTencentMyLocationStyle
import tencent.map.convert.toTencentPolylineOptions
import com.tencent.tencentmap.mapsdk.maps.MapView as TencentMapView
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition as TencentCameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.Marker as TencentMarker

/**
 * The map view on the Tencent map: the platform's view and its map, with the core map calls
 * handed on through the Tencent converters. With my-location on, the location source's fixes
 * reach the my-location listener.
 */
class TencentMapClient(context: Context) : MapView {

    private val mapView = TencentMapView(context)
    private val map: TencentMap = mapView.map
    /**
     * Filled by addMarker. A click on a marker that was not added through addMarker finds no entry
     * and is reported as not handled.
     */
    private val markers = mutableMapOf<TencentMarker, Marker>()
    private var cameraChangeListener: OnCameraChangeListener? = null
    private var mapReadyListener: OnMapReadyListener? = null
    private var locationSource: LocationSource? = null
    private var myLocationListener: LocationChangeListener? = null
    /**
     * Starts false, so a first setMyLocationEnabled(false) returns early without touching the map
     * or the source.
     */
    private var myLocationEnabled = false

    init {
        // Registered once for the whole life of the client. The listener fields are read on each
        // event, so listeners set later still receive moves.
        map.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(position: TencentCameraPosition) {
                val camera = position.toCameraPosition()
                cameraChangeListener?.onCameraMove(camera)
                mapReadyListener?.onCameraChange(camera)
            }

            override fun onCameraChangeFinished(position: TencentCameraPosition) {
                val camera = position.toCameraPosition()
                cameraChangeListener?.onCameraMoveFinish(camera)
                mapReadyListener?.onCameraChangeFinish(camera)
            }
        })
    }

    override fun getView(): View = mapView

    override fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
    }

    override fun onDestroy() {
        // The location source is deactivated before the view is destroyed, so it stops producing
        // fixes first.
        locationSource?.deactivate()
        mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
    }

    override fun initConfig(config: MapConfig) {
        setMapConfig(config)
    }

    override fun setMapConfig(config: MapConfig) {
        setMyLocationEnabled(config.isMyLocationEnabled)
    }

    override fun moveCamera(cameraPosition: CameraPosition) {
        // The converter may return null for a position it cannot turn into a Tencent update, and
        // the camera then stays where it is.
        cameraPosition.toTencentCameraUpdate(map)?.let { map.moveCamera(it) }
    }

    override fun animateCamera(cameraPosition: CameraPosition) {
        cameraPosition.toTencentCameraUpdate(map)?.let { map.animateCamera(it) }
    }

    override fun addMarker(options: MarkerOptions): Marker? {
        // Options that do not convert return null before anything is added to the map or recorded
        // in markers.
        val tencentMarker = map.addMarker(options.toTencentMarkerOptions() ?: return null)
        return MarkerOverlayImpl(tencentMarker).also { markers[tencentMarker] = it }
    }

    override fun addPolyline(options: PolylineOptions): MapPolylineOverlay? =
        PolylineOverlayImpl(map.addPolyline(options.toTencentPolylineOptions()))

    override fun setTrafficEnabled(enabled: Boolean) {
        map.setTrafficEnabled(enabled)
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        // Repeating the current state does nothing, so one enable never activates the source
        // twice.
        if (myLocationEnabled == enabled) return
        myLocationEnabled = enabled
        map.setMyLocationEnabled(enabled)
        if (enabled) activateLocation() else locationSource?.deactivate()
    }

    override fun setMyLocationStyle(style: MyLocationStyle) {
        map.setMyLocationStyle(style.toTencentMyLocationStyle())
    }

    override fun setOnMyLocationChangeListener(listener: LocationChangeListener?) {
        myLocationListener = listener
    }

    override fun setLocationSource(source: LocationSource?) {
        locationSource?.deactivate()
        locationSource = source
        // A new source is started right away only while my-location is on; otherwise a later
        // setMyLocationEnabled(true) starts it.
        if (myLocationEnabled) activateLocation()
    }

    private fun activateLocation() {
        locationSource?.activate(object : LocationSource.OnLocationChangedListener {
            override fun onLocationChanged(location: android.location.Location?) {
                // Null fixes are dropped. The fix's latitude and longitude fill both point fields
                // of the LocationBean, and the raw Location is passed along.
                location ?: return
                val point = LatLng(location.latitude, location.longitude)
                myLocationListener?.onLocationChanged(LocationBean(0, null, point, point, location))
            }
        })
    }

    override fun setOnMarkerClickListener(listener: Marker.OnMarkerClickListener?) {
        // A null listener clears the Tencent listener. Otherwise each clicked Tencent marker is
        // looked up in markers and the core listener's answer is returned, or false when the
        // marker is unknown.
        map.setOnMarkerClickListener(listener?.let { l ->
            TencentMap.OnMarkerClickListener { tencentMarker ->
                markers[tencentMarker]?.let { l.onMarkerClick(it) } ?: false
            }
        })
    }

    override fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        cameraChangeListener = listener
    }

    override fun setOnCameraChangeListener(listener: OnMapReadyListener?) {
        mapReadyListener = listener
        // onMapReady is called at once, on the calling thread, as part of setting the listener
        // rather than from a map event.
        listener?.onMapReady()
    }
}
