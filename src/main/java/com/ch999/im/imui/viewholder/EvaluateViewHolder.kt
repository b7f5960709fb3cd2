package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.TextView
import com.torvinor.imkit.R

/** The chat list's row that asks to evaluate the service (im_chat_item_evaluate). */
class EvaluateViewHolder(itemView: View) : ImViewHolder(itemView) {
    val tvNickname: TextView? = itemView.findViewById(R.id.tvNickname)
    val layoutUnevaluated: View? = itemView.findViewById(R.id.layoutUnevaluated)
    val layoutEvaluated: View = itemView.findViewById(R.id.layoutEvaluated)!!
    val tvEvaluateTip: TextView = itemView.findViewById(R.id.tvEvaluateTip)!!
}
