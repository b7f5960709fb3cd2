package com.ch999.jiujibase.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ch999.baseres.permission.PermissionRequest
import com.ch999.commonUI.DensityUtils

/**
 * Asks for the location permission (request code 4099 of PermissionRequest) and checks that the
 * location service is on, then tells the caller (granted, enabled, state). Where showTip is set, a
 * refused permission or a service that is off is explained in a dialog that leads to the settings:
 * OK there gives the *_OK state (the user went to the settings), cancel the *_CANCEL one.
 */
object LocationPermissionHelper {

    enum class PermissionState {
        GRANTED,
        NOT_ENABLE_OK,
        NOT_ENABLE_CANCEL,
        NOT_GRANTED_OK,
        NOT_GRANTED_CANCEL
    }

    private const val LOCATION_REQUEST_CODE = 4099

    @JvmStatic
    fun requestPermission(
        fragment: Fragment,
        scene: String,
        showTip: Boolean,
        callback: (Boolean, Boolean, PermissionState) -> Unit
    ) {
        requestPermission(fragment.activity ?: return, scene, showTip, callback)
    }

    @JvmStatic
    fun requestPermission(
        activity: Activity,
        scene: String,
        showTip: Boolean,
        callback: (Boolean, Boolean, PermissionState) -> Unit
    ) {
        PermissionRequest(activity).request(LOCATION_REQUEST_CODE) { granted, _ ->
            val enabled = isLocationEnabled(activity)
            when {
                granted && enabled -> callback(true, true, PermissionState.GRANTED)
                !showTip -> callback(
                    false, enabled,
                    if (granted) PermissionState.NOT_ENABLE_CANCEL else PermissionState.NOT_GRANTED_CANCEL
                )
                !granted -> showSettingsTip(
                    activity, "定位权限未开启", "请在设置中允许获取位置信息",
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:" + activity.packageName)),
                    { callback(false, enabled, PermissionState.NOT_GRANTED_OK) },
                    { callback(false, enabled, PermissionState.NOT_GRANTED_CANCEL) }
                )
                else -> showSettingsTip(
                    activity, "定位服务未开启", "请在设置中打开定位服务",
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    { callback(false, false, PermissionState.NOT_ENABLE_OK) },
                    { callback(false, false, PermissionState.NOT_ENABLE_CANCEL) }
                )
            }
        }
    }

    /**
     * With the location service on, [onEnabled]; else the tip that leads to its settings (back from
     * there, [handleActivityResult] takes over).
     */
    @JvmStatic
    fun checkLocationEnabled(activity: Activity, onEnabled: () -> Unit) {
        if (isLocationEnabled(activity)) {
            onEnabled()
        } else {
            showSettingsTip(activity, "定位服务未开启", "请在设置中打开定位服务",
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), {}, {})
        }
    }

    /** Tells the user why no location was found. */
    @JvmStatic
    fun showLocationError(context: Context?, message: String?) {
        context ?: return
        Toast.makeText(context, if (message.isNullOrEmpty()) "定位失败" else message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Back from the settings screen that the tip opened (request code 4099): with the permission
     * and the location service on, onGranted; with the permission but the service still off, ask
     * again; without the permission, onRefused where the caller gives one, else ask again.
     */
    @JvmStatic
    @JvmOverloads
    fun handleActivityResult(
        context: Context,
        requestCode: Int,
        askAgain: () -> Unit,
        onGranted: () -> Unit,
        onRefused: (() -> Unit)? = null
    ) {
        if (requestCode != LOCATION_REQUEST_CODE) return
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        when {
            granted && isLocationEnabled(context) -> onGranted()
            granted || onRefused == null -> askAgain()
            else -> onRefused()
        }
    }

    private fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun showSettingsTip(
        context: Context,
        title: String,
        message: String,
        settings: Intent,
        onOk: () -> Unit,
        onCancel: () -> Unit
    ) {
        DensityUtils.showDialog(context, title, message, "去设置", "取消", false,
            { dialog, _ ->
                dialog.dismiss()
                if (context is Activity) context.startActivityForResult(settings, LOCATION_REQUEST_CODE)
                else context.startActivity(settings)
                onOk()
            },
            { dialog, _ ->
                dialog.dismiss()
                onCancel()
            })
    }
}
