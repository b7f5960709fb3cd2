package com.ch999.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.gardevex.mylib.utils.FileCacheUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A picture the user picked, by its uri; compress writes it, scaled to fit a size, as a JPEG in
 * the cache folder and keeps that file's path in filepath.
 */
public class ImageData {
    public Uri uri;
    /** The compressed file, once compress has written it. */
    public String filepath;

    public ImageData(Uri uri) {
        this.uri = uri;
    }

    /**
     * Writes the picture, scaled down to fit maxWidth x maxHeight, as outName in the cache folder;
     * answers its path, or null when the picture can't be read or written.
     */
    public String compress(Context context, int maxWidth, int maxHeight, String outName) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                    || bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            String path = FileCacheUtil.getCachePath(context, outName);
            try (OutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            filepath = path;
            return path;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
