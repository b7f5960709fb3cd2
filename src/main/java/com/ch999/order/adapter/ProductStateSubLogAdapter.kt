package com.ch999.order.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.commonUI.BaseDialog
import com.ch999.order.R
import com.ch999.order.databinding.DialogWuliulogsBinding
import com.ch999.order.databinding.ItemProductStatusSubLogBinding
import com.ch999.order.model.bean.OrderDynamicsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The logs of one dynamics node, each with a dot on the time line. The first log of a light node
 * has a highlighted dot; the line stops after the last log of the last node. With showMore the
 * last row offers a "more" entry that runs onMoreClick; with showAllMores a log with further
 * entries opens them in a dialog.
 */
class ProductStateSubLogAdapter(
    logs: List<OrderDynamicsEntity.DynamicsNodesBean.LogsBean>,
    private val showMore: Boolean,
    private val isLastNode: Boolean,
    private val isSingle: Boolean,
    private val isLightColor: Boolean,
    private val showAllMores: Boolean,
    private val onMoreClick: () -> Unit
) : BaseQuickAdapter<OrderDynamicsEntity.DynamicsNodesBean.LogsBean, BaseViewHolder>(
    R.layout.item_product_status_sub_log, logs.toMutableList()
) {

    override fun convert(holder: BaseViewHolder, item: OrderDynamicsEntity.DynamicsNodesBean.LogsBean) {
        val binding = ItemProductStatusSubLogBinding.bind(holder.itemView)
        val position = holder.absoluteAdapterPosition
        val isLastLog = position == itemCount - 1
        binding.logsMoreLayout.tvStateDesc.text = item.message.orEmpty()
        binding.logsMoreLayout.tvStateTime.text = item.dateTime.orEmpty()
        binding.circleView.isSelected = isLightColor && position == 0
        binding.lineView.visibility = if (isLastNode && isLastLog) View.INVISIBLE else View.VISIBLE
        binding.dividerView.visibility = if (isSingle && !isLastLog) View.VISIBLE else View.GONE
        binding.moreInfoLayout.visibility = if (showMore && isLastLog) View.VISIBLE else View.GONE
        binding.moreInfoLayout.setOnClickListener { onMoreClick() }
        val mores = item.mores
        if (showAllMores && item.hasMore && !mores.isNullOrEmpty()) {
            binding.logsMoreLayout.btnMoreInfo.visibility = View.VISIBLE
            binding.logsMoreLayout.btnMoreInfo.setOnClickListener {
                showLogsDialog(context, item.moreTitle.orEmpty(), WuliuLogsAdapter(mores))
            }
        } else {
            binding.logsMoreLayout.btnMoreInfo.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Shows the given logs under the title in a dialog that its OK button closes.
         */
        @JvmStatic
        fun showLogsDialog(context: Context, title: String, adapter: RecyclerView.Adapter<*>) {
            val dialog = BaseDialog(context)
            val binding = DialogWuliulogsBinding.inflate(LayoutInflater.from(context))
            binding.tvTitle.text = title
            binding.rvMsgs.layoutManager = LinearLayoutManager(context)
            binding.rvMsgs.adapter = adapter
            binding.btnCancel.visibility = View.GONE
            binding.btnOk.setOnClickListener { dialog.dismiss() }
            dialog.setCustomView(binding.root)
            val screenWidth = context.resources.displayMetrics.widthPixels
            dialog.setDialogWidth((0.8 * screenWidth).toInt())
            dialog.setGravity(Gravity.CENTER)
            dialog.create()
            dialog.show()
        }
    }
}
