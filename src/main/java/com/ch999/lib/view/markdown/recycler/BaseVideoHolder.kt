/*
 * Binds markdown media nodes to GSY video players inside recycler items. It works with
 * VideoPlayManager so that a playing video moves to a small window when its row is recycled.
 * Binding first tries the manager's deferred release and then its window swap. It builds a fresh
 * player configuration only when neither of those applies. The tag field is passed to the manager
 * on every call, together with the adapter position.
 */
package com.ch999.lib.view.markdown.recycler

import android.view.View
import com.ch999.lib.view.markdown.html.MarkdownNode
import com.ch999.lib.view.markdown.html.MarkdownRecyclerItem
import com.ch999.lib.view.markdown.video.VideoPlayManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import io.noties.markwon.Markwon
import io.noties.markwon.recycler.MarkwonAdapter

open class BaseVideoHolder<T : MarkdownNode, V : GSYVideoPlayer>(
    layoutResId: Int,
    targetViewId: Int = R.id.videoPlayer
) : MarkdownRecyclerItem<T, V>(layoutResId, targetViewId), Taggable {
    override var tag: Any? = null

    /**
     * A player that is still playing goes to the small window, so playback goes on after its row
     * leaves the screen.
     */
    override fun onViewRecycled(holder: MarkwonAdapter.Holder) {
        val targetView = this.findTargetView(holder.itemView)
        targetView?.let {
            VideoPlayManager.showSmallWindow(it, tag)
        }
    }

    override fun bindView(
        markwon: Markwon,
        holder: MarkwonAdapter.Holder,
        view: V,
        node: T
    ) {
        VideoPlayManager.showSmallWindowAt(view, tag, holder.adapterPosition)
        view.titleTextView?.visibility = View.GONE
        view.backButton?.visibility = View.GONE
        // True means this row owns the video tracked in the small window, so only the player's
        // identifiers are refreshed and its state is kept.
        if (VideoPlayManager.releaseCurrentDeferred(view, tag, holder.adapterPosition)) {
            view.playPosition = holder.adapterPosition
            view.playTag = tag.toString()
            return
        }
        if (VideoPlayManager.swapWithSmallWindow(view, tag, holder.adapterPosition)) {
            view.playPosition = holder.adapterPosition
            view.playTag = tag.toString()
            return
        }
        // Lazy setup puts off preparing the player, and playTag and playPosition are the values
        // the manager later matches against.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setIsTouchWigetFull(true)
            .setUrl(node.sourceUrl())
            .setVideoTitle("")
            .setCacheWithPlay(true)
            .setRotateViewAuto(false)
            .setLockLand(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSetUpLazy(true)
            .setPlayTag(tag.toString())
            .setPlayPosition(holder.adapterPosition)
            .setVideoAllCallBack(VideoPlayCallback(view))
            .build(view)
    }

    class VideoPlayCallback(private val player: GSYVideoPlayer) : GSYSampleCallBack() {
        override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
            super.onQuitSmallWidget(url, *objects)
            VideoPlayManager.releaseIfCurrent(player)
        }
    }
}
