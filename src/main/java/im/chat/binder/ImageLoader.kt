/*
 * Declares how an image from a nullable URL is loaded into an ImageView.
 */
package im.chat.binder

import android.widget.ImageView

interface ImageLoader {
    fun bindImageView(
        imageView: ImageView?,
        url: String?,
        placeholder: Int? = null,
    )
}
