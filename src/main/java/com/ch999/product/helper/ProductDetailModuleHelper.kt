/*
 * Extension functions that fill product-detail views from entity data: a subsidy price button, a
 * deposit progress bar, a row of promotion tags with a coupon-claim button, and a product title
 * with an image tag in front of it, plus a city-stock availability check and an ad image loader.
 * The bind functions first hide their target or clear its child views, then rebuild it from the
 * data passed in, so they can be called again when the data changes. Colours that come from the
 * server are parsed with fallbacks, so a bad or missing colour string uses a default instead. The
 * functions share no state.
 */
package com.ch999.product.helper

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.transition.Transition
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.jiujibase.util.DarkModeUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.view.RoundButton
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.jiujibase.view.VerticalCenterSpan
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.PointExchangeCoupon
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.databinding.ItemProductDetailAppointmentBinding
import com.ch999.product.databinding.ItemProductDetailProductNameBinding
import com.ch999.product.databinding.ItemProductDetailPromotionBinding
import com.ch999.product.databinding.LayoutReservationInfoBinding
import com.ch999.product.databinding.LayoutSubsidyStyleBinding
import com.ch999.product.detail.staffmode.util.loadImage
import com.ch999.lib.common.extension.dpToPx
import com.ch999.util.CenterAlignImageSpan
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * A null or empty link skips loading, which leaves whatever image the view already showed.
 */
fun ImageView.loadAdImage(adLink: String?) {
    adLink?.takeIf { it.isNotEmpty() }?.let { ImageLoaderHelper.loadImageWithPlaceholder(it, this) }
}

/** The same as [bindSubsidy] on the bean, for callers that hand the bean in first. */
@JvmName("bindSubsidyOf")
fun bindSubsidy(
    bean: DetailNoCacheEntity.DiscountAfterPriceBean?, subsidy: RoundButton, pkgPrice: Double?, textColor: Int,
    priceTxtSize: Int, fromChosen: Boolean, hasSelectedPpid: Boolean, showDialog: () -> Unit,
) = bean.bindSubsidy(subsidy, pkgPrice, textColor, priceTxtSize, fromChosen, hasSelectedPpid, showDialog)

/**
 * The button starts hidden and is shown only if all of these hold: the bean is non-null; there is
 * a pkgPrice or a non-empty tag; discountText is non-empty whenever pkgPrice is given; and a
 * chosen-item caller has a selected ppid. For example, pkgPrice = null with an empty tag returns
 * early and the button stays GONE.
 */
fun DetailNoCacheEntity.DiscountAfterPriceBean?.bindSubsidy(
    subsidy: RoundButton,
    pkgPrice: Double?,
    textColor: Int,
    priceTxtSize: Int,
    fromChosen: Boolean,
    hasSelectedPpid: Boolean,
    showDialog: () -> Unit,
) {
    val bean = this
    subsidy.visibility = View.GONE
    if (bean == null || (pkgPrice == null && bean.tag.isNullOrEmpty())) {
        return
    }
    if (pkgPrice != null && bean.discountText.isNullOrEmpty()) {
        return
    }
    if (fromChosen && !hasSelectedPpid) {
        return
    }
    subsidy.visibility = View.VISIBLE
    val mContext = subsidy.context
    subsidy.text = bean.getTag()
    // setCompoundDrawables uses the drawable's existing bounds, so the 4×5 dp bounds must be set
    // before the call. The arrow is tinted with textColor to match the label. If the drawable is
    // missing, null is passed and no arrow is shown.
    val drawNext: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.ic_subsidies_next_white)
    if (null != drawNext) {
        drawNext.setBounds(
            0,
            0,
            DensityUtils.dip2px(mContext, 4f),
            DensityUtils.dip2px(mContext, 5f)
        )
        val colorStateList = ColorStateList.valueOf(textColor)
        DrawableCompat.setTintList(drawNext, colorStateList)
    }
    subsidy.setCompoundDrawables(null, null, drawNext, null)
    subsidy.setTextSize(14f)
    // When pkgPrice is given, the label comes from getTag(pkgPrice), otherwise from getTag().
    val spannableString = SpannableString(
        pkgPrice?.let {
            bean.getTag(it)
        } ?: bean.getTag()
    )
    // Spans are placed around the first "¥". For "Save ¥12", the ¥ is at index 5, so start = 6:
    // the size span covers 6–8, bold covers 5–8 (the symbol included), and vertical centring
    // covers 0–6.
    if (spannableString.contains("¥")) {
        // If setting a span throws, the error is printed and the text is still set with the spans
        // already applied.
        try {
            val start = spannableString.indexOf("¥") + 1
            val end = spannableString.length
            spannableString.setSpan(
                AbsoluteSizeSpan(priceTxtSize, true),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                start - 1,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                VerticalCenterSpan(priceTxtSize),
                0,
                start,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    subsidy.text = spannableString
    subsidy.setTextColor(textColor)
    // The listener captures this bean. The "newCustomer" action opens labelLink; any other action
    // calls the caller's dialog callback.
    subsidy.setOnClickListener {
        if ("newCustomer" == bean.action)
            UrlNavigator.routeTo(mContext, bean.labelLink)
        else showDialog()
    }
}

/**
 * The container is hidden and the function returns when there is no bar or the bar has no items.
 * themeColor falls back to #FE6316 and tints every row's stroke, connector lines and label.
 */
fun ItemProductDetailAppointmentBinding.bindDepositBar(
    depositBar: DetailNoCacheEntity.CityStockBean.DepositBar?,
    tagIcon: String? = null,
    color: String? = null,
) {
    val themeColor = PririlixCommonUtils.parseColorOrDefault(
        color,
        Color.parseColor("#FE6316")
    )
    clProgress.visibility = View.GONE
    val items = depositBar?.barItems.takeIf { !it.isNullOrEmpty() } ?: return

    clProgress.visibility = View.VISIBLE
    ivVipTag.visibility = if (tagIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
    ivVipTag.loadImage(tagIcon)

    // Old rows are removed first so that rebinding does not add duplicate rows.
    llProgressInfo.removeAllViews()
    clProgress.background = RoundGradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            PririlixCommonUtils.parseColorOrDefault(
                depositBar?.bgStartColor,
                Color.parseColor("#0AFF6404")
            ),
            PririlixCommonUtils.parseColorOrDefault(
                depositBar?.bgEndColor,
                Color.parseColor("#0AF21C1C")
            )
        ),
    ).apply {
        val radius = SizeUtils.dp2px(4f)
        applyCornerRadii(radius, radius, radius, radius)
    }

    // Each item inflates one row attached to llProgressInfo. The first row hides lineStart and the
    // last hides lineEnd, so lines only join neighbouring rows. With 3 items: row 0 shows only the
    // end line, row 1 shows both, row 2 shows only the start line. A single item shows neither
    // line.
    items.forEachIndexed { index, item ->
        val layoutReservationInfoVB = LayoutReservationInfoBinding.inflate(
            LayoutInflater.from(llProgressInfo.context),
            llProgressInfo,
            true,
        )
        layoutReservationInfoVB.apply {
            lineStart.isVisible = index > 0
            lineEnd.isVisible = index < items.size - 1
            progressNameTv.text = item.text
            instructionPointsBt.setStrokeColors(themeColor)
            lineStart.setBackgroundColor(themeColor)
            lineEnd.setBackgroundColor(themeColor)
            progressNameTv.setTextColor(themeColor)
        }
    }
}

/**
 * Returns true only when the entity and cityStock are non-null, no purchase limit is set, the
 * stock is not a deposit one, and the status is not 3, 4, 5, 8 or 9.
 */
fun DetailNoCacheEntity?.isCityStockAvailable(): Boolean = this?.cityStock?.takeIf {
    !limitbuy.isSetLimit && !cityStock.isIsDeposit && it.status !in listOf(3, 4, 5, 8, 9)
} != null

/**
 * Builds the tag list in this order: the VIP free-express tag (type -998) first, then the server
 * promotions, then the point-exchange coupon (type -999) inserted at index min(2, size).
 */
fun ItemProductDetailPromotionBinding.bindPromotions(
    promotions: List<ProCityDetailEntity.PromotionsBean>?,
    pointExchangeCoupon: PointExchangeCoupon?,
    vipFreeExpressTag: String?,
    ppid: String? = null,
) {
    promotion.removeAllViews()
    val tagList = ArrayList<ProCityDetailEntity.PromotionsBean>()
    // 会员包邮标签排在最前
    if (!vipFreeExpressTag.isNullOrEmpty()) {
        val bean = ProCityDetailEntity.PromotionsBean()
        bean.promotionType = -998
        bean.title = vipFreeExpressTag
        tagList.add(bean)
    }
    promotions?.let {
        tagList.addAll(it)
    }
    // 积分兑券标签最多插入到第三位
    if (!pointExchangeCoupon?.maxCoupon.isNullOrEmpty()) {
        // Insertion index examples: VIP tag plus one promotion gives size 2, so the coupon goes
        // third. No VIP tag and one promotion gives size 1, so it goes second (last). An empty
        // list gives index 0.
        tagList.add(
            2.coerceAtMost(tagList.size), ProCityDetailEntity.PromotionsBean().also {
                it.promotionType = -999
                it.title = pointExchangeCoupon?.maxCoupon
            }
        )
    }

    // Only visibility depends on the list being empty. The loop and the coupon-button logic below
    // still run either way.
    root.isVisible = tagList.isNotEmpty()

    val context = root.context
    // The ordinary tag background switches to a darker colour when night mode is active.
    val tagBgColor = ColorUtils.string2Int(
        if (with(DarkModeUtils) { context.isNightModeActive() }) "#402D2D" else "#1AF21C1C"
    )
    val integralTextBgColor = Color.parseColor("#FF6404")
    val integralBgColor = Color.parseColor("#F21C1C")
    val margin4 = 4.dpToPx()
    val margin3 = 3.dpToPx()
    val margin10 = 10.dpToPx()
    val height22 = 22.dpToPx()
    // Tracks the type 7 or 13 promotion with the highest parsed price. Because the check is
    // strictly greater, the earlier tag wins a tie.
    var maxTag: ProCityDetailEntity.PromotionsBean? = null
    tagList.forEachIndexed { index, tag ->
        when {
            // 积分兑换标签
            tag.isIntegralExchange && PririlixCommonUtils.isUserLoggedIn(root.context) -> {
                LayoutSubsidyStyleBinding.inflate(
                    LayoutInflater.from(promotion.context),
                    promotion,
                    true,
                ).apply {
                    tvTag.text = tag.title
                    // Custom colours apply only when couponColor is present; otherwise the
                    // inflated layout keeps its own colours. The coupon gradient ends with
                    // textColor, falling back to #FF4D4D.
                    pointExchangeCoupon?.couponColor?.let { couponColor ->
                        tvTag.setBackgroundColor(
                            PririlixCommonUtils.parseColorOrDefault(
                                couponColor.textBgColor,
                                Color.parseColor("#0FF21C1C")
                            )
                        )
                        tvTag.setTextColor(
                            PririlixCommonUtils.parseColorOrDefault(
                                couponColor.textColor,
                                integralBgColor
                            )
                        )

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
                    root.minimumHeight = height22
                    // The first tag gets a 10 dp start margin and later tags get 4 dp, matching
                    // the button branch.
                    root.layoutParams.let {
                        (it as? ViewGroup.MarginLayoutParams)?.marginStart =
                            if (index == 0) margin10 else margin4
                    }
                    // Exposure is tagged only when there is a ppid and a non-empty coupon list,
                    // and it reports the coupons' confIds joined with commas.
                    if (!ppid.isNullOrEmpty() && !pointExchangeCoupon?.couponList.isNullOrEmpty()) {
                        root.setExposureTag(
                            "商详积分兑券标签曝光", ppid,
                            pointExchangeCoupon?.couponList?.joinToString(",") { it.confId })
                    }
                }
            }

            else -> {
                // Prefix before the title: priceText if set; otherwise, for types 3 or 10 with a
                // parsed price above 0, the normalized price; otherwise nothing. For example, type
                // 3 with price "50" shows normalizePrice("50") followed by the title.
                val presalePrice = if (!tag.priceText.isNullOrEmpty()) {
                    tag.priceText
                } else if ((tag.promotionType == 3 || tag.promotionType == 10) &&
                    PririlixCommonUtils.parsePriceAsDouble(tag.price) > 0
                ) {
                    PririlixCommonUtils.normalizePrice(tag.price)
                } else {
                    ""
                }
                val button = RoundButton(promotion.context).apply {
                    text = presalePrice + tag.title
                    // Style 1 uses an orange-to-red gradient with es_w text. Style 2 uses a green
                    // tint. Any other style uses the free-express colours if the tag is a VIP
                    // free-express tag, or else the night-aware background with es_red1 text.
                    when (tag.style) {
                        1 -> {
                            setGradient(intArrayOf(integralTextBgColor, integralBgColor))
                            setTextColor(ColorUtils.getColor(R.color.es_w))
                        }

                        2 -> {
                            setBackgroundColor(ColorUtils.getColor(R.color.color_0aad48_alpha10))
                            setTextColor(ColorUtils.getColor(R.color.color_0aad48))
                        }

                        else -> {
                            if (tag.isVipFreeExpress) {
                                setBackgroundColor(Color.parseColor("#FFF0E0"))
                                setTextColor(Color.parseColor("#995B1F"))
                            } else {
                                setBackgroundColor(tagBgColor)
                                setTextColor(ColorUtils.getColor(R.color.es_red1))
                            }
                        }
                    }
                    setRadius(margin3)
                    setPadding(margin4, margin3, margin4, margin3)
                    setTextSize(12f)
                    setGravity(Gravity.CENTER)
                    setIncludeFontPadding(false)
                    minimumHeight = height22
                    // The view is added before its params are edited, because addView gives it the
                    // container's default params. The width, height and margins are only adjusted
                    // when those params are LinearLayout ones.
                    promotion.addView(this)
                    layoutParams?.let { lp ->
                        (lp as? LinearLayout.LayoutParams)?.let {
                            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            it.height = ViewGroup.LayoutParams.MATCH_PARENT
                            it.setMargins(
                                if (index == 0) margin10 else margin4, 0, 0, 0,
                            )
                        }
                    }
                }
                if (tag.promotionType == 7 || tag.promotionType == 13) {
                    if (maxTag == null || PririlixCommonUtils.parsePriceAsDouble(tag.price) >
                        PririlixCommonUtils.parsePriceAsDouble(maxTag?.price)
                    ) {
                        maxTag = tag
                    }
                }
                // Tags marked as integral exchange but drawn here, because no user is logged in,
                // get no exposure tag.
                if (!ppid.isNullOrEmpty() && !tag.isIntegralExchange) {
                    button.setExposureTag("商详优惠标签曝光", ppid, tag.promotionType.toString())
                }
            }
        }

    }
    // With a qualifying promotion priced above 0, the red arrow is swapped for the coupon button
    // labelled with that price. Otherwise the arrow is shown and the button hidden.
    if (maxTag != null && PririlixCommonUtils.parsePriceAsDouble(maxTag?.price) > 0) {
        ivRedArrow.visibility = View.GONE
        couponsBt.visibility = View.VISIBLE
        couponsBt.text =
            "领" + PririlixCommonUtils.normalizePrice(maxTag?.price) + "元券"
    } else {
        ivRedArrow.visibility = View.VISIBLE
        couponsBt.visibility = View.GONE
    }
}

/**
 * The title is set only when the image callback fires, so the old text stays until the tag image
 * loads or fails. A failed load shows the plain name.
 */
fun ItemProductDetailProductNameBinding.showProductName(productName: String?, tagImgLink: String?) {
    ImageLoaderHelper.loadTarget(tagImgLink, object : ImageLoaderHelper.CallbackTarget<Drawable>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            root.text = productName
        }

        override fun onResourceReady(
            drawable: Drawable,
            transition: Transition<in Drawable>?
        ) {
            // "image " is a placeholder. The span replaces its first five characters with the tag
            // image, and the space remains as a gap before the name.
            val span = SpannableString("image $productName")
            val h = root.textSize.toInt()
            // The tag is sized 32 dp wide and as tall as the text size in pixels, drawn to a
            // bitmap, given 2 dp rounded corners, and then re-bounded, because the new drawable
            // from the bitmap needs its own bounds for the span.
            drawable.setBounds(0, 0, SizeUtils.dp2px(32f), h)
            var bitmap = ImageUtils.drawable2Bitmap(drawable)
            bitmap = ImageUtils.toRoundCorner(bitmap, SizeUtils.dp2px(2f).toFloat())
            val tagDrawable = ImageUtils.bitmap2Drawable(bitmap)
            tagDrawable.setBounds(0, 0, SizeUtils.dp2px(32f), h)
            span.setSpan(CenterAlignImageSpan(tagDrawable), 0, 5, 1)
            root.text = span
        }
    })
}
