/*
 * Binds staff cards in a horizontal list and sizes each one from its position and the item count.
 * Each card shows the tag, the rating, the name, the service count and the avatar. There are two
 * click paths: the inquiry button opens the staff mini program, and tapping the card routes to the
 * card's link. Layout params are rewritten on every bind because a recycled view may come from a
 * different position.
 */
package com.ch999.topic.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.data.CustomerServiceBean
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.topic.R
import com.ch999.topic.databinding.ItemShopCustomerServiceBannerBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper
import kotlin.math.roundToInt

class ShopCustomerServiceAdapter(data: MutableList<CustomerServiceBean>) :
    BaseQuickAdapter<CustomerServiceBean, BaseViewHolder>(R.layout.item_shop_customer_service_banner, data) {
    override fun convert(holder: BaseViewHolder, data: CustomerServiceBean) {
        ItemShopCustomerServiceBannerBinding.bind(holder.itemView).apply {
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val defaultMargin = DensityUtils.dip2px(context, 5f)
                // The first card gets double spacing at its start, 10dp against 5dp for the
                // others.
                marginStart = if (holder.absoluteAdapterPosition == 0) defaultMargin * 2 else defaultMargin

                // The last card gets the doubled 10dp margin at its end, so the row is padded
                // evenly on both edges.
                marginEnd = if (holder.absoluteAdapterPosition >= itemCount - 1) defaultMargin * 2 else defaultMargin

                // A single card fills the row. With more cards, each takes 325/375 of the screen
                // width; on a 1080px screen that is 936px, so the next card peeks in.
                width = if (itemCount == 1) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    val width = context.resources.displayMetrics.widthPixels
                    (width * 325f / 375).roundToInt()
                }
            }

            staffMedalGroup.isVisible = data.tagInfo?.isNotEmpty() == true

            staffMedalButton.text = data.tagInfo
            // A null or unparsable score shows zero stars.
            storeRatingBar.rating = data.avgScore?.toFloatOrNull() ?: 0f
            customerNameText.text = data.username
            // A null service count is shown as 0.
            serviceNumText.text = "服务 ${data.serviceNum ?: "0"}人"
            inquiryButton.setClickListener {

                // A null or empty mini-program path falls back to the default staff page, and a
                // missing or non-numeric user id becomes 0.
                PririlixCommonUtils.openStaffMiniProgram(context, data.miniPath?.takeUnless { it.isEmpty() } ?: "pages/member/staff/index", data.userId?.toIntOrNull() ?: 0, 0,"")
            }
            ImageLoaderHelper.loadImageWithPlaceholder(data.avatar, customerServiceAvatar,
                com.ch999.jiujibase.R.mipmap.ic_default_avator
            )
            root.setClickListener {
                UrlNavigator.routeTo(context, data.link)
            }
        }
    }
}
