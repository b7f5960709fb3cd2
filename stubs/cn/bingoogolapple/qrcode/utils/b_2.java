// Stands in for the BGA QR code library's picture helper under its shrunken name: loads a picture from a file or a
// content uri, scaled down for decoding.
package cn.bingoogolapple.qrcode.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class b_2 {
    private static final int MAX_SIDE = 1080;

    /** The picture at the uri (a content or file uri, or a bare path), or null when it can't be read. */
    public static Bitmap d(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null) {
            return c(uri.getPath());
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : scaled(BitmapFactory.decodeStream(in));
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** The picture in the file, or null when it can't be read. */
    public static Bitmap c(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap scaled(Bitmap bitmap) {
        if (bitmap == null || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
