package com.ch999.im.imui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base holder of every row of the chat list; the row kinds add their own views.
 */
open class ImViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
