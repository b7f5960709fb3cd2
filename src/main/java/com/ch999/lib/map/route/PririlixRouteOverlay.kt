/*
 * Picks the route overlay implementation registered with MapImplHolder, builds it by reflection
 * from the same context, map view and route result, and forwards addToMap to it. If no
 * implementation is registered or it does not qualify, construction throws, so every constructed
 * instance holds a delegate.
 */
package com.ch999.lib.map.route

import android.content.Context
import com.ch999.lib.map.MapImplHolder
import com.ch999.lib.map.core.interfaces.IRouteOverlay
import com.ch999.lib.map.core.interfaces.MapView
import com.ch999.lib.map.core.interfaces.RouteSearch

internal class PririlixRouteOverlay @Throws(Exception::class) constructor(context: Context, mapView: MapView, routeResult: RouteSearch.RouteResult) : IRouteOverlay(context, mapView, routeResult) {

    private var routeOverlay: IRouteOverlay? = null

    init{
        val mic = MapImplHolder.mapImplClass()
        mic?.apply {
            // check rule
            if (routeOverlayClass.superclass == IRouteOverlay::class.java) {
                // Throws NoSuchMethodException if the class lacks a constructor with exactly these
                // three parameter types.
                val constructor = routeOverlayClass.getDeclaredConstructor(
                    Context::class.java,
                    MapView::class.java,
                    RouteSearch.RouteResult::class.java
                )
                routeOverlay = constructor?.newInstance(context, mapView, routeResult) as IRouteOverlay
            }
        }
        if (routeOverlay == null) throw Exception("Can't find RouteOverlay Implement")
    }

    override fun addToMap() {
        routeOverlay?.addToMap()
    }
}
