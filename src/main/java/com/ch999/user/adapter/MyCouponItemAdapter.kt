/*
 * Binds coupon list entries to item_my_coupon rows in a BaseQuickAdapter and passes taps out
 * through three callback properties. The category label, price, tag, validity, limit text, images
 * and colours are set from each MyCouponListBean.ListBean, and any colour missing from
 * youHuiMaColorV1 falls back to a built-in colour. The button's look and action depend on btnType
 * and on the receive, recommend and exchange flags. For an exchange, onGetCoupon receives
 * exchangeCoupon so the host can ask the user to confirm. Filling the list through
 * setListAndFindIndex sets the section title on the first usable coupon and returns the position
 * of a coupon found by its code.
 */
package com.ch999.user.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.DarkModeUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.ScreenUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.user.R
import com.ch999.user.databinding.DialogCancelExchangeCouponBinding
import com.ch999.user.databinding.ItemMyCouponBinding
import com.ch999.user.model.MyCouponListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.ImageLoaderHelper
import kotlin.math.roundToInt

class MyCouponItemAdapter : BaseQuickAdapter<MyCouponListBean.ListBean, BaseViewHolder>(
    R.layout.item_my_coupon,
    null
) {

    /**
     * The second argument is null for a plain receive and exchangeCoupon for an unreceived
     * exchange coupon; the host calls it with a callback that gets true when the user confirms and
     * false when they cancel.
     */
    var onGetCoupon: ((MyCouponListBean.ListBean, onConfirm: ((MyCouponListBean.ListBean, (Boolean) -> Unit) -> Unit)?) -> Unit)? = null
    var onCancelExchange: ((MyCouponListBean.ListBean.IntegralCoupon) -> Unit)? = null
    var onShareCoupon: ((MyCouponListBean.ListBean) -> Unit)? = null

    private val paleRedColor = Color.parseColor("#FFE5E5")
    private val lightRedColor = Color.parseColor("#F99999")
    private val redColor = Color.parseColor("#F21C1C")
    private val orangeColor = Color.parseColor("#FF6404")
    private val peachColor = Color.parseColor("#FFD0A0")
    private val creamColor = Color.parseColor("#FFF2D7")
    private val brownColor = Color.parseColor("#4E2A0E")

    /**
     * The dialog is 80% of the screen width; confirming dismisses it before calling
     * onCancelExchange with the same integralCoupon.
     */
    private fun showCancelExchangeDialog(integralCoupon: MyCouponListBean.ListBean.IntegralCoupon) {
        val binding = DialogCancelExchangeCouponBinding.inflate(LayoutInflater.from(context))
        binding.tvIntegral.text = "${integralCoupon.integral}积分"

        val dialog = ToastUtils2.createCustomDialog(
            context,
            binding.root,
            0,
            (ScreenUtils.getScreenWidth(context) * 0.8f).roundToInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.tvCancel.setOnClickListener { dialog?.dismiss() }
        binding.tvConfirm.setOnClickListener {
            dialog?.dismiss()
            onCancelExchange?.invoke(integralCoupon)
        }
        dialog?.show()
    }

    /**
     * A non-empty existCardText replaces the composed message; otherwise the text is built from
     * point, limitPrice and price.
     */
    private fun exchangeCoupon(item: MyCouponListBean.ListBean, callback: (Boolean) -> Unit) {
        val message = if (item.existCardText.isNullOrEmpty()) {
            "确定使用${item.point}积分兑换满${item.limitPrice}减${item.price}元优惠券吗？"
        } else {
            item.existCardText
        }

        ToastUtils2.showConfirmDialog(
            context,
            "温馨提示",
            message,
            "确定",
            "取消",
            false,
            { _, _ -> callback(true) },
            { _, _ -> callback(false) }
        )
    }

    override fun convert(holder: BaseViewHolder, item: MyCouponListBean.ListBean) {
        val binding = ItemMyCouponBinding.bind(holder.itemView)

        // Exchange coupons never show the large category, even when largeCategoryName is set.
        if (item.isMyExchangeCoupon) {
            binding.tvLargeCategory.isVisible = false
        } else if (!item.largeCategoryName.isNullOrEmpty()) {
            binding.tvLargeCategory.isVisible = true
            binding.tvLargeCategory.text = item.largeCategoryName
        } else {
            binding.tvLargeCategory.isVisible = false
        }

        // When the parsed price is not above zero, the currency symbol is hidden and the price
        // text drops from 26 to 22 so non-numeric wording fits.
        val priceNumber = PririlixCommonUtils.parseFloat(item.price)
        binding.tvPriceSymbol.apply {
            isVisible = priceNumber > 0f
        }
        binding.tvCouponPrice.apply {
            if (priceNumber > 0f) {
                textSize = 26f
            } else {
                textSize = 22f
            }
        }
        binding.tvCouponPrice.text = item.price
        binding.tvCouponUseDesc.apply {
            isVisible = !item.limitPrice.isNullOrEmpty()
        }
        binding.tvCouponUseDesc.text = item.limitPrice
        binding.rbCouponTag.text = if (item.isMyExchangeCoupon) {
            item.type.name
        } else {
            item.categoryName
        }
        // This visibility must be set here because the layoutCouponInfo margins further down read
        // it.
        binding.rbCouponTag.apply {
            isVisible = !text.isNullOrEmpty()
        }

        // Without a valid time, the last limit entry is shown in its place
        val additional = item.validTime.isNullOrEmpty() && item.limit.size > 1
        binding.tvValidTime.text = if (additional) {
            item.limit.last()
        } else {
            item.validTime
        }
        // With limit ["A","B","C"] and no validTime, the valid-time row shows "C" and the
        // description shows "A，B"; with a single entry and no validTime, that entry stays in the
        // description.
        binding.tvLimitDesc.text = (if (additional) item.limit.subList(0, item.limit.size - 1) else item.limit)?.joinToString("，")

        if (StringUtils2.isEmpty(item.labelV1)) {
            binding.ivLabel.visibility = View.GONE
        } else {
            binding.ivLabel.visibility = View.VISIBLE
            ImageLoaderHelper.loadImage(item.labelV1, binding.ivLabel)
        }
        if (StringUtils2.isEmpty(item.imageUrlV2)) {
            binding.ivCouponImage.visibility = View.GONE
        } else {
            binding.ivCouponImage.visibility = View.VISIBLE
            ImageLoaderHelper.loadImage(item.imageUrlV2, binding.ivCouponImage)
        }

        // Each parseColor call passes a built-in colour as its second argument, so coupons without
        // their own colours keep the default red palette.
        val lightRed = PririlixCommonUtils.parseColor(item.youHuiMaColorV1.buttonTextColor, lightRedColor)
        binding.tvPriceSymbol.setTextColor(lightRed)
        binding.tvCouponPrice.setTextColor(lightRed)
        binding.tvCouponUseDesc.setTextColor(lightRed)

        binding.tvLargeCategory.setBackgroundColor(PririlixCommonUtils.parseColor(item.youHuiMaColorV1.labelColor, redColor))
        val tagColor = PririlixCommonUtils.parseColor(item.youHuiMaColorV1.subLabelColor, redColor)
        // The tag uses its colour at 0.1 alpha as the background and at full strength for the
        // text.
        binding.rbCouponTag.setBackgroundColor(PririlixCommonUtils.applyAlpha(tagColor, 0.1f))
        binding.rbCouponTag.setTextColor(tagColor)

        if (item.myRecommendTitle.isNullOrEmpty()) {
            binding.tvRecommendTitle.isVisible = false
        } else {
            binding.tvRecommendTitle.isVisible = true
            binding.tvRecommendTitle.text = item.myRecommendTitle
        }

        // btnType 1 means a share button; otherwise the first matching case wins, so an unreceived
        // coupon that is both recommended and exchangeable shows "领取".
        binding.tvCouponBtn.apply {
            if (item.btnType == 1) {
                setGradient(intArrayOf(creamColor, peachColor))
                setTextColor(brownColor)
                text = if (item.btnText.isNullOrEmpty()) "送好友" else item.btnText
            } else {
                setGradient(intArrayOf(orangeColor, redColor))
                setTextColor(Color.WHITE)
                text = when {
                    !item.isUserReceive && item.isMyRecommend -> "领取"
                    !item.isUserReceive && item.isMyExchangeCoupon -> "${item.point}积分兑换"
                    else -> "去使用"
                }
            }
        }

        // A null integralCoupon and an empty ruleCode both hide the cancel-exchange entry.
        binding.cancelExchange.visibility = if (item.integralCoupon?.ruleCode.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        with(DarkModeUtils) { binding.dividerView.applyDarkModeAlpha() }
        binding.dividerView.setDashLineColor(PririlixCommonUtils.parseColor(item.youHuiMaColorV1.borderLineColor, paleRedColor))
        val downColor = PririlixCommonUtils.parseColor(item.youHuiMaColorV1.cardDownColor, Color.WHITE)
        binding.bgLeft.background = UiHelper.createGradientDrawable(
            0,
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                PririlixCommonUtils.parseColor(item.youHuiMaColorV1.cardUpColor, paleRedColor),
                downColor,
            ),
        )
        // INVISIBLE rather than GONE keeps the background's space in the layout for exchange
        // coupons.
        binding.bgLeft.visibility = if (item.isMyExchangeCoupon) View.INVISIBLE else View.VISIBLE

        (binding.layoutCouponInfo.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Without a tag, the info block moves 22dp down and is no longer held to the bottom of
            // its parent.
            if (binding.rbCouponTag.isVisible.not()) {
                topMargin = DensityUtils.dip2px(context, 22f)
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                topMargin = 0
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        binding.cardCoupon.setCardBackgroundColor(downColor)

        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only the last row gets a 20dp bottom margin; other rows reset it to 0, because rows
            // are reused. The params are assigned back so the change is applied.
            bottomMargin = if (holder.absoluteAdapterPosition < itemCount - 1) 0 else DensityUtils.dip2px(context, 20f)
            binding.root.layoutParams = this
        }

        binding.cancelExchange.setOnClickListener {
            item.integralCoupon?.let { showCancelExchangeDialog(it) }
        }
        // Checks run in this order: share, exchange confirmation, open limitUrl for a received
        // coupon, then a plain receive through onGetCoupon with no confirm function.
        binding.tvCouponBtn.setOnClickListener {
            if (item.btnType == 1) {
                onShareCoupon?.invoke(item)
                return@setOnClickListener
            }
            if (!item.isUserReceive && !item.isMyRecommend && item.isMyExchangeCoupon) {
                onGetCoupon?.invoke(item, ::exchangeCoupon)
                return@setOnClickListener
            }
            if (item.isUserReceive) {
                UrlNavigator.routeTo(context, item.limitUrl)
            } else {
                onGetCoupon?.invoke(item, null)
            }
        }

        binding.cardCoupon.setOnClickListener {
            UrlNavigator.routeTo(context, item.couponDetailUrl)
        }
    }

    /**
     * Changes myRecommendTitle on the items before showing them; items whose myCouponType is not 0
     * keep their title. For types [1,0,0], index 1 gets the title and index 2 gets "". If several
     * items match code, the last index wins; a null or empty code returns -1.
     */
    fun setListAndFindIndex(list: List<MyCouponListBean.ListBean>?, code: String?): Int {
        var recommendTitle = false
        var jumpIndex = -1
        list?.forEachIndexed { index, item ->
            // Only the first usable coupon carries the section title
            if (item.myCouponType == 0) {
                if (!recommendTitle) {
                    recommendTitle = true
                    item.myRecommendTitle = "可用优惠券"
                } else {
                    item.myRecommendTitle = ""
                }
            }
            if (!code.isNullOrEmpty() && item.code == code) {
                jumpIndex = index
            }
        }
        // Called after the titles are set, so the first convert pass already sees them.
        setList(list)
        return jumpIndex
    }
}
