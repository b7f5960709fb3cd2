/*
 * Wraps a Tencent Circle as a MapOverlay, exposing the raw circle and delegating remove to it.
 */
package com.ch999.lib.map.tencent.widget

import com.ch999.lib.map.core.interfaces.MapOverlay
import com.tencent.tencentmap.mapsdk.maps.model.Circle

class CircleOverlayImpl(private val circle: Circle) : MapOverlay {
    override val overlay: Any
        get() = circle

    override fun remove() {
        circle.remove()
    }
}
