/*
 * Shows free-shipping tip content from an ExpressFreeInfoBean in a centered dialog that cannot be
 * cancelled. The constructor sets the size, position and OK-button dismissal once. showTips then
 * fills the images and texts and works out every color from the bean, falling back to fixed
 * defaults. Only after that does it show the dialog, so it can be called again with new data on
 * the same instance.
 */
package com.ch999.order.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import com.ch999.commonUI.BaseDialog
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.order.databinding.DialogFreeExpressCountTipsBinding
import com.ch999.order.model.bean.OrderDynamicsEntity
import v2.ImageLoader
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

class FreeExpressTipsDialog(private val context: Context) : BaseDialog(context) {
    private val binding = DialogFreeExpressCountTipsBinding.inflate(LayoutInflater.from(context))

    init {
        // The width is 80% of the screen width, capped at 400dp. For example, a 1080px screen
        // gives 864px, but at density 2.0 the cap is 800px, so 800 is used.
        val width = (context.resources.displayMetrics.widthPixels * 0.8f).roundToInt()
            .coerceAtMost(400.dpToPx())
        setDialogWidth(width)
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setVerticalOffset(0)
        setGravity(Gravity.CENTER)
        setCustomView(binding.root)
        binding.btnOk.setOnClickListener { dismiss() }
        setDismissViewListener()
        // With cancel off, back presses and touches outside do not close the dialog, which leaves
        // the OK button as the way out.
        getDialog().setCancelable(false)
    }

    fun showTips(data: OrderDynamicsEntity.ExpressFreeInfoBean) {
        ImageLoader.loadImage(binding.ivHeader, data.topImageUrl)
        binding.tvTitle.text = data.title ?: ""
        ImageLoader.loadImage(binding.ivTag, data.contentIconUrl)

        binding.tvContent.text = data.content ?: ""
        // The description is parsed as HTML in compact mode, so markup in it is styled rather than
        // shown as raw text; null gives empty text.
        binding.tvSubContent.text = HtmlCompat.fromHtml(
            data.description ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.btnOk.text = data.buttonText ?: ""

        // This brown is the fallback for the text color and also for the button's start color.
        val defaultColor = "#995B1f".toColorInt()
        // One parsed primary color tints all three texts and both title icons, so a single bean
        // value recolors the whole header.
        val textColor = PririlixCommonUtils.parseColorOrDefault(data.primaryColor, defaultColor)
        binding.tvTitle.setTextColor(textColor)
        binding.tvContent.setTextColor(textColor)
        binding.tvSubContent.setTextColor(textColor)
        // The two icons get the same two colors in reverse order, which mirrors the fade on either
        // side of the title.
        binding.icTitleLeft.setGradient(intArrayOf(Color.TRANSPARENT, textColor))
        binding.icTitleRight.setGradient(intArrayOf(textColor, Color.TRANSPARENT))
        binding.bgBottom.setGradient(
            GradientDrawable.LINEAR_GRADIENT,
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                PririlixCommonUtils.parseColorOrDefault(data.bgStartColor, "#FFF7F0".toColorInt()),
                PririlixCommonUtils.parseColorOrDefault(data.bgEndColor, "#FEEFE0".toColorInt()),
            )
        )
        binding.btnOk.setGradient(
            GradientDrawable.LINEAR_GRADIENT,
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                PririlixCommonUtils.parseColorOrDefault(data.buttonStartColor, defaultColor),
                PririlixCommonUtils.parseColorOrDefault(data.buttonEndColor, "#663D15".toColorInt()),
            )
        )
        // The dialog is shown only after all views are bound, so it never appears with stale or
        // empty content.
        show()
    }
}
