/*
 * Binds the installment row of the product detail list by casting the floor data to an
 * InstalmentBean and showing its name, description, optional tag and optional rule link. Taps on
 * the row go to the callback's onInstallmentClick, while taps on the rule link hand the bean's
 * rule annotation to showInstallmentRule.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemProductDetailWhiteBillBinding
import com.ch999.product.helper.ProDetailHelper
import com.gardevex.mylib.Tools.StringUtils2

class ProDetailInstallmentHolder(parent: ViewGroup, private val callBack: ProDetailHelper.ProDetailCallback) :
    ProDetailBaseHolder<ItemProductDetailWhiteBillBinding>(
        ItemProductDetailWhiteBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
    /**
     * Runs once per holder, so the padding, row click and exposure tag stay fixed across rebinds;
     * the bottom padding is half the side padding, e.g. 30 px sides give 15 px.
     */
    init {
        val padding = SizeUtils.dp2px(10f)
        binding.root.setPadding(padding, 0, padding, padding / 2)
        binding.root.setOnClickListener(this::onRootClick)
        binding.root.setExposureTag("商详活动模块曝光")
    }

    private fun onRootClick(view: View) = callBack.onInstallmentClick()

    private fun onRuleClick(instalmentBean: ProCityDetailEntity.InstalmentBean, view: View) {
        callBack.showInstallmentRule(instalmentBean.installmentRuleAnnotation)
    }

    override fun bindItem(item: ProDetailFloorBean) {
        val instalmentBean = item.data as ProCityDetailEntity.InstalmentBean
        binding.whiteBillTitle.text = instalmentBean.name
        // Show the full-width yuan sign as the regular one
        binding.whiteBill.text = instalmentBean.description.replace("￥", "¥")

        // INVISIBLE rather than GONE keeps the tag's layout space when the tag is empty.
        if (StringUtils2.isEmpty(instalmentBean.tag)) {
            binding.whiteBillTag.visibility = View.INVISIBLE
        } else {
            binding.whiteBillTag.visibility = View.VISIBLE
            binding.whiteBillTag.text = instalmentBean.tag
        }
        val rule = instalmentBean.installmentRuleAnnotation
        if (rule.isNullOrEmpty()) {
            binding.whiteBillRule.visibility = View.GONE
        } else {
            binding.whiteBillRule.visibility = View.VISIBLE
            // The listener is replaced on each bind so that it captures the bean currently shown.
            binding.whiteBillRule.setOnClickListener {
                onRuleClick(instalmentBean, it)
            }
        }

    }
}
