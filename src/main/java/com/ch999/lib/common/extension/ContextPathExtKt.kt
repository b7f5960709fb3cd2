/*
 * Lets a possibly null Context open a path string through PathNavigator.
 */
package com.ch999.lib.common.extension

import android.content.Context

/**
 * Path导航扩展函数
 */
fun Context?.openPath(path: String?) {
    PathNavigator.navigate(this, path)
}
