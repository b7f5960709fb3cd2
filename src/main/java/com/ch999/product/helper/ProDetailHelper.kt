package com.ch999.product.helper

import com.ch999.product.data.ProductBuyTypeBean

/**
 * Holds the link between the product detail's floor holders and the screen that shows them.
 */
object ProDetailHelper {

    /**
     * What the detail floors report to their screen (their clicks and choices) and ask of it (the
     * chosen services, whether an action may run now); the detail screen implements it.
     */
    interface ProDetailCallback {
        fun onChosenClick()

        /** The chosen value-added services: service name to the chosen sku's ppid. */
        fun chosenServiceMap(): Map<String, String>

        /** Runs [action] once the screen allows it (for example after logging in). */
        fun runAction(action: () -> Unit)

        fun showCommentList()
        fun onAddressClick()
        fun onCityDialogClick()
        fun onInstallmentClick()
        fun showInstallmentRule(rule: String?)
        fun onCouponReceive()
        fun onStoreClick(storeId: String)
        fun onDetailMoreClick()
        fun onBuyTypeSelected(item: ProductBuyTypeBean.ItemBean)
        fun onFromSource(fromSource: String)
        fun onAccessoryPageChanged()
        fun onAccessoryClick(ppid: Int, from: String)
        fun onPpidSelected(ppid: String)
        fun onTotalSpecsClick()
        fun onDialogConfirm()
        fun openProductList(ppid: Int, from: String)

        /** Tells [onLogin] whether a user is signed in (asking one to sign in when none is): a trade-in starts only for one. */
        fun requestTradeIn(onLogin: (Boolean) -> Unit)
    }
}
