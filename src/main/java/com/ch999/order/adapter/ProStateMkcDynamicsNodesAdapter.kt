/*
 * Shows order dynamics nodes as rows, each row holding a nested ProductStateSubLogAdapter list of
 * its logs. In single mode every node is shown with its title, icon and connector line. Otherwise
 * only the first node and its first log appear, with the title and line hidden. The row at
 * position 0 gets an orange-to-red gradient behind the icon and red title text, and later rows get
 * a grey gradient and sub-text color. The callback given to the nested adapter opens a dialog that
 * holds a new instance over the full node list, in single mode with showAllMores set.
 */
package com.ch999.order.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.order.databinding.ItemProductStatusMkcDynamicsNodeBinding
import com.ch999.order.model.bean.OrderDynamicsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.ch999.order.R
import v2.ImageLoader

/**
 * dynamicsNodes keeps the full list for counting and for the dialog, while the base adapter only
 * gets the possibly trimmed copy from initialData.
 */
class ProStateMkcDynamicsNodesAdapter(
    private val dynamicsNodes: List<OrderDynamicsEntity.DynamicsNodesBean>?,
    private val isSingle: Boolean,
    private val showAllMores: Boolean
) : BaseQuickAdapter<OrderDynamicsEntity.DynamicsNodesBean, BaseViewHolder>(
    R.layout.item_product_status_mkc_dynamics_node,
    initialData(dynamicsNodes, isSingle) // 初始化数据
) {
    companion object {
        /**
         * Single mode copies the whole list. Otherwise only the first node is kept, so three nodes
         * become a one-element list. A null or empty list gives null.
         */
        private fun initialData(
            dynamicsNodes: List<OrderDynamicsEntity.DynamicsNodesBean>?,
            isSingle: Boolean
        ): MutableList<OrderDynamicsEntity.DynamicsNodesBean>? {
            return if (isSingle) {
                dynamicsNodes?.toMutableList()
            } else {
                // 只取第一条
                if (dynamicsNodes.isNullOrEmpty()) null
                else dynamicsNodes.subList(0, 1).toMutableList()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: OrderDynamicsEntity.DynamicsNodesBean) {
        val binding = ItemProductStatusMkcDynamicsNodeBinding.bind(holder.itemView)
        val logSize = item.logs?.size ?: 0
        // Counts the full constructor list, not the displayed data, so in non-single mode three
        // nodes give 3 even though only one row shows.
        val nodeSize = dynamicsNodes?.size ?: 0
        val position = holder.absoluteAdapterPosition
        var isLightColor = false
        // In non-single mode there is only one row, so this is always true.
        val isLastNode = position >= itemCount - 1
        val hasMoreNodes = nodeSize > 1
        val hasMoreLogs = logSize > 1
        binding.apply {
            if (isSingle) {
                // INVISIBLE rather than GONE keeps the last row's space while hiding the line
                // below it.
                viewLine.visibility = if (isLastNode) View.INVISIBLE else View.VISIBLE
                layoutTitle.visibility = View.VISIBLE
                tvStateTitle.text = item.name
                ImageLoader.loadImage(
                    ivStateTitle,
                    item.icon,
                )
                val gradientDrawable = RoundGradientDrawable()
                gradientDrawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                val color1: Int
                val color2: Int
                var color3: Int
                // Only the first row uses the strong colors, and isLightColor stays false for it
                // and becomes true for every later row.
                if (position == 0) {
                    isLightColor = false
                    color1 = R.color.color_ff6404
                    color2 = R.color.es_red1
                    color3 = ColorUtils.getColor(R.color.es_red1)
                } else {
                    isLightColor = true
                    color1 = R.color.color_ebeb
                    color2 = R.color.color_cccc
                    color3 = ColorUtils.getColor(R.color.font_sub)
                }
                tvStateTitle.setTextColor(color3)
                val gradientColors: IntArray? = intArrayOf(
                    ColorUtils.getColor(color1), ColorUtils.getColor(color2)
                )
                gradientDrawable.applyGradient(
                    0, GradientDrawable.Orientation.TOP_BOTTOM, gradientColors
                )
                ivStateTitle.background = gradientDrawable
            } else {
                viewLine.visibility = View.GONE
                layoutTitle.visibility = View.GONE
            }
            // Single mode passes all logs. Otherwise it passes only the first log, and an empty
            // list when logs are null or empty.
            recyclerView.adapter = ProductStateSubLogAdapter(
                (if (isSingle) item.logs
                else (if (!item.logs.isNullOrEmpty()) item.logs
                    ?.subList(0, 1) else null)) ?: listOf(),
                if (!isSingle) {
                    // Takes the first-log flag only when there is at most one node and one log.
                    // For example, one node with two logs gives true here.
                    if (hasMoreNodes || hasMoreLogs) {
                        true
                    } else {
                        item.logs?.firstOrNull()?.hasMoreList == true
                    }
                } else {
                    // Single mode always passes false here.
                    false
                }, isLastNode,
                isSingle,
                isLightColor,
                showAllMores,
                {
                    // 显示所有日志
                    ProductStateSubLogAdapter.showLogsDialog(
                        context, "详细信息",
                        ProStateMkcDynamicsNodesAdapter(
                            dynamicsNodes,
                            showAllMores = true,
                            isSingle = true
                        )
                    )
                },
            )
        }
    }
}
