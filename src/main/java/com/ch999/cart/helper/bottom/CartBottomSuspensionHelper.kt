/*
 * Shows the cart page's bottom suspension panel in the fragment's flAboveConfirm container, with
 * taps opening the item's link because no callback is passed.
 */
package com.ch999.cart.helper.bottom

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ch999.cart.R
import com.ch999.cart.databinding.LayoutCartMakeUpOrderBinding
import com.ch999.cart.model.CartArrivalData

/**
 * Helper for the cart page bottom floating module.
 */
class CartBottomSuspensionHelper : BaseBottomSuspensionHelper() {

    fun showForArrival(
        fragmentView: View?,
        binding: LayoutCartMakeUpOrderBinding?,
        arrivalData: CartArrivalData?
    ) {
        if (binding == null) return
        val parent = fragmentView?.findViewById<ViewGroup>(R.id.flAboveConfirm)
        val shown = show(arrivalData?.bottomSuspension, parent, null)
        if (shown) {
            // Only a shown panel hides the make-up-order row; otherwise that row is left as it
            // was.
            binding.llMakeUpOrder.isVisible = false
        }
    }
}
