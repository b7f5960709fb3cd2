package com.ch999.im.imui.kulakeyboard.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.util.DensityUtils
import com.freddy.kulakeyboard.library.IPanel

/** An empty panel that keeps the keyboard's place under the input while no other panel shows. */
open class CBlankPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IPanel {

    override fun getPanelHeight(): Int = DensityUtils.getPanelHeight(context)

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        syncPanelHeight(changedView, visibility)
    }

    override fun reset() {
        post { visibility = GONE }
    }
}
