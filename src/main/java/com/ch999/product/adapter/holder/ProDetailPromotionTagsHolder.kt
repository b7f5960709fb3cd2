/*
 * Builds a row of promotion tags for a product detail floor, plus either a coupon button showing
 * the largest coupon amount or a red arrow. bindItem merges three sources into one list: an
 * optional VIP free-shipping tag first, then the floor's promotions, then a points-exchange coupon
 * tag. Each entry becomes a view appended to binding.promotion. Integral-exchange entries use a
 * subsidy-style layout when the user is logged in, and all others become a RoundButton styled by
 * its style field. While it loops, the method tracks the highest-priced type 7 or 13 entry to set
 * the coupon button, and a click anywhere on the row reports "promotionTags" to the callback.
 */
package com.ch999.product.adapter.holder

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.jiujibase.util.DarkModeUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.RoundButton
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.R
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailPromotions
import com.ch999.product.databinding.ItemProductDetailPromotionBinding
import com.ch999.product.databinding.LayoutSubsidyStyleBinding
import com.ch999.product.helper.ProDetailHelper
import kotlin.math.min

class ProDetailPromotionTagsHolder(
    parent: ViewGroup,
    private val callback: ProDetailHelper.ProDetailCallback,
) : ProDetailBaseHolder<ItemProductDetailPromotionBinding>(
    ItemProductDetailPromotionBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )
) {

    /**
     * Root clicks are routed through binding.promotion's listener, so both report the same source
     * to the callback.
     */
    init {
        binding.promotion.setOnClickListener {
            callback.onFromSource(fromSource = "promotionTags")
        }
        binding.root.setOnClickListener {
            binding.promotion.callOnClick()
        }
    }

    override fun bindItem(item: ProDetailFloorBean) {
        val data = item.`data` as ProDetailPromotions
        val dataPromotions = data.promotions
        val pointExchangeCoupon = data.pointExchangeCoupon
        val vipFreeExpressTag = data.vipFreeExpressTag
        val ppid = item.ppid
        // The holder is rebound with new floors, so old tags must be cleared first or they would
        // pile up after the new ones.
        binding.promotion.removeAllViews()

        // Resulting order: the VIP tag (type -998) first, then the server promotions, then the
        // points coupon tag.
        val promotions = arrayListOf<ProCityDetailEntity.PromotionsBean>().apply {
            vipFreeExpressTag?.let {
                if (it.isNotEmpty()) {
                    add(ProCityDetailEntity.PromotionsBean().apply {
                        promotionType = -998
                        title = it
                    })
                }
            }
            dataPromotions?.let { addAll(it) }
            // 积分兑券标签最多插入到第三位
            pointExchangeCoupon?.maxCoupon?.also {
                if (it.isNotEmpty()) {
                    // min(2, size) places the tag at index 2 when there are at least two entries
                    // (for example, third of six), or at the end when there are fewer (index 1
                    // with one entry).
                    add(
                        min(2, size),
                        ProCityDetailEntity.PromotionsBean().apply {
                            promotionType = -999
                            title = pointExchangeCoupon.maxCoupon
                        })
                }
            }
        }
        // When all three sources are null or empty the whole row is hidden, and the loop below
        // adds nothing.
        binding.root.visibility = if (promotions.isEmpty()) View.GONE else View.VISIBLE
        // Night mode uses a dark opaque background; otherwise a translucent red is used.
        val defaultBgColor =
            ColorUtils.string2Int(if (with(DarkModeUtils) { binding.root.context.isNightModeActive() }) "#402D2D" else "#1AF21C1C")
        val defaultTextColor = Color.parseColor("#FF6404")
        val defaultTextColor2 = Color.parseColor("#F21C1C")
        val paddingH = 4.dpToPx()
        val paddingV = 3.dpToPx()
        val leftPadding = 10.dpToPx()
        val minHeight = 22.dpToPx()
        // Holds the highest-priced type 7 or 13 entry seen so far; it stays null if none appears.
        var maxPricePromotionTag: ProCityDetailEntity.PromotionsBean? = null

        promotions.forEachIndexed { index, it ->
            if (it.isIntegralExchange && PririlixCommonUtils.isUserLoggedIn(binding.root.context)) {
                // Passing true attaches the inflated view to binding.promotion at once, which is
                // why root.layoutParams is available for the margin below.
                LayoutSubsidyStyleBinding.inflate(
                    LayoutInflater.from(binding.promotion.context), binding.promotion, true
                ).apply {
                    tvTag.text = it.title
                    // Without couponColor the layout keeps its own default colours.
                    pointExchangeCoupon?.couponColor?.let { couponColor ->
                        // 优惠券字体底色
                        tvTag.setBackgroundColor(
                            PririlixCommonUtils.parseColorOrDefault(couponColor.textBgColor,
                                Color.parseColor("#0FF21C1C"))
                        )
                        // 优惠券字体
                        tvTag.setTextColor(
                            PririlixCommonUtils.parseColorOrDefault(couponColor.textColor,
                                defaultTextColor2)
                        )
                        // 优惠图标渐变色
                        tvCoupon.setGradient(
                            intArrayOf(
                                PririlixCommonUtils.parseColorOrDefault(
                                    couponColor.tagBgColorStart,
                                    Color.parseColor("#FFC284")
                                ),
                                PririlixCommonUtils.parseColorOrDefault(
                                    couponColor.textColor,
                                    Color.parseColor("#FF4D4D")
                                )
                            )
                        )
                    }
                    root.minimumHeight = minHeight
                    (root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        // The first tag gets a 10dp start margin, and each later tag gets 4dp
                        // spacing from the one before it.
                        marginStart = if (index == 0) leftPadding else paddingH
                    }
                    // Each coupon is exposed as confId+price, joined by commas; for example, two
                    // coupons give "12+5,13+10".
                    if (!ppid.isNullOrEmpty() && !pointExchangeCoupon?.couponList.isNullOrEmpty()) {
                        root.setExposureTag("商详积分兑券标签曝光", ppid,
                            pointExchangeCoupon?.couponList?.joinToString(",") { couponId ->
                                "${couponId.confId}+${couponId.price}"
                            })
                    }
                }
                // Skips the button path, so these entries never count toward the max coupon and
                // never get the generic exposure tag.
                return@forEachIndexed
            }

            // A non-empty priceText wins. Types 3 and 10 fall back to the normalized price only
            // when it parses above zero, so a price of "0" gives no prefix.
            val priceText = when {
                !it.priceText.isNullOrEmpty() -> it.priceText
                it.promotionType == 3 || it.promotionType == 10 -> {
                    if (PririlixCommonUtils.parsePriceAsDouble(it.price) > 0.0) {
                        PririlixCommonUtils.normalizePrice(it.price)
                    } else {
                        ""
                    }
                }

                else -> ""
            }

            val btn = RoundButton(binding.promotion.context).apply {
                // The price prefix is joined directly to the title with no separator.
                text = priceText + it.title
                // Style 1 gives a gradient with white text and style 2 a green tint; any other
                // style gets the VIP colours or the default red.
                when (it.style) {
                    1 -> {
                        setGradient(intArrayOf(defaultTextColor, defaultTextColor2))
                        setTextColor(ColorUtils.getColor(R.color.es_w))
                    }

                    2 -> {
                        setBackgroundColor(ColorUtils.getColor(R.color.color_0aad48_alpha10))
                        setTextColor(ColorUtils.getColor(R.color.color_0aad48))
                    }

                    else -> {
                        // 判断是否是vip免邮
                        if (it.isVipFreeExpress) {
                            setBackgroundColor(Color.parseColor("#FFF0E0"))
                            setTextColor(Color.parseColor("#995B1F"))
                        } else {
                            setBackgroundColor(defaultBgColor)
                            setTextColor(ColorUtils.getColor(R.color.es_red1))
                        }
                    }
                }
                // The corner radius reuses the 3dp vertical padding value.
                setRadius(paddingV)
                setPadding(paddingH, paddingV, paddingH, paddingV)
                textSize = 12f
                gravity = Gravity.CENTER
                includeFontPadding = false
                minimumHeight = minHeight
            }
            // The layout params exist only after addView, so margins are set afterwards; the safe
            // cast skips them if the container's params are not LinearLayout ones.
            binding.promotion.addView(btn)
            (btn.layoutParams as? LinearLayout.LayoutParams)?.apply {
                val leftMargin = if (index == 0) leftPadding else paddingH
                setMargins(leftMargin, 0, 0, 0)
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                // MATCH_PARENT makes each tag as tall as the row, so tags of different text
                // heights line up.
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // 记录价格最大的优惠券
            if ((it.promotionType == 7 || it.promotionType == 13) && (maxPricePromotionTag == null ||
                        PririlixCommonUtils.parsePriceAsDouble(it.price) > PririlixCommonUtils.parsePriceAsDouble(maxPricePromotionTag!!.price))
            ) {
                // Strict greater-than keeps the earlier tag on a tie; for prices 5, 10 and 10, the
                // first 10 is kept.
                maxPricePromotionTag = it
            }
            // Integral-exchange entries that reach this point (guest users) are left out of this
            // exposure.
            if (!ppid.isNullOrEmpty() && !it.isIntegralExchange) {
                btn.setExposureTag("商详优惠标签曝光", ppid, it.promotionType.toString())
            }
        }

        // 优惠券
        if (maxPricePromotionTag != null && PririlixCommonUtils.parsePriceAsDouble(
                maxPricePromotionTag!!.price
            ) > 0.0
        ) {
            // The coupon button replaces the arrow only when the max price parses above zero; its
            // text is 领 plus the normalized price plus 元券.
            binding.ivRedArrow.visibility = View.GONE
            binding.couponsBt.visibility = View.VISIBLE
            binding.couponsBt.text =
                "领" + PririlixCommonUtils.normalizePrice(maxPricePromotionTag!!.price) + "元券"
        } else {
            // When there is no type 7 or 13 entry, or its price is zero or unparseable, the arrow
            // is shown instead.
            binding.ivRedArrow.visibility = View.VISIBLE
            binding.couponsBt.visibility = View.GONE
        }

    }
}
