/*
 * Base for the all-products comparison tab. It inflates the all-compare layout and gives the
 * activity, view model and binding to a ProductAllCompareRefreshHelper. It writes the number of
 * compared products as a spanned label and forwards keyword changes from the view model to that
 * helper. Subclasses supply the view model through viewModelFactory.
 */
package com.ch999.product.compare.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.ch999.lib.view.span.SpanBuilder
import com.ch999.product.R
import com.ch999.product.compare.helper.BaseProductCompareRefreshHelper
import com.ch999.product.compare.helper.ProductAllCompareRefreshHelper
import com.ch999.product.compare.model.data.ProductCompareData
import com.ch999.product.compare.viewmodel.BaseProductCompareViewModel
import com.ch999.product.databinding.FragmentProductAllCompareBinding

abstract class BaseProductAllCompareFragment<VM : BaseProductCompareViewModel>(
    viewModelFactory: () -> VM
) : BaseProductCompareTabFragment<VM, FragmentProductAllCompareBinding>(viewModelFactory) {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductAllCompareBinding {
        return FragmentProductAllCompareBinding.inflate(inflater, container, false)
    }

    override fun createRefreshHelper(): BaseProductCompareRefreshHelper {
        // requireActivity throws if the fragment is not attached to an activity, so this must run
        // only after attachment.
        return ProductAllCompareRefreshHelper(requireActivity(), viewModel, binding)
    }

    override fun updateCompareCount(list: List<ProductCompareData>) {
        // 支持带颜色的对比数量显示
        binding.productNumText.text = SpanBuilder {
            appendText("共")
            // For three products the label reads "共3个" and then "商品" on a new line, with only the
            // "3" in color_f21c1c.
            appendColor(list.size.toString(), ColorUtils.getColor(R.color.color_f21c1c))
            appendText("个\n商品")
        }
    }

    override fun observeKeywordChanges() {
        super.observeKeywordChanges()
        // The super call keeps the base class's keyword handling. The observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed. The safe cast skips updates
        // if createRefreshHelper returns another helper type.
        viewModel.keyword.observe(viewLifecycleOwner) {
            (refreshHelper as? ProductAllCompareRefreshHelper)?.updateKeyword(it)
        }
    }
}
