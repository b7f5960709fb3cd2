package com.gardevex.mylib.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Paths in the app's cache folder, and copies of content uris into it.
 */
public class FileCacheUtil {
    private static String cacheDirName = "cache";

    /** Names the app's folder inside the cache directory. */
    public static void initCacheDir(Context context, String dirName) {
        cacheDirName = dirName;
        dir(context);
    }

    private static File dir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, cacheDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The cache folder, ending in a separator. */
    public static String getCachePath(Context context) {
        return dir(context).getAbsolutePath() + File.separator;
    }

    public static String getCachePath(Context context, String fileName) {
        return getCachePath(context) + fileName;
    }

    public static String getCacheFilePath(Context context, String fileName) {
        return getCachePath(context, fileName);
    }

    public static String createCacheFilePath(Context context, String fileName) {
        return getCachePath(context, fileName);
    }

    /** A folder of the given type in the cache folder, ending in a separator. */
    public static String getFileCachePath(Context context, String type) {
        File dir = new File(dir(context), type);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** Copies what the uri holds into the cache folder; null when it can't be read. */
    public static File getFileFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        String name = uri.getLastPathSegment() == null ? String.valueOf(System.currentTimeMillis())
                : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        File out = new File(dir(context), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (IOException e) {
            return null;
        }
    }

    public static File getCachedFileFromUri(Context context, Uri uri) {
        return getFileFromUri(context, uri);
    }
}
