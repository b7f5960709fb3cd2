/*
 * Renders the "dedicatedCard" message type as a card showing avatar, name, description and online
 * time. The registry is given the type key, the payload class and the binding's inflate function.
 * createViewHolder wraps the inflated binding in a view holder. bindContent then fills it from an
 * EBCustomerServiceCard and, only when the adapter dependency is a DiamondLevelDependency,
 * restyles the card by level.
 */
package com.ch999.imjiuji.message.item

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.ch999.im.imui.model.IMWelcomeInfoDiamondInfo
import com.ch999.im.imui.viewholder.IMViewBindingViewHolder
import com.ch999.im.imui.viewholder.ImViewHolder
import com.ch999.im.message.CommonListMessageRegistry
import com.ch999.imjiuji.R
import com.ch999.imjiuji.adapter.DiamondLevelDependency
import com.ch999.imjiuji.databinding.ImMessageCustomerServiceCardBinding
import com.ch999.imjiuji.message.model.data.EBCustomerServiceCard
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.drawable.GradientDrawableFactory
import v2.ImageLoader

class CustomerServiceCardMessageItem() :
    CommonListMessageRegistry<ImMessageCustomerServiceCardBinding, EBCustomerServiceCard>(
        "dedicatedCard",
        EBCustomerServiceCard::class.java,
        ImMessageCustomerServiceCardBinding::inflate
    ) {

    override fun createViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        isOutgoing: Boolean
    ): ImViewHolder {
        val binding = inflateBinding(parent, inflater)
        return IMViewBindingViewHolder(binding.root, binding)
    }

    override fun bindContent(
        binding: ImMessageCustomerServiceCardBinding,
        item: EBCustomerServiceCard,
        isFromChat: Boolean,
        dependency: IMChatAdapterDependency?
    ) {
        ImageLoader.loadImage(binding.ivAvatar, item.avatar)
        binding.tvName.text = item.name
        binding.tvDescription.text = item.description
        binding.tvOnlineTime.text = item.onlineTime
        // For a null dependency or any other type, the backgrounds and text colours are not
        // touched here.
        dependency.takeIf { it is DiamondLevelDependency }?.let { dep ->
            val isDiamond = IMWelcomeInfoDiamondInfo.isDiamondLevel((dep as DiamondLevelDependency).level)
            // Top-to-bottom gradient built with a 20dp value converted to pixels, with start and
            // end colours chosen by level.
            binding.viewGradientBg.background = GradientDrawableFactory.createOrientedGradient(
                20.dpToPxFloat(),
                GradientDrawable.Orientation.TOP_BOTTOM,
                if(isDiamond) "#8383DD".toColorInt() else "#DDB083".toColorInt(),
                if (isDiamond) "#D6E5F4".toColorInt() else "#F4E5D6".toColorInt()
            )
            // Any level that isDiamondLevel rejects gets the double-diamond background.
            binding.viewLevelBg.setBackgroundResource(
                if (isDiamond) {
                    R.drawable.im_message_customer_service_card_diamond_bg
                } else {
                    R.drawable.im_message_customer_service_card_double_diamond_bg
                }
            )
            // The colour is resolved once from the root view's context and applied to all three
            // text views.
            binding.root.context.getColorCompat(
                if (isDiamond) R.color.im_diamond_user_text_color else R.color.im_double_diamond_user_text_color
            ).also {
                binding.tvName.setTextColor(it)
                binding.tvDescription.setTextColor(it)
                binding.tvOnlineTime.setTextColor(it)
            }
        }
    }
}
