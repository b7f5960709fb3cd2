/*
 * Stateless helpers for a product chosen dialog. Promotion display is forwarded to the dialog
 * itself. Item-chosen notices pass through onItemChosen. Selection maps are built as new, empty,
 * insertion-ordered maps.
 */
package com.ch999.product.helper

import com.ch999.product.data.ProductBuyTypeBean

object ProductSelectionHelper {
    fun onItemChosen(dialog: ProductChosenDialogHelper.Dialog, bean: ProductBuyTypeBean.ItemBean?) {
        // Nothing to do by default
    }
    fun showPromotionDialogByChosen(
        dialog: ProductChosenDialogHelper.Dialog,
        pageType: Int = 2333,
        couponSource: String? = null
    ) {
        dialog.showPromotionDialogByChosen( pageType, couponSource)
    }
    /**
     * Each call returns a fresh LinkedHashMap, so callers never share one map instance, and
     * iteration follows insertion order.
     */
    fun newSelectionMap(dialog: ProductChosenDialogHelper.Dialog): Map<String, Any> {
        return LinkedHashMap()
    }

    /**
     * Delegates to newSelectionMap, so both functions yield the same kind of map.
     */
    fun createSelectionMap(dialog: ProductChosenDialogHelper.Dialog): Map<String, Any> {
        return newSelectionMap(dialog)
    }

    fun notifyItemChosen(
        dialog: ProductChosenDialogHelper.Dialog,
        bean: ProductBuyTypeBean.ItemBean?
    ) {
        onItemChosen(dialog, bean)
    }
}
