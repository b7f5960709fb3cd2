package com.ch999.lib.map

import com.ch999.lib.map.core.data.MapImplClass

/**
 * Keeps the map platform's classes that [MapSdk.init] got from its map manager.
 */
object MapImplHolder {
    @Volatile
    private var implClass: MapImplClass? = null

    @JvmStatic
    fun setMapImplClass(mapImplClass: MapImplClass?) {
        implClass = mapImplClass
    }

    /**
     * Null until a map platform is set up.
     */
    @JvmStatic
    fun mapImplClass(): MapImplClass? = implClass
}
