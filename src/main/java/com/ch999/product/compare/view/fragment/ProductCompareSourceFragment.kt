/*
 * A new-product picker page; newInstance stores the list type in its arguments.
 */
package com.ch999.product.compare.view.fragment

import androidx.core.os.bundleOf
import com.ch999.product.compare.view.ProductCompareViewModelFactory
import com.ch999.product.compare.viewmodel.ProductCompareViewModel

/** One list of the compare picker (hot, cart, browsed, history). */
class ProductCompareSourceFragment :
    BaseProductCompareSourceFragment<ProductCompareViewModel>(ProductCompareViewModelFactory) {

    companion object {
        fun newInstance(type: Int) = ProductCompareSourceFragment().apply {
            // The type travels in the arguments, so it survives the system recreating the
            // fragment.
            arguments = bundleOf(FRAGMENT_TYPE to type)
        }
    }
}
