package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvinor.imkit.R

/**
 * Base holder of every row of the chat list; the row kinds add their own views. The views that every row may hold
 * (the message's bubble, its read state, the loading marks and the check mark of the select mode) are looked up by
 * their shared ids; a row without one of them leaves it null.
 */
open class ImViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val contentLayout: View? = itemView.findViewById(R.id.content_layout)
    val statusText: TextView? = itemView.findViewById(R.id.im_status_text)
    val loadEarlierView: View? = itemView.findViewById(R.id.im_load_earlier)
    val loadLaterView: View? = itemView.findViewById(R.id.im_load_later)
    val selectIcon: ImageView? = itemView.findViewById(R.id.im_select_icon)
    val selectArea: View? = itemView.findViewById(R.id.im_select_area)
}
