/*
 * Binds the deposit floor: it shows the city appointment count and formats the final payment price
 * with a smaller "¥" prefix.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDownPayment
import com.ch999.product.databinding.LayoutProductDetailDownpaymentBinding

/**
 * 定金
 */
class ProDetailDownPaymentHolder(parent: ViewGroup) : ProDetailBaseHolder<LayoutProductDetailDownpaymentBinding>(
    LayoutProductDetailDownpaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    override fun bindItem(item: ProDetailFloorBean) {
        val downPayment = item.data as ProDownPayment
        // A null cityStock throws here, so the bind expects it to be present.
        val cityStock = downPayment.cityStock!!
        // Zero or a negative count clears the text, while 25 shows "已预订25位".
        binding.tvAppointCount.text = if (cityStock.appointCount > 0) "已预订${cityStock.appointCount}位" else ""
        // The flag passed with 12 makes the prefix size sp, and a null formatted price appends an
        // empty string.
        SpanUtils.with(binding.tvFinalPayPrice)
            .append("¥")
            .setFontSize(12, true)
            .append(PririlixCommonUtils.formatPrice(downPayment.finalPayPrice).orEmpty())
            .create()
    }

}
