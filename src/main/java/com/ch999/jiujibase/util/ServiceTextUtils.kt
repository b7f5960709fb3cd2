package com.ch999.jiujibase.util

import com.blankj.utilcode.util.StringUtils
import com.ch999.jiujibase.R

/**
 * The name of the app's own after-sale service, as the cart and its service picker title it:
 * with the platform's name in front, or the bare word.
 */
object ServiceTextUtils {

    @JvmStatic
    fun getServiceTitle(withPlatform: Boolean): String =
        if (withPlatform) StringUtils.getString(R.string.platform_name) + "服务" else "服务"
}
