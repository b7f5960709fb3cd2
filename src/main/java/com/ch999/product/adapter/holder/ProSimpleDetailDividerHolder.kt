package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.databinding.ItemSimpleProductDetailDividerBinding

/** The divider between the short detail's first screen and its params and introduction. */
class ProSimpleDetailDividerHolder(parent: ViewGroup) : ProDetailBaseHolder<ItemSimpleProductDetailDividerBinding>(
    ItemSimpleProductDetailDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
)
