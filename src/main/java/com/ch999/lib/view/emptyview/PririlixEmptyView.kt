/*
 * Builds a vertical, centered layout in code: an image above a caption. Each property setter
 * writes straight into its child view, so changes show at once. The companion's default image
 * applies to every view created after it is set.
 */
package com.ch999.lib.view.emptyview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * What a list shows when it has nothing: an image above a line of text.
 */
open class PririlixEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /** The image every empty view starts with; 0 for none. */
        @JvmStatic
        var defaultEmptyImage: Int = 0
    }

    private val imageView = ImageView(context)
    private val textView = TextView(context)

    /**
     * The default is 120 dp in pixels, for example 360 at density 3. Setting it replaces the
     * image's layout params with a square of that size.
     */
    var imgSize: Int = (120 * resources.displayMetrics.density).toInt()
        set(value) {
            field = value
            imageView.layoutParams = LayoutParams(value, value)
        }

    var imgDrawable: Drawable?
        get() = imageView.drawable
        set(value) {
            imageView.setImageDrawable(value)
        }

    var descTxt: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    /**
     * The size is in sp, so the caption follows the user's font scale.
     */
    var descTxtSize: Float = 14f
        set(value) {
            field = value
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
        }

    var descTxtColor: Int = Color.GRAY
        set(value) {
            field = value
            textView.setTextColor(value)
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The property initializers above run before this block, so imgSize and the text defaults
        // already hold their values here.
        addView(imageView, LayoutParams(imgSize, imgSize))
        textView.gravity = Gravity.CENTER
        textView.setTextColor(descTxtColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, descTxtSize)
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = (12 * resources.displayMetrics.density).toInt()
        })
        // 0 counts as no image, and the image view stays empty.
        if (defaultEmptyImage != 0) {
            imageView.setImageResource(defaultEmptyImage)
        }
    }

    fun setImgResId(resId: Int) {
        imageView.setImageResource(resId)
    }
}
