package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.MapLocationClientOption

/**
 * Locates the device and hands each fix to its [LocationCallback].
 */
interface IMapLocationClient {

    fun setLocationListener(listener: LocationCallback?)

    fun setLocationOption(option: MapLocationClientOption?)

    /** Starts locating; fixes keep coming until [stopLocation]. */
    fun startLocation()

    fun stopLocation()

    /** Stops locating and lets go of the listener. */
    fun onDestroy()
}
