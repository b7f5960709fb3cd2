package com.ch999.product.helper

import product.contracts.ProductDetailListener

/**
 * 关闭商品选择弹窗
 * 触发以下几个动作：
 * 1. 通过 interactionListener 通知外部交互类型为2
 * 2. 调用 closeChosenDialog() 执行关闭逻辑
 * 3. 重置 isDialogShowing = false 标记弹窗已关闭
 */
class CloseDialogAction(
    private val interactionListener: ProductDetailListener?,
    private val closeChosenDialog: () -> Unit,
    private val helper: ProductChosenDialogHelper
) : () -> Unit {
    override fun invoke() {
        // The listener is notified before the dialog closes. The showing flag is cleared last,
        // after closeChosenDialog returns.
        interactionListener?.onInteraction(2)
        closeChosenDialog.invoke()
        helper.isDialogShowing = false
    }
}
