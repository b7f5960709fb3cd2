package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.RoutePath

/**
 * Finds driving and riding routes; answers reach the listener.
 */
interface RouteSearch {
    fun setRouteSearchListener(listener: OnRouteSearchListener?)

    fun calculateDriveRouteAsyn(query: RouteQuery)

    fun calculateRideRouteAsyn(query: RouteQuery)

    fun interface OnRouteSearchListener {
        fun onRouteSearched(routeResult: RouteResult)
    }

    enum class RouteType {
        Driving, Ride
    }

    class FromAndTo(val from: LatLng, val to: LatLng)

    class RouteQuery @JvmOverloads constructor(
        val fromAndTo: FromAndTo,
        val wayPoints: List<LatLng>? = null,
    )

    /**
     * The routes found for one query, or [isSuccess] false.
     */
    class RouteResult(
        val routeType: RouteType,
        val isSuccess: Boolean,
        val paths: List<RoutePath>?,
    )
}
