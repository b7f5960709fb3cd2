package com.ch999.lib.view.markdown.video

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * The videos of a screen's markdown and the back key: a back press would first leave a video
 * shown full screen, then goes on to [maybeOnBackPressed]. The video player (GSYVideoPlayer) is not
 * served here, so no video is ever full screen, nor paused and resumed with the screen
 * ([honorOnPauseOnResume]).
 */
class MarkdownVideoHelper(
    private val activity: AppCompatActivity,
    val honorOnPauseOnResume: Boolean,
    private val maybeOnBackPressed: () -> Unit
) {
    fun attach() {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                maybeOnBackPressed()
            }
        })
    }
}
