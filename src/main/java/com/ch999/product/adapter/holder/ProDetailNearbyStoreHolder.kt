/*
 * Binds the nearby-store floor of a product detail list. A floor whose store name is null or empty
 * gets a fixed no-store prompt; otherwise the shop name, an optional distance, a stock line and an
 * opening-time line are filled in. Both text lines are built by bindStatus. It stacks a status
 * text whose colour and arrow come from the numeric stock status, then an optional delivery span,
 * then either plain stock text or a business-status tag with opening hours.
 */
package com.ch999.product.adapter.holder

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.data.DeliveryTimeInfo
import com.ch999.jiujibase.data.StoreOpenState
import com.ch999.jiujibase.data.buildSpan
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.util.UiHelper
import com.ch999.product.R
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemProductNearbyStoreBinding
import com.ch999.product.helper.ProDetailHelper
import com.ch999.util.CenterAlignImageSpan
import com.gardevex.mylib.Tools.StringUtils2

@SuppressLint("SetTextI18n")
class ProDetailNearbyStoreHolder(parent: ViewGroup, private val callBack: ProDetailHelper.ProDetailCallback) : ProDetailBaseHolder<ItemProductNearbyStoreBinding>(ItemProductNearbyStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    init {
        // The listener is set once in init, so a tap calls onStoreClick with an empty string in
        // both the no-store and the shop layout.
        binding.root.setOnClickListener {
            callBack.onStoreClick("")
        }
        binding.root.setExposureTag("商详送货模块曝光")
    }

    override fun bindItem(item: ProDetailFloorBean) {
        // The cast throws ClassCastException if the floor carries any other data type.
        val bean = item.data as DetailNoCacheEntity.ShopStockBean.ShopListBean
        val name = bean.name
        if (name.isNullOrEmpty()) {
            showNoStore()
        } else {
            bindShop(bean)
        }
    }

    /**
     * Status 3 and 7 are orange, 4 and 8 grey; 1 and any unlisted value are red.
     */
    private fun getStockColor(type: Int): Int {
        return ColorUtils.getColor(when(type) {
            1 -> R.color.es_red1
            3 -> R.color.es_o1
            7 -> R.color.es_o1
            4 -> R.color.color_999
            8 -> R.color.color_999
            else -> R.color.es_red1
        })
    }

    /**
     * Only 1, 7 and 8 pick a specific arrow; every other value falls back to the red arrow, so
     * status 3 pairs orange text with a red icon.
     */
    private fun getStockDrawable(type: Int): Drawable {
        val drawable = ResourceUtils.getDrawable(when(type) {
            1 -> R.mipmap.ic_red_next
            7 -> R.mipmap.ic_next_orange
            8 -> R.mipmap.ic_arrow_right_gray_nopadding
            else -> R.mipmap.ic_red_next
        })
        // An image span draws the drawable at its bounds, which start empty, so the arrow is given
        // a 14×12 dp box here.
        drawable.setBounds(0, 0, SizeUtils.dp2px(14f), SizeUtils.dp2px(12f))
        return drawable
    }

    /**
     * Hides the stock line and the image button and puts an arrow on the second line; bindShop
     * resets each of these when a store is bound.
     */
    private fun showNoStore() {
        binding.apply {
            val context = root.context
            button.visibility = View.GONE
            shopView.text = context.getString(R.string.no_store_prompt)
            openTimeView.text = context.getString(R.string.view_address_stock)
            openTimeView.setRightDrawable(ResourceUtils.getDrawable(R.mipmap.ic_new_arrow_right), SizeUtils.dp2px(14f))
            stockText.visibility = View.GONE
        }
    }

    private fun bindShop(bean: DetailNoCacheEntity.ShopStockBean.ShopListBean) {
        binding.apply {
            val tvShopName = shopView
            tvShopName.isEnabled = true
            tvShopName.setTextColor(ContextCompat.getColor(tvShopName.context, R.color.es_b))
            val distance = bean.distance
            if (distance.isNullOrEmpty()) {
                tvShopName.text = bean.name
            } else {
                // The word "image" is only a placeholder that the CenterAlignImageSpan draws over,
                // placing the location icon between the name and the distance.
                SpanUtils.with(tvShopName)
                    .append(bean.name)
                    .append("  ")
                    .append("image")
                    .setSpans(CenterAlignImageSpan(UiHelper.getScaledDrawable(tvShopName.context, R.mipmap.ic_location_black_border, 12)))
                    .append(" ")
                    .setFontSize(9)
                    .append(bean.distance)
                    .create()
            }

            val tvStockText = stockText
            bindStatus(
                tvStockText,
                bean.statusText,
                bean.stockText,
                bean.status
            )
            // When the stock text is empty this line is hidden, and extraInfo below moves the
            // status text onto the opening-time line instead.
            tvStockText.visibility = if (bean.stockText.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            val tvOpenTime = openTimeView
            val extraInfo = if (bean.stockText.isNullOrEmpty()) {
                bean.statusText
            } else {
                ""
            }
            // Empty span when no opening time is given
            val openTime = SpanUtils.with(null).apply {
                if (!StringUtils2.isEmpty(bean.openTime)) {
                    append("营业时间 ${bean.openTime}")
                }
            }.create()
            // Only this call passes business status, delivery info and the hide flag; the
            // stock-line call above uses their defaults, so it always takes the plain stock-text
            // branch.
            bindStatus(tvOpenTime, extraInfo, openTime, bean.status, bean.businessStatus, bean.deliveryTimeInfo, bean.isHideShopOpenTimeSwitch)
            // Removes the arrow that showNoStore sets, in case this binding showed the no-store
            // state before.
            tvOpenTime.setRightDrawable(null, 0)

            val tvImages = button
            tvImages.visibility = if (bean.realMachineImg.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    private fun bindStatus(
        tv: TextView,
        status: CharSequence?,
        stockText: CharSequence,
        stockStatus: Int,
        businessStatus: StoreOpenState? = null,
        deliveryInfo: DeliveryTimeInfo? = null,
        isHideOpenTime: Boolean = false
    ) {
        tv.run {
            SpanUtils.with(tv)
                .append(status ?: "")
                .apply {
                    // SpanUtils styles apply to the most recently appended part, so bold and the
                    // stock colour affect only the status text.
                    if (stockStatus == 1) {
                        setBold()
                    }
                }.setForegroundColor(getStockColor(stockStatus))
                .apply {
                    // The arrow and its two-space gap follow only a non-empty status, so an empty
                    // status leaves no stray icon.
                    if (!status.isNullOrEmpty()) {
                        appendImage(getStockDrawable(stockStatus))
                        append("  ")
                    }
                }.apply {
                    val deliverySpan = deliveryInfo.buildSpan(context)
                    if (deliverySpan != null) {
                        append(deliverySpan)
                    }

                    if (businessStatus == null || businessStatus.isDataEmpty) {
                        append(stockText).apply {
                            // A SpannableStringBuilder, such as the opening-time span from
                            // bindShop, keeps its own styling; only plain text is greyed with
                            // font_sub.
                            if (stockText !is SpannableStringBuilder) {
                                setForegroundColor(ColorUtils.getColor(R.color.font_sub))
                            }
                        }
                    } else {
                        // This parsed colour goes into the CornerTagSpan and also becomes the
                        // tag's text colour.
                        val color = UiHelper.parseColorSafe(businessStatus.statusColor)
                        if (!businessStatus.statusText.isNullOrEmpty()) {
                            append(businessStatus.statusText!!)
                                .setSpans(CornerTagSpan(
                                    this@run.context,
                                    10f,
                                    0f,
                                    4f,
                                    1f,
                                    color,
                                    0.5f,
                                    3f
                                ).apply {
                                    setTextColor(color)
                                })
                                .append(" ")
                        }
                        // Opening hours are left out only when a delivery span was added and
                        // isHideOpenTime is true; with no delivery span they still show even if
                        // the flag is true.
                        if (deliverySpan == null || !isHideOpenTime) {
                            append(businessStatus.openTime ?: "")
                                .setForegroundColor(ColorUtils.getColor(R.color.font_sub))
                        }
                    }
                }.create()
        }
    }
}
