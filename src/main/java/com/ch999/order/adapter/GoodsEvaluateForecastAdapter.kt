/*
 * Shows forecast tags as a horizontal strip of chips, each labelled with its content and styled by
 * `isLocalSelected`. The adapter never changes the selection itself: a tap calls `onItemCheck`,
 * then redraws only the tapped chip. If the callback changes other items, the caller must notify
 * the adapter for those positions. Outer margins are worked out at bind time from the item's
 * position.
 */
package com.ch999.order.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ch999.commonUI.DensityUtils
import com.ch999.order.R
import com.ch999.order.databinding.ItemGoodsEvaluateForecastBinding
import com.ch999.order.model.bean.ForecastTagData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsEvaluateForecastAdapter(
    data: MutableList<ForecastTagData>,
    private val onItemCheck:(bean: ForecastTagData) -> Unit
) :
    BaseQuickAdapter<ForecastTagData, BaseViewHolder>(
        R.layout.item_goods_evaluate_forecast,
        data
    ) {

    private fun onCheckClick(
        item: ForecastTagData,
        holder: BaseViewHolder,
        view: View
    ) {
        // The callback runs before the refresh, so the rebind reads the `isLocalSelected` value
        // the callback may have just changed.
        onItemCheck(item)
        notifyItemChanged(holder.absoluteAdapterPosition)
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun convert(holder: BaseViewHolder, item: ForecastTagData) {
        val binding = ItemGoodsEvaluateForecastBinding.bind(holder.itemView)

        binding.rbTag.text = item.content

        // The cast requires the root's layout params to be `MarginLayoutParams`; any other type
        // throws a `ClassCastException`.
        val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Example with three items: position 0 gets a start margin of 10dp and an end margin of
        // 10dp, position 1 gets 0 and 10dp, and position 2 gets 0 and 8dp. A single item gets 10dp
        // and 8dp.
        lp.marginStart =
            if (holder.absoluteAdapterPosition == 0) DensityUtils.dpToPx(context, 10f) else 0
        lp.marginEnd =
            if (holder.absoluteAdapterPosition == (itemCount - 1)) DensityUtils.dpToPx(
                context,
                8f
            ) else DensityUtils.dpToPx(context, 10f)

        // The selected and unselected styling matches the tag chips in `FlexBoxAdapter`, so both
        // lists look the same.
        if (item.isLocalSelected) {
            val color = ContextCompat.getColor(context, R.color.es_red1)
            binding.rbTag.setBackgroundColor(Color.parseColor("#0FF21C1C"))
            binding.rbTag.setTextColor(color)
            binding.rbTag.setStrokeColors(color)
        } else {
            val color = ContextCompat.getColor(context, R.color.c_bg_f5f5f5_day_night)
            binding.rbTag.setBackgroundColor(color)
            binding.rbTag.setTextColor(ContextCompat.getColor(context, R.color.font_dark))
            binding.rbTag.setStrokeColors(color)
        }

        // The listener is set again on every bind so that it captures the item currently bound to
        // this recycled holder.
        binding.rbTag.setOnClickListener {
            onCheckClick(item,holder,it)
        }
    }
}
