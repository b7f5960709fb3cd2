package maputil

import com.ch999.lib.map.core.data.LatLng

/**
 * Distances between map points.
 */
object DistanceCalculator {

    /** Metres between the two points, 0 when either is missing ([MapUtils.distanceBetween]). */
    @JvmStatic
    fun calculateDistance(from: LatLng?, to: LatLng?): Float = MapUtils.distanceBetween(from, to)
}
