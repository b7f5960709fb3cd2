package com.ch999.lib.map.core.data

/**
 * The classes of one map platform that implement each map feature; each is made with a Context.
 */
data class MapImplClass(
    val mapClientClass: Class<*>,
    val routeSearchClass: Class<*>,
    val routeOverlayClass: Class<*>,
    val poiSearchClass: Class<*>,
    val inputTipsQueryClass: Class<*>,
    val geocodeSearchClass: Class<*>,
)
