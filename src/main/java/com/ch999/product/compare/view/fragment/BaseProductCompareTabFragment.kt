package com.ch999.product.compare.view.fragment

import androidx.viewbinding.ViewBinding
import com.ch999.product.compare.helper.BaseProductCompareRefreshHelper
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareData
import com.ch999.product.compare.viewmodel.BaseProductCompareViewModel

/**
 * A tab of a compare screen: it shows the compared products side by side each time the screen's
 * compare list changes.
 */
abstract class BaseProductCompareTabFragment<VM : BaseProductCompareViewModel, VB : ViewBinding>(
    viewModelFactory: () -> VM
) : BaseProductCompareFragment<VM, VB>(viewModelFactory) {

    protected lateinit var refreshHelper: BaseProductCompareRefreshHelper

    /** Which rows the tab shows: all parameters, the summary, or the second-hand report. */
    protected open val compareType: Int = BaseCompareData.COMPARE_ALL

    protected open val isSecond: Boolean = false

    abstract fun createRefreshHelper(): BaseProductCompareRefreshHelper

    open fun updateCompareCount(list: List<ProductCompareData>) {}

    override fun initView() {
        refreshHelper = createRefreshHelper()
        refreshHelper.setup()
    }

    override fun observeData() {
        viewModel.compareList().observe(viewLifecycleOwner) {
            refreshHelper.setData(it, compareType, isSecond)
            updateCompareCount(it)
        }
        observeKeywordChanges()
    }

    open fun observeKeywordChanges() {}
}
