package com.ch999.product.adapter

import android.view.View
import android.view.ViewGroup
import com.ch999.product.adapter.holder.ProDetailBrandZoneHolder
import com.ch999.product.adapter.holder.ProDetailCommentAndAlbumHolder
import com.ch999.product.adapter.holder.ProDetailDeliveryHolder
import com.ch999.product.adapter.holder.ProDetailDownPaymentHolder
import com.ch999.product.adapter.holder.ProDetailInstallmentHolder
import com.ch999.product.adapter.holder.ProDetailMainImgBottomAdHolder
import com.ch999.product.adapter.holder.ProDetailMainImgBottomCouponAdHolder
import com.ch999.product.adapter.holder.ProDetailNearbyStoreHolder
import com.ch999.product.adapter.holder.ProDetailPriceHolder
import com.ch999.product.adapter.holder.ProDetailPromotionTagsHolder
import com.ch999.product.adapter.holder.ProDetailRankHolder
import com.ch999.product.adapter.holder.ProDetailRecommendAccessoriesHolder
import com.ch999.product.adapter.holder.ProDetailSaleProcessHolder
import com.ch999.product.adapter.holder.ProDetailSecondHandHolder
import com.ch999.product.adapter.holder.ProDetailSpecialNoteHolder
import com.ch999.product.adapter.holder.ProDetailSpecsHolder
import com.ch999.product.adapter.holder.ProDetailStaffService
import com.ch999.product.adapter.holder.ProDetailWarrantyHolder
import com.ch999.product.adapter.holder.ProDetailWaterFallHolder
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailFloorType
import com.ch999.product.helper.ProDetailHelper
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The product detail's floor list: the price floor (ProDetailPriceHolder), the floors below it
 * (deposit, sale process, rank, coupon ad, specs, ad, special note, promotions, second hand,
 * instalments, delivery, nearby store, warranty, comments, brand zone, recommended accessories), the staff member who serves the user
 * (ProDetailStaffService) and the waterfall of recommended products (ProDetailWaterFallHolder), each bound like SimpleProDetailAdapter's floors.
 * Its floors that scroll together with a web view (the params, the picture-and-text page, the
 * waterfall) reach the list through [ScrollCallback].
 */
class ProductDetailAdapter(
    private val callback: ProDetailHelper.ProDetailCallback
) : BaseMultiItemQuickAdapter<ProDetailFloorBean, BaseViewHolder>(null) {

    /** Layout id 0 is never inflated: onCreateDefViewHolder builds every holder itself. */
    init {
        listOf(
            ProDetailFloorType.FLOOR_COUPON_AD, ProDetailFloorType.FLOOR_PRICE, ProDetailFloorType.FLOOR_DOWN_PAYMENT,
            ProDetailFloorType.FLOOR_SALE_PROCESS, ProDetailFloorType.FLOOR_RANK, ProDetailFloorType.FLOOR_SPECS,
            ProDetailFloorType.FLOOR_AD, ProDetailFloorType.FLOOR_SPECIAL_NOTE, ProDetailFloorType.FLOOR_ACTIVITY,
            ProDetailFloorType.FLOOR_SEC_HAND, ProDetailFloorType.FLOOR_INSTALLMENT, ProDetailFloorType.FLOOR_DELIVERY, ProDetailFloorType.FLOOR_STORE,
            ProDetailFloorType.FLOOR_WARRANTY, ProDetailFloorType.FLOOR_COMMENT, ProDetailFloorType.FLOOR_BRAND_ZONE,
            ProDetailFloorType.FLOOR_RECOMMEND_ACCESSORIES, ProDetailFloorType.FLOOR_STAFF_SERVICE,
            ProDetailFloorType.FLOOR_WATERFALL
        ).forEach { addItemType(it.value, 0) }
    }

    /** The shown sku, copied onto each floor before binding (as SimpleProDetailAdapter does). */
    var ppid: String? = null

    override fun convert(holder: BaseViewHolder, item: ProDetailFloorBean) {
        // A hidden floor is collapsed; a floor whose binding throws is hidden instead of breaking the list.
        if (holder is ProDetailBaseHolder<*>) {
            if (!item.showModule) {
                holder.applyVisibility(View.GONE)
                return
            }
            holder.applyFloorStyle(item)
            try {
                holder.applyVisibility(View.VISIBLE)
                item.ppid = ppid
                holder.bindItem(item)
            } catch (e: Exception) {
                holder.applyVisibility(View.GONE)
                e.printStackTrace()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProDetailFloorBean, payloads: List<Any>) {
        val payload = payloads.firstOrNull() ?: return
        (holder as? ProDetailBaseHolder<*>)?.bindPayload(payload)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            ProDetailFloorType.FLOOR_COUPON_AD.value -> ProDetailMainImgBottomCouponAdHolder(parent, callback)
            ProDetailFloorType.FLOOR_PRICE.value -> ProDetailPriceHolder(parent, callback)
            ProDetailFloorType.FLOOR_DOWN_PAYMENT.value -> ProDetailDownPaymentHolder(parent)
            ProDetailFloorType.FLOOR_SALE_PROCESS.value -> ProDetailSaleProcessHolder(parent)
            ProDetailFloorType.FLOOR_RANK.value -> ProDetailRankHolder(parent, callback)
            ProDetailFloorType.FLOOR_SPECS.value -> ProDetailSpecsHolder(parent, callback)
            ProDetailFloorType.FLOOR_AD.value -> ProDetailMainImgBottomAdHolder(parent)
            ProDetailFloorType.FLOOR_SPECIAL_NOTE.value -> ProDetailSpecialNoteHolder(parent)
            ProDetailFloorType.FLOOR_ACTIVITY.value -> ProDetailPromotionTagsHolder(parent, callback)
            ProDetailFloorType.FLOOR_SEC_HAND.value -> ProDetailSecondHandHolder(parent)
            ProDetailFloorType.FLOOR_INSTALLMENT.value -> ProDetailInstallmentHolder(parent, callback)
            ProDetailFloorType.FLOOR_DELIVERY.value -> ProDetailDeliveryHolder(parent, callback)
            ProDetailFloorType.FLOOR_STORE.value -> ProDetailNearbyStoreHolder(parent, callback)
            ProDetailFloorType.FLOOR_WARRANTY.value -> ProDetailWarrantyHolder(parent, callback)
            ProDetailFloorType.FLOOR_COMMENT.value -> ProDetailCommentAndAlbumHolder(parent, callback)
            ProDetailFloorType.FLOOR_BRAND_ZONE.value -> ProDetailBrandZoneHolder(parent)
            ProDetailFloorType.FLOOR_RECOMMEND_ACCESSORIES.value -> ProDetailRecommendAccessoriesHolder(parent, callback)
            ProDetailFloorType.FLOOR_STAFF_SERVICE.value -> ProDetailStaffService(parent)
            ProDetailFloorType.FLOOR_WATERFALL.value -> ProDetailWaterFallHolder(parent, callback, headers)
            else -> super.onCreateDefViewHolder(parent, viewType)
        }

    /** Puts the floor of the type in place of the one there, or after the floors of lower types; none (null) drops it. */
    fun setFloor(type: ProDetailFloorType, item: Any?) {
        val index = data.indexOfFirst { it.itemType == type.value }
        if (item == null) {
            if (index >= 0) removeAt(index)
        } else if (index >= 0) {
            data[index].data = item
            notifyItemChanged(index + headerLayoutCount)
        } else {
            val at = data.indexOfFirst { it.itemType > type.value }.takeIf { it >= 0 } ?: data.size
            // a floor that comes above the first one while the list shows its top is shown at the top
            val atTop = recyclerViewOrNull?.canScrollVertically(-1) == false
            addData(at, ProDetailFloorBean(type.value, item))
            if (at == 0 && atTop) recyclerViewOrNull?.scrollToPosition(0)
        }
    }

    /** The floors of the type, one an item (the waterfall's products), in place of the ones there, after the others. */
    fun setFloors(type: ProDetailFloorType, items: List<Any>) {
        setList(data.filter { it.itemType != type.value } + items.map { ProDetailFloorBean(type.value, it) })
    }

    /** What the waterfall's cells ask of the list: its header rows, for their positions. */
    private val headers = object : ScrollCallback {
        override fun getOffset() = 0
        override fun scrollBy2(dy: Int) {}
        override fun setRefreshFlag(flag: Boolean) {}
        override fun consumeScrollFlags() = false
        override fun headerCount() = headerLayoutCount
    }

    interface ScrollCallback {
        /** The list's scroll offset that the floor measures from. */
        fun getOffset(): Int

        /** Scrolls the list by dy pixels. */
        fun scrollBy2(dy: Int)

        /** Marks that a floor changed its height (the params expanded or folded). */
        fun setRefreshFlag(flag: Boolean)

        /** Whether a scroll to the picture-and-text floor met a height change; clears both marks. */
        fun consumeScrollFlags(): Boolean

        /** The list's header rows, before the first floor. */
        fun headerCount(): Int = 0
    }
}
