package com.ch999.lib.map.core.data

/**
 * One step of a route: its line and its length in metres.
 */
class RouteStep(val polyline: List<LatLng>, val distance: Float)
