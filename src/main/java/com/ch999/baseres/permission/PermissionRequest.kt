/*
 * Permission requests are keyed by request codes that the app registers once in a shared map.
 * request looks up the code's config and drops permissions that are already granted. It may show
 * the explanation dialog, then adds a RequestFragment with no view, which makes the platform
 * request and hands the result back. requestPermissions takes a plain list and skips the config
 * and the dialog. Without an activity the answer is false, and without a FragmentActivity no
 * prompt is shown and the answer is false.
 */
package com.ch999.baseres.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ch999.commonUI.DensityUtils

/**
 * Asks for the permissions of a request code (set up by the app with [setPermissionConfigs]),
 * showing the code's explanation first, and reports whether they were granted.
 */
open class PermissionRequest(private val activity: Activity?) {

    /**
     * A Java-friendly form of the two-argument callback; it receives only the granted flag.
     */
    fun interface ResultCallback {
        fun onResult(granted: Boolean)
    }

    companion object {
        /**
         * Shared by every instance; setPermissionConfigs replaces it as a whole.
         */
        private val configs = mutableMapOf<Int, PermissionDialogConfig>()
        private const val FRAGMENT_TAG = "com.ch999.baseres.permission.PermissionRequest"

        @JvmStatic
        fun setPermissionConfigs(permissionConfigs: Map<Int, PermissionDialogConfig>) {
            // Cleared first, so codes missing from the new map stop working.
            configs.clear()
            configs.putAll(permissionConfigs)
        }

        @JvmStatic
        fun getPermissionConfig(requestCode: Int): PermissionDialogConfig? = configs[requestCode]
    }

    fun request(requestCode: Int, callback: ResultCallback) {
        request(requestCode) { granted: Boolean, _: List<String> -> callback.onResult(granted) }
    }

    /** The callback gets whether all were granted, and the permissions that were denied. */
    fun request(requestCode: Int, callback: (Boolean, List<String>) -> Unit) {
        val config = configs[requestCode]
        // An unregistered code answers false with an empty denied list and asks nothing.
        if (config == null) {
            callback(false, emptyList())
            return
        }
        val activity = activity
        val missing = denied(config.permissions)
        // Everything already granted answers true with an empty list. With a null activity, denied
        // returns every permission, so the answer is false with all of them.
        if (activity == null || missing.isEmpty()) {
            callback(activity != null, missing)
            return
        }
        // An empty title skips the explanation and asks at once.
        if (config.permissionDialogTitle.isEmpty()) {
            ask(missing, requestCode, callback)
            return
        }
        // The dialog cannot be dismissed by tapping outside. Its second button answers false with
        // the missing permissions, and its first button goes on to the system request.
        DensityUtils.showDialog(
            activity, config.permissionDialogTitle, config.permissionDialogMessage, "去授权", "取消", false,
            { _, _ -> ask(missing, requestCode, callback) },
            { _, _ -> callback(false, missing) })
    }

    fun requestPermissions(permissions: List<String>, result: (Boolean) -> Unit) {
        val missing = denied(permissions)
        if (activity == null || missing.isEmpty()) {
            result(activity != null)
            return
        }
        // Uses request code 0 because there is no config to look up.
        ask(missing, 0) { granted, _ -> result(granted) }
    }

    private fun denied(permissions: List<String>): List<String> {
        val context = activity ?: return permissions
        return permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
    }

    private fun ask(permissions: List<String>, requestCode: Int, callback: (Boolean, List<String>) -> Unit) {
        // The request needs a fragment manager; any other activity answers false with every
        // missing permission.
        val activity = activity as? FragmentActivity
        if (activity == null) {
            callback(false, permissions)
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = permissions.toTypedArray()
        // Keeps only the low 16 bits, since fragment permission request codes must fit in 16 bits:
        // 0x12345 becomes 0x2345.
        fragment.requestCode = requestCode and 0xFFFF
        fragment.callback = callback
        // commitNow runs the fragment's onCreate, and so the system request, before ask returns.
        // Allowing state loss avoids an exception once the activity's state is saved.
        activity.supportFragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss()
    }

    /** A fragment without a view that asks for the permissions and hands on the answer. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var requestCode: Int = 0
        var callback: ((Boolean, List<String>) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The request starts as soon as the fragment is created, so its fields must be set
            // before it is added.
            @Suppress("DEPRECATION")
            requestPermissions(permissions, requestCode)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(code: Int, permissions: Array<out String>, grantResults: IntArray) {
            // A permission without a matching result, such as from an interrupted request that
            // returns empty results, counts as denied.
            val denied = permissions.filterIndexed { i, _ ->
                i >= grantResults.size || grantResults[i] != PackageManager.PERMISSION_GRANTED
            }
            // An empty permission list answers false even though nothing was denied.
            callback?.invoke(denied.isEmpty() && permissions.isNotEmpty(), denied)
            // Cleared so the answer is given once.
            callback = null
            // The fragment removes itself after answering, so each request adds a fresh one.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
