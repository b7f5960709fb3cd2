/*
 * Returns the status bar height in pixels. For an Activity it prefers the root window insets of
 * the content view's first child, and falls back to the platform status_bar_height dimen resource.
 * getCurrentStatusBarHeight passes the top activity when there is one, otherwise the application,
 * into getStatusBarHeight, so a non-Activity context always takes the resource path.
 */
package com.ch999.lib.common.extension

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ch999.lib.common.provider.PririlixContextProvider

object StatusBarUtils {
    /**
     * Status bar height for the top activity, or for the application context when there is none.
     */
    @JvmStatic
    fun getCurrentStatusBarHeight(): Int {
        val context = PririlixContextProvider.topActivity ?: PririlixContextProvider.application
        return getStatusBarHeight(context)
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        return if (context is Activity) {
            // Try to get status bar height from insets
            val statusBarHeight = getStatusBarHeightFromInsets(context)
            statusBarHeight ?: getResourceStatusBarHeight(context)
        } else {
            // For non-Activity context, fall back to resource-based method
            getResourceStatusBarHeight(context)
        }
    }

    private fun getStatusBarHeightFromInsets(activity: Activity): Int? {
        return try {
            val view = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            if (view != null) {
                val insets = ViewCompat.getRootWindowInsets(view)
                    ?.getInsets(WindowInsetsCompat.Type.statusBars())
                val height = insets?.top
                // A zero top inset is treated as unknown, so insets never report 0 to callers and
                // the resource value is used instead.
                if (height != null && height != 0) {
                    height
                } else null
            } else null
        } catch (e: Throwable) {
            null
        }
    }

    private fun getResourceStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resourceId)
    }
}
