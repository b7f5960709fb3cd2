package com.ch999.lib.view.recyclerview.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The placeholder row for an item that no provider can show: an empty view of no height.
 */
class PririlixEmptyFloorViewHolder(parent: ViewGroup) : BaseViewHolder(
    View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0) }
)
