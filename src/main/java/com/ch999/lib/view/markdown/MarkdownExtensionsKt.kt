/*
 * Extension functions on MarkdownHost that never use the receiver: two forward to MarkdownUtils to
 * build an adapter or find image link spans in a view, and one builds a MarkdownVideoHelper.
 */
package com.ch999.lib.view.markdown

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ch999.lib.view.markdown.image.ImageLinkSpan
import com.ch999.lib.view.markdown.video.MarkdownVideoHelper
import io.noties.markwon.recycler.MarkwonAdapter

fun MarkdownHost.createMarkwonAdapter(
    tag: Any?,
    builderConfigurator: (MarkwonAdapter.Builder.() -> Unit)? = null,
    longClickListener: View.OnLongClickListener? = null,
): MarkwonAdapter = MarkdownUtils.createAdapter(tag, builderConfigurator, longClickListener)


fun MarkdownHost.createVideoHelper(
    activity: AppCompatActivity,
    honorOnPauseOnResume: Boolean = false,
    maybeOnBackPressed: () -> Unit
): MarkdownVideoHelper = MarkdownVideoHelper(
    activity,
    honorOnPauseOnResume,
    maybeOnBackPressed
).also {
    // The helper is attached inside also, so the instance returned to the caller is already
    // attached.
    it.attach()
}

fun MarkdownHost.findImageSpans(view: View): List<ImageLinkSpan>? = MarkdownUtils.findImageLinkSpans(view)
