// Stands in for the imageloader library's ImageLoaderManager: hands on to Glide's memory cache.
package imageloader.libin.com.images.loader;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class ImageLoaderManager {
    private static Context appContext;

    private ImageLoaderManager() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void clearMemory() {
        if (appContext != null) Glide.get(appContext).clearMemory();
    }

    public static void trimMemory(int level) {
        if (appContext != null) Glide.get(appContext).trimMemory(level);
    }
}
