/*
 * Registers two span factories for Markdown Image nodes. setFactory puts the caching image loader
 * in place of earlier factories, and appendFactory adds an ImageLinkSpan built from the image
 * destination and the given resolver, so each image gets both spans.
 */
package markdown.imagelink

import com.ch999.lib.view.markdown.image.ImageLinkSpan
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.image.ImageProps
import org.commonmark.node.Image

/**
 * 图片链接插件，用于处理 Markdown.md 中的图片(包含图片链接的情况)
 */
class ImageLinkPlugin(private val imageLinkResolver: ImageLinkResolver) : AbstractMarkwonPlugin() {

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        builder.setFactory(Image::class.java, CachedImageLoader())
        builder.appendFactory(Image::class.java) { configuration, props ->
            val destination = ImageProps.DESTINATION.require(props)
            ImageLinkSpan(configuration.theme(), destination, imageLinkResolver)
        }
    }

    companion object {
        fun create(imageLinkResolver: ImageLinkResolver): ImageLinkPlugin {
            return ImageLinkPlugin(imageLinkResolver)
        }
    }
}
