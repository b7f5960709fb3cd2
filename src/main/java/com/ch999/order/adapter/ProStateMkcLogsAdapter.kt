/*
 * Shows MKC log entries, each with an optional status label and a nested
 * ProStateMkcDynamicsNodesAdapter built from that entry's dynamicsNodes. The nested adapter gets
 * the same isSingle and always gets showAllMores false. The data starts as an empty list and must
 * be supplied later.
 */
package com.ch999.order.adapter

import android.view.View

import com.ch999.order.R
import com.ch999.order.databinding.ItemProductStatusMkcLogsBinding
import com.ch999.order.model.bean.MkcLogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

class ProStateMkcLogsAdapter(
    private val isSingle: Boolean
) : BaseQuickAdapter<MkcLogs, BaseViewHolder>(
    R.layout.item_product_status_mkc_logs,
    ArrayList()
) {
    override fun convert(holder: BaseViewHolder, item: MkcLogs) {
        val binding = ItemProductStatusMkcLogsBinding.bind(holder.itemView)
        binding.apply {
            if (isSingle) {
                tvState.visibility = View.GONE
            } else {
                // A null or empty status hides the label, and any other value shows it.
                tvState.visibility =
                    View.VISIBLE.takeIf { !item.status.isNullOrEmpty() } ?: View.GONE
                tvState.text = item.status
            }
            recyclerView.adapter = ProStateMkcDynamicsNodesAdapter(
                item.dynamicsNodes, isSingle, false
            )
        }
    }
}
