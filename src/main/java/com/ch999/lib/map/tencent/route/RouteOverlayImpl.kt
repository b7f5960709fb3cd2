/*
 * Turns a route result into polylines on the given map view, one per path, in a fixed color and
 * width.
 */
package com.ch999.lib.map.tencent.route

import android.content.Context
import android.graphics.Color
import com.ch999.lib.map.core.data.PolylineOptions
import com.ch999.lib.map.core.interfaces.IRouteOverlay
import com.ch999.lib.map.core.interfaces.MapView
import com.ch999.lib.map.core.interfaces.RouteSearch

/**
 * Draws each path of a route result on the map as one line through its steps' points.
 */
class RouteOverlayImpl(
    context: Context,
    mapView: MapView,
    routeResult: RouteSearch.RouteResult,
) : IRouteOverlay(context, mapView, routeResult) {

    override fun addToMap() {
        // A failed result draws nothing, and so does a successful one with null paths.
        if (!routeResult.isSuccess) return
        routeResult.paths?.forEach { path ->
            val options = PolylineOptions().color(ROUTE_COLOR).width(ROUTE_WIDTH * context.resources.displayMetrics.density)
            path.steps.forEach { options.addAll(it.polyline) }
            mapView.addPolyline(options)
        }
    }

    companion object {
        private val ROUTE_COLOR = Color.rgb(0x1E, 0x88, 0xE5)
        private const val ROUTE_WIDTH = 6f
    }
}
