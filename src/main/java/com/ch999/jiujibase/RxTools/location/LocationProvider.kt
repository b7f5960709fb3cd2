/*
 * Single shared entry point for location. isLocationEnabled passes the check to
 * SystemLocationChecker. observeLocationWithPermission returns an Rx Observable whose work is done
 * by LocationOnSubscribe with the given activity and permission flag, so nothing runs until it is
 * subscribed.
 */
package com.ch999.jiujibase.RxTools.location

import android.app.Activity
import android.content.Context
import com.ch999.jiujibase.RxTools.location.sys.SystemLocationChecker
import com.gardevex.mylib.utils.GpsLocation
import rx.Observable
import kotlin.jvm.JvmStatic

class LocationProvider private constructor() {

    companion object LocationProviderCompanion {
        /**
         * Created once with the private constructor; getInstance always returns this object.
         */
        private val instance = LocationProvider()

        @JvmStatic
        fun getInstance(): LocationProvider {
            return instance
        }

        @JvmStatic
        fun isLocationEnabled(context: Context?): Boolean {
            return SystemLocationChecker.isLocationEnabled(context)
        }
    }

    /**
     * Gives Java callers a one-argument overload where doPermissionRequest defaults to true.
     */
    @JvmOverloads
    fun observeLocationWithPermission(
        activity: Activity?,
        doPermissionRequest: Boolean = true
    ): Observable<GpsLocation> {
        return Observable.create(
            LocationOnSubscribe(
                activity,
                doPermissionRequest
            )
        )
    }
}
