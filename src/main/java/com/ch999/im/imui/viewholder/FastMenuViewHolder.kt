package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.torvinor.imkit.R

/** The chat list's row of the quick menu (im_chat_item_fastmenu): the tabbed question menu under its advert, or the
 * older list of menu entries. */
class FastMenuViewHolder(itemView: View) : ImViewHolder(itemView) {
    val layoutMenuTabs: View = itemView.findViewById(R.id.layoutMenuTabs)!!
    val ivAdvertise: ImageView = itemView.findViewById(R.id.ivAdvertise)!!
    val tabLayout: SlidingTabLayout = itemView.findViewById(R.id.tabLayout)!!
    val viewPager: ViewPager = itemView.findViewById(R.id.viewPager)!!
    val layoutLegacyMenu: View = itemView.findViewById(R.id.layoutLegacyMenu)!!
    val llFastMenu: LinearLayout = itemView.findViewById(R.id.llFastMenu)!!
}
