/*
 * The new-product picker: it hands its activity and view model to the base dialog and lists four
 * source pages.
 */
package com.ch999.product.compare.view.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ch999.product.compare.view.fragment.ProductCompareSourceFragment
import com.ch999.product.compare.viewmodel.ProductCompareViewModel

/** The compare picker of new products: hot, in the cart, browsed, compared before. */
class ProductCompareDialog : BaseProductCompareDialog {

    /**
     * The system uses this no-argument constructor when it rebuilds the dialog; such a dialog has
     * no view model, so the base closes it in onCreate.
     */
    constructor() : super()

    constructor(activity: FragmentActivity, viewModel: ProductCompareViewModel) : super(activity, viewModel)

    override fun createSourcePages(): List<Pair<String, Fragment>> = listOf(
        "热门" to ProductCompareSourceFragment.newInstance(0),
        "购物车" to ProductCompareSourceFragment.newInstance(1),
        "浏览足迹" to ProductCompareSourceFragment.newInstance(2),
        "对比历史" to ProductCompareSourceFragment.newInstance(3)
    )
}
