/*
 * Fills the government-subsidy price panel on the order confirmation screen from stock-state data.
 * updateSubsidyPanel is the entry point. It reads a freight amount stored in the tag of
 * tvYejkPric, swaps the plain price block for the subsidy panel, refreshes the express hint, and
 * only then binds subsidy prices. Binding first writes govPrice into the data object, then picks
 * one of two layouts from store and online-payment flags. The second layout's pickup button
 * selects the delivery option tagged 1.
 */
package com.ch999.cart.helper

import android.view.View
import androidx.core.view.children
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.cart.CartSuspensionDispatcher
import com.ch999.cart.R
import com.ch999.cart.databinding.ActivityCartConfirmOrder2Binding
import com.ch999.cart.databinding.ItemOrderSubsidyPriceInfoBinding
import com.ch999.cart.model.GovInfoSubsidyData
import com.ch999.cart.model.StockStateTimeData
import com.ch999.jiujibase.util.ColorHelper
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.common.extension.parseFloat
import java.math.BigDecimal
import java.math.RoundingMode

class OrderSubsidyPriceInfoHelper {
    // The subsidy is a percentage of the price, capped at maxSubsidyAmount
    private fun computeSubsidizedPrice(
        price: String,
        subsidyPercentage: String,
        maxSubsidyAmount: String
    ): String {
        // BigDecimal(String) throws NumberFormatException on empty or non-numeric text, so the
        // caller substitutes "0" for blank ratio and cap strings.
        val originalPrice = BigDecimal(price)
        val maxAmount = BigDecimal(maxSubsidyAmount)

        // Division by 100 always terminates, so no scale is needed; e.g. price 5000, ratio 15, cap
        // 500 gives 750, capped to 500, returning "4500.00".
        val percentage = BigDecimal(subsidyPercentage).divide(BigDecimal(100))
        val percentageValue = originalPrice.multiply(percentage)

        val subsidyAmount = percentageValue.min(maxAmount)
        val subsidizedPrice = originalPrice.subtract(subsidyAmount)

        return subsidizedPrice.setScale(2, RoundingMode.HALF_UP).toString()
    }

    private fun applyGovPrice(data: GovInfoSubsidyData) {
        // The shop subsidy is subtracted in Float before any ratio subsidy, and the Float result
        // is passed on as text such as "4500.0".
        val price = data.price.parseFloat()
        val totalSubsidy = data.totalShopSubsidyAmount.parseFloat()
        val baseGovPrice = price - totalSubsidy
        // With priceType 2, or a price, ratio or cap that parses to zero, the percentage step is
        // skipped and the price minus shop subsidy is kept.
        val govPrice = if (
            data.priceType == 2 ||
            data.price?.parseFloat() == 0f ||
            data.subsidyRatio.parseFloat() == 0f ||
            data.maxSubsidyPrice.parseFloat() == 0f
        ) {
            baseGovPrice.toString()
        } else {
            computeSubsidizedPrice(
                price = baseGovPrice.toString(),
                subsidyPercentage = data.subsidyRatio?.takeIf { it.isNotEmpty() } ?: "0",
                maxSubsidyAmount = data.maxSubsidyPrice?.takeIf { it.isNotEmpty() } ?: "0"
            )
        }
        // The result is stored on the data object because both bind styles read govPrice
        // afterwards, so this must run before them.
        data.govPrice = PririlixCommonUtils.formatPrice(govPrice)
    }

    private fun bindPriceStyle1(
        binding: ItemOrderSubsidyPriceInfoBinding,
        data: GovInfoSubsidyData,
        tips: String
    ) {
        // Style 1 shows the subsidized price large, with the tips line coloured from textColor
        // (green fallback) and the original price struck through.
        val green = ColorUtils.getColor(R.color.color_0aad48)
        binding.llStyle1.visibility = View.VISIBLE
        binding.llStyle2.visibility = View.GONE
        SpanUtils.with(binding.tvPrice1)
            .append("¥").setFontSize(12, true)
            .append(data.govPrice ?: "").setFontSize(17, true)
            .create()
        binding.tvPriceDesc1.text = tips
        binding.tvPriceDesc1.setTextColor(PririlixCommonUtils.parseColor(data.textColor, green))
        SpanUtils.with(binding.tvOriginalPrice1)
            .append("¥${data.price}")
            .setStrikethrough()
            .create()
        CartSuspensionDispatcher.bindTips(
            data.productDiscountDescription,
            binding.ivPriceTips1,
            binding.llPriceDiscount1
        )
    }

    private fun bindPriceStyle2(
        binding: ItemOrderSubsidyPriceInfoBinding,
        data: GovInfoSubsidyData,
        tips: String,
        storeClick: () -> Unit
    ) {
        // Style 2 shows the original price large and puts the subsidized price after the tips in
        // the coloured line.
        val green = ColorUtils.getColor(R.color.color_0aad48)
        binding.llStyle1.visibility = View.GONE
        binding.llStyle2.visibility = View.VISIBLE
        SpanUtils.with(binding.tvOriginalPrice2)
            .append("¥").setFontSize(12, true)
            .append(data.price ?: "").setFontSize(17, true)
            .create()
        SpanUtils.with(binding.tvPrice2)
            .append(tips).setFontSize(10, true)
            .append(" ¥").setFontSize(12, true).setBold()
            .append(data.govPrice ?: "").setFontSize(17, true).setBold()
            .create()
        binding.tvPrice2.setTextColor(PririlixCommonUtils.parseColor(data.textColor, green))
        binding.rbStorePick.run {
            visibility = if (data.needToShopBtn) View.VISIBLE else View.GONE
            // A null or empty buttonText both fall back to the default pickup label.
            text = data.buttonText?.ifEmpty { "到店自取" } ?: "到店自取"
            setTextColor(ColorHelper.getColorOrDefault(data.buttonTextColor) { green })
            setStroke(
                SizeUtils.dp2px(0.5f),
                ColorHelper.getColorOrDefault(data.buttonBgColor) { ColorUtils.getColor(R.color.color_0aad48) }
            )
            // storeClick comes from updateSubsidyPanel and selects the default delivery option.
            setOnClickListener { storeClick() }
        }
        CartSuspensionDispatcher.bindTips(
            data.productDiscountDescription,
            binding.ivPriceTips2,
            binding.tvPrice2
        )
    }

    private fun bindSubsidyPrice(
        binding: ItemOrderSubsidyPriceInfoBinding,
        data: GovInfoSubsidyData?,
        isStore: Boolean,
        storeClick: () -> Unit
    ) {
        data ?: return
        applyGovPrice(data)
        // Store orders use style 1 with shop-pay tips only when online pay is off. Other orders
        // use style 1 only when canOnlineGov is set. Every remaining case uses style 2 with
        // online-pay tips.
        if (isStore) {
            if (!data.onlinePay) {
                bindPriceStyle1(binding, data, data.shopPayTips ?: "")
            } else {
                bindPriceStyle2(binding, data, data.onlinePayTips ?: "", storeClick)
            }
        } else {
            if (data.canOnlineGov) {
                bindPriceStyle1(binding, data, data.onlinePayTips ?: "")
            } else {
                bindPriceStyle2(binding, data, data.onlinePayTips ?: "", storeClick)
            }
        }
    }

    private fun selectDefaultDelivery(binding: ActivityCartConfirmOrder2Binding) {
        // This clicks the first selector child whose tag equals the Int 1. If no child matches,
        // nothing happens.
        binding.clDistribution.llDistributionSelector.children.firstOrNull { it.tag == 1 }?.callOnClick()
    }

    private fun updateExpressHint(
        binding: ActivityCartConfirmOrder2Binding,
        data: StockStateTimeData?
    ) {
        // The tag must be null or a Double, or the cast throws; null counts as no freight.
        val freeFreight = if (binding.tvYejkPric.tag != null) binding.tvYejkPric.tag as Double else 0.0
        binding.confirmOrderBottomExpressHint.text =
            data?.expressFee?.normalText ?: ""
        // Hidden when there is no hint, or when freight applies to a subsidized order
        binding.confirmOrderBottomExpressHint.visibility = if (
            (data?.expressFee?.normalText?.isNotEmpty() == true) &&
            !(freeFreight > 0 && data?.govInfo?.haveGov == true)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun updateSubsidyPanel(
        binding: ActivityCartConfirmOrder2Binding,
        data: StockStateTimeData?,
        isStore: Boolean
    ) {
        val freeFreight = if (binding.tvYejkPric.tag != null) binding.tvYejkPric.tag as Double else 0.0
        // The panel appears only for subsidy orders whose freight is exactly 0.0, so any positive
        // freight keeps the plain price block.
        val showSubsidy = data?.govInfo?.haveGov == true && freeFreight == 0.0
        binding.clPriceStyle1.visibility = if (showSubsidy) View.GONE else View.VISIBLE
        binding.subsidyPriceInfo.root.visibility = if (showSubsidy) View.VISIBLE else View.GONE
        // The hint is refreshed before the early return, so it stays current even when the subsidy
        // panel is hidden.
        updateExpressHint(binding, data)
        if (!showSubsidy) return
        bindSubsidyPrice(binding.subsidyPriceInfo, data?.govInfo, isStore) {
            selectDefaultDelivery(binding)
        }
    }
}
