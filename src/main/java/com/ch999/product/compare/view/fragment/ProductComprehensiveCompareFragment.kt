/*
 * Turns the base tab into the summary tab by setting compareType to COMPARE_COMPREHENSIVE, which
 * the base passes to the refresh helper on every compare list update, and by supplying that
 * helper.
 */
package com.ch999.product.compare.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.product.compare.helper.BaseProductCompareRefreshHelper
import com.ch999.product.compare.helper.ProductComprehensiveCompareRefreshHelper
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.view.ProductCompareViewModelFactory
import com.ch999.product.compare.viewmodel.ProductCompareViewModel
import com.ch999.product.databinding.FragmentProductComprehensiveCompareBinding

/** The compare screen's summary tab: the parameters marked for a quick comparison. */
class ProductComprehensiveCompareFragment :
    BaseProductCompareTabFragment<ProductCompareViewModel, FragmentProductComprehensiveCompareBinding>(
        ProductCompareViewModelFactory
    ) {

    override val compareType: Int = BaseCompareData.COMPARE_COMPREHENSIVE

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentProductComprehensiveCompareBinding =
        FragmentProductComprehensiveCompareBinding.inflate(inflater, parent, false)

    /**
     * Called from initView, after onCreateView has set binding and onViewCreated has set
     * viewModel, so both are ready to hand to the helper here.
     */
    override fun createRefreshHelper(): BaseProductCompareRefreshHelper =
        ProductComprehensiveCompareRefreshHelper(requireActivity(), viewModel, binding)
}
