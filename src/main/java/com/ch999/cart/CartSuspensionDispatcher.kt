/*
 * Forwards both binding calls to whichever delegate was last passed to setDependency; until one is
 * set, every call does nothing, so the tips icon and the bottom bar stay unbound.
 */
package com.ch999.cart

import android.view.View
import android.widget.ImageView
import com.ch999.jiujibase.data.BottomSuspensionData
import com.ch999.jiujibase.databinding.BottomSuspensionCartConfirmBinding
import com.google.gson.JsonObject

/**
 * 转发到注入的实现。
 * 使用时主动注入
 */
object CartSuspensionDispatcher : CartSuspensionDelegate {
    private var delegate: CartSuspensionDelegate?=null

    override fun bindTips(json: JsonObject?, ivTips: ImageView, view: View?) {
        delegate?.bindTips(json, ivTips,view)
    }

    override fun bindItem(item: BottomSuspensionData?, binding: BottomSuspensionCartConfirmBinding?) {
        delegate?.bindItem(item, binding)
    }

    /**
     * Replaces any earlier delegate, so the most recent call wins; it must run before any binding
     * call for those calls to have effect.
     */
    fun setDependency(dependency: CartSuspensionDelegate) {
        delegate = dependency
    }
}
