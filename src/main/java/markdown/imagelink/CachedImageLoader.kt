/*
 * Builds spans for Markdown images and keeps the 10 most recently used spans in an LRU cache keyed
 * by image destination, so a repeated destination reuses the already loaded drawable.
 */
package markdown.imagelink

import androidx.collection.LruCache
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.image.AsyncDrawableSpan
import io.noties.markwon.image.ImageProps
import io.noties.markwon.image.ImageSpanFactory

/**
 * 图片加载器，加载后缓存用于复用
 */
class CachedImageLoader : ImageSpanFactory() {
    private val cache = LruCache<String, Any>(10)

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any? {
        val destination = ImageProps.DESTINATION.require(props)
        val cached = cache[destination] as? AsyncDrawableSpan
        // 复用缓存中的图片，重新包装成新的 span
        var drawable: Any? = cached?.drawable?.let {
            AsyncDrawableSpan(configuration.theme(), it, 0, ImageProps.REPLACEMENT_TEXT_IS_LINK.get(props, false))
        }
        if (drawable != null) cache.put(destination, drawable)
        if (drawable == null) {
            drawable = super.getSpans(configuration, props)
            if (drawable != null) cache.put(destination, drawable)
        }
        return drawable
    }
}
