/*
 * An RxJava 1 OnSubscribe that does all its work inside call, on the subscribing thread. It checks
 * the activity and the location service, then the fine-location permission, then reads the cached
 * fix. Each failed check ends in onError and returns. No fresh fix is ever requested, so a device
 * with no cached location gets the error.
 */
package com.ch999.jiujibase.RxTools.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.ch999.jiujibase.RxTools.location.sys.SystemLocationChecker
import com.gardevex.mylib.utils.GpsLocation
import rx.Observable
import rx.Subscriber

/**
 * Emits the device's last known position (GPS first, then network) to each subscriber, asking for
 * the location permission first when [doPermissionRequest] is set and it is not granted.
 */
class LocationOnSubscribe(
    private val activity: Activity?,
    private val doPermissionRequest: Boolean
) : Observable.OnSubscribe<GpsLocation> {

    /**
     * The permission is checked by hand below, so the lint warning on getLastKnownLocation is
     * suppressed here.
     */
    @SuppressLint("MissingPermission")
    override fun call(subscriber: Subscriber<in GpsLocation>) {
        val context: Context? = activity
        if (context == null || !SystemLocationChecker.isLocationEnabled(context)) {
            subscriber.onError(IllegalStateException("location unavailable"))
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (doPermissionRequest) {
                // The answer arrives later in the activity's onRequestPermissionsResult under
                // REQUEST_CODE. The subscriber still gets the error below, so the caller must
                // subscribe again once permission is granted.
                activity!!.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE)
            }
            subscriber.onError(SecurityException("location permission not granted"))
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is tried first. The network provider's cached fix is used only when GPS has none.
        val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (location == null) {
            subscriber.onError(IllegalStateException("no location fix"))
            return
        }
        // Only latitude and longitude are passed on; the fix's accuracy and age are dropped.
        subscriber.onNext(GpsLocation(location.latitude, location.longitude))
        subscriber.onCompleted()
    }

    companion object {
        private const val REQUEST_CODE = 1001
    }
}
