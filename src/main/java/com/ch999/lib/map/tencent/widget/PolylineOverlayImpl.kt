/*
 * Wraps a Tencent Polyline as a MapPolylineOverlay, exposing the raw polyline and delegating
 * remove to it.
 */
package com.ch999.lib.map.tencent.widget

import com.ch999.lib.map.core.interfaces.MapPolylineOverlay
import com.tencent.tencentmap.mapsdk.maps.model.Polyline

class PolylineOverlayImpl(private val polyline: Polyline) : MapPolylineOverlay {
    override val overlay: Any
        get() = polyline

    override fun remove() {
        polyline.remove()
    }
}
