package imageloader.libin.com.images.loader

import android.content.Context
import android.view.View
import com.bumptech.glide.MemoryCategory
import config.ImageLoaderManager
import config.ImageLoaderOptions
import kotlin.jvm.JvmStatic

/**
 * Static facade methods for ImageLoader
 */
object ImageLoaderFacade {

    /**
     * Looked up on every call; while it is null, each facade method below silently does nothing.
     */
    val actualLoader: ImageLoader?
        get() = ImageLoaderManager.imageLoader

    /**
     * Clear memory cache
     */
    @JvmStatic
    fun clearMemory() {
        actualLoader?.clearMemory()
    }

    /**
     * Clear disk cache
     */
    @JvmStatic
    fun clearDisk() {
        actualLoader?.clearDiskCache()
    }

    /**
     * Clear memory and disk cache
     */
    @JvmStatic
    fun clearAll() {
        actualLoader?.clearAll()
    }

    /**
     * Clear memory cache for particular view
     */
    @JvmStatic
    fun clearMemoryCache(view: View?) {
        actualLoader?.clearMemoryCache(view)
    }

    /**
     * Init image loader with all available options
     * @param cacheSizeInM in megabytes
     */
    @JvmStatic
    @JvmOverloads
    fun initWithOptions(
        context: Context,
        cacheSizeInM: Int = CACHE_IMAGE_SIZE,
        memoryCategory: MemoryCategory? = MemoryCategory.NORMAL,
        isInternalCD: Boolean = true
    ) {
        // Defaults are evaluated per call, so changing CACHE_IMAGE_SIZE before this changes the
        // 250 MB default.
        ImageLoaderManager.initImageLoader(context, cacheSizeInM, memoryCategory, isInternalCD)
    }

    /**
     * Pause all requests, that are performed by image loader
     */
    @JvmStatic
    fun pauseAll() {
        // Calls made before a loader exists are dropped, not queued for later.
        actualLoader?.pause()
    }

    /**
     * Resume all requests, that are performed by image loader
     */
    @JvmStatic
    fun resumeAll() {
        actualLoader?.resume()
    }

    /**
     * To reduce memory usage if it is necessary
     */
    @JvmStatic
    fun trimMemory(level: Int) {
        // The level is passed through unchanged; the loader decides what it means.
        actualLoader?.trimMemory(level)
    }

    /** Creates an ImageLoaderOptions builder with the specified context. */
    @JvmStatic
    fun createBuilder(context: Context): ImageLoaderOptions.Builder = ImageLoaderOptions.Builder(context)

    /**
     * Set the size of image cache (default to be 250M)
     */
    var CACHE_IMAGE_SIZE = 250
}
