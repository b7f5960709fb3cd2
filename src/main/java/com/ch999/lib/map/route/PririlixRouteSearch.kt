/*
 * Picks the route search of the registered map platform when it is constructed and passes each
 * call straight on to it. The instance is made by reflection from the platform's routeSearchClass.
 * Construction throws when no platform is registered or the class does not qualify, so any
 * instance that is successfully built holds a delegate.
 */
package com.ch999.lib.map.route

import android.content.Context
import com.ch999.lib.map.MapImplHolder
import com.ch999.lib.map.core.interfaces.RouteSearch

/**
 * Forwards every route search to the implementation class registered in MapImplHolder, which must
 * have a constructor taking only a Context.
 */
class PririlixRouteSearch(context: Context) : RouteSearch {
    private var routeSearch: RouteSearch? = null

    init {
        MapImplHolder.mapImplClass()?.apply {
            // getInterfaces lists only the interfaces the class declares itself, so a class that
            // gets RouteSearch only through a superclass is not accepted.
            if (routeSearchClass.interfaces.contains(RouteSearch::class.java)) {
                routeSearch = routeSearchClass.getDeclaredConstructor(Context::class.java)
                    .newInstance(context) as RouteSearch
            }
        }
        if (routeSearch == null) {
            throw Exception("Can't find RouteSearch Implement")
        }
    }

    override fun setRouteSearchListener(listener: RouteSearch.OnRouteSearchListener?) {
        routeSearch?.setRouteSearchListener(listener)
    }

    override fun calculateDriveRouteAsyn(query: RouteSearch.RouteQuery) {
        routeSearch?.calculateDriveRouteAsyn(query)
    }

    override fun calculateRideRouteAsyn(query: RouteSearch.RouteQuery) {
        routeSearch?.calculateRideRouteAsyn(query)
    }
}
