package com.ch999.lib.common.extension

import android.content.Context
import com.gardevex.mylib.Routers.RouterHelper

/**
 * Opens the screen that a path or url names, through the app's router.
 */
object PathNavigator {
    /** Does nothing without a context or with an empty path. */
    @JvmStatic
    fun navigate(context: Context?, path: String?) {
        if (context == null || path.isNullOrEmpty()) return
        RouterHelper.RouterBuilder().url(path).context(context).go()
    }
}
