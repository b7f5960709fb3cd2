package imageloader.libin.com.images.loader

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import config.ImageLoaderOptions

/**
 * The image loader over Glide.
 */
class GlideImageLoader : ImageLoader {
    private var context: Context? = null

    override fun initialize(context: Context?, cacheSizeInM: Int, memoryCategory: MemoryCategory?, isInternalCD: Boolean) {
        this.context = context?.applicationContext ?: context
        if (context != null && memoryCategory != null) {
            Glide.get(context).setMemoryCategory(memoryCategory)
        }
    }

    override fun setConfig(config: ImageLoaderOptions) {
        val view = config.targetView ?: return
        var request = Glide.with(view).load(config.url)
        if (config.placeHolder != -1) {
            request = request.placeholder(config.placeHolder).error(config.placeHolder)
        }
        if (config.radius > 0) {
            request = request.transform(RoundedCorners(config.radius))
        }
        if (!config.thumbnailUrl.isNullOrEmpty()) {
            request = request.thumbnail(Glide.with(view).load(config.thumbnailUrl))
        }
        request.into(view)
    }

    override fun isCached(url: String?): Boolean = false

    override fun pause() {
        context?.let { Glide.with(it).pauseRequests() }
    }

    override fun resume() {
        context?.let { Glide.with(it).resumeRequests() }
    }

    override fun clearDiskCache() {
        context?.let { Glide.get(it).clearDiskCache() }
    }

    override fun clearMemoryCache(view: View?) {
        view?.let { Glide.with(it).clear(it) }
    }

    override fun clearAll() {
        clearMemory()
        clearDiskCache()
    }

    override fun clearMemory() {
        context?.let { Glide.get(it).clearMemory() }
    }

    override fun trimMemory(level: Int) {
        context?.let { Glide.get(it).trimMemory(level) }
    }
}
