package com.ch999.lib.map.core.interfaces

/**
 * Something drawn on the map; [payload] is the platform's own object.
 */
interface MapOverlay : OverlayProvider {
    fun remove()
}
