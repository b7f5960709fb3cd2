/*
 * Rewrites image URLs and loads them into ImageViews or custom targets, sometimes through Glide
 * directly and sometimes through the ImageLoader wrapper. The object keeps shared, mutable state:
 * the context, the redirect host list, the excluded host comHost, the suffix and the placeholder
 * sentinel. initializeWithHost must run before any load, because several loads read appContext.
 * toLoadUrl runs before most network loads. It rewrites only URLs that match a listed host, do not
 * contain "/FServer/" or comHost, and end in png, jpg or jpeg in the full string or its path. Any
 * other URL passes through unchanged.
 */
package com.gardevex.mylib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imageconfig.GlobalConfig
import imageloader.libin.com.images.loader.ImageLoader

/**
 * 图片加载快捷方式。
 */
@SuppressLint("StaticFieldLeak")
object ImageLoaderHelper {
    /**
     * Appended as the second entry of every host list that initializeWithHosts and setComHosts
     * build.
     */
    private const val defaultHost = "static-a.example"

    /**
     * This is lateinit, so reading it before initializeWithHost throws
     * UninitializedPropertyAccessException. The ImageLoader loads and the loadTarget path use it,
     * and contextOf falls back to it.
     */
    private lateinit var appContext: Context
    /**
     * toLoadUrl appends this to matching URLs, so a change applies to every later call.
     */
    var suffix: String = ".webp"
    /**
     * A URL that contains this text is never rewritten, even when it also matches hostList.
     * setHosts fills it from its gfHost argument.
     */
    private var comHost = "main-site.example"
    /**
     * A URL must contain one of these strings, anywhere in it, before it can be rewritten.
     */
    private var hostList: List<String> = mutableListOf("static-b.example", defaultHost)

    /**
     * -1 is the sentinel that the load methods read as "set no placeholder".
     */
    var commonPlaceHolder = -1
        private set

    /**
     * 初始化图片框架并设置自定义站点。
     * @param context 上下文context
     * @param gfHost gf站域名
     * @param comHostName com站域名
     */
    @JvmStatic
    @JvmOverloads
    fun initializeWithHosts(context: Context, gfHost: String? = null, comHostName: String? = null) {
        // A non-empty comHostName becomes the list [comHostName, defaultHost]. A null or empty one
        // passes null, so initializeWithHost keeps the current hosts.
        initializeWithHost(context, gfHost, if (comHostName.isNullOrEmpty()) null else mutableListOf(comHostName, defaultHost))
    }

    @JvmStatic
    @JvmOverloads
    fun initializeWithHost(context: Context, gfHost: String? = null, hostNames: List<String>?) {
        appContext = context
        // ImageLoader.init runs only while GlobalConfig has no loader, so calling this again just
        // replaces appContext.
        if (GlobalConfig.getLoader() == null) {
            ImageLoader.init(context)
        }
        // The hosts change only when both values are given. Otherwise the earlier values, or the
        // defaults, stay.
        if (!gfHost.isNullOrEmpty() && !hostNames.isNullOrEmpty()) {
            setHosts(gfHost, hostNames)
        }
    }

    @JvmStatic
    fun setComHosts(gfHost: String, comHost: String) {
        setHosts(gfHost, mutableListOf(comHost, defaultHost))
    }

    @JvmStatic
    fun setHosts(gfHost: String, comHost: List<String>?) {
        this.comHost = gfHost
        // A null or empty list leaves hostList as it was, and only comHost is updated.
        if (!comHost.isNullOrEmpty()) {
            this.hostList = comHost
        }
    }

    // 优先使用 ImageView 自身的 context，取不到时退回初始化时传入的 context
    private fun contextOf(imageView: ImageView?): Context {
        return imageView?.context ?: appContext
    }

    //判断图片链接是否是需要特殊处理的
    private fun isHostUrl(imageUrl: String): Boolean {
        return if (imageUrl.isNotEmpty() && hostList.any { imageUrl.contains(it) }) {
            // The "/FServer/" and comHost checks take priority over the host match and return
            // false at once.
            if (imageUrl.contains("/FServer/") || imageUrl.contains("${comHost}")) {
                false
            } else {
                if (isImageUrl(imageUrl)) {
                    return true
                }
                try {
                    val path = Uri.parse(imageUrl).path
                    if (path != null) {
                        return isImageUrl(path)
                    }
                    return false
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
        } else {
            false
        }
    }

    /**
     * 加载本地资源图片
     * @param resId 资源id
     * @param imageView iv
     */
    @JvmStatic
    fun loadResource(resId: Int, imageView: ImageView?) {
        if (imageView == null) {
            return
        }
        // Glide is bound to the view's context. DiskCacheStrategy.RESOURCE stores only the
        // decoded, transformed result on disk.
        Glide.with(contextOf(imageView))
            .load(resId).transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
    }

    @JvmStatic
    fun loadUri(uri: Uri?, imageView: ImageView?) {
        if (uri != null && imageView != null) {
            Glide.with(contextOf(imageView))
                .load(uri).transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
        }
    }

    @JvmStatic
    fun loadWithPlaceholder(url: String?, radius: Int, imageView: ImageView?) {
        loadWithPlaceholders(url, radius, -1, imageView)
    }

    @JvmStatic
    fun loadWithPlaceholders(url: String?,
                             radius: Int = 0, placeHolder: Int = -1, imageView: ImageView?) {
        if (imageView == null) {
            return
        }
        // Rounding is requested only for a positive radius. Zero or a negative value leaves the
        // corners square.
        var request = ImageLoader.with(appContext).url(toLoadUrl(url))
        if (radius > 0) {
            request = request.radius(radius)
        }

        if (placeHolder != -1) {
            request.placeHolder(placeHolder)
        }

        request.into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImageWithPlaceholder(url: String?, imageView: ImageView?, placeholder: Int = commonPlaceHolder) {
        // A width of 0 makes toLoadUrl add no width parameter.
        loadWithPlaceholderAndWidth(url, imageView, placeholder, 0)
    }

    /** The name the screens load an image by: [url] into [imageView], with [placeholder] until it arrives. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(url: String?, imageView: ImageView?, placeholder: Int = commonPlaceHolder) {
        loadImageWithPlaceholder(url, imageView, placeholder)
    }

    /** [url] into [imageView], with [defaultRes] until it arrives; with no url, [defaultRes] alone. */
    @JvmStatic
    fun loadImageOrDefault(url: String?, imageView: ImageView?, defaultRes: Int) {
        // With an empty URL only the local resource is loaded, so no network request is made.
        if (url.isNullOrEmpty()) loadResource(defaultRes, imageView) else loadImage(url, imageView, defaultRes)
    }

    /** [url] resized to [width] into [imageView], with [placeholder] until it arrives. */
    @JvmStatic
    fun loadImage(url: String?, placeholder: Int, width: Int, imageView: ImageView?) {
        loadWithPlaceholderAndWidth(url, imageView, placeholder, width)
    }


    @JvmStatic
    fun loadWithPlaceholderAndWidth(url: String?, imageView: ImageView?, placeholder: Int, width: Int) {
        if (imageView == null) {
            return
        }
        val request = ImageLoader.with(appContext).url(toLoadUrl(url, width))
        if (placeholder != -1) {
            request.placeHolder(placeholder)
        }
        request.into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadWithWidth(url: String?, imageView: ImageView?, width: Int = 0) {
        loadWithPlaceholderAndWidth(url, imageView, commonPlaceHolder, width)
    }

    @JvmStatic
    fun loadImageWithCallback(
        url: String?,
        imageView: ImageView?,
        target: CallbackTarget<Drawable>?
    ) {
        if (imageView == null) {
            return
        }
        Glide.with(contextOf(imageView))
            .load(toLoadUrl(url))
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(object : CustomTarget<Drawable>() {
                // Sets the drawable on the view first and then hands it to target. A clear is only
                // forwarded, so the view keeps its last image.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    imageView.setImageDrawable(resource)
                    target?.onResourceReady(resource, transition)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    target?.onLoadCleared(placeholder)
                }
            })
    }

    //base64 加载
    @JvmStatic
    fun loadBase64(imageView: ImageView?, imageData: String?) {
        if (!imageData.isNullOrEmpty() && imageView != null) {
            // Decoding runs synchronously on the calling thread. Base64.decode throws
            // IllegalArgumentException on malformed input. decodeByteArray returns null for bytes
            // it cannot decode, and setting null empties the view.
            val decodedString = Base64.decode(imageData, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(
                decodedString, 0, decodedString.size
            )
            imageView.setImageBitmap(bitmap)
        }
    }

    @JvmStatic
    fun loadResizedWithErrorPlaceholder(
        url: String?,
        placeholder: Int,
        width: Int,
        imageView: ImageView?
    ) {
        if (imageView == null) {
            return
        }
        // The placeholder is passed even when it is -1, unlike the other ImageLoader paths.
        ImageLoader.with(appContext).url(toLoadUrl(url, width))
            .placeHolder(placeholder).into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadViewWithOptions(
        imageView: ImageView?, url: String?, radius: Int = 0, drawable: Int = -1
    ) {
        if (imageView == null) {
            return
        }
        val request = ImageLoader.with(appContext)
        // GIF URLs skip toLoadUrl. The thumbnail URL is the original with ".jpg" appended, so
        // "a/b.gif" gives "a/b.gif.jpg".
        if (!url.isNullOrEmpty() && url.endsWith(".gif")) {
            request.thumbnail(url + ".jpg")
                .url(url)
        } else {
            request.url(toLoadUrl(url))
        }

        if (radius > 0) {
            request.radius(radius)
        }

        if (drawable != -1) {
            request.placeHolder(drawable)
        }

        request.into(imageView)
    }

    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap {
        // The drawable needs a positive intrinsic size, because createBitmap rejects zero or
        // negative dimensions.
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight

        // An opaque drawable gets RGB_565, which has no alpha and uses half the bytes per pixel of
        // ARGB_8888.
        val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(width, height, config)

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)

        return bitmap
    }

    private fun isImageUrl(url: String?): Boolean {
        // Matches the end of the string without regard to case, so "x.PNG" passes but "x.png?v=1"
        // fails.
        if (url == null) return false
        return url.endsWith(".png", ignoreCase = true) ||
                url.endsWith(".jpg", ignoreCase = true) ||
                url.endsWith(".jpeg", ignoreCase = true)
    }

    /**
     * 重定向url
     */
    @JvmStatic
    @JvmOverloads
    fun toLoadUrl(url: String?, width: Int = 0): String {
        if (url.isNullOrEmpty()) {
            // A null or empty input gives an empty string, so callers never receive null.
            return ""
        }
        var result: String = url
        if (isHostUrl(url)) {
            result = if (isImageUrl(url)) {
                url + suffix
            } else {
                //域名是重定向业务线的,用Uri获取路径
                //但是图片路径不一定以png jpg结尾
                val path = Uri.parse(url).path
                if (path.isNullOrEmpty()) {
                    url
                } else {
                    url.replace(path, path + suffix, ignoreCase = false)
                }
            }

            //追加宽度参数
            if (width > 0) {
                //避免多次处理
                if (!url.contains("width=")) {
                    // The width check looks at the original URL, so an existing width parameter
                    // blocks a second one. With width 300, "...webp?v=1" becomes
                    // "...webp?v=1&width=300". A result ending in "?" gets "width=300" directly,
                    // and a result with no query gets "?width=300".
                    result = if (result.contains("?")) {
                        if (result.endsWith("?")) {
                            "${result}width=${width}"
                        } else {
                            "${result}&width=${width}"
                        }
                    } else {
                        "${result}?width=${width}"
                    }
                }
            }
        }
        return result
    }

    /**
     * Because it is declared inside the object, this extension is visible only in the object's
     * scope, for example within with(ImageLoaderHelper).
     */
    fun String?.asLoadUrl(): String {
        return toLoadUrl(this)
    }

    /**
     * Gives onLoadCleared an empty body, so subclasses need only implement onResourceReady.
     */
    abstract class CallbackTarget<T> : CustomTarget<T>() {
        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    @JvmStatic
    fun loadTarget(url: String?, target: CustomTarget<Drawable>?) {
        loadTargetWithPlaceholder(url, -1, target)
    }

    @JvmStatic
    fun loadTargetWithPlaceholder(url: String?, placeholder: Int, target: CustomTarget<Drawable>?) {
        // A null target means no request is made.
        target ?: return
        // Uses the stored context rather than a view's context, so the request follows that
        // context's lifecycle.
        val request = Glide.with(appContext)
            .load(toLoadUrl(url))
            .transition(DrawableTransitionOptions.withCrossFade())
        if (placeholder != -1) {
            request.placeholder(placeholder)
        }
        request.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(target)
    }
}
