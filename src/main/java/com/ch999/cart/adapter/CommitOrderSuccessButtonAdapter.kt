/*
 * Binds the buttons shown after an order is committed, one rounded button per entry. Each button
 * gets its text, text color, background and 0.5dp border from the entry's color strings, with
 * resource colors passed as the alternatives for background and border. After binding, the
 * button's gravity inside its frame is chosen from its position and the item count.
 */
package com.ch999.cart.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.cart.R
import com.ch999.cart.databinding.ItemCommitOrderSuccessButtonBinding
import com.ch999.cart.model.CommitOrderRequestEntity
import com.ch999.jiujibase.view.RoundButton
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder

import colors.parseColor
import colors.parseColorOr

class CommitOrderSuccessButtonAdapter:
    PririlixViewBindingAdapter<ItemCommitOrderSuccessButtonBinding, CommitOrderRequestEntity.OrderSuccessButtonBean>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemCommitOrderSuccessButtonBinding {
        return ItemCommitOrderSuccessButtonBinding.inflate(inflater,parent,false)
    }

    override fun bindItem(binding: ItemCommitOrderSuccessButtonBinding, item: CommitOrderRequestEntity.OrderSuccessButtonBean) {
        binding.rbButton.run {
          // A null text shows as an empty button rather than failing.
          text  = item.text ?:""
          setTextColor(parseColor(item.textColor))
          setBackgroundColor(parseColorOr(item.bgColor,ColorUtils.getColor(R.color.es_w)))
          // The stroke width is 0.5dp converted to pixels for the current screen density.
          setStroke(SizeUtils.dp2px(0.5f),parseColorOr(item.borderColor,ColorUtils.getColor(R.color.color_cccc)))
        }
    }

    override fun convertViewHolder(
        holder: PririlixViewBindingViewHolder<ItemCommitOrderSuccessButtonBinding>,
        item: CommitOrderRequestEntity.OrderSuccessButtonBean
    ) {
        super.convertViewHolder(holder, item)
        // Gravity depends on both the adapter position and the total item count.
        val position = holder.absoluteAdapterPosition
        val layoutParams = holder.binding.rbButton.layoutParams
        (layoutParams as? FrameLayout.LayoutParams)?.run {
            // A single button is centered. Otherwise positions 0, 2 and so on align END and
            // positions 1, 3 and so on align START.
            gravity = if (data.size == 1) {
                Gravity.CENTER
            } else if (position % 2 == 0) {
                     Gravity.END
                     } else {
                      Gravity.START
                      }
            // Assigning the params back asks the view to lay out again with the new gravity.
            holder.binding.rbButton.layoutParams = this
        }
    }
}
