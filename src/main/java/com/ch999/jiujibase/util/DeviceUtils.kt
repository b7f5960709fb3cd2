package com.ch999.jiujibase.util

import android.content.pm.PackageManager
import android.content.res.Resources
import com.blankj.utilcode.util.Utils

/**
 * What the requests and layouts ask about the device: whether it is a tablet, whether its screen
 * is wide now, and the channel the app was published through.
 */
object DeviceUtils {
    private const val TABLET_MIN_WIDTH_DP = 600

    @JvmStatic
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    @JvmStatic
    fun isPad(): Boolean = isTablet()

    /** Whether the screen, as it is turned now, is at least a tablet's width. */
    @JvmStatic
    fun isWideScreen(): Boolean = Resources.getSystem().configuration.screenWidthDp >= TABLET_MIN_WIDTH_DP

    /** The "CHANNEL" meta-data of the application, or "" when it has none. */
    @JvmStatic
    fun getChannel(): String {
        val app = Utils.getApp()
        return try {
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("CHANNEL").orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
