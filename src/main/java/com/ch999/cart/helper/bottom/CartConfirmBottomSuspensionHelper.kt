package com.ch999.cart.helper.bottom

import androidx.core.view.children
import com.ch999.cart.databinding.ActivityCartConfirmOrder2Binding
import com.ch999.cart.model.StockStateTimeData
import com.ch999.jiujibase.data.BottomSuspensionData
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.common.provider.PririlixContextProvider

/**
 * Helper for the cart confirm page bottom floating module.
 */
class CartConfirmBottomSuspensionHelper : BaseBottomSuspensionHelper() {

    fun showBottomSuspension(
        stockStateTimeData: StockStateTimeData?,
        binding: ActivityCartConfirmOrder2Binding?
    ) {
        if (binding == null) return
        show(stockStateTimeData?.bottomSuspension, binding.flAboveConfirm) { item ->
            performAction(item, binding)
        }
    }

    private fun performAction(
        item: BottomSuspensionData,
        binding: ActivityCartConfirmOrder2Binding
    ) {
        // A link takes priority over the type-based action.
        if (!item.link.isNullOrEmpty()) {
            (PririlixContextProvider.topActivity ?: PririlixContextProvider.getContext()).openPath(item.link)
        } else if (item.type == TYPE_EXPRESS) {
            // Simulates tapping the delivery option whose view tag is 1, switching the order to
            // store pickup (as the subsidy panel's 到店自取 button does).
            binding.clDistribution.llDistributionSelector.children
                .find { it.tag == 1 }
                ?.callOnClick()
        }
    }

    companion object {
        private const val TYPE_EXPRESS = 2
    }
}
