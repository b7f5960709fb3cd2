/*
 * Login-result callback: when logged in, it opens the helper's web content dialog on the selected
 * buy type's popLink, which is null when no buy type item is selected.
 */
package com.ch999.product.helper

/**
 * 登录回调，已登录时展示所选购买方式的链接页面
 */
class BuyTypeLinkCallback(
    private val helper: ProductChosenDialogHelper
) : (Boolean) -> Unit {
    override fun invoke(isLogin: Boolean) {
        if (isLogin) {
            val dialog = helper.getWebContentDialog()
            val bean = helper.getSelectedBuyTypeItem()
            dialog.showPage(bean?.popLink)
        }
    }
}
