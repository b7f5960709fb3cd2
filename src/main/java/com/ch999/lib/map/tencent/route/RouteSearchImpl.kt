/*
 * Runs driving and riding route plans through Tencent search and reports each answer to one stored
 * listener. Both public calls share plan, which differs only in the parameter type it builds. The
 * answer arrives later through the HTTP callback.
 */
package com.ch999.lib.map.tencent.route

import android.content.Context
import com.ch999.lib.map.core.data.RoutePath
import com.ch999.lib.map.core.data.RouteStep
import com.ch999.lib.map.core.interfaces.RouteSearch
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.BicyclingParam
import com.tencent.lbssearch.`object`.param.RoutePlanningParam
import com.tencent.lbssearch.`object`.result.RoutePlanningObject
import tencent.map.convert.toLatLng
import tencent.map.convert.toTencentLatLng

/**
 * Route planning on Tencent's search: each route comes back as a path of one step.
 */
class RouteSearchImpl(context: Context) : RouteSearch {
    private val search = TencentSearch(context)
    /**
     * Read when an answer arrives, not when the request is made, so the latest listener receives
     * the answer and a null one drops it.
     */
    private var listener: RouteSearch.OnRouteSearchListener? = null

    override fun setRouteSearchListener(listener: RouteSearch.OnRouteSearchListener?) {
        this.listener = listener
    }

    override fun calculateDriveRouteAsyn(query: RouteSearch.RouteQuery) {
        plan(query, RouteSearch.RouteType.Driving)
    }

    override fun calculateRideRouteAsyn(query: RouteSearch.RouteQuery) {
        plan(query, RouteSearch.RouteType.Ride)
    }

    private fun plan(query: RouteSearch.RouteQuery, type: RouteSearch.RouteType) {
        val from = query.fromAndTo.from.toTencentLatLng()
        val to = query.fromAndTo.to.toTencentLatLng()
        // Ride uses the bicycling parameters, and every other type uses the general route planning
        // ones. Waypoints that do not convert are dropped, and a null list is passed on as null.
        val param = (if (type == RouteSearch.RouteType.Ride) BicyclingParam(from, to) else RoutePlanningParam(from, to))
            .waypoints(query.wayPoints?.mapNotNull { it.toTencentLatLng() })
        search.getRoutePlan(param, object : HttpResponseListener<RoutePlanningObject> {
            override fun onSuccess(statusCode: Int, result: RoutePlanningObject?) {
                // A success with no result still reports success, with an empty path list. Each
                // Tencent route becomes one path holding a single step that carries all of the
                // route's points and its distance.
                val paths = result?.routes.orEmpty().map { route ->
                    RoutePath(listOf(RouteStep(route.polyline.mapNotNull { it.toLatLng() }, route.distance)))
                }
                listener?.onRouteSearched(RouteSearch.RouteResult(type, true, paths))
            }

            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                listener?.onRouteSearched(RouteSearch.RouteResult(type, false, null))
            }
        })
    }
}
