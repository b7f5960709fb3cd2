/*
 * Holds one shared image loader, made by init or getOrInit and reused after that; the memory calls
 * do nothing until it exists.
 */
package config

import android.content.Context
import com.bumptech.glide.MemoryCategory
import imageloader.libin.com.images.loader.GlideImageLoader
import imageloader.libin.com.images.loader.ImageLoader

/**
 * Holds the app's image loader, a Glide one, made on first use or by the application's init.
 */
object ImageLoaderManager {
    @JvmStatic
    var imageLoader: ImageLoader? = null
        private set

    @JvmStatic
    fun initImageLoader(context: Context?, cacheSizeInM: Int, memoryCategory: MemoryCategory?, isInternalCD: Boolean) {
        // An existing loader is initialized again with the new settings rather than replaced.
        val loader = imageLoader ?: GlideImageLoader()
        loader.initialize(context, cacheSizeInM, memoryCategory, isInternalCD)
        imageLoader = loader
    }

    @JvmStatic
    fun init(context: Context) {
        // Only the first call sets it up with the fixed settings; later calls change nothing.
        if (imageLoader == null) {
            initImageLoader(context, 250, MemoryCategory.NORMAL, true)
        }
    }

    internal fun getOrInit(context: Context): ImageLoader {
        init(context)
        // init always leaves a loader set, so the non-null assertion holds.
        return imageLoader!!
    }

    @JvmStatic
    fun clearMemory() {
        imageLoader?.clearMemory()
    }

    @JvmStatic
    fun trimMemory(level: Int) {
        imageLoader?.trimMemory(level)
    }
}
