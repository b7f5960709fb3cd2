package com.ch999.lib.map.core.interfaces

/**
 * A line drawn on the map.
 */
interface MapPolylineOverlay : MapOverlay
