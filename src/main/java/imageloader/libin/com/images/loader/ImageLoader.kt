/*
 * Declares what an image-loading backend must offer: setup with cache size, memory category and a
 * disk-location flag, cache lookup and clearing, request pause and resume, and memory trimming.
 * The companion's static entry points hand setup to ImageLoaderManager and begin each request
 * through an ImageLoaderOptions builder.
 */
package imageloader.libin.com.images.loader

import android.content.Context
import android.view.View
import com.bumptech.glide.MemoryCategory
import config.ImageLoaderOptions

interface ImageLoader {
    fun initialize(context: Context?, cacheSizeInM: Int, memoryCategory: MemoryCategory?, isInternalCD: Boolean)

    fun setConfig(config: ImageLoaderOptions)

    fun isCached(url: String?): Boolean

    fun pause()

    fun resume()

    fun clearDiskCache()

    fun clearMemoryCache(view: View?)

    fun clearAll()

    fun clearMemory()

    fun trimMemory(level: Int)

    companion object {
        /** Sets up the app's image loader once. */
        @JvmStatic
        fun init(context: Context) {
            config.ImageLoaderManager.init(context)
        }

        /** Starts an image request. */
        @JvmStatic
        fun with(context: Context): ImageLoaderOptions.Builder = ImageLoaderOptions.Builder(context)
    }
}
