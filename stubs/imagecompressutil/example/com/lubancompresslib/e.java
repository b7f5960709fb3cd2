// Stands in for the Luban compressor's cache under its shrunken name: h() deletes the compressed images it made.
package imagecompressutil.example.com.lubancompresslib;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class e {
    static final String CACHE_DIR = "luban_disk_cache";

    private e() {
    }

    static File dir() {
        File dir = new File(Utils.getApp().getCacheDir(), CACHE_DIR);
        dir.mkdirs();
        return dir;
    }

    public static void h() {
        File[] files = dir().listFiles();
        if (files == null) return;
        for (File file : files) file.delete();
    }
}
