/*
 * Image-link resolver whose plain resolve is a no-op; implementers handle image clicks in
 * onImageLinkClick.
 */
package markdown.imagelink

import android.view.View
import com.ch999.lib.view.markdown.image.ImageLinkSpan
import io.noties.markwon.LinkResolver

/**
 * 图片链接点击事件监听
 */
interface ImageLinkResolver : LinkResolver {

    /**
     * 图片链点击事件
     */
    fun onImageLinkClick(view: View, link: String, span: ImageLinkSpan)

    override fun resolve(view: View, link: String) {
        // nothing
    }
}
