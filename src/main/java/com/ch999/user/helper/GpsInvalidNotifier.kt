/*
 * Offers register, taking a Context and an InvalidGpsListener, and release.
 */
package com.ch999.user.helper

import android.content.Context

class GpsInvalidNotifier {
    fun register(context : Context,listener : InvalidGpsListener) {}

    fun release() {}
}
