package imageconfig

import config.ImageLoaderManager
import imageloader.libin.com.images.loader.ImageLoader

/**
 * The image loader that the app has set up, or null before it is.
 */
object GlobalConfig {
    @JvmStatic
    fun getLoader(): ImageLoader? = ImageLoaderManager.imageLoader
}
