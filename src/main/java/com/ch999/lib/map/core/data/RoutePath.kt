package com.ch999.lib.map.core.data

/**
 * One route between two points, step by step.
 */
class RoutePath(val steps: List<RouteStep>)
