/*
 * Binds promotion gift entries to image items, and through selectGifts builds the flat gift list
 * those items show. selectGifts combines the promotion list with a map of chosen gift ppids per
 * promotion key. An adapter built on that list loads each gift's imagePath into the item root,
 * with a default picture as placeholder. It also spaces every item after the first with a start
 * margin.
 */
package com.ch999.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.R
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.databinding.ItemProductChosenDialogGiftBinding
import com.ch999.product.detail.staffmode.util.loadImage

class PromotionGiftImageAdapter(data: MutableList<ProCityDetailEntity.PromotionsBean.Option.ListBean>) :
    PririlixViewBindingAdapter<ItemProductChosenDialogGiftBinding, ProCityDetailEntity.PromotionsBean.Option.ListBean>(
        data
    ) {
    override fun bindItem(
        binding: ItemProductChosenDialogGiftBinding,
        item: ProCityDetailEntity.PromotionsBean.Option.ListBean
    ) {
        // The item root is used as the image view, and its layout params are cast to
        // MarginLayoutParams, so the parent must supply margin-capable params. Position 0 gets no
        // start margin and every later item gets 4dp, so gaps appear only between gifts.
        binding.root.loadImage(
            item.imagePath,
            R.mipmap.default_log
        )
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
            if (getItemPosition(item) == 0) 0 else 4.dpToPx()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemProductChosenDialogGiftBinding {
        return ItemProductChosenDialogGiftBinding.inflate(inflater, parent, false)
    }

    companion object {
        /**
         * Collects the gifts of all gift promotions. For promotions with a type of at least 1,
         * the selected gifts come first and the rest is filled up with unselected gifts
         * until the type count is reached.
         */
        fun selectGifts(
            list: List<ProCityDetailEntity.PromotionsBean>?,
            selectedGiftMap: MutableMap<String, MutableMap<Int, String>>
        ): List<ProCityDetailEntity.PromotionsBean.Option.ListBean> {
            val collectedGifts = mutableListOf<ProCityDetailEntity.PromotionsBean.Option.ListBean>()
            list?.filter {
                it.isGift()
            }?.forEach { promotion ->
                val gifts = promotion.options.flatMap { option ->
                    option.list
                }
                // Example: type 3, with gifts A, B, C and D in option order and only B's ppid
                // among the selected keys, collects B first, then A and C to reach three. A type
                // below 1 adds every gift, and if more gifts are selected than the type allows,
                // all of them are still kept.
                if (promotion.type >= 1) {
                    // With no map entry for this promotion key, nothing counts as selected, so the
                    // first type gifts in option order are taken.
                    val selectedGiftPpids = selectedGiftMap[promotion.promotionMapKey]
                    val selectedGifts = mutableListOf<ProCityDetailEntity.PromotionsBean.Option.ListBean>()
                    gifts.forEach { gift ->
                        selectedGiftPpids?.let {
                            if (it.containsKey(gift.ppid)) {
                                selectedGifts.add(gift)
                            }
                        }
                    }
                    collectedGifts.addAll(selectedGifts)
                    if (selectedGifts.size < promotion.type) {
                        val unselected =
                            gifts.filterNot {
                                selectedGiftPpids?.containsKey(it.ppid) == true
                            }.take(promotion.type - selectedGifts.size)
                        collectedGifts.addAll(unselected)
                    }
                } else {
                    collectedGifts.addAll(gifts)
                }
            }
            return collectedGifts
        }
    }
}
