/*
 * Extends ImViewHolder so that a typed ViewBinding is kept alongside the item view.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import androidx.viewbinding.ViewBinding

open class IMViewBindingViewHolder<VB : ViewBinding>(
    itemView: View,
    val messageContentViewBinding: VB
) : ImViewHolder(itemView)
