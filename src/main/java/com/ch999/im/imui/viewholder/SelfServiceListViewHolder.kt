package com.ch999.im.imui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvinor.imkit.R

/** The chat list's row of the self-service list (im_chat_item_self_service_list). */
class SelfServiceListViewHolder(itemView: View) : ImViewHolder(itemView) {
    val rvSelfService: RecyclerView = itemView.findViewById(R.id.rvSelfService)!!
}
