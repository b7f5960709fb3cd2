package com.ch999.lib.map.core.interfaces

/**
 * A mark added to the map ([MapProvider.addMarker]).
 */
interface Marker : MapMarker {
    /** Markers with a higher z-index are drawn above the others. */
    fun setZIndex(zIndex: Int)

    fun interface OnMarkerClickListener {
        /** True when the click is handled. */
        fun onMarkerClick(marker: Marker): Boolean
    }
}
