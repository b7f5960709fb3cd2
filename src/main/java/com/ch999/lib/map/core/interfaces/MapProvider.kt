/*
 * Contract that each map platform's client fulfils for the map screen: applying a MapConfig,
 * placing the camera from a CameraPosition, adding marks and polylines, and toggling traffic. It
 * also covers showing the user's position, with its own style, location source and listeners. The
 * listener and source setters take nullable values, so null is accepted by each.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.CameraPosition
import com.ch999.lib.map.core.data.MapConfig
import com.ch999.lib.map.core.data.MarkerOptions
import com.ch999.lib.map.core.data.MyLocationStyle
import com.ch999.lib.map.core.data.PolylineOptions

/**
 * What a map does: its camera, marks and lines, and the user's position.
 */
interface MapProvider {
    fun initConfig(config: MapConfig)

    fun setMapConfig(config: MapConfig)

    fun moveCamera(cameraPosition: CameraPosition)

    fun animateCamera(cameraPosition: CameraPosition)

    fun addMarker(options: MarkerOptions): Marker?

    fun addPolyline(options: PolylineOptions): MapPolylineOverlay?

    fun setTrafficEnabled(enabled: Boolean)

    fun setMyLocationEnabled(enabled: Boolean)

    fun setMyLocationStyle(style: MyLocationStyle)

    fun setOnMyLocationChangeListener(listener: LocationChangeListener?)

    fun setLocationSource(source: LocationSource?)

    fun setOnMarkerClickListener(listener: Marker.OnMarkerClickListener?)

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?)

    fun setOnCameraChangeListener(listener: OnMapReadyListener?)
}
