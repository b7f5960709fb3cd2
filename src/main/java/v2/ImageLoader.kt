package v2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.transition.Transition
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * 图片加载（第二版）：视图在前、地址在后，交给 [ImageLoaderHelper] 加载
 */
class ImageLoader {
    companion object ImageLoaderInstance {

    /** [url] into [imageView]; [placeholder] shows until it arrives, none by default. */
    @JvmStatic
    @JvmOverloads
    fun load(imageView: ImageView?, url: String?, placeholder: Int = -1) {
        ImageLoaderHelper.loadImageWithPlaceholder(url, imageView, placeholder)
    }

    /** [url] into [imageView], with the shared placeholder unless another is given. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView?, url: String?, placeholder: Int = ImageLoaderHelper.commonPlaceHolder) {
        ImageLoaderHelper.loadImage(url, imageView, placeholder)
    }

    /** A small icon: [url] into [imageView] with no placeholder. */
    @JvmStatic
    fun loadIcon(imageView: ImageView?, url: String?) {
        load(imageView, url)
    }

    @JvmStatic
    fun loadResource(imageView: ImageView?, resId: Int) {
        ImageLoaderHelper.loadResource(resId, imageView)
    }

    /** [url] into [imageView] with the shared placeholder. */
    @JvmStatic
    fun loadViewWithPlaceholder(imageView: ImageView?, url: String?) {
        ImageLoaderHelper.loadImageWithPlaceholder(url, imageView)
    }

    @JvmStatic
    fun loadWithPlaceholder(imageView: ImageView?, url: String?, placeholder: Int) {
        ImageLoaderHelper.loadImageWithPlaceholder(url, imageView, placeholder)
    }


    /** [url] into this view, with the shared placeholder. */
    @JvmName("loadImageInto")
    fun ImageView.loadImage(url: String?) = loadImage(this, url)

    /** [url] into this view, with no placeholder. */
    @JvmName("loadInto")
    fun ImageView.load(url: String?) = load(this, url)

    /** [url] into [imageView]; [target] is told once the picture is there, or that it failed. */
    @JvmStatic
    fun load(imageView: ImageView, url: String?, target: ImageLoaderHelper.CallbackTarget<Drawable>) {
        ImageLoaderHelper.loadTarget(url, object : ImageLoaderHelper.CallbackTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                imageView.setImageDrawable(resource)
                target.onResourceReady(resource, transition)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                target.onLoadFailed(errorDrawable)
            }
        })
    }
    }
}
