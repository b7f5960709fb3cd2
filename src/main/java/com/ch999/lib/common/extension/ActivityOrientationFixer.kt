/*
 * On API 26 only, activities whose theme sets windowIsTranslucent or windowIsFloating get
 * ActivityInfo.screenOrientation forced to UNSPECIFIED. The write goes through reflection on the
 * private mActivityInfo field. fixOrientation asks needsOrientationFix first and writes only on a
 * yes. Any failure, from a missing field to an unreadable theme, ends quietly as false. For
 * example, a floating-themed activity on SDK 26 is changed, while the same activity on SDK 27 is
 * left alone.
 */
package com.ch999.lib.common.extension

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build

/**
 * Android 8.0（API 26）下：对透明 / 悬浮主题的 Activity，
 * 将屏幕方向强制设置为 SCREEN_ORIENTATION_UNSPECIFIED。
 */
object ActivityOrientationFixer {

    @JvmStatic
    fun fixOrientation(activity: Activity?) {
        val act = activity ?: return
        if (needsOrientationFix(act)) {
            forceUnspecifiedOrientation(act)
        }
    }

    /**
     * 强制将 ActivityInfo.screenOrientation 设置为 SCREEN_ORIENTATION_UNSPECIFIED。
     * 成功返回 true，失败返回 false。
     */
    private fun forceUnspecifiedOrientation(activity: Activity?): Boolean {
        if (activity == null) return false
        return try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            // A null value, or one that is not an ActivityInfo, gives false and nothing is
            // written.
            val info = field.get(activity) as? ActivityInfo
            val fixed = if (info == null) {
                false
            } else {
                info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                true
            }
            field.isAccessible = false
            fixed
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * 简单判断目标 Activity 是否使用透明或悬浮主题。
     * 出错时返回 false。
     */
    private fun hasTranslucentOrFloatingTheme(activity: Activity?): Boolean {
        val act = activity ?: return false
        return runCatching {
            val theme = act.theme
            val array = theme.obtainStyledAttributes(intArrayOf(
                android.R.attr.windowIsTranslucent,
                android.R.attr.windowIsFloating
            ))
            // Indexes follow the attribute array order, so 0 is windowIsTranslucent and 1 is
            // windowIsFloating; unset attributes read as false.
            val isTranslucent = array.getBoolean(0, false)
            val isFloating = array.getBoolean(1, false)
            array.recycle()
            isTranslucent || isFloating
        }.getOrDefault(false)
    }

    @JvmStatic
    fun needsOrientationFix(activity: Activity?): Boolean {
        return Build.VERSION.SDK_INT == 26 && hasTranslucentOrFloatingTheme(activity)
    }
}
