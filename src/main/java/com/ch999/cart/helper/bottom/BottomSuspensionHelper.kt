package com.ch999.cart.helper.bottom

import android.view.ViewGroup
import com.ch999.jiujibase.data.BottomSuspensionData

/**
 * Reusable bottom suspension helper for cart pages.
 */
interface BottomSuspensionHelper {
    /**
     * Shows or hides the panel inside parent; returns true only when the panel ends up visible.
     */
    fun show(
        bottomSuspension: BottomSuspensionData?,
        parent: ViewGroup?,
        onButtonClick: ((BottomSuspensionData) -> Unit)?
    ): Boolean
}
