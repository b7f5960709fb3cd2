package com.ch999.lib.view.markdown.image

import android.view.View
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.spans.LinkSpan
import markdown.imagelink.ImageLinkResolver

/**
 * The link of a markdown image: a tap on the image hands its address to the resolver's image
 * click.
 */
class ImageLinkSpan(
    theme: MarkwonTheme,
    link: String,
    private val imageLinkResolver: ImageLinkResolver
) : LinkSpan(theme, link, imageLinkResolver) {

    override fun onClick(widget: View) {
        imageLinkResolver.onImageLinkClick(widget, link, this)
    }
}
