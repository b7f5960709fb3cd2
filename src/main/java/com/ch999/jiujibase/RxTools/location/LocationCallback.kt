/*
 * Receives a location result, which may be null.
 */
package com.ch999.jiujibase.RxTools.location

import com.gardevex.mylib.utils.GpsLocation

public interface LocationCallback {
    fun onLocationResult(location: GpsLocation?)
}
