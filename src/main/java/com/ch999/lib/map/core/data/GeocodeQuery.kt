package com.ch999.lib.map.core.data

/**
 * The point of a named place in [city].
 */
class GeocodeQuery(var locationName: String, var city: String?)
