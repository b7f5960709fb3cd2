package com.ch999.jiujibase.util

import com.blankj.utilcode.util.StringUtils
import com.ch999.jiujibase.R

/** The name under which the app shows the service fee (the fee_label resource). */
object FeeLabelUtils {
    @JvmStatic
    fun getFeeLabel(): String = StringUtils.getString(R.string.fee_label)
}
