/*
 * This stores the user's next-or-skip choice in the shared flag, tells the fragment about a skip,
 * then closes the current guide if one is showing.
 */
package com.ch999.user.view

import kotlin.jvm.internal.Ref

class SecondGuideNextCallback(
    private val next: Ref.BooleanRef,
    private val fragment: NewUserCenterFragment
) : (Boolean) -> Unit {
    override fun invoke(isNext: Boolean) {
        next.element = isNext
        if (!isNext) {
            NewUserCenterFragment.onGuideSkipped(fragment)
        }
        // This runs on both paths, so skipping closes the guide too.
        fragment.getCurrentGuide()?.dismiss()
    }
}
