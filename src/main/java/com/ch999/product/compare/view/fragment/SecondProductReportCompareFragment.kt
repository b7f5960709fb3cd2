/*
 * The second-hand report tab: on every compare list change the base hands the refresh helper
 * COMPARE_SECOND_REPORT with isSecond true, and the view model comes from a lambda making
 * SecondProductCompareViewModel.
 */
package com.ch999.product.compare.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.product.compare.helper.BaseProductCompareRefreshHelper
import com.ch999.product.compare.helper.SecondProductCompareRefreshHelper
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.viewmodel.SecondProductCompareViewModel
import com.ch999.product.databinding.FragmentSecondProductReportCompareBinding

/** The second-hand compare screen's tab of the inspection reports. */
class SecondProductReportCompareFragment :
    BaseProductCompareTabFragment<SecondProductCompareViewModel, FragmentSecondProductReportCompareBinding>(
        { SecondProductCompareViewModel() }
    ) {

    override val compareType: Int = BaseCompareData.COMPARE_SECOND_REPORT

    override val isSecond: Boolean = true

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentSecondProductReportCompareBinding =
        FragmentSecondProductReportCompareBinding.inflate(inflater, parent, false)

    // Runs from initView, once viewModel and binding are both set, so the helper gets the
    // activity's shared second-hand view model.
    override fun createRefreshHelper(): BaseProductCompareRefreshHelper =
        SecondProductCompareRefreshHelper(requireActivity(), viewModel, binding)
}
