package com.ch999.cart

import android.view.View
import android.widget.ImageView
import com.ch999.jiujibase.data.BottomSuspensionData
import com.ch999.jiujibase.databinding.BottomSuspensionCartConfirmBinding
import com.google.gson.JsonObject

/**
 * 收银/结算悬浮窗依赖接口
 */
interface CartSuspensionDelegate {

    /**
     * 绑定提示图标
     */
    fun bindTips(json: JsonObject?, ivTips: ImageView, view: View?=null)

    /**
     * 绑定底部悬浮条数据
     */
    fun bindItem(
        item: BottomSuspensionData?,
        binding: BottomSuspensionCartConfirmBinding?
    )

}
