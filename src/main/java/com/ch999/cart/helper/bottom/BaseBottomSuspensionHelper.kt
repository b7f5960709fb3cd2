/*
 * Shows or hides a bottom suspension panel inside a caller-supplied container. show checks the
 * container and data, reuses or inflates the panel, and bindContent fills in the icon, button,
 * description and background. Button taps go to the caller's callback when one is given, and
 * otherwise open the item's link.
 */
package com.ch999.cart.helper.bottom

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.ch999.cart.CartSuspensionDispatcher
import com.ch999.cart.R
import com.ch999.jiujibase.data.BottomSuspensionData
import com.ch999.jiujibase.databinding.BottomSuspensionCartConfirmBinding
import com.ch999.jiujibase.util.ColorUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.lib.view.drawable.GradientDrawableFactory
import v2.ImageLoader

/**
 * Shared implementation for inflating and binding the bottom suspension panel.
 *
 * Concrete helpers only need to locate their parent container and provide an item click callback
 * if they need custom handling (e.g. confirm page performing business actions).
 */
open class BaseBottomSuspensionHelper : BottomSuspensionHelper {

    /**
     * Returns true only when the panel was bound and made visible; a null parent returns false
     * without touching any view.
     */
    override fun show(
        bottomSuspension: BottomSuspensionData?,
        parent: ViewGroup?,
        onButtonClick: ((BottomSuspensionData) -> Unit)?
    ): Boolean {
        if (parent == null) {
            return false
        }
        // Missing data or an empty description means there is nothing to show, so a panel left
        // from an earlier call is hidden instead of keeping stale content.
        if (bottomSuspension == null || bottomSuspension.desc.isNullOrEmpty()) {
            parent.findViewById<View>(R.id.clBottomSuspension)?.isVisible = false
            return false
        }

        // Reusing the panel found by id means repeated calls rebind one view; inflate attaches a
        // new one to the parent only when none exists yet.
        val suspensionView = parent.findViewById<View>(R.id.clBottomSuspension)
        val binding = suspensionView?.let { BottomSuspensionCartConfirmBinding.bind(it) }
            ?: BottomSuspensionCartConfirmBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                true
            )
        bindContent(binding, bottomSuspension, onButtonClick)
        return true
    }

    private fun bindContent(
        binding: BottomSuspensionCartConfirmBinding,
        item: BottomSuspensionData,
        onButtonClick: ((BottomSuspensionData) -> Unit)?
    ) {
        // Needed because a reused panel may still be hidden from an earlier call with empty data.
        binding.root.isVisible = true
        binding.tvIcon.setTextOrHide(item.iconText)
        // Styling applies only when setTextOrHide left the icon visible; an iconTextColor that
        // cannot be parsed falls back to white.
        if (binding.tvIcon.isVisible) {
            binding.tvIcon.setTextColor(
                ColorUtils.parseColorOrDefault(item.iconTextColor) {
                    Color.WHITE
                }
            )
            binding.tvIcon.background = GradientDrawableFactory.createRoundedSolid(
                cornerRadius = 4.dpToPx().toFloat(),
                solidColor = ColorUtils.parseColorRes(item.iconBgColor)
            )
        }

        binding.tvButton.setTextOrHide(item.buttonText)
        if (binding.tvButton.isVisible) {
            binding.tvButton.setTextColor(ColorUtils.parseColorRes(item.buttonTextColor))
            binding.tvButton.background = GradientDrawableFactory.createStrokedRoundRect(
                cornerRadius = 100.dpToPx().toFloat(),
                strokeWidth = 0.5.dpToPx(),
                strokeColor = ColorUtils.parseColorRes(item.buttonBgColor)
            )
        }

        binding.tvDesc.text = HtmlCompat.fromHtml(item.desc.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

        ImageLoader.loadImage(binding.ivBackground, item.background)

        binding.tvButton.setOnClickListener {
            handleButtonClick(onButtonClick, item, it)
        }

        // Runs after all default binding, so nothing set above overwrites what it applies.
        CartSuspensionDispatcher.bindItem(item, binding)
    }

    private fun handleButtonClick(
        onButtonClick: ((BottomSuspensionData) -> Unit)?,
        item: BottomSuspensionData,
        view: View
    ) {
        // A supplied callback fully replaces opening the link.
        if (onButtonClick != null) {
            onButtonClick(item)
            return
        }
        // Default behaviour: open the link.
        view.context.openPath(item.link)
    }
}
