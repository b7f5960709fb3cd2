/*
 * When the first guide closes, this continues to the next step through onFirstGuideDismissed, but
 * only if the flag passed in is true.
 */
package com.ch999.user.view

import com.binioter.guideview.GuideBuilder
import kotlin.jvm.internal.Ref

class FirstGuideDismissListener(
    private val next: Ref.BooleanRef,
    private val fragment: NewUserCenterFragment
) : GuideBuilder.OnVisibilityChangedListener {

    override fun onDismiss() {
        // False means the guide was skipped, so dismissing it triggers nothing here.
        if (next.element) {
            NewUserCenterFragment.onFirstGuideDismissed(fragment)
        }
    }

    override fun onShown() {
    }
}
