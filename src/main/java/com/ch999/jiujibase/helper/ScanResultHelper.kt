package com.ch999.jiujibase.helper

import android.app.Activity
import android.os.Bundle
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.util.UrlNavigator

/**
 * Opens what a looked-up scan code names (a page's address) for a signed-in user; a user who is not
 * signed in is sent to sign in first. The callback hears whether the user was signed in.
 */
class ScanResultHelper(private val activity: Activity) {

    fun handle(result: String?, scanType: Int, extras: Bundle?, callback: (Boolean) -> Unit) {
        BaseInfo.getInstance(activity).checkLogin().subscribe { isLogin ->
            if (isLogin && !result.isNullOrEmpty()) {
                UrlNavigator.routeWithParams(activity, result, (extras ?: Bundle()).apply { putInt("scanType", scanType) })
            }
            callback(isLogin)
        }
    }
}
