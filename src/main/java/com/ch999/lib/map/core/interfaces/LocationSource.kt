/*
 * Location provider contract: activate hands over a listener, which may be null, for android
 * Location updates, and deactivate stops the provider.
 */
package com.ch999.lib.map.core.interfaces

import android.location.Location

interface LocationSource {
    fun activate(listener: OnLocationChangedListener?)

    fun deactivate()

    interface OnLocationChangedListener {
        fun onLocationChanged(location: Location?)
    }
}
