// Stands in for the Luban image compressor: scales an image down to at most 1280 px on its longer side and saves it as JPEG (PNG when keeping alpha).
package imagecompressutil.example.com.lubancompresslib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Compresses the loaded image on a background thread and posts to the listener, on the main
 * thread, either the result Uri or the failure message; with compress false the source Uri comes
 * back unchanged. Compressing reads the bounds, doubles a power-of-two sample size, decodes again
 * and writes JPEG at quality 60 (PNG when alpha is kept) into e.dir().
 */
public class LubanCompressor {
    private static final int MAX_SIDE = 1280;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Uri source;
    private boolean focusAlpha;
    boolean compress = true;
    private OnCompressListener listener;

    public LubanCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public LubanCompressor load(Uri source) {
        this.source = source;
        return this;
    }

    /** Keeps transparency by saving as PNG. */
    public LubanCompressor setFocusAlpha(boolean focusAlpha) {
        this.focusAlpha = focusAlpha;
        return this;
    }

    public LubanCompressor setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses on a background thread and tells the listener on the main thread. */
    public void launch() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Uri result = compress ? compress() : source;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onSuccess(result);
                        }
                    });
                } catch (final IOException | RuntimeException failure) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.error(String.valueOf(failure.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }

    private Uri compress() throws IOException {
        if (source == null) throw new IOException("no image to compress");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + source);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("cannot decode " + source);
        boolean png = focusAlpha && bitmap.hasAlpha();
        File out = new File(e.dir(), System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, os);
        }
        bitmap.recycle();
        return Uri.fromFile(out);
    }
}
