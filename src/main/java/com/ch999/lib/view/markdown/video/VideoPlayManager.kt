/*
 * Tracks one video that has been moved to a small floating window by keeping its tag and adapter
 * position. A position of -1 and a null tag mean nothing is tracked. showSmallWindow and
 * showSmallWindowAt record this state, and releaseCurrentDeferred and releaseIfCurrent hide the
 * small window and clear it. swapWithSmallWindow exchanges view parents so that a rebound row
 * shows the player that is playing. Being an object, this state is shared by every holder.
 */
package com.ch999.lib.view.markdown.video

import android.graphics.Point
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

object VideoPlayManager : VideoPlayController {
    override var tag: Any? = null
    override var playPosition: Int = -1

    override fun swapWithSmallWindow(videoPlayer: GSYVideoPlayer?, tag: Any?, position: Int): Boolean {
        videoPlayer ?: return false
        // The video manager's listener is taken as the player that is playing now; if it is not a
        // GSYVideoPlayer, nothing is swapped.
        val playingVp = videoPlayer.gsyVideoManager.listener() as? GSYVideoPlayer ?: return false
        return if (tag.toString() == playingVp.playTag && position == playingVp.playPosition && playingVp.isInPlayingState) {
            // 视频正在播放，可能在大窗口，也可能在小窗口
            val playingVpParent = playingVp.parent as? ViewGroup
            if (playingVpParent != null) {
                val targetVpParent = videoPlayer.parent as? ViewGroup
                if (targetVpParent != null) {
                    // Both views are removed before either is added back, because a view cannot be
                    // added while it still has a parent.
                    playingVpParent.removeView(playingVp)
                    targetVpParent.removeView(videoPlayer)
                    playingVpParent.addView(videoPlayer)
                    targetVpParent.addView(playingVp)
                }
            }
            true
        } else {
            false
        }
    }

    override fun releaseIfCurrent(videoPlayer: GSYVideoPlayer?) {
        videoPlayer ?: return
        // This compares the tracked tag, as a string, with the player's playTag.
        if (tag.toString() == videoPlayer.playTag && playPosition == videoPlayer.playPosition) {
            videoPlayer.hideSmallVideo()
            reset()
        }
    }

    override fun showSmallWindow(videoPlayer: GSYVideoPlayer?, tag: Any?) {
        videoPlayer ?: return
        if (videoPlayer.isInPlayingState) {
            videoPlayer.showSmallVideo(Point(0, 0), true, true)
            playPosition = videoPlayer.playPosition
            this.tag = tag
        }
    }

    override fun showSmallWindowAt(videoPlayer: GSYVideoPlayer?, tag: Any?, position: Int) {
        videoPlayer ?: return
        if (videoPlayer.isInPlayingState) {
            // A player moves only when its tag matches and its position differs, for example tag
            // "a" playing at position 3 while position 5 is being bound.
            if (tag.toString() == videoPlayer.playTag && position != videoPlayer.playPosition) {
                videoPlayer.showSmallVideo(Point(0, 0), true, true)
                playPosition = videoPlayer.playPosition
                this.tag = tag
            }
        }
    }

    override fun destroy() {
        reset()
    }

    override fun releaseCurrentDeferred(videoPlayer: GSYVideoPlayer?, tag: Any?, position: Int): Boolean {
        videoPlayer ?: return false
        if (playPosition == -1) return false
        if (tag == this.tag && position == playPosition) {
            // Hiding is posted to the view's queue, so it runs after the current bind, while the
            // caller already has true.
            videoPlayer.post {
                videoPlayer.hideSmallVideo()
                reset()
            }
            return true
        }
        return false
    }

    private fun reset() {
        playPosition = -1
        tag = null
    }
}
