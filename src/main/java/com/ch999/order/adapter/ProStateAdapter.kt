/*
 * Lists status nodes, and each row shows its status title and icon above a nested list of that
 * node's logs. Every bind creates a new ProStateMkcLogsAdapter for the row. A compact form is used
 * only when the list holds one node with exactly one log. setNodes stores its flag, then replaces
 * the list.
 */
package com.ch999.order.adapter

import androidx.core.view.isGone
import com.ch999.commonUI.DensityUtils
import com.ch999.order.R
import com.ch999.order.databinding.ItemProductStatusMultiBinding
import com.ch999.order.model.bean.MkcNodes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import v2.ImageLoader

class ProStateAdapter : BaseQuickAdapter<MkcNodes, BaseViewHolder>(R.layout.item_product_status_multi, arrayListOf()) {

    private var isSingle = false

    override fun convert(holder: BaseViewHolder, item: MkcNodes) {
        val binding = ItemProductStatusMultiBinding.bind(holder.itemView)
        // A null mkcLogs makes this comparison false, so a row without logs keeps its title and
        // its padding.
        val singleNode = itemCount == 1 && item.mkcLogs?.size == 1
        val bottom = if (singleNode) 0 else DensityUtils.dp2px(context, 16f)
        // In the compact form the title bar is hidden and the 16dp bottom padding drops to zero.
        binding.titleLayout.isGone = singleNode
        binding.stateTitle.text = item.status
        ImageLoader.loadImage(binding.stateIcon, item.icon)
        binding.root.setPadding(0, 0, 0, bottom)
        val adapter = ProStateMkcLogsAdapter(singleNode)
        binding.recyclerView.adapter = adapter
        adapter.setList(item.mkcLogs)
    }

    fun setNodes(nodes: Collection<MkcNodes>?, isSingle: Boolean) {
        this.isSingle = isSingle
        setList(nodes)
    }
}
