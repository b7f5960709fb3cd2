package com.ch999.lib.map.core.data

/**
 * The address at [latLng], looking [radius] metres around it.
 */
class RegeocodeQuery(var latLng: LatLng, var radius: Float)
