package config

import android.content.Context
import android.widget.ImageView

/**
 * One image request: the url (and a thumbnail url shown until it loads), a placeholder, a corner
 * radius in pixels and the view to show it in.
 */
class ImageLoaderOptions private constructor(builder: Builder) {
    val context: Context = builder.context
    val url: String? = builder.url
    val thumbnailUrl: String? = builder.thumbnailUrl
    val placeHolder: Int = builder.placeHolder
    val radius: Int = builder.radius
    val targetView: ImageView? = builder.targetView

    class Builder(val context: Context) {
        internal var url: String? = null
        internal var thumbnailUrl: String? = null
        internal var placeHolder: Int = -1
        internal var radius: Int = 0
        internal var targetView: ImageView? = null

        fun url(url: String?): Builder = apply { this.url = url }

        fun thumbnail(url: String?): Builder = apply { this.thumbnailUrl = url }

        fun placeHolder(resId: Int): Builder = apply { this.placeHolder = resId }

        fun radius(radius: Int): Builder = apply { this.radius = radius }

        fun build(): ImageLoaderOptions = ImageLoaderOptions(this)

        /** Shows the image in the view through the app's image loader. */
        fun into(view: ImageView) {
            targetView = view
            ImageLoaderManager.getOrInit(context).setConfig(build())
        }
    }
}
