/*
 * Renders the delivery section of a product detail page: a shipping address or region line, a
 * stock status, and optional express tag, deposit and express-route rows, all inside one vertical
 * LinearLayout. bindItem picks one of two paths. When a logged-in user has address stock entries,
 * bindAddressDelivery fills the rows from the selected address, or from the city stock when no
 * address is selected. Otherwise bindCityDelivery fills them from the city stock alone. Both paths
 * share showStockInfo and applyStockText, which decide which of two text views shows the status,
 * and both use bindExpressTag for the hours tag.
 */
package com.ch999.product.adapter.holder

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.jiujibase.helper.tag.view.ProductHintTagHelper
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.view.TextImageView
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.product.R
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.ProDelivery
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemProductDetailClickLabelMultipleNormalBinding
import com.ch999.product.databinding.ItemProductDetailDeliverExpressInfoBinding
import com.ch999.product.databinding.ItemProductDetailDeliverTextBinding
import com.ch999.product.databinding.ItemProductDetailDeliverTextNoMarginBinding
import com.ch999.product.helper.ProDetailHelper

@SuppressLint("SetTextI18n")
class ProDetailDeliveryHolder(
    parent: ViewGroup,
    private val callBack: ProDetailHelper.ProDetailCallback
) :
    ProDetailBaseHolder<ItemProductDetailClickLabelMultipleNormalBinding>(
        ItemProductDetailClickLabelMultipleNormalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) {
    /**
     * Context of the inflated root, used for strings, colors, drawables and inflation throughout.
     */
    private val context = binding.root.context

    /**
     * Runs once per holder, so the title and the exposure tag are not reset on each bind.
     */
    init {
        val title = context.getString(R.string.product_detail_deliver)
        binding.titleText.text = title
        binding.root.setExposureTag("商详送货模块曝光")
    }

    /**
     * Writes the stock status into two places: the status text on the address row and the info
     * line below it. Only one of them ends up visible when stockText is set.
     */
    private fun showStockInfo(
        showLogistics: Boolean,
        stockPositionColor: String?,
        stockPosition: String,
        stockPositionTips: String,
        status: Int,
        stockText: String,
        deliverVb: ItemProductDetailDeliverTextBinding,
        deliverAddressVb: ItemProductDetailDeliverTextNoMarginBinding
    ) {

        deliverVb.deliverInfoTv.setTextColor(
            PririlixCommonUtils.parseColorOrDefault(
                stockPositionColor,
                ContextCompat.getColor(context, R.color.font_sub)
            )
        )
        // stockPosition is parsed as HTML. Tips follow it, with a space only when a position
        // exists. For example, position "A" and tips "B" give "A B", while an empty position with
        // tips "B" gives just "B".
        val stockPositionStr = SpanUtils().append(HtmlCompat.fromHtml(stockPosition, 0))
        if (!stockPositionTips.isNullOrEmpty()) {
            if (!stockPosition.isNullOrEmpty()) stockPositionStr.append(" ")
            stockPositionStr.append(stockPositionTips)
        }
        val stockPositionSb = stockPositionStr.create()
        // With no status text there is nothing to emphasise, so the position string alone goes on
        // the info line and the address row's status is hidden.
        if (stockText.isEmpty()) {
            deliverVb.deliverInfoTv.setTextOrHide(stockPositionSb)
            deliverAddressVb.stockStatusText.visibility = View.GONE
        } else {
            applyStockText(deliverVb.deliverInfoTv, stockText, stockPositionSb, status)
            applyStockText(deliverAddressVb.stockStatusText, stockText, "", status)
            // Both views are filled, then one is chosen. The info line (status plus position)
            // shows only when logistics display is on and there is a position. Otherwise the bare
            // status on the address row shows.
            if (showLogistics && stockPositionSb.isNotEmpty()) {
                deliverAddressVb.stockStatusText.visibility = View.GONE
                deliverVb.deliverInfoTv.visibility = View.VISIBLE
            } else {
                deliverAddressVb.stockStatusText.visibility = View.VISIBLE
                deliverVb.deliverInfoTv.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the styled status text and sets it on view through SpanUtils.with(view).create(). The
     * bold and colour calls style the span appended just before them.
     */
    private fun applyStockText(
        view: TextView,
        stockText: CharSequence?,
        stockPositionSb: CharSequence,
        status: Int
    ) {
        val keyWordsSb = SpanUtils.with(view)
            .append(stockText ?: "")
        // Status 1 is the only status whose text is also bold. Every status is coloured by
        // getStatusColor.
        if (status == 1) {
            keyWordsSb.setBold()
        }
        keyWordsSb.setForegroundColor(getStatusColor(status))
        // The arrow icon and two spaces separate the status from the position, and are added only
        // when there is status text to follow.
        if (!stockText.isNullOrEmpty()) {
            keyWordsSb.appendImage(getStatusIcon(status))
            keyWordsSb.append("  ")
        }
        keyWordsSb.append(stockPositionSb)
        // SpanUtils.create() returns a SpannableStringBuilder, so a position built by
        // showStockInfo keeps its own styling. A plain value, such as the "" passed for the
        // address row, gets the secondary font colour instead.
        if (stockPositionSb !is SpannableStringBuilder) {
            keyWordsSb.setForegroundColor(ColorUtils.getColor(R.color.font_sub))
        }
        keyWordsSb.create()
    }

    /**
     * A non-empty expressTagVo.tag takes priority. Otherwise the older tag and icon on the express
     * bean are used. A null bean passes a null tag to setTextOrHide, and styling runs only if the
     * view is still visible afterwards.
     */
    private fun bindExpressTag(view: TextView, expressBean: DetailNoCacheEntity.ExpresBean?) {
        val expressTagVo = expressBean?.expressTagVo
        if (expressTagVo == null || expressTagVo.tag.isNullOrEmpty()) {
            view.setTextOrHide(expressBean?.tag)
            if (view.isVisible && expressBean != null && !expressBean.tag.isNullOrEmpty()) {
                ProductHintTagHelper.applyTagStyle(
                    view,
                    3.dpToPxFloat(),
                    expressBean.icon
                )
            }
        } else {
            view.setTextOrHide(expressTagVo.tag)
            if (view.isVisible) {
                // Type 18, or a tag without a colour, gets the default tag style. Any other
                // coloured tag is drawn with that colour as both the text colour and a 0.5dp
                // rounded outline. A colour that fails to parse falls back to es_red1.
                if (expressTagVo.type == 18 || expressTagVo.color.isNullOrEmpty()) {
                    ProductHintTagHelper.applyTagStyle(
                        view,
                        3.dpToPxFloat(),
                        expressTagVo.icon
                    )
                } else {
                    val textColorInt = PririlixCommonUtils.parseColorOrDefault(
                        expressTagVo.color, context.getColorCompat(R.color.es_red1)
                    )
                    ProductHintTagHelper.applyTagStyle(
                        view,
                        3.dpToPxFloat(),
                        expressTagVo.icon,
                        textColor = textColorInt,
                        isBold = false,
                        backgroundDrawable = GradientDrawableFactory.createStrokedRoundRect(
                            3.dpToPxFloat(),
                            0.5.dpToPx(),
                            textColorInt
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps a status code to a text colour. Statuses 3 and 7 share es_o1, and 4 and 8 share
     * color_999. Status 1 and any unlisted code use es_red1.
     */
    private fun getStatusColor(status: Int): Int {
        return ColorUtils.getColor(
            when (status) {
                1 -> R.color.es_red1
                3 -> R.color.es_o1
                4 -> R.color.color_999
                7 -> R.color.es_o1
                8 -> R.color.color_999
                else -> R.color.es_red1
            }
        )
    }

    /**
     * Picks the arrow shown after the status text, matching getStatusColor for 7 and 8. Explicit
     * 14x12dp bounds are set because an image span draws the drawable at its bounds.
     */
    private fun getStatusIcon(status: Int): Drawable {
        val drawable = ResourceUtils.getDrawable(
            when (status) {
                7 -> R.mipmap.ic_next_orange
                8 -> R.mipmap.ic_arrow_right_gray_nopadding
                else -> R.mipmap.ic_red_next
            }
        )
        val width = SizeUtils.dp2px(14f)
        val height = SizeUtils.dp2px(12f)
        drawable.setBounds(0, 0, width, height)
        return drawable
    }

    /**
     * Binds the address-based view. Does nothing when addressStock is null. selectedAddrIndex of
     * -1 means no address is chosen, and the city stock is shown instead.
     */
    private fun bindAddressDelivery(deliverLayout: LinearLayout, delivery: ProDelivery) {
        val addressStock = delivery.addressStock ?: return
        val cityStock = delivery.cityStock
        val deliverAddressVb: ItemProductDetailDeliverTextNoMarginBinding
        val deliverVb: ItemProductDetailDeliverTextBinding

        // When only the address changed, the two rows from the previous bind are reused as
        // children 0 and 1. This relies on that bind having inflated them in this order, and keeps
        // the existing click listener and arrow. The flag is cleared so the next bind rebuilds
        // fully.
        if (delivery.isAddrUpdating) {
            delivery.isAddrUpdating = false
            deliverAddressVb = ItemProductDetailDeliverTextNoMarginBinding.bind(
                deliverLayout.getChildAt(0)
            )
            deliverVb = ItemProductDetailDeliverTextBinding.bind(
                deliverLayout.getChildAt(1)
            )
        } else {
            // Full rebuild: the address row is inflated first, then the info row, which is the
            // order the reuse branch expects.
            deliverLayout.removeAllViews()
            val inflater = LayoutInflater.from(context)
            deliverAddressVb =
                ItemProductDetailDeliverTextNoMarginBinding.inflate(
                    inflater,
                    deliverLayout,
                    true
                )
            // The arrow on the address row is hidden when isFormOrderConfirm is set, matching the
            // disabled layout set in bindItem.
            deliverAddressVb.deliverAddressText.setLines(1)
            deliverAddressVb.deliverAddressText.setCompoundDrawables(
                null,
                null,
                if (delivery.isFormOrderConfirm) null
                else UiHelper.getScaledDrawable(context, R.mipmap.ic_new_arrow_right, 14),
                null
            )
            deliverAddressVb.deliverAddressText.compoundDrawablePadding =
                context.resources.getDimensionPixelSize(R.dimen.es_pitch6)
            deliverAddressVb.deliverAddressText.gravity = Gravity.START
            // In this path, tapping the section goes to the address callback. The city path opens
            // the city dialog instead.
            deliverLayout.setOnClickListener {
                callBack.onAddressClick()
            }
            deliverVb = ItemProductDetailDeliverTextBinding.inflate(
                inflater,
                deliverLayout,
                true
            )
        }

        // Drop the express or deposit view left from an earlier bind
        deliverLayout.children.filter {
            it.tag == "express" || it.tag == "depositTag"
        }.toList().forEach {
            deliverLayout.removeView(it)
        }
        // A valid selected index shows that address's stock and its city name plus address, parsed
        // as HTML.
        if (delivery.selectedAddrIndex != -1 && delivery.selectedAddrIndex < addressStock.size) {
            val addressBean = addressStock[delivery.selectedAddrIndex]

            showStockInfo(
                showLogistics = delivery.showLogistics,
                stockPositionColor = addressBean.stockPositionColor,
                stockPosition = addressBean.stockPosition,
                stockPositionTips = addressBean.stockPositionTips,
                status = addressBean.status,
                stockText = addressBean.stockText,
                deliverVb = deliverVb,
                deliverAddressVb = deliverAddressVb,
            )
            deliverAddressVb.deliverAddressText.text =
                HtmlCompat.fromHtml(addressBean.cityName + addressBean.address, 0)
            val activateDepositText = addressBean.activateDepositText
            // A deposit notice replaces the info line. The "depositTag" tag lets the next bind
            // remove it. The arrow and click-through are added only when there is a link to open.
            if (!activateDepositText.isNullOrEmpty()) {
                deliverVb.deliverInfoTv.visibility = View.GONE
                deliverLayout.addView(
                    TextImageView(context).apply {
                        tag = "depositTag"
                        textSize = 12f
                        val padding = 2.dpToPx()
                        setPadding(padding, padding, padding, padding)
                        compoundDrawablePadding = 0
                        setTextColor(context.getColorCompat(R.color.font_sub))
                        if (!addressBean.activateDepositLink.isNullOrEmpty()) {
                            setRightDrawable(
                                R.mipmap.ic_new_arrow_right,
                                14.dpToPx()
                            )
                            setOnClickListener {
                                context.openPath(addressBean.activateDepositLink)
                            }
                        } else {
                            setRightDrawable(null)
                        }
                        this.text = HtmlCompat.fromHtml(addressBean.activateDepositText, 0)
                    }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
            val deliveryBean = addressBean.deliveryInfo
            // The express route card is added only for type 1 with a label and both area texts
            // present. Any missing piece skips the card entirely.
            if (deliveryBean != null && deliveryBean.type == 1
                && !deliveryBean.label.isNullOrEmpty()
                && !deliveryBean.text1.isNullOrEmpty()
                && !deliveryBean.text2.isNullOrEmpty()
            ) {

                val expressBinding = ItemProductDetailDeliverExpressInfoBinding
                    .inflate(LayoutInflater.from(context))

                expressBinding.contentLayout.background = GradientDrawable().apply {
                    cornerRadius = 3.dpToPxFloat()
                    setColor(ColorUtils.getColor(R.color.c_f7f8fa_day_night))
                }
                expressBinding.expressLayout.background = GradientDrawable().apply {
                    cornerRadius = 3.dpToPxFloat()
                    colors = intArrayOf(ColorUtils.string2Int("#CED4F0"), ColorUtils.string2Int("#FFF2EB"))
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                }

                expressBinding.expressDescText.text = deliveryBean.label
                expressBinding.sendAreaText.text = deliveryBean.text1
                expressBinding.receiveAreaText.text = deliveryBean.text2

                // The mark and the tap-to-open dialog appear only when the dialog has a message.
                // The dialog is shown on the provider's top activity, falling back to
                // ActivityUtils' top activity.
                if (!deliveryBean.dialogInfo?.message.isNullOrEmpty()) {
                    expressBinding.expressMark.visibility = View.VISIBLE
                    expressBinding.expressLayout.setOnClickListener { v: View? ->
                        UiHelper.showDialogAsync(
                            PririlixContextProvider.topActivity
                                ?: ActivityUtils.getTopActivity(), deliveryBean.dialogInfo,
                            { _, _ -> },
                            { _, _ -> }
                        )
                    }
                }
                // This tag is what the cleanup above matches to drop the card on the next bind.
                expressBinding.root.tag = "express"
                deliverLayout.addView(expressBinding.root)
            }
        }
        // getOrNull gives null for -1 or an index that is too large, so the hours tag is then
        // bound from a null bean.
        val addressStockBean = addressStock.getOrNull(delivery.selectedAddrIndex)
        val expressBean = addressStockBean?.express
        bindExpressTag(deliverAddressVb.hoursTagButton, expressBean)
        // With no address selected, the city stock must be present, because it is dereferenced
        // with !!. The address line then shows province, city and county separated by spaces.
        if (delivery.selectedAddrIndex == -1) {
            showStockInfo(
                showLogistics = delivery.showLogistics,
                stockPositionColor = cityStock!!.stockPositionColor,
                stockPosition = cityStock.stockPosition,
                stockPositionTips = cityStock.stockPositionTips,
                status = cityStock.status,
                stockText = cityStock.statusText,
                deliverVb = deliverVb,
                deliverAddressVb = deliverAddressVb
            )
            deliverAddressVb.deliverAddressText.text =
                cityStock.provinceName + " " + cityStock.cityName + " " + cityStock.countyName
        }
    }

    /**
     * Always rebuilds from scratch. A null city stock leaves the section empty, because the views
     * are removed before the check.
     */
    private fun bindCityDelivery(
        deliverLayout: LinearLayout,
        cityStockBean: DetailNoCacheEntity.CityStockBean?,
        formOrderConfirm: Boolean,
        showLogistics: Boolean
    ) {
        deliverLayout.removeAllViews()
        if (cityStockBean == null) {
            return
        }
        val deliverAddressVb = ItemProductDetailDeliverTextNoMarginBinding
            .inflate(
                LayoutInflater.from(context),
                deliverLayout,
                true
            )
        // The hours tag is bound before the address text and the stock rows.
        bindExpressTag(deliverAddressVb.hoursTagButton, cityStockBean.express)
        deliverAddressVb.deliverAddressText.setCompoundDrawables(
            null,
            null,
            if (formOrderConfirm) null
            else UiHelper.getScaledDrawable(context, R.mipmap.ic_new_arrow_right, 14),
            null
        )
        deliverAddressVb.deliverAddressText.compoundDrawablePadding =
            context.resources.getDimensionPixelSize(R.dimen.es_pitch6)
        deliverAddressVb.deliverAddressText.gravity = Gravity.START
        deliverAddressVb.deliverAddressText.text =
            cityStockBean.provinceName + " " + cityStockBean.cityName + " " + cityStockBean.countyName
        deliverLayout.setOnClickListener {
            callBack.onCityDialogClick()
        }
        val deliverVb = ItemProductDetailDeliverTextBinding
            .inflate(
                LayoutInflater.from(context),
                deliverLayout,
                true
            )
        showStockInfo(
            showLogistics = showLogistics,
            stockPositionColor = cityStockBean.stockPositionColor,
            stockPosition = cityStockBean.stockPosition,
            stockPositionTips = cityStockBean.stockPositionTips,
            status = cityStockBean.status,
            stockText = cityStockBean.statusText,
            deliverVb = deliverVb,
            deliverAddressVb = deliverAddressVb,
        )

    }

    /**
     * Address mode needs both a logged-in user and at least one address stock entry. Anything
     * else, including a logged-in user with an empty list, falls back to city mode.
     */
    override fun bindItem(item: ProDetailFloorBean) {
        val delivery = item.data as ProDelivery
        val layout = binding.deliverLayout
        layout.orientation = LinearLayout.VERTICAL
        // A disabled layout does not fire its click listener, so the section cannot be tapped when
        // isFormOrderConfirm is set.
        layout.isEnabled = !delivery.isFormOrderConfirm

        val loggedIn = PririlixCommonUtils.isUserLoggedIn(layout.context)
        if (loggedIn && !delivery.addressStock.isNullOrEmpty()) {
            bindAddressDelivery(layout, delivery)
        } else {
            bindCityDelivery(
                layout,
                delivery.cityStock,
                delivery.isFormOrderConfirm,
                delivery.showLogistics
            )
        }
    }
}
