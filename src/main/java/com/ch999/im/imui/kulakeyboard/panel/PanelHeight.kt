package com.ch999.im.imui.kulakeyboard.panel

import android.view.View
import com.freddy.kulakeyboard.library.IPanel

/** Applies the panel's own height to its layout params when the panel itself becomes visible. */
fun IPanel.syncPanelHeight(changedView: View, visibility: Int) {
    // Ancestor visibility changes also arrive here; only this view becoming VISIBLE counts.
    if (this === changedView && visibility == View.VISIBLE) {
        val params = (this as View).layoutParams
        if (params != null) {
            // Skips the reassignment when the height already matches, avoiding an extra layout
            // pass.
            if (params.height != getPanelHeight()) {
                params.height = getPanelHeight()
                (this as View).layoutParams = params
            }
        }
    }
}
