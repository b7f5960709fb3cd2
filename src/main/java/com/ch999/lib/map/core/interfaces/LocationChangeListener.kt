/*
 * Receives the new LocationBean each time the location changes.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LocationBean

/**
 * 定位变化的回调接口
 */
interface LocationChangeListener {
    fun onLocationChanged(location: LocationBean)
}
