/*
 * Renders a promotion's coupons as cards, each colored from its own color bean and ending in a
 * button that claims or exchanges the coupon, or a stamp showing it is already held. The
 * constructor sets the layout once. It adds an optional points header, then either sets the whole
 * list or a two-item preview with a footer toggle that calls setList again to switch between
 * preview and full list. Button clicks pass a login check and then go to CouponCallback, sometimes
 * after a confirm dialog built here. The expanded flag and the footer binding are the mutable
 * state shared by the toggle and refreshExpandState.
 */
package com.ch999.product.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.data.YouHuiMaColorBean
import com.ch999.jiujibase.databinding.ItemProductDetailPromotionExpandBinding
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.textview.PririlixMediumBoldTextView
import com.ch999.product.R
import com.ch999.product.data.PromotionCouponBean
import com.ch999.product.databinding.ItemProductCouponsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.StringUtils2

/**
 * hasOtherCoupons only feeds needExpand. option supplies the list and the promotion id and type
 * sent to each callback, and it is read again on every bind.
 */
class PromotionCouponAdapter(
    context: Context,
    hasOtherCoupons: Boolean,
    private val option: PromotionCouponBean,
    private val mCallBack: CouponCallback
) : BaseQuickAdapter<PromotionCouponBean.CouponListEntity, BaseViewHolder>(R.layout.item_product_coupons) {

    // ── Shared dimensions ────────────────────────────────────────────────────
    private val spacing14  = SizeUtils.dp2px(14f)
    /**
     * Bottom margin that init gives the footer's expand text.
     */
    private val bottomMargin8 = SizeUtils.dp2px(8f)

    // ── Color helpers ────────────────────────────────────────────────────────
    private val accentRedColor by lazy { ColorUtils.string2Int("#0FF21C1C") }
    /**
     * These lazy colors are fallbacks for when an item's color bean leaves a value null or
     * unparsable. Base red is used for text, tags and the gradient end, accent red for the divider
     * and card, and orange for the gradient start.
     */
    private val baseRedColor by lazy { context.getColorCompat(R.color.es_red1) }
    private val orangeColor by lazy { context.getColorCompat(R.color.color_FF8C26) }

    // ── Expand state ─────────────────────────────────────────────────────────
    private var expanded = false
    /**
     * Inflated once without a parent, so the same footer view stays in place while the list
     * toggles.
     */
    private val footerBinding: ItemProductDetailPromotionExpandBinding =
        ItemProductDetailPromotionExpandBinding.inflate(LayoutInflater.from(context))

    /**
     * Fixed at construction. With member exchange, five coupons and hasOtherCoupons true, it is
     * true; with two coupons it is false and the whole list is set directly. The size of at least
     * three also keeps subList(0, 2) in range.
     */
    private val needExpand: Boolean =
        option.isMemberIntegralExchange &&
                !option.couponList.isNullOrEmpty() &&
                option.couponList.size >= 3 &&
                hasOtherCoupons

    init {
        (footerBinding.expandText.layoutParams as ViewGroup.MarginLayoutParams)
            .bottomMargin = bottomMargin8

        // The header appears only for a member points exchange with a positive point count, and
        // shows the count in bold red.
        if (option.isMemberIntegralExchange && option.integralCount > 0) {
            val header = PririlixMediumBoldTextView(context).apply {
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, R.color.c_333333_day_night))
                setPadding(0, 10.dpToPx(), 0, 10.dpToPx())
            }
            SpanUtils.with(header)
                .append("您有")
                .append("${option.integralCount}积分")
                .setBold().setForegroundColor(ContextCompat.getColor(context, R.color.es_red1))
                .append("，可兑换以下优惠券")
                .create()
            addHeaderView(header)
        }

        // Either branch sets the initial data. When expanding is needed, the collapsed preview
        // comes from refreshExpandState, since expanded starts false.
        if (needExpand) {
            footerBinding.expandText.setOnClickListener { v -> toggleExpand(context, v) }
            addFooterView(footerBinding.root)
            refreshExpandState(context)
        } else {
            setList(option.couponList)
        }
    }

    private fun toggleExpand(context: Context, view: View) {
        // Flipping and refreshing together keeps the footer label, the arrow and the shown list in
        // step.
        expanded = !expanded
        refreshExpandState(context)
    }

    /**
     * The function passed on is showPointExchangeConfirm, so the callback implementer decides when
     * to show the dialog and gets the user's choice back through the Boolean function.
     */
    private fun onPointExchangeClick(item: PromotionCouponBean.CouponListEntity, view: View) {
        BaseInfo.getInstance(context).checkLogin().subscribe {
            mCallBack.confirmPointUse(item) { entity, callback -> showPointExchangeConfirm(entity, callback) }
        }
    }

    /**
     * Goes through the login check, then asks for confirmation before exchanging by the integral
     * coupon's own id.
     */
    private fun onIntegralCouponClick(item: PromotionCouponBean.CouponListEntity, view: View) {
        BaseInfo.getInstance(context).checkLogin().subscribe {
            showIntegralExchangeDialog(item.integralCoupon)
        }
    }

    /**
     * A free claim shows no dialog; the rule code goes to the callback once the login check emits.
     */
    private fun onFreeClaimClick(item: PromotionCouponBean.CouponListEntity, view: View) {
        BaseInfo.getInstance(context).checkLogin().subscribe {
            mCallBack.exchangeByRuleCode(item.ruleCode, option.promotionId, option.promotionType)
        }
    }

    /**
     * Confirming calls exchangeCoupon; the cancel button has no listener.
     */
    private fun showIntegralExchangeDialog(integralCoupon: PromotionCouponBean.CouponListEntity.IntegralCouponEntity) {
        ToastUtils2.showDialog(
            context, "确认兑换",
            "兑换该券需${integralCoupon.integral}积分，确认兑换?",
            "确定", "取消", false,
            { _, _ -> mCallBack.exchangeCoupon(integralCoupon.id, option.promotionId, option.promotionType) },
            null
        )
    }

    private fun showPointExchangeConfirm(
        entity: PromotionCouponBean.CouponListEntity,
        callback: (Boolean) -> Unit
    ) {
        // Confirm reports true and cancel reports false, both through the function handed in by
        // confirmPointUse.
        ToastUtils2.showDialog(
            context, "温馨提示",
            "确定使用${entity.point}积分兑换满${entity.limitAmount}减${entity.price}元优惠券吗？",
            "确定", "取消", false,
            { _, _ -> callback(true) },
            { _, _ -> callback(false) }
        )
    }

    // ── Expand / collapse ────────────────────────────────────────────────────

    private fun refreshExpandState(context: Context) {
        // Collapsed shows the first two coupons with a down arrow; expanded shows the full list
        // with an up arrow. For five coupons that means 2 items, then 5 items.
        val (label, drawableRes, list) = if (expanded)
            Triple("收起", R.mipmap.comment_down_arrow_up, option.couponList)
        else
            Triple("展开", R.mipmap.comment_down_arrow_down, option.couponList.subList(0, 2))

        setList(list)
        footerBinding.expandText.text = label
        footerBinding.expandText.setRightDrawable(ContextCompat.getDrawable(context, drawableRes), spacing14)
    }

    // ── Per-item color application ───────────────────────────────────────────

    private fun applyCouponColors(binding: ItemProductCouponsBinding, youHuiMaColorV1: YouHuiMaColorBean?) {
        // Text + tag colors
        val textColor = PririlixCommonUtils.parseColorOrDefault(youHuiMaColorV1?.buttonTextColor, baseRedColor)
        binding.tvPriceTag.setTextColor(textColor)
        binding.tvPrice.setTextColor(textColor)
        binding.tvPriceStr.setTextColor(textColor)

        // Dashed divider
        binding.dividerView.setDashLineColor(
            PririlixCommonUtils.parseColorOrDefault(youHuiMaColorV1?.borderLineColor, accentRedColor)
        )

        // Confine tag (background + text)
        val confineColor = PririlixCommonUtils.parseColorOrDefault(youHuiMaColorV1?.subLabelColor, baseRedColor)
        binding.tvConfineTag.setTextColor(confineColor)
        // The tag background is the same confine color at 10% alpha.
        binding.tvConfineTag.setBackgroundColor(PririlixCommonUtils.applyAlpha(confineColor, 0.1f))

        // Action button gradient
        try {
            // A null value becomes an empty string, which parseColor rejects, so missing or
            // malformed colors fall to the catch's orange-to-red gradient. A valid color fades
            // from 40% alpha to full.
            val actionColor = Color.parseColor(youHuiMaColorV1?.buttonBackColorV1 ?: "")
            binding.btnGetCoupon.setGradient(
                intArrayOf(PririlixCommonUtils.applyAlpha(actionColor, 0.4f), actionColor)
            )
        } catch (_: Exception) {
            binding.btnGetCoupon.setGradient(intArrayOf(orangeColor, baseRedColor))
        }

        // Card background drawable
        binding.couponLayout.background = RoundGradientDrawable().apply {
            applyColors(
                intArrayOf(
                    PririlixCommonUtils.parseColorOrDefault(youHuiMaColorV1?.cardUpColor, accentRedColor),
                    PririlixCommonUtils.parseColorOrDefault(youHuiMaColorV1?.cardDownColor, accentRedColor)
                )
            )
        }
    }

    // ── BaseQuickAdapter ─────────────────────────────────────────────────────

    override fun convert(holder: BaseViewHolder, item: PromotionCouponBean.CouponListEntity) {
        // Bound on every call, so nothing is cached on the holder.
        val binding = ItemProductCouponsBinding.bind(holder.itemView)
        applyCouponColors(binding, item.youHuiMaColorV1)

        binding.tvPrice.text = item.price
        binding.tvPriceStr.text = item.limitPrice
        binding.tvConfineTag.text = item.type.name
        // Cleared first because holders are recycled; without this, a card with no limits would
        // keep the previous card's text.
        binding.tvConfineBig.text = ""
        binding.tvConfineDate.text = ""

        // For limits ["A","B","C"] with a blank validTime, the big text is "A，B" and the date is
        // "C". A non-blank validTime replaces "C".
        item.limit.takeIf { it.isNotEmpty() }?.let { limits ->
            binding.tvConfineBig.text = limits.subList(0, limits.size - 1).joinToString("，")
            if (limits.size > 1) {
                binding.tvConfineDate.text = if (StringUtils2.isEmpty(item.validTime)) {
                    limits[limits.size - 1]
                } else {
                    item.validTime
                }
            }
        }

        // Items already received hide the button. The stamp image depends on whether the promotion
        // is a member points exchange.
        if (item.isIsUserReceive) {
            binding.btnGetCoupon.visibility = View.GONE
            binding.ivCouponReceived.visibility = View.VISIBLE
            binding.ivCouponReceived.setImageResource(
                if (option.isMemberIntegralExchange) R.mipmap.ic_coupon_exchanged
                else R.mipmap.ic_coupon_recieved
            )
        } else {
            binding.btnGetCoupon.visibility = View.VISIBLE
            binding.ivCouponReceived.visibility = View.GONE
            // The order of these branches matters. Member exchange wins even when the item has an
            // integralCoupon, an integralCoupon counts only with a positive integral, and
            // everything else is a free claim. Text and listener are set on every bind, so a
            // recycled button never keeps an older item's action.
            when {
                option.isMemberIntegralExchange -> {
                    binding.btnGetCoupon.text = "${item.point}积分兑换"
                    binding.btnGetCoupon.setOnClickListener { onPointExchangeClick(item, it) }
                }
                item.integralCoupon != null && item.integralCoupon.integral > 0 -> {
                    binding.btnGetCoupon.text = "${item.integralCoupon.integral}积分兑换"
                    binding.btnGetCoupon.setOnClickListener { onIntegralCouponClick(item, it) }
                }
                else -> {
                    binding.btnGetCoupon.text = "立即领取"
                    binding.btnGetCoupon.setOnClickListener { onFreeClaimClick(item, it) }
                }
            }
        }
    }

    /**
     * The adapter only calls these methods and reads no result, except the Boolean choice passed
     * back through confirmPointUse's function.
     */
    interface CouponCallback {
        fun exchangeCoupon(id: Int, promotionId: String?, type: Int)
        fun exchangeByRuleCode(ruleCode: String?, promotionId: String?, type: Int)
        /** Points exchange for [item]; [onConfirm] asks the user to confirm and reports the choice. */
        fun confirmPointUse(
            item: PromotionCouponBean.CouponListEntity,
            onConfirm: (PromotionCouponBean.CouponListEntity, (Boolean) -> Unit) -> Unit
        )
    }
}
