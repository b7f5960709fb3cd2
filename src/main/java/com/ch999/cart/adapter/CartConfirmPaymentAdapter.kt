package com.ch999.cart.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.ch999.cart.R
import com.ch999.cart.model.StockStateTimeData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The payment methods of the confirm page, the chosen one checked. Tapping a method that may be
 * chosen makes it the only chosen one and tells [onSelect].
 */
class CartConfirmPaymentAdapter(private val onSelect: () -> Unit) :
    BaseQuickAdapter<StockStateTimeData.PayBean, BaseViewHolder>(R.layout.item_cart_confirm_payment) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = data.getOrNull(position) ?: return@setOnItemClickListener
            if (!item.isEnableSelect || item.isSelected) return@setOnItemClickListener
            data.forEach { it.isSelected = it === item }
            notifyDataSetChanged()
            onSelect()
        }
    }

    /** The id of the chosen method, 0 with none. */
    val selectedPayId: Int
        get() = data.firstOrNull { it.isSelected }?.id ?: 0

    override fun convert(holder: BaseViewHolder, item: StockStateTimeData.PayBean) {
        holder.getView<TextView>(R.id.tv_pay_name).text = item.name
        holder.getView<TextView>(R.id.tv_pay_tips).apply {
            text = item.tips
            isVisible = !item.tips.isNullOrEmpty()
        }
        holder.getView<ImageView>(R.id.iv_pay_check).setImageResource(
            if (item.isSelected) R.mipmap.ic_check_red else R.mipmap.icon_check_false_cart
        )
    }
}
