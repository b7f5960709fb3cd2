/*
 * Fills the vip club's coupon floor from a list of advertisements carried in the item's object.
 * The four image slots take the ads in order, a slot with no ad is hidden, and a shown slot loads
 * its picture and routes to its link when tapped.
 */
package com.ch999.user.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.user.databinding.ItemVipMenulistBinding
import com.ch999.user.model.VipClubBean
import com.ch999.user.model.VipShowBean
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * The coupon ads of the vip club (type 5, the ad list's addInfo): up to four pictures, each
 * leading to its page.
 */
class CouponFloorProvider : BaseVipProvider<ItemVipMenulistBinding>(5) {

    override val setThemeBg: Boolean
        get() = true

    override fun bindItem(binding: ItemVipMenulistBinding, item: VipShowBean) {
        // An object that is not a List leaves the floor as it was last bound; the cast checks only
        // the list, not its elements.
        @Suppress("UNCHECKED_CAST")
        val ads = item.`object` as? List<VipClubBean.AdvertisementBean> ?: return
        val slots = listOf(
            binding.advertisingSpaceOneIv, binding.advertisingSpaceTwoIv,
            binding.advertisingSpaceThreeIv, binding.advertisingSpaceFourIv
        )
        slots.forEachIndexed { index, view ->
            val ad = ads.getOrNull(index)
            // Example: with two ads, slots three and four are hidden; a fifth ad and any after it
            // are never shown.
            view.visibility = if (ad == null) View.GONE else View.VISIBLE
            if (ad != null) {
                ImageLoaderHelper.loadImage(ad.image, view)
                view.setOnClickListener { UrlNavigator.routeTo(context, ad.link) }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemVipMenulistBinding.inflate(inflater, parent, false)
}
