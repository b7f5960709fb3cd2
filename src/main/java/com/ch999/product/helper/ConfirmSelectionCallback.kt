/*
 * Runs when a package option is chosen. If self-pick is enabled, it first refreshes the self-pick
 * text on the option's binding. It then forwards the option's Int tag, its label and the supplied
 * views to the helper's packageListener. It passes itself as the last argument, so the listener
 * receives this same callback instance.
 */
package com.ch999.product.helper

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ch999.jiujibase.data.ProductNewPackageBean
import com.ch999.jiujibase.view.RoundButton
import com.ch999.product.databinding.RadiobuttonProductSpecBinding

/**
 * 套餐选择回调
 * 1. 如果启用了自取，更新自取信息的显示
 * 2. 将当前选项交给套餐选择监听处理
 */
class ConfirmSelectionCallback(
    private val bean: ProductNewPackageBean,
    private val helper: ProductChosenDialogHelper,
    private val binding: RadiobuttonProductSpecBinding,
    private val text: String,
    private val group: ViewGroup,
    private val firstTextView: TextView,
    private val secondTextView: TextView,
    private val button: RoundButton,
    private val layout: LinearLayout
) : () -> Unit {

    /**
     * The self-pick text is rebound before the listener is told. rbSpec.tag must hold an Int,
     * because a null or any other type makes the cast throw.
     */
    override fun invoke() {
        // 1. 处理自取逻辑
        if (bean.isSelectSelfPick) {
            // 更新自取信息的显示
            helper.bindSelfPick(binding, helper.getSelfPickText(text, bean), bean.isShowTag)
        }

        // 2. 通知选择套餐
        helper.packageListener.selectPackage(
            binding.rbSpec.tag as Int,
            binding.rbSpec.text.toString(),
            group,
            firstTextView,
            secondTextView,
            button,
            layout,
            this
        )
    }
}
