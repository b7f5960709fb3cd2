package com.ch999.lib.map.core.interfaces

import android.content.Context

/**
 * Draws a found route on a map.
 */
abstract class IRouteOverlay(
    protected val context: Context,
    protected val mapView: MapView,
    protected val routeResult: RouteSearch.RouteResult,
) {
    abstract fun addToMap()
}
