package com.ch999.product.compare.view.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ch999.product.compare.view.fragment.ProductCompareSourceFragment
import com.ch999.product.compare.viewmodel.ProductCompareViewModel

/** The compare picker of new products: hot, in the cart, browsed, compared before. */
class ProductCompareDialog(activity: FragmentActivity, viewModel: ProductCompareViewModel) :
    BaseProductCompareDialog(activity, viewModel) {

    override fun createSourcePages(): List<Pair<String, Fragment>> = listOf(
        "热门" to ProductCompareSourceFragment.newInstance(0),
        "购物车" to ProductCompareSourceFragment.newInstance(1),
        "浏览足迹" to ProductCompareSourceFragment.newInstance(2),
        "对比历史" to ProductCompareSourceFragment.newInstance(3)
    )
}
