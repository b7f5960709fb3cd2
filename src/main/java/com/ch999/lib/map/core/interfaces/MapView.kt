package com.ch999.lib.map.core.interfaces

import android.os.Bundle
import android.view.View

/**
 * A map shown in a view, following its screen's life.
 */
interface MapView : MapProvider {
    fun getView(): View

    fun onCreate(savedInstanceState: Bundle?)

    fun onResume()

    fun onPause()

    fun onDestroy()

    fun onSaveInstanceState(outState: Bundle)
}
