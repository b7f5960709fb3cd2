package com.ch999.jiujibase.RxTools.location.sys

import android.content.Context
import android.location.LocationManager

/**
 * Tells whether the system's location service is on: GPS or the network provider.
 */
object SystemLocationChecker {
    @JvmStatic
    fun isLocationEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
