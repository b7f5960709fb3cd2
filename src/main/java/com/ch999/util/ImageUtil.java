package com.ch999.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.utils.FileCacheUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Bitmap helpers: rounded corners, JPG files, and images saved to the gallery.
 */
public class ImageUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A copy of the bitmap with its corners rounded by the given radius in pixels. */
    public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /** Writes the bitmap as a JPG file; false when it can't be written. */
    public static boolean saveBitmapToJPGFile(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Adds the image file to the phone's gallery; false when it can't be added. */
    public static boolean saveImageToGallery(Context context, File file) {
        try {
            return MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null) != null;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** The bitmap of an image file, or null when it can't be decoded. */
    public static Bitmap getBitmapFromFile(Context context, String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static void downloadAndSaveImg(Context context, String url) {
        downloadAndSaveImg(context, url, null);
    }

    /**
     * Downloads the image into the cache folder and adds it to the gallery; the response hears the
     * saved file or the error on the main thread.
     */
    public static void downloadAndSaveImg(Context context, String url, DataResponse response) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            File file = new File(FileCacheUtil.getCachePath(appContext, System.currentTimeMillis() + ".jpg"));
            String error = null;
            try (Response result = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!result.isSuccessful() || result.body() == null) {
                    error = "download failed: " + result.code();
                } else {
                    try (InputStream in = result.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    if (!saveImageToGallery(appContext, file)) {
                        error = "save failed";
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                error = String.valueOf(e.getMessage());
            }
            String failure = error;
            if (response != null) {
                MAIN.post(() -> {
                    if (failure == null) {
                        response.onSucc(file.getAbsolutePath());
                    } else {
                        response.onFail(failure);
                    }
                });
            }
        }).start();
    }
}
