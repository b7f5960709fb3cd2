/*
 * A centred popup that shows an image loaded from a URL, with an optional close button whose icon
 * can also come from a URL. The constructor builds and sizes the dialog once, and showImagePopup
 * fills in the content and displays it. A tap on the image only runs the callback stored by the
 * most recent showImagePopup call; it does not dismiss the dialog.
 */
package com.ch999.jiujibase.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.commonUI.BaseDialog
import com.ch999.jiujibase.R
import com.ch999.jiujibase.data.ImagePopupInfoBean
import com.ch999.jiujibase.databinding.DialogImageActivityBinding
import com.ch999.lib.common.extension.dpToPx
import imageloader.ImageLoader
import kotlin.math.roundToInt

class ImageActivityDialog(context: Context) : BaseDialog(context) {
    private val binding = DialogImageActivityBinding.inflate(LayoutInflater.from(context))
    private var contentClickListener: (() -> Unit)? = null

    init {
        val metrics = context.resources.displayMetrics
        binding.closeButton.setOnClickListener { view -> onCloseClick(view) }
        binding.contentImage.setOnClickListener { v -> onImageClick(v) }
        // Width is 80% of the screen, capped at 400dp; for example a 1080px-wide screen gives
        // 864px, and the cap applies only when 400dp is smaller than that.
        setDialogWidth(
            (metrics.widthPixels * 0.8f).roundToInt().coerceAtMost(400.dpToPx())
        )
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(0)
        setGravity(Gravity.CENTER)
        setCustomView(binding.root)
        create()
        // Back presses and outside taps do not cancel it, so when canClose is false the dialog
        // stays open until the caller dismisses it.
        getDialog().setCancelable(false)
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onImageClick(view: View) {
        val listener: (() -> Unit)? = contentClickListener
        listener?.invoke()
    }

    /**
     * Returns false without showing anything, and leaves the old click callback in place, when
     * bean is null or has no popupImage; otherwise it loads the images, shows the dialog, and
     * returns true.
     */
    fun showImagePopup(bean: ImagePopupInfoBean?, canClose: Boolean, onContentClick: () -> Unit): Boolean {
        if (bean == null) {
            return false
        }
        if (bean.popupImage.isNullOrEmpty()) {
            return false
        }
        contentClickListener = onContentClick
        val closeView: View = binding.closeButton
        closeView.visibility = if (canClose) View.VISIBLE else View.GONE
        with(ImageLoader) { binding.contentImage.loadUrl(bean.popupImage) }
        with(ImageLoader) { binding.closeButton.loadUrl(bean.closeImage, R.mipmap.icon_close_userguide) }
        show()
        return true
    }
}
