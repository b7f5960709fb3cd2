/*
 * Wraps ImageLoaderHelper behind one object. Each function forwards its arguments, often in a
 * different order, to exactly one helper call and adds no logic of its own. The ImageView
 * extensions are members of the object, so callers reach them by importing them or inside
 * with(ImageLoader). Null views and addresses are passed on unchanged.
 */
package imageloader

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * 统一封装的图片加载类
 */
object ImageLoader {

    fun loadImage(imageView: ImageView?, url: String?) {
        ImageLoaderHelper.loadImage(url, imageView)
    }

    fun ImageView?.loadResource(resourceId: Int) {
        ImageLoaderHelper.loadResource(resourceId, this)
    }

    fun ImageView?.loadUri(uri: Uri?) {
        ImageLoaderHelper.loadUri(uri, this)
    }

    /**
     * When no placeholder is given, the helper's shared commonPlaceHolder is used.
     */
    fun ImageView?.loadUrl(url: String?, placeHolder: Int = ImageLoaderHelper.commonPlaceHolder) {
        ImageLoaderHelper.loadImageWithPlaceholder(url, this, placeHolder)
    }

    fun ImageView?.loadRounded(url: String?, placeHolder: Int = -1, radius: Int = 0) {
        ImageLoaderHelper.loadWithPlaceholders(url, radius, placeHolder, this)
    }

    fun ImageView?.loadWithCallback(url: String?, target: ImageLoaderHelper.CallbackTarget<Drawable>?) {
        ImageLoaderHelper.loadImageWithCallback(url, this, target)
    }

    fun ImageView?.loadBase64(base64Str: String?) {
        ImageLoaderHelper.loadBase64(this, base64Str)
    }

    /**
     * Unlike the other loaders here, url is non-null.
     */
    fun ImageView?.loadPlaceholder(url: String, radius: Int = 0, drawable: Int = -1) {
        ImageLoaderHelper.loadViewWithOptions(this, url, radius, drawable)
    }

    /**
     * The helper takes drawable before size, the reverse of this signature's order.
     */
    fun ImageView?.loadTransformed(url: String?, size: Int, drawable: Int) {
        ImageLoaderHelper.loadResizedWithErrorPlaceholder(url, drawable, size, this)
    }

    /** Loads by view first, then address and placeholder. */
    object ImageLoaderInstance {
        fun loadViewWithPlaceholder(imageView: ImageView?, url: String?, placeholder: Int) {
            ImageLoaderHelper.loadImageWithPlaceholder(url, imageView, placeholder)
        }

        fun loadImage(imageView: ImageView?, url: String?, placeholder: Int) {
            ImageLoaderHelper.loadImage(url, imageView, placeholder)
        }
    }
}
