package com.ch999.home.holder

import android.view.View
import android.widget.TextView
import com.ch999.home.holder.base.ProductRowHolder
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.OrderContent

/**
 * The after-sales order reminders (style 14): each order's picture and description, opening its
 * page; "关闭" in the header closes the floor (the page keeps it closed for three days).
 */
class OrderContentHolder(view: View, private val callback: CloseCallback?) : ProductRowHolder(view) {

    interface CloseCallback {
        /** The floor at this adapter position was closed. */
        fun onStyleClosed(style: Int)
    }

    override fun bindData(item: HomeStyleBean?) {
        item ?: return
        @Suppress("UNCHECKED_CAST")
        val orders = (item.`object` as? List<OrderContent>).orEmpty()
        showRow(item, item.title?.takeIf { it.isNotEmpty() } ?: orders.firstOrNull()?.title?.label,
            orders.map { Cell(it.content?.imagePath, it.content?.description, null, it.url) })
        if (orders.isEmpty()) return
        val close = binding.layoutHeader.findViewWithTag<TextView>(CLOSE_TAG) ?: TextView(itemView.context).apply {
            tag = CLOSE_TAG
            text = "关闭"
            setPadding(24, 0, 0, 0)
            binding.layoutHeader.addView(this)
        }
        close.setOnClickListener { callback?.onStyleClosed(bindingAdapterPosition) }
    }

    companion object {
        private const val CLOSE_TAG = "close"
    }
}
