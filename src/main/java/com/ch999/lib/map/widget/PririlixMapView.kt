/*
 * A FrameLayout that builds the registered map platform's MapView by reflection, puts that
 * platform's view inside itself, and forwards each MapView call to it. The host must pass its own
 * lifecycle calls on to this view, because nothing here listens to the lifecycle. When there is no
 * client, every call is skipped and the methods that return values give null.
 */
package com.ch999.lib.map.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ch999.lib.map.MapImplHolder
import com.ch999.lib.map.core.data.CameraPosition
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

/**
 * The map view of the layouts: it holds the map platform's view (the mapClientClass registered in
 * MapImplHolder, made with a Context) and hands every call on to it. Without a map platform it is
 * an empty area and the calls do nothing.
 */
class PririlixMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MapView {

    /**
     * The client is null when no platform is registered, when its client class is null, or when
     * that class does not implement MapView. A class that does implement it must declare a
     * constructor taking just a Context, or building this view throws.
     */
    private val client: MapView? = MapImplHolder.mapImplClass()?.mapClientClass
        ?.takeIf { MapView::class.java.isAssignableFrom(it) }
        ?.getDeclaredConstructor(Context::class.java)
        ?.newInstance(context) as MapView?

    init {
        // The platform view fills the frame, so this view's size and layout params decide the
        // map's size.
        client?.let { addView(it.getView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    }

    /**
     * Returns the frame, not the platform view, so callers add or measure this view while the
     * inner view stays its child.
     */
    override fun getView(): View = this

    override fun onCreate(savedInstanceState: Bundle?) {
        client?.onCreate(savedInstanceState)
    }

    override fun onResume() {
        client?.onResume()
    }

    override fun onPause() {
        client?.onPause()
    }

    override fun onDestroy() {
        client?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        client?.onSaveInstanceState(outState)
    }

    override fun initConfig(config: MapConfig) {
        client?.initConfig(config)
    }

    override fun setMapConfig(config: MapConfig) {
        client?.setMapConfig(config)
    }

    override fun moveCamera(cameraPosition: CameraPosition) {
        client?.moveCamera(cameraPosition)
    }

    override fun animateCamera(cameraPosition: CameraPosition) {
        client?.animateCamera(cameraPosition)
    }

    /**
     * Null when there is no client, and also whenever the client itself returns null.
     */
    override fun addMarker(options: MarkerOptions): Marker? = client?.addMarker(options)

    override fun addPolyline(options: PolylineOptions): MapPolylineOverlay? = client?.addPolyline(options)

    override fun setTrafficEnabled(enabled: Boolean) {
        client?.setTrafficEnabled(enabled)
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        client?.setMyLocationEnabled(enabled)
    }

    override fun setMyLocationStyle(style: MyLocationStyle) {
        client?.setMyLocationStyle(style)
    }

    override fun setOnMyLocationChangeListener(listener: LocationChangeListener?) {
        client?.setOnMyLocationChangeListener(listener)
    }

    override fun setLocationSource(source: LocationSource?) {
        client?.setLocationSource(source)
    }

    override fun setOnMarkerClickListener(listener: Marker.OnMarkerClickListener?) {
        client?.setOnMarkerClickListener(listener)
    }

    override fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        client?.setOnCameraChangeListener(listener)
    }

    override fun setOnCameraChangeListener(listener: OnMapReadyListener?) {
        // Only a client decides when onMapReady is called, so with no client the listener is never
        // told the map is ready.
        client?.setOnCameraChangeListener(listener)
    }
}
