package com.ch999.jiujibase.view.dialog.realname

import com.ch999.jiujibase.data.RealNameData

/**
 * 实名状态回调
 */
fun interface RealNameCallback {
    /**
     * 回调实名数据
     */
    fun onRealNameData(realNameData: RealNameData)
}
