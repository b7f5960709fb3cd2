/*
 * Callback pair for geocode searches: one method for forward results, one for reverse (regeocode)
 * results.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.GeocodeResult
import com.ch999.lib.map.core.data.RegeocodeResult

interface GeocodeSearchListener {
    fun onGeocodeSearched(geocodeResult: GeocodeResult)
    fun onRegeocodeSearched(regeocodeResult: RegeocodeResult)
}
