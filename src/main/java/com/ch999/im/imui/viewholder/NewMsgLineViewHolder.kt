/*
 * An ImViewHolder subclass that adds nothing, giving this row its own holder type.
 */
package com.ch999.im.imui.viewholder

import android.view.View

class NewMsgLineViewHolder (itemView: View) : ImViewHolder(itemView)
