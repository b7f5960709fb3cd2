package com.ch999.lib.statistics.activity

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Resolves page paths and keeps the current and previous page for the tracker.
 */
interface ActivityInfo2 {
    fun getCurrentPath(): String?

    fun getPreviousPath(): String?

    fun recordPage(path: String)

    fun getActivityPath(activity: Activity, params: Map<String, String>?): String?

    fun getFragmentPath(fragment: Fragment, params: Map<String, String>?): String?
}
