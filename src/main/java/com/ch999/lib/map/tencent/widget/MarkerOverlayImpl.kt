/*
 * Adapts one Tencent marker to the core Marker, with each call changing that marker directly.
 */
package com.ch999.lib.map.tencent.widget

import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.interfaces.Marker
import tencent.map.convert.toTencentLatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker as TencentMarker

/**
 * Wraps a Tencent Marker so callers can hold it as a generic Marker.
 */
class MarkerOverlayImpl(private val marker: TencentMarker) : Marker {
    /**
     * Exposes the wrapped Tencent marker itself, for callers that need the platform object.
     */
    override val overlay: Any
        get() = marker

    override var tag: Any?
        get() = marker.tag
        set(value) {
            marker.tag = value
        }

    override fun setPosition(latLng: LatLng?) {
        // A null or unconvertible position leaves the marker where it is.
        latLng.toTencentLatLng()?.let { marker.position = it }
    }

    override fun setZIndex(zIndex: Int) {
        // The core takes whole numbers, so 3 becomes 3.0f.
        marker.zIndex = zIndex.toFloat()
    }

    override fun showInfoWindow() {
        marker.showInfoWindow()
    }

    override fun remove() {
        marker.remove()
    }
}
