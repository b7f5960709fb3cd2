package com.ch999.jiujibase.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import config.AppConfig

/**
 * The one-time guides of a page (what its map and buttons do), and the tip shown when the
 * location that a page needs is blocked.
 */
object GuideHelper {

    private val tips = mapOf(
        "store_map" to "点击地图上的门店可切换门店，点击“导航”用地图应用前往",
        "store_parking" to "点击地图上的停车场可切换停车场，点击“导航”用地图应用前往"
    )

    /** Closes a shown guide. */
    interface Callback {
        fun dismiss()
    }

    /** True (with a tip) when the app may not read the location. */
    @JvmStatic
    fun isBlocked(context: Context): Boolean {
        val blocked = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        if (blocked) {
            Toast.makeText(context, "请开启定位权限", Toast.LENGTH_SHORT).show()
        }
        return blocked
    }

    /**
     * Shows the guide of [scene] (once only when [once]); [result] hears whether it was shown,
     * whether it was already seen, and the guide's callback.
     */
    @JvmStatic
    fun show(activity: Activity, scene: String, once: Boolean, result: (Boolean, Boolean, Callback) -> Unit) {
        val key = "guide_shown_$scene"
        val seen = AppConfig.getBoolean(key, false)
        val tip = tips[scene]
        if (tip == null || (once && seen) || activity.isFinishing) {
            result(false, seen, object : Callback {
                override fun dismiss() {}
            })
            return
        }
        val dialog = AlertDialog.Builder(activity).setMessage(tip).setPositiveButton("知道了", null).show()
        AppConfig.putBoolean(key, true)
        result(true, seen, object : Callback {
            override fun dismiss() = dialog.dismiss()
        })
    }
}
