/*
 * Markwon plugin that installs a caller-supplied LinkResolver into the Markwon configuration, so
 * link handling goes through that resolver; create is a plain constructor shortcut.
 */
package app.markdown.link

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolver
import io.noties.markwon.MarkwonConfiguration

class LinkPlugin(private val linkResolver: LinkResolver) : AbstractMarkwonPlugin() {
    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder.linkResolver(linkResolver)
    }

    companion object Factory {
        fun create(linkResolver: LinkResolver): LinkPlugin {
            return LinkPlugin(linkResolver)
        }
    }
}
