package com.ch999.lib.view.markdown.video

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

/**
 * Keeps the one video of a markdown list that plays in the small window while its row is off
 * screen: the row's [tag] and [playPosition], and the moves between a row and the small window.
 */
interface VideoPlayController {
    var tag: Any?
    var playPosition: Int

    fun swapWithSmallWindow(videoPlayer: GSYVideoPlayer?, tag: Any?, position: Int): Boolean

    fun releaseIfCurrent(videoPlayer: GSYVideoPlayer?)

    fun showSmallWindow(videoPlayer: GSYVideoPlayer?, tag: Any?)

    fun showSmallWindowAt(videoPlayer: GSYVideoPlayer?, tag: Any?, position: Int)

    fun destroy()

    fun releaseCurrentDeferred(videoPlayer: GSYVideoPlayer?, tag: Any?, position: Int): Boolean
}
