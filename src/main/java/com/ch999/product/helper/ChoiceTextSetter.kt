/*
 * Pushes a selection tips string into one TextView and toggles that view's visibility.
 */
package com.ch999.product.helper

import android.view.View
import android.widget.TextView

/**
 * 根据提示内容动态更新弹窗中选择提示文本（tvChoiceDsc）的显示与隐藏。
 * 当提示文本为“已选：”时隐藏文本，否则显示并将其设置为提示内容。
 * @property tvChoiceDsc 选项提示文本控件，用于展示如“已选：xxx”等提示信息
 */
class ChoiceTextSetter(
    private val tvChoiceDsc: TextView
) : (String) -> Unit {
    override fun invoke(tips: String) {
        // Only an exact match on the bare prefix hides the view; any text after the prefix, even a
        // single space, is shown as is.
        if (tips == "已选：") {
            tvChoiceDsc.visibility = View.GONE
        } else {
            tvChoiceDsc.visibility = View.VISIBLE
            tvChoiceDsc.text = tips
        }
    }
}
