/*
 * Binds the price floor of a product detail list, choosing one of three layouts on each bind: a
 * deposit or appointment section, a rush-buy section with a countdown, or the regular price block,
 * optionally under direct-buy and trade-in tabs. bindItem first hides every section and cancels
 * any timer, then picks a layout and finally applies the background image. The tab state
 * (buyTypeData, currentBuyType, lastPriceData) outlives a bind, so a tab click or a BuyTypePayload
 * can redraw tabs and price without new data. Clicks on prices and tabs are forwarded to the
 * ProDetailCallback.
 */
package com.ch999.product.adapter.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.AppSettings
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.util.ViewInsetUtils
import com.ch999.jiujibase.view.RoundButton
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.jiujibase.view.dialog.WebContentDialog
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.product.R
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailPriceBean
import com.ch999.product.data.ProductBuyTypeBean
import com.ch999.product.databinding.ItemProductDetailPriceAndTagBinding
import com.ch999.product.databinding.ItemProductPricePromotionsBinding
import com.ch999.product.databinding.ItemTradeInFormulaBinding
import com.ch999.product.databinding.ItemTradeInStepBinding
import com.ch999.product.databinding.LayoutProductBuyTypeTabBinding
import com.ch999.product.databinding.StubAppointmentNumberBinding
import com.ch999.product.databinding.StubProductDetailRushBuyBinding
import com.ch999.product.helper.ProDetailHelper
import com.ch999.product.helper.bindSubsidy
import com.ch999.product.helper.showSubsidyDetail
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.LogUtils
import com.gardevex.mylib.utils.ImageLoaderHelper
import v2.ImageLoader
import java.math.BigDecimal

/**
 * Holder over ItemProductPricePromotionsBinding. The same views serve successive bindItem calls,
 * so each path sets visibility, text, colors and layout params explicitly instead of relying on
 * what the layout started with.
 */
@SuppressLint("SetTextI18n")
class ProDetailPriceHolder(
    parent: ViewGroup,
    val callback: ProDetailHelper.ProDetailCallback
) : ProDetailBaseHolder<ItemProductPricePromotionsBinding>(
    ItemProductPricePromotionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    val context = parent.context
    /**
     * Selected buy-type entry. It is kept across bindItem calls so a rebind keeps the tab whose
     * type still matches, and it is cleared when the tabs are not shown.
     */
    private var currentBuyType: ProductBuyTypeBean.ItemBean? = null
    /**
     * Buy-type data from the last bind that showed tabs, and null otherwise, which makes
     * selectBuyType return at once.
     */
    private var buyTypeData: ProductBuyTypeBean? = null
    /**
     * Price data remembered only by the regular-price branch of bindItem, so selectBuyType and
     * setBuyType can redraw tabs and price without a new bind.
     */
    private var lastPriceData: ProDetailPriceBean? = null
    /**
     * Holds at most one running timer: startCountDown assigns it and cancelCountDown clears it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Resolved on first use from the parent's context.
     */
    private val colorRed by lazy { ContextCompat.getColor(context, R.color.es_red1) }

    init {
        // The deposit title, the name line, the rush price and the regular price all route to
        // onDetailMoreClick.
        binding.appointment.tvProductType.setOnClickListener { callback.onDetailMoreClick() }
        binding.appointment.tvName.setOnClickListener { callback.onDetailMoreClick() }
        binding.rushBuy.tvRushPrice.setOnClickListener { callback.onDetailMoreClick() }
        (binding.modulePriceAndTag.llPrice.layoutParams as LinearLayout.LayoutParams).apply {
            // Gives the regular price row a 10dp left margin once, at construction. The params
            // object is changed directly, so later binds keep the margin.
            setMargins(DensityUtils.dp2px(context, 10f), 0, 0, 0)
        }
        binding.modulePriceAndTag.tvPrice.setOnClickListener { callback.onDetailMoreClick() }

        // Tab clicks go through selectBuyType, which ignores a click on the tab that is already
        // selected.
        binding.buyTypeTab.tvTabDirectBuy.setOnClickListener {
            selectBuyType(false)
        }
        binding.buyTypeTab.tvTabTradeIn.setOnClickListener {
            selectBuyType(true)
        }
    }

    override fun bindItem(item: ProDetailFloorBean) {
        // The floor's data must be a ProDetailPriceBean; any other type makes this cast throw.
        val priceData = item.data as ProDetailPriceBean
        // Default floor background. It is switched to transparent below when the buy-type tabs are
        // shown.
        item.bgColor = Color.WHITE
        // Stops a timer left from the previous bind before any branch can start a new one.
        cancelCountDown()
        // All five sections start hidden, so the one chosen below is the only one visible,
        // whatever the previous bind showed.
        binding.appointment.root.isVisible = false
        binding.rushBuy.root.isVisible = false
        binding.modulePriceAndTag.root.isVisible = false
        binding.buyTypeTab.root.isVisible = false
        binding.tradeInCard.root.isVisible = false
        // Branch order sets the priority. A deposit or appointment stock wins over a rush-buy
        // limit, and the regular price is the fallback. For example, an entity with both a deposit
        // stock and a set limit shows the appointment section.
        when {
            priceData.noCacheEntity?.cityStock?.isDepositOrAppointment() == true -> {
                binding.appointment.root.isVisible = true
                bindDepositStock(priceData)
            }

            priceData.noCacheEntity?.cityStock != null && priceData.noCacheEntity?.limitbuy?.isSetLimit() == true -> {
                binding.rushBuy.root.isVisible = true
                bindRushBuy(priceData)
            }

            else -> {
                binding.modulePriceAndTag.root.isVisible = true
                lastPriceData = priceData
                val buyTypeBean = priceData.noCacheEntity?.buyType
                // Tabs appear only when both the price data and the buy-type data ask for them.
                if (priceData.shouldShowBuyTypeTab && buyTypeBean?.shouldShowBuyTypeTab == true) {
                    buyTypeData = buyTypeBean
                    item.bgColor = Color.TRANSPARENT
                    applyFloorStyle(item)
                    val buyTypeList = buyTypeBean.itemList
                    // Keeps the previously selected type if the new list still contains it, and
                    // otherwise falls back to the first entry. With a null list both lookups give
                    // null.
                    val defaultBuyType = buyTypeList?.firstOrNull {
                        currentBuyType?.let { current -> it.type == current.type } == true
                    } ?: buyTypeList?.firstOrNull()
                    currentBuyType = defaultBuyType
                    // The direct-buy tab shows the title of the first non-trade-in entry, or empty
                    // text if there is none.
                    val directBuyTab = buyTypeList?.firstOrNull { !it.isTradeIn }
                    val tabTitle = directBuyTab?.title
                    binding.buyTypeTab.tvTabDirectBuy.text = tabTitle.orEmpty()
                    binding.buyTypeTab.root.isVisible = true
                    // With tabs above it, the price block gets a plain white background instead of
                    // the top-rounded drawable used without tabs.
                    binding.modulePriceAndTag.root.setBackgroundColor(Color.WHITE)
                    bindBuyTypeTabs(priceData)
                } else {
                    // Clearing the tab state makes later selectBuyType calls return early and
                    // makes setBuyType compare against null.
                    buyTypeData = null
                    currentBuyType = null
                    binding.buyTypeTab.root.isVisible = false
                    binding.tradeInCard.root.isVisible = false
                    binding.modulePriceAndTag.root.setBackgroundResource(R.drawable.bg_top_radius_8)
                    bindNormalPrice(priceData)
                }
            }
        }

        // A special-style background image overrides priceBgImg and is passed with a null link.
        if (priceData.specialStyle?.backgroundImage.isNullOrEmpty()) {
            bindBackground(priceData.priceBgImg, priceData.priceBgLink)
        } else {
            bindBackground(priceData.specialStyle?.backgroundImage, null)
        }
    }

    /**
     * Only a BuyTypePayload is handled; any other payload is ignored.
     */
    override fun bindPayload(payload: Any) {
        (payload as? BuyTypePayload)?.let { setBuyType(it.buyType) }
    }

    /**
     * Called before each bind and from the timer's onFinish. With no timer present it only resets
     * the field.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Rebuilds the trade-in formula rows from scratch on each bind. Null or empty items leave the
     * container empty and hide the formula title.
     */
    private fun bindFormulaItems(items: List<ProductBuyTypeBean.TradeInBean.FormulaItem>?) {
        val container = binding.tradeInCard.llTradeInFormula
        container.removeAllViews()
        if (items.isNullOrEmpty()) {
            binding.tradeInCard.tvFormulaTitle.isVisible = false
            return
        }
        binding.tradeInCard.tvFormulaTitle.isVisible = true
        val layoutInflater = LayoutInflater.from(context)
        // Each row is inflated straight into the container, in list order.
        items.forEach { item ->
            val binding = ItemTradeInFormulaBinding.inflate(layoutInflater, container, true)
            binding.tvFormulaSymbol.text = item.symbol ?: ""
            binding.tvFormulaValue.text = item.valueText ?: ""
            SpanUtils.with(binding.tvFormulaLabel)
                .append(item.label ?: "")
                .apply {
                    // The suffix is appended after the label. The suffix color applies only to the
                    // suffix span, and only when both the suffix and the color are present.
                    val suffix = item.suffix
                    if (!suffix.isNullOrEmpty()) {
                        append(suffix)
                        if (!item.suffixColor.isNullOrEmpty()) {
                            setForegroundColor(ViewInsetUtils.getColorOrDefault(item.suffixColor))
                        }
                    }
                }
                .create()
            // Rows with a link get a trailing arrow icon, and a click opens the link in a
            // WebContentDialog with 0.9f as the second argument.
            if (!item.link.isNullOrEmpty()) {
                binding.tvFormulaLabel.setEndIcon(R.mipmap.ic_arrow_right_gray_nopadding)
                binding.tvFormulaLabel.setOnClickListener {
                    if (!item.link.isNullOrEmpty()) {
                        WebContentDialog(context).showUrl(item.link, 0.9f)
                    }
                }
            }
        }
    }

    /**
     * Lays the steps out in one row with an arrow between neighbours, so n steps produce 2n−1
     * children. For example, 3 steps give step, arrow, step, arrow, step. A null or empty list
     * hides the container.
     */
    private fun bindTradeInSteps(steps: List<ProductBuyTypeBean.TradeInBean.StepItem>?) {
        val container = binding.tradeInCard.llTradeInSteps
        container.removeAllViews()
        if (steps.isNullOrEmpty()) {
            container.isVisible = false
            return
        }
        container.isVisible = true
        steps.forEachIndexed { index, step ->
            val layoutInflater = LayoutInflater.from(context)
            val binding2 = ItemTradeInStepBinding.inflate(layoutInflater, container, true)
            binding2.tvStepNo.text = step.stepNo.toString()
            binding2.tvStepTitle.text = step.title ?: ""
            // Skips the arrow after the last step.
            if (index >= steps.size - 1) return@forEachIndexed
            container.addView(
                ImageView(context).apply {
                    // Zero width with weight 1 lets the arrows share the leftover row width
                    // equally.
                    layoutParams = LinearLayout.LayoutParams(0, 6.dpToPx()).apply {
                        weight = 1f
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    setImageResource(R.mipmap.ic_step_arrow_right)
                }
            )
        }
    }

    /**
     * Fills the trade-in card with the estimated price (its symbol resized to 18), the title
     * parsed as compact HTML, the steps, the formula rows and the action button.
     */
    private fun bindTradeIn(tradeIn: ProductBuyTypeBean.TradeInBean) {
        binding.tradeInCard.tvTradeInPrice.text =
            UiHelper.applyPriceSymbolSize(tradeIn.estimatedPriceText ?: "", 18)
        binding.tradeInCard.tvTradeInTitle.text =
            HtmlCompat.fromHtml(tradeIn.title ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        bindTradeInSteps(tradeIn.steps)
        bindFormulaItems(tradeIn.items)
        binding.tradeInCard.btnTradeIn.setTextOrHide(tradeIn.buttonTitle)
        binding.tradeInCard.btnTradeIn.setOnClickListener {
            // Without a link the button does nothing. Otherwise the request goes to the callback
            // with a TradeInLoginCallback that wraps this holder and the trade-in data.
            if (tradeIn.link.isNullOrEmpty()) return@setOnClickListener
            callback.requestTradeIn(TradeInLoginCallback(this, tradeIn))
        }
    }

    /**
     * Applies the selected or unselected text and background to a tab and returns its
     * ConstraintLayout params with the top margin set. The caller adds constraints and assigns the
     * params back, which makes them take effect.
     */
    private fun styleTabButton(
        button: RoundButton,
        selected: Boolean
    ): ConstraintLayout.LayoutParams =
        (button.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A selected tab is 16sp bold on white and sits flush with the top. An unselected tab
            // is 14sp regular on grey and is pushed down 4dp.
            if (selected) {
                button.textSize = 16f
                button.typeface = Typeface.DEFAULT_BOLD
                button.setBackgroundColor(Color.WHITE)
                topMargin = 0
            } else {
                button.textSize = 14f
                button.typeface = Typeface.DEFAULT
                button.setBackgroundColor(Color.parseColor("#EDEEF0"))
                topMargin = 4.dpToPx()
            }
        }

    /**
     * Redraws both tabs for currentBuyType, then shows either the trade-in card or the regular
     * price block, never both.
     */
    private fun bindBuyTypeTabs(priceData: ProDetailPriceBean) {
        val tradeInSelected = currentBuyType?.isTradeIn == true
        // With trade-in selected, the direct-buy tab ends at the divider's end and the trade-in
        // tab starts there. With direct-buy selected, both tabs meet at the divider's start.
        // scaleX of ivTabArrow flips between 1 and −1 with the state.
        if (tradeInSelected) {
            binding.buyTypeTab.ivTabArrow.scaleX = 1f
            binding.buyTypeTab.tvTabDirectBuy.layoutParams =
                styleTabButton(binding.buyTypeTab.tvTabDirectBuy, false).apply {
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = R.id.tabDivider
                }
            binding.buyTypeTab.tvTabTradeIn.layoutParams =
                styleTabButton(binding.buyTypeTab.tvTabTradeIn, true).apply {
                    startToEnd = R.id.tabDivider
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                }
        } else {
            binding.buyTypeTab.ivTabArrow.scaleX = -1f
            binding.buyTypeTab.tvTabDirectBuy.layoutParams =
                styleTabButton(binding.buyTypeTab.tvTabDirectBuy, true).apply {
                    endToStart = R.id.tabDivider
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                }
            binding.buyTypeTab.tvTabTradeIn.layoutParams =
                styleTabButton(binding.buyTypeTab.tvTabTradeIn, false).apply {
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    startToStart = R.id.tabDivider
                }
        }
        val tradeInItem = buyTypeData?.itemList?.firstOrNull { it.isTradeIn }
        // The trade-in tab's tag is drawn only while that tab is unselected. It follows a space,
        // at 10sp, inside a CornerTagSpan in the red color. Otherwise the tab shows the plain
        // title.
        tradeInItem?.let { it ->
            val tag = it.tradeIn?.tag
            if (!tradeInSelected && !tag.isNullOrEmpty()) {
                val tabTagColor = context.getColorCompat(R.color.es_red1)
                SpanUtils.with(binding.buyTypeTab.tvTabTradeIn)
                    .append(it.title.orEmpty())
                    .append(" ") // 空格
                    .setFontSize(10, true) // 改变接下来标签的文字大小
                    .append(tag)
                    .setSpans(
                        CornerTagSpan(
                            context,
                            10f,
                            0f,
                            2f,
                            1f,
                            tabTagColor,
                            0.5f,
                            4f
                        )
                    )
                    .create()
            } else {
                binding.buyTypeTab.tvTabTradeIn.text = it.title.orEmpty()
            }
        }

        // If trade-in is selected but has no trade-in data, the method falls through to the
        // regular price block.
        val tradeIn = currentBuyType?.tradeIn
        if (tradeInSelected && tradeIn != null) {
            binding.modulePriceAndTag.root.isVisible = false
            binding.tradeInCard.root.isVisible = true
            bindTradeIn(tradeIn)
            return
        }

        binding.modulePriceAndTag.root.isVisible = true
        binding.tradeInCard.root.isVisible = false
        bindNormalPrice(priceData)
    }


    /**
     * Rush-buy layout: current price, subsidy hint, real-name hint, a struck-through reference
     * price and a countdown to the start or end time. Returns early when the entity or the limit
     * data is missing.
     */
    private fun bindRushBuy(priceData: ProDetailPriceBean) {
        val noCacheEntity = priceData.noCacheEntity ?: return
        val limitbuy = noCacheEntity.limitbuy ?: return

        val cacheStatusCode = limitbuy.statusCode
        // The parsed current price, used only to decide whether a struck-through reference price
        // is shown.
        val cachePriceD = PririlixCommonUtils.parsePriceAsDouble(noCacheEntity.price)
        binding.rushBuy.tvRushPrice.text =
            UiHelper.applyPriceSizeSpans("¥" + priceData.priceText, 18)
        binding.rushBuy.tvRushMarketPrice.isGone = true
        // Uses the special style's gradient start color, with colorRed as the fallback. The
        // subsidy text and the countdown digits both use this color.
        val specialTextColor =
            PririlixCommonUtils.parseColorOrDefault(priceData.specialStyle?.gradientStartColor, colorRed)
        bindSubsidy(
            priceData.discountAfterPrice,
            binding.rushBuy.tvProductSaveMoney,
            priceData.discountPriceForOtherPkg,
            specialTextColor, 22, false, priceData.hasSelectedPpid
        ) {
            callback.showSubsidyDetail(source = "")
        }
        binding.rushBuy.tvRealName.setTextOrHide(noCacheEntity.specialPrice?.realNameText)
        // A reference price appears only when no other-package price is set. The market price is
        // tried first, then the old original price, and only one that is higher than the current
        // price is shown. For example, current 5999, market 5999 and old original 6499 shows the
        // old original price.
        if (priceData.priceForOtherPkg.isNullOrEmpty()) {
            if (PririlixCommonUtils.parsePriceAsDouble(limitbuy.marketPrice) > cachePriceD) {
                binding.rushBuy.tvRushMarketPrice.isVisible = true
                SpanUtils.with(binding.rushBuy.tvRushMarketPrice).append("官网价")
                    .append("¥" + limitbuy.marketPrice).setStrikethrough().create()
            } else if (PririlixCommonUtils.parsePriceAsDouble(limitbuy.oldOriginalPrice) > cachePriceD) {
                binding.rushBuy.tvRushMarketPrice.isVisible = true
                SpanUtils.with(binding.rushBuy.tvRushMarketPrice).append("原价")
                    .append("¥" + limitbuy.oldOriginalPrice).setStrikethrough().create()
            }
        }

        // Status code 1 counts down to toStartTime, and any other code counts down to toEndTime.
        // Dashes are stripped before the value is parsed as a number of seconds.
        val cacheEndTimeStr = if (cacheStatusCode == 1)
            PririlixCommonUtils.parseLongSafe(limitbuy.toStartTime.replace("-", ""))
        else PririlixCommonUtils.parseLongSafe(limitbuy.toEndTime.replace("-", ""))
        binding.rushBuy.ivBuyIcon.setImageResource(R.mipmap.ic_whole_network_buy)
        // After layout, the icon is made fully transparent when the save-money hint's right edge
        // passes the icon's left edge.
        if (binding.rushBuy.tvProductSaveMoney.isVisible) {
            binding.rushBuy.tvProductSaveMoney.post {
                binding.rushBuy.ivBuyIcon.alpha =
                    if (binding.rushBuy.tvProductSaveMoney.right > binding.rushBuy.ivBuyIcon.left) 0f else 1f
            }
        } else {
            binding.rushBuy.ivBuyIcon.alpha = 1f
        }
        ImageLoaderHelper.loadResource(R.drawable.bg_rush, binding.rushBuy.backIv)
        // Locally cached data gets no countdown. The area is made invisible but keeps its space.
        if (noCacheEntity.isLocalCache) {
            binding.rushBuy.countDownArea.isInvisible = true
            return
        }
        // Converts seconds to ms and subtracts the time elapsed since retrieval. For example, 3600
        // s fetched 10 s ago gives 3,600,000 − 10,000 = 3,590,000 ms. A result of zero or less
        // removes the area entirely.
        val remainingTimeStringId = cacheEndTimeStr * 1000 -
                (System.currentTimeMillis() - noCacheEntity.localRetrieveTime)
        if (remainingTimeStringId <= 0) {
            binding.rushBuy.countDownArea.isGone = true
        } else {
            binding.rushBuy.countDownArea.isVisible = true
            startCountDown(
                remainingTimeStringId,
                "",
                binding.rushBuy.numberDaysTv,
                binding.rushBuy.tvRushCountDownHour,
                binding.rushBuy.tvRushCountDownMinute,
                binding.rushBuy.tvRushCountDownSecond,
                specialTextColor
            )
        }
    }

    /**
     * Fills the title and price lines of the appointment stub for deposit stock. For non-deposit
     * stock it shows the booking message with the price instead.
     */
    private fun bindDeposit(
        binding: StubAppointmentNumberBinding,
        priceData: ProDetailPriceBean
    ) {
        val cityStock = priceData.noCacheEntity?.cityStock ?: return
        if (cityStock.isIsDeposit) {
            binding.tvProductType.isVisible = true
            // The title falls back to the deposit label when depositInfo's title is null or empty.
            // It is followed by the money at 24sp behind an 18sp currency sign.
            SpanUtils.with(binding.tvProductType)
                .append(cityStock.depositInfo?.title?.ifEmpty { "订金" } ?: "订金")
                .setFontSize(14, true)
                .append("¥")
                .setFontSize(18, true)
                .setBold()
                .append(cityStock.depositInfo.money)
                .setBold()
                .setFontSize(24, true)
                .create()
            // A positive on-hand price shows the promotional price and a struck original price.
            // Otherwise the name line is hidden.
            val handPrice = PririlixCommonUtils.parsePriceAsDouble(cityStock.depositInfo.onHandPrice)
            if (handPrice > 0.0) {
                binding.tvHandPrice.isVisible = true
                binding.tvHandPrice.text =
                    "活动到手¥${PririlixCommonUtils.formatNoPriceText(handPrice.toString())}"
                binding.tvName.isVisible = true
                binding.tvName.text =
                    SpannableStringBuilder("原价¥${PririlixCommonUtils.formatNoPriceText(cityStock.depositInfo.originalPrice)}").apply {
                        // The span starts at 3 to skip the two-character label and the currency
                        // sign, so "原价¥5999" strikes only "5999".
                        setSpan(
                            StrikethroughSpan(),
                            3,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            } else {
                binding.tvName.isGone = true
                // When the deposit money equals the total, the line shows the current price with
                // the short-name resource as its label. Otherwise the line is hidden.
                val paramsValue =
                    PririlixCommonUtils.parsePriceAsDouble(cityStock.depositInfo.money) ==
                            PririlixCommonUtils.parsePriceAsDouble(cityStock.depositInfo.total)
                if (paramsValue) {
                    binding.tvHandPrice.isVisible = true
                    binding.tvHandPrice.text = "${context.getString(R.string.comp_pririlix_short_name)}价¥${priceData.currentPrice ?: ""}"
                } else {
                    binding.tvHandPrice.isGone = true
                }
            }
            val hidePrice = cityStock.depositInfo?.isHidePrice == true
            if (hidePrice) {
                binding.tvHandPrice.visibility = View.GONE
                binding.tvName.visibility = View.GONE
                binding.tvProductType.post {
                    // vertically center the deposit title once the layout has been measured
                    val tvHeight = binding.tvProductType.measuredHeight
                    val rootHeight = binding.root.measuredHeight
                    val lineHeight = binding.bottomLine.measuredHeight
                    val params =
                        binding.tvProductType.layoutParams as? ConstraintLayout.LayoutParams
                    if (params != null) {
                        params.topMargin = (rootHeight - tvHeight - lineHeight) / 2
                        binding.tvProductType.layoutParams = params
                    }
                }
            } else {
                // Resets the 8dp margin that an earlier hidden-price bind may have replaced.
                adjustDepositTopMargin(binding)
            }
            // The tips icon is shown only when there is a title URL, and a click opens that URL.
            binding.ivTips.isVisible =
                !cityStock.depositInfo?.titleUrl.isNullOrEmpty()
            binding.ivTips.setOnClickListener {
                context.openPath(cityStock.depositInfo?.titleUrl)
            }
        } else {
            adjustDepositTopMargin(binding)
            binding.tvHandPrice.visibility = View.GONE
            binding.tvProductType.visibility = View.GONE
            binding.tvName.visibility = View.VISIBLE
            // The booking message is padded with spaces. The price is split at the dot so the
            // integer part is 30sp and any decimal part 18sp; for example, 5999.50 gives 5999 and
            // .50.
            SpanUtils.with(binding.tvName)
                .append("    ${priceData.noCacheEntity?.cityStock?.productLabelBookingMsg ?: ""}  ")
                .setFontSize(12, true)
                .append("¥")
                .setFontSize(18, true)
                .setBold()
                .apply {
                    val price =
                        priceData.noCacheEntity?.price ?: ""
                    val priceParts = PririlixCommonUtils.formatNoPriceText(price)
                        .split(".")
                    append(priceParts.getOrNull(0) ?: "")
                        .setFontSize(30, true)
                        .setBold()
                    priceParts.getOrNull(1)?.let {
                        append(".$it").setFontSize(18, true).setBold()
                    }
                }
                .create()

            binding.ivTips.visibility = View.GONE
        }
    }

    /**
     * Shows one struck-through reference price when it exceeds the displayed price, trying
     * cacheOriginalPrice first and then cacheMarketPrice. Values are compared as BigDecimal built
     * from the formatted strings, so formatPrice must return a numeric string or the constructor
     * throws.
     */
    private fun bindMarketPrice(
        cacheMarketPrice: String?,
        cacheOriginalPrice: String?,
        tvPrice: String
    ) {
        val newMarketPrice = PririlixCommonUtils.formatPrice(cacheMarketPrice)
        val newOldMarketPrice = PririlixCommonUtils.formatPrice(cacheOriginalPrice)
        val color = ColorUtils.getColor(R.color.es_gr)
        // For example, shown 5999 with original 6299 uses the first label and ¥6299. Original 5999
        // with market 6499 falls to the market label.
        if (BigDecimal(newOldMarketPrice) > BigDecimal(tvPrice)) {
            binding.modulePriceAndTag.tvMarketPrice.isVisible = true
            SpanUtils.with(binding.modulePriceAndTag.tvMarketPrice)
                .append(if (PririlixCommonUtils.isZlfPlatform()) context.getString(R.string.comp_pririlix_short_name) + "价" else "原价")
                .setForegroundColor(color)
                .setFontSize(13, true)
                .append("¥$newOldMarketPrice")
                .setStrikethrough()
                .setFontSize(13, true)
                .setForegroundColor(color)
                .create()
        } else {
            if (BigDecimal(newMarketPrice) > BigDecimal(tvPrice)) {
                binding.modulePriceAndTag.tvMarketPrice.isVisible = true
                SpanUtils.with(binding.modulePriceAndTag.tvMarketPrice)
                    .append(" 官网价")
                    .setForegroundColor(color)
                    .setFontSize(13, true)
                    .append("¥$cacheMarketPrice")
                    .setStrikethrough()
                    .setFontSize(13, true)
                    .setForegroundColor(color)
                    .create()
            } else {
                binding.modulePriceAndTag.tvMarketPrice.isGone = true
            }
        }
    }

    /**
     * Replaces the regular price with the special price, hides the favor tag, and picks the struck
     * reference price against the market and base prices.
     */
    private fun bindSpecialPrice(priceData: ProDetailPriceBean, isCustomBg: Boolean) {
        binding.modulePriceAndTag.tvSpecialPrice.isVisible = true
        binding.modulePriceAndTag.tvPrice.isGone = true
        // Only reached from bindNormalPrice after it has checked that a positive special price
        // exists.
        val tvPrice = PririlixCommonUtils.formatPrice(priceData.noCacheEntity!!.specialPrice.specialPrice)

        bindMarketPrice(
            priceData.marketPrice,
            priceData.noCacheEntity?.price,
            tvPrice
        )
        binding.modulePriceAndTag.layoutSpecial.root.isVisible = true
        binding.modulePriceAndTag.layoutSpecial.tvSpecialTip.isVisible = true
        SpanUtils.with(binding.modulePriceAndTag.tvSpecialPrice)
            .append("¥")
            .setFontSize(18, true)
            .setBold()
            .append(tvPrice)
            .setFontSize(22, true)
            .setBold()
            .create()
        binding.modulePriceAndTag.layoutPriceTag.isGone = true
        // The special price is white on a custom background and red otherwise.
        binding.modulePriceAndTag.tvSpecialPrice.setTextColor(if (isCustomBg) Color.WHITE else colorRed)
    }

    /**
     * Regular price block, in order: favor tag, coupon or member-discount hint, price, real-name
     * hint, and then either a special price or a struck market price.
     */
    private fun bindNormalPrice(priceData: ProDetailPriceBean) {
        binding.modulePriceAndTag.layoutPriceTag.isVisible = priceData.isAppIsFavorPrice

        // Any price background or special-style image counts as a custom background. It switches
        // the price to white and the hint to a white pill.
        val isCustomBg = !priceData.priceBgImg.isNullOrEmpty() || !priceData.specialStyle?.backgroundImage.isNullOrEmpty()
        if (AppSettings.isFavorPriceEnabled()) {
            // The member discount tag replaces the subsidy hint when no other-package price is set
            // and the tag asks to be displayed.
            if (priceData.priceForOtherPkg.isNullOrEmpty() && priceData.noCacheEntity?.memberDiscountTag?.isDisplay == true) {
                bindMemberDiscountTag(priceData.noCacheEntity?.memberDiscountTag!!)
            } else {
                // On a custom background the hint uses the style color on white. Otherwise it is
                // white text on an orange-to-red gradient, with 20dp corners in both cases.
                val priceTextColor = if (isCustomBg) {
                    PririlixCommonUtils.parseColorOrDefault(priceData.specialStyle?.gradientStartColor, colorRed)
                } else Color.WHITE
                bindSubsidy(
                    priceData.discountAfterPrice, binding.modulePriceAndTag.tvProductCouponHint, priceData.discountPriceForOtherPkg,
                    priceTextColor, 22, false, priceData.hasSelectedPpid
                ) {
                    callback.showSubsidyDetail(source = "")
                }

                binding.modulePriceAndTag.tvProductCouponHint.background =
                    RoundGradientDrawable().apply {
                        val radius = SizeUtils.dp2px(20f)
                        applyCornerRadii(radius, radius, radius, radius)
                        if (isCustomBg) {
                            setColor(Color.WHITE)
                        } else {
                            applyColors(
                                intArrayOf(
                                    ColorUtils.string2Int("#FF6404"),
                                    ColorUtils.string2Int("#F21C1C")
                                )
                            )
                        }
                    }
            }
        } else {
            binding.modulePriceAndTag.tvProductCouponHint.isGone = true
        }

        binding.modulePriceAndTag.layoutSpecial.root.isGone = true
        binding.modulePriceAndTag.tvSpecialPrice.isGone = true
        // Clearing the strikethrough paint flag removes any strikethrough left from an earlier bind
        // of this reused view.
        binding.modulePriceAndTag.tvPrice.paint.flags =
            binding.modulePriceAndTag.tvPrice.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // Text size is reset on every bind, because bindSpecialPrice and earlier binds share this
        // view.
        binding.modulePriceAndTag.tvPrice.textSize = 30f
        binding.modulePriceAndTag.tvPrice.isVisible = true
        binding.modulePriceAndTag.tvPrice.setTextColor(if (isCustomBg) Color.WHITE else colorRed)
        binding.modulePriceAndTag.bottomWiterLine.isVisible = isCustomBg
        binding.modulePriceAndTag.tvRealName.setTextOrHide(priceData.noCacheEntity?.specialPrice?.realNameText)
        binding.modulePriceAndTag.tvRealName.setTextColor(
            context.getColorCompat(
                if (isCustomBg) R.color.c_bfffffff else R.color.color_999
            )
        )
        // The bold span covers the whole string, on top of the size spans applyPriceSizeSpans
        // adds.
        val tvPrice = priceData.priceText
        val spannablePriceText =
            UiHelper.applyPriceSizeSpans("¥${PririlixCommonUtils.formatNoPriceText(tvPrice)}", 18)
        spannablePriceText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannablePriceText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.modulePriceAndTag.tvPrice.text = spannablePriceText
        // An unavailable price or an other-package price stops here, with neither a reference
        // price nor a special price.
        if (PririlixCommonUtils.isPriceUnavailable(tvPrice) || priceData.priceForOtherPkg.isNullOrEmpty().not()) {
            binding.modulePriceAndTag.tvMarketPrice.isVisible = false
            return
        }
        // A special price requires a logged-in user, a special-price flag and a value above zero.
        val showSpecialPrice =
            PririlixCommonUtils.isUserLoggedIn(context) && priceData.noCacheEntity?.specialPrice?.checkIsSpecialPrice() == true
        if (showSpecialPrice
            && (PririlixCommonUtils.parsePriceAsDouble(priceData.noCacheEntity?.specialPrice?.specialPrice) > 0)
        ) {
            bindSpecialPrice(priceData, isCustomBg)
            return
        }
        // The market price is shown struck through only when it is larger than the shown price, in
        // a gray that depends on the background.
        if (PririlixCommonUtils.parsePriceAsDouble(priceData.marketPrice) > PririlixCommonUtils.parsePriceAsDouble(tvPrice)) {
            binding.modulePriceAndTag.tvMarketPrice.isVisible = true
            binding.modulePriceAndTag.tvMarketPrice.setTextColor(
                context.getColorCompat(
                    if (isCustomBg) R.color.c_bfffffff else R.color.color_999
                )
            )
            SpanUtils.with(binding.modulePriceAndTag.tvMarketPrice)
                .append("官网价")
                .append("¥${priceData.marketPrice}")
                .setStrikethrough()
                .create()
        } else {
            binding.modulePriceAndTag.tvMarketPrice.isGone = true
        }
    }

    /**
     * For deposit stock, shows the deduction button, the deposit badge and the tag area. For
     * appointment stock, shows the reservation count and the on-sale time instead.
     */
    private fun bindAppointment(
        cityStock: DetailNoCacheEntity.CityStockBean,
        hasSelectedPpid: Boolean,
        priceForOtherPkg: Double? = null,
        discountAfterPrice: DetailNoCacheEntity.DiscountAfterPriceBean?,
        specialTextColor: Int,
        btnSaveMoney: RoundButton,
        tvNumberAppointments: TextView,
        tvOnSaleTime: TextView
    ) {
        if (cityStock.isIsDeposit) {
            tvOnSaleTime.isGone = true
            // The button text shows the deposit total it deducts.
            btnSaveMoney.setText("可抵¥${cityStock.depositInfo.total}")
            btnSaveMoney.setTextColor(specialTextColor)
            tvNumberAppointments.isGone = true
            val vipDepositIcon = cityStock.depositInfo.vipDepositIcon
            if (!vipDepositIcon.isNullOrEmpty()) {
                ImageLoader.loadImage(
                    binding.appointment.depositBookIv, cityStock.depositInfo?.vipDepositIcon
                )
            } else {
                ImageLoader.loadResource(
                    binding.appointment.depositBookIv, R.mipmap.ic_deposit_book
                )
            }
            binding.appointment.depositBookIv.isVisible = true
            binding.appointment.flAppointmentTagArea.isVisible = true
            try {
                val radius = DensityUtils.dp2px(context, 50f)
                // When the total exceeds the money, the button is a 12sp pill with radii (r, r, r,
                // 0) and no icons. Otherwise it shows the subsidy only when discount data is
                // present, and it stays invisible as bindDepositStock left it.
                if (PririlixCommonUtils.parsePriceAsDouble(cityStock.depositInfo.total) >
                    PririlixCommonUtils.parsePriceAsDouble(cityStock.depositInfo.money)
                ) {
                    btnSaveMoney.isVisible = true
                    btnSaveMoney.textSize = 12f
                    val px6 = DensityUtils.dp2px(context, 6f)
                    val px4 = DensityUtils.dp2px(context, 4f)
                    btnSaveMoney.setPadding(px6, px4, px6, px4)
                    btnSaveMoney.setCompoundDrawables(null, null, null, null)
                    btnSaveMoney.setCornerRadii(radius, radius, radius, 0)
                } else {
                    if (discountAfterPrice != null && !discountAfterPrice.isDataEmpty) {
                        btnSaveMoney.isVisible = true
                        btnSaveMoney.setRadius(radius)
                        val px8 = DensityUtils.dp2px(context, 8f)
                        val px2 = DensityUtils.dp2px(context, 2f)
                        btnSaveMoney.setPadding(px8, px2, px8, px2)
                        btnSaveMoney.textSize = 14f
                        bindSubsidy(
                            discountAfterPrice, btnSaveMoney, priceForOtherPkg,
                            specialTextColor, 22, false, hasSelectedPpid
                        ) {
                            callback.showSubsidyDetail(source = "")
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from parsing or styling are printed, and the rest of the method still
                // runs.
                e.printStackTrace()
            }
            // After layout, the badge becomes transparent when the button's right edge reaches
            // past the badge's left edge.
            if (btnSaveMoney.isVisible) {
                btnSaveMoney.post {
                    binding.appointment.depositBookIv.alpha =
                        if (btnSaveMoney.right > binding.appointment.depositBookIv.left) 0f else 1f
                    LogUtils.log("depositBookIv.isInvisible: ${btnSaveMoney.right}, ${binding.appointment.depositBookIv.left}, ${binding.appointment.depositBookIv.width}")
                }
            } else {
                binding.appointment.depositBookIv.alpha = 1f
            }
        } else {
            binding.appointment.depositBookIv.isVisible = false
            binding.appointment.flAppointmentTagArea.isVisible = false
            tvNumberAppointments.isVisible = true
            // For example, an appointCount of 120 reads "已预约120人".
            SpanUtils.with(tvNumberAppointments)
                .append("已预约").setFontSize(12, true)
                .append("${cityStock.appointCount}人").setFontSize(12, true)
                .create()
            tvOnSaleTime.setTextColor(specialTextColor)
            tvOnSaleTime.setTextOrHide(cityStock.onSaleTimeText)
        }
    }

    /**
     * Entry for the deposit or appointment layout. It sets the color and background, then the
     * title and price lines, then the button and tags, and last the deposit countdown.
     */
    private fun bindDepositStock(priceData: ProDetailPriceBean) {
        val noCacheEntity = priceData.noCacheEntity ?: return
        val cityStock = noCacheEntity.cityStock ?: return
        val specialTextColor =
            PririlixCommonUtils.parseColorOrDefault(priceData.specialStyle?.gradientStartColor, colorRed)
        // Starts invisible so that only the cases bindAppointment fills reveal it.
        binding.appointment.tvProductSaveMoney.isInvisible = true
        ImageLoaderHelper.loadResource(R.drawable.bg_rush, binding.appointment.backImg)
        bindDeposit(binding.appointment, priceData)
        bindAppointment(
            cityStock, priceData.hasSelectedPpid, priceData.discountPriceForOtherPkg,
            priceData.discountAfterPrice,
            specialTextColor,
            binding.appointment.tvProductSaveMoney,
            binding.appointment.numberAppointmentsTv,
            binding.appointment.tvOnSaleTime
        )
        binding.appointment.tvRealNameHint.setTextOrHide(noCacheEntity.specialPrice?.realNameText)
        // Appointment-only stock hides the tag area. Deposit stock runs a countdown unless the
        // data comes from the local cache.
        if (!cityStock.isIsDeposit) binding.appointment.flAppointmentTagArea.isGone = true
        else {
            if (noCacheEntity.isLocalCache) {
                binding.appointment.flAppointmentTagArea.isInvisible = true
                return
            }
            // Inside the appointment time it counts to depositToStartDis, and otherwise to
            // depositToEndDis. Both are seconds, scaled to ms, minus the time elapsed since
            // retrieval.
            val remainingTime = if (cityStock.isInAppointTime) {
                PririlixCommonUtils.parseLongSafe(cityStock.depositToStartDis)
            } else {
                PririlixCommonUtils.parseLongSafe(cityStock.depositToEndDis)
            } * 1000 - (System.currentTimeMillis() - noCacheEntity.localRetrieveTime)
            if (remainingTime <= 0) {
                binding.appointment.flAppointmentTagArea.isGone = true
            } else {
                binding.appointment.flAppointmentTagArea.isVisible = true
                startCountDown(
                    remainingTime,
                    "",
                    binding.appointment.numberDaysTv,
                    binding.appointment.tvCountDownHour,
                    binding.appointment.tvCountDownMinute,
                    binding.appointment.tvCountDownSecond,
                    specialTextColor
                )
            }
        }
    }

    /**
     * Restores the 8dp top margin that the hidden-price centering overrides.
     */
    private fun adjustDepositTopMargin(binding: StubAppointmentNumberBinding) {
        val params = binding.tvProductType.layoutParams as? ConstraintLayout.LayoutParams
        params?.let {
            it.topMargin = 8.dpToPx()
            binding.tvProductType.layoutParams = it
        }
    }

    /**
     * Turns the coupon hint into a 12sp tag with the server's text color and a left-to-right
     * gradient with 10dp corners.
     */
    private fun bindMemberDiscountTag(memberDiscountTag: DetailNoCacheEntity.MemberDiscountTagBean) {
        binding.modulePriceAndTag.tvProductCouponHint.run {
            visibility = View.VISIBLE
            textSize = 12f
            val text = memberDiscountTag.text
            this.text = text
            setCompoundDrawables(null, null, null, null)
            setTextColor(UiHelper.parseColorSafe(memberDiscountTag.textColor))
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    UiHelper.parseColorSafe(memberDiscountTag.startColor),
                    UiHelper.parseColorSafe(memberDiscountTag.endColor)
                )
            ).apply {
                cornerRadius = DensityUtils.dp2px(this@ProDetailPriceHolder.context, 10f).toFloat()
            }
            // Drops any click listener set on this reused view by an earlier bind, so the tag
            // takes no clicks.
            setOnClickListener(null)
            setBackground(drawable)
        }
    }

    /**
     * With an image and the regular block active, shows the clickable image behind the price
     * block. Otherwise it hides that image and, if an image is given, loads it into both the rush
     * and the appointment backgrounds.
     */
    private fun bindBackground(priceBgImg: String?, priceBgLink: String?) {
        if (priceBgImg.isNullOrEmpty() || binding.appointment.root.isVisible || binding.rushBuy.root.isVisible) {
            if (!priceBgImg.isNullOrEmpty()) {
                ImageLoaderHelper.loadImage(priceBgImg, binding.rushBuy.backIv)
            }
            if (!priceBgImg.isNullOrEmpty()) {
                ImageLoaderHelper.loadImage(priceBgImg, binding.appointment.backImg)
            }
            binding.modulePriceAndTag.ivProductPriceBg.isGone = true
            return
        }
        binding.modulePriceAndTag.ivProductPriceBg.isVisible = true
        ImageLoaderHelper.loadImage(priceBgImg, binding.modulePriceAndTag.ivProductPriceBg)
        // A click routes priceBgLink through RouterHelper with the view's context.
        binding.modulePriceAndTag.ivProductPriceBg.setOnClickListener {
            RouterHelper.RouterBuilder()
                .setUrl(priceBgLink)
                .setContext(it.context)
                .navigate()
        }
    }


    /**
     * Splits milliseconds into days, hours, minutes and seconds. For example, 90,061,000 ms gives
     * 1501 minutes, so 1 day with 61 minutes left, shown as 01:01. The seconds are 90,061,000 mod
     * 86,400,000 = 3,661,000, then mod 60,000 = 1000, shown as 01. The day view shows "1 天", or
     * the day argument when less than a day is left.
     */
    fun showCountDown(
        remainingTime: Long, day: String, tvNumberDays: TextView,
        tvCountDownHour: TextView, tvCountDownMinute: TextView,
        tvCountDownSecond: TextView
    ) {
        val totalMinutes = remainingTime / 60000
        val totalDays = (totalMinutes / (24 * 60)).toInt()
        val remainingMinutesAfterDays = totalMinutes % (24 * 60)
        val hours = (remainingMinutesAfterDays / 60).toInt()
        val minute = (remainingMinutesAfterDays % 60).toInt()
        val seconds = (remainingTime % (24 * 60 * 60 * 1000) % 60000 / 1000).toInt()
        tvNumberDays.text =
            if (totalDays > 0) "$totalDays 天" else day
        tvCountDownHour.text = String.format("%02d", hours)
        tvCountDownMinute.text = String.format("%02d", minute)
        tvCountDownSecond.text = String.format("%02d", seconds)
    }

    /**
     * Colors the digits, renders the time at once, then starts a one-second timer and stores it so
     * cancelCountDown can stop it.
     */
    private fun startCountDown(
        remainingTime: Long, day: String, tvNumberDays: TextView,
        tvCountDownHour: TextView, tvCountDownMinute: TextView,
        tvCountDownSecond: TextView, specialTextColor: Int
    ) {
        tvCountDownHour.setTextColor(specialTextColor)
        tvCountDownMinute.setTextColor(specialTextColor)
        tvCountDownSecond.setTextColor(specialTextColor)
        showCountDown(
            remainingTime, day, tvNumberDays,
            tvCountDownHour, tvCountDownMinute, tvCountDownSecond
        )
        countDownTimer = PriceCountDownTimer(
            remainingTime,
            tvCountDownSecond,
            this@ProDetailPriceHolder,
            day,
            tvNumberDays,
            tvCountDownHour,
            tvCountDownMinute
        ).start()
    }

    /**
     * Ticks every second into showCountDown on the holder and clears the holder's timer when it
     * finishes. It keeps references to the holder and its views while it runs.
     */
    private class PriceCountDownTimer(
        remainingTime: Long,
        private val tvCountDownSecond: TextView,
        private val activity: ProDetailPriceHolder,
        private val day: String,
        private val tvNumberDays: TextView,
        private val tvCountDownHour: TextView,
        private val tvCountDownMinute: TextView
    ) : CountDownTimer(remainingTime, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            activity.showCountDown(
                millisUntilFinished, day, tvNumberDays,
                tvCountDownHour, tvCountDownMinute, tvCountDownSecond
            )
        }

        override fun onFinish() {
            activity.cancelCountDown()
        }
    }

    /**
     * Payload for a partial rebind that changes only the selected buy type. It may hold null.
     */
    data class BuyTypePayload(
        val buyType: ProductBuyTypeBean.ItemBean?
    )

    /**
     * Picks the first entry of the requested kind. It returns without change when there is no tab
     * data, no matching entry, or the same type is already selected. Otherwise it redraws and then
     * notifies onBuyTypeSelected.
     */
    private fun selectBuyType(isTradeIn: Boolean) {
        val buyTypeList = buyTypeData ?: return
        val item = buyTypeList.itemList?.firstOrNull { it.isTradeIn == isTradeIn } ?: return
        if (currentBuyType?.type == item.type) return
        currentBuyType = item
        lastPriceData?.let { bindBuyTypeTabs(it) }
        callback.onBuyTypeSelected(item)
    }

    /**
     * Applies a type chosen elsewhere and, unlike selectBuyType, does not call the callback. A
     * null item clears a non-null selection and redraws the direct-buy state.
     */
    private fun setBuyType(item: ProductBuyTypeBean.ItemBean?) {
        if (item?.type == currentBuyType?.type) return
        currentBuyType = item
        lastPriceData?.let { bindBuyTypeTabs(it) }
    }
}

// The bindings name these views by their ids: the same views under the names the holder uses.
private val ItemProductPricePromotionsBinding.appointment get() = appointmentNumber
private val ItemProductPricePromotionsBinding.modulePriceAndTag get() = priceAndTag
private val StubAppointmentNumberBinding.tvName get() = name
private val StubAppointmentNumberBinding.tvHandPrice get() = handPrice
/**
 * ivTabArrow resolves to tabDivider, so bindBuyTypeTabs flips the divider view.
 */
private val LayoutProductBuyTypeTabBinding.ivTabArrow get() = tabDivider
private val ItemProductDetailPriceAndTagBinding.llPrice get() = commonPriceLayout
private val ItemProductDetailPriceAndTagBinding.tvPrice get() = currentPriceText
private val ItemProductDetailPriceAndTagBinding.tvMarketPrice get() = marketPriceText
private val ItemProductDetailPriceAndTagBinding.tvSpecialPrice get() = vipPriceText
private val ItemProductDetailPriceAndTagBinding.tvProductCouponHint get() = couponHintButton
private val ItemProductDetailPriceAndTagBinding.tvRealName get() = realNameHintText
private val ItemProductDetailPriceAndTagBinding.bottomWiterLine get() = bottomDivider
private val ItemProductDetailPriceAndTagBinding.ivProductPriceBg get() = priceBackground
private val ItemProductDetailPriceAndTagBinding.layoutPriceTag get() = priceTagLayout
private val StubProductDetailRushBuyBinding.tvRushPrice get() = rushBuyPrice
private val StubProductDetailRushBuyBinding.tvRushMarketPrice get() = tvOriginalPrice
private val StubProductDetailRushBuyBinding.tvRealName get() = tvRealNameHint
private val StubProductDetailRushBuyBinding.countDownArea get() = flRushCountdownArea
/**
 * ivBuyIcon resolves to tvRushCountDownDay, and bindRushBuy sets its image and alpha through this
 * name.
 */
private val StubProductDetailRushBuyBinding.ivBuyIcon get() = tvRushCountDownDay

/** Shows the icon at the end of the text. */
private fun TextView.setEndIcon(resId: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
