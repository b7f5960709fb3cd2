package com.ch999.myimagegallery.view.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * The gallery's view for a large still picture: it reads the picture's size first and decodes it
 * sampled down to about the screen's size, so that a big picture does not fill the memory; it
 * tells its listener when the picture is ready or could not be read.
 */
public class SubsamplingScaleImageView extends AppCompatImageView {
    private static final String TAG = "SubsamplingScaleImage";

    /** Told when the picture is shown or failed; override what is needed. */
    public static class OnImageEventListener {
        public void onReady() {
        }

        public void onImageLoadError(Exception e) {
        }
    }

    private OnImageEventListener onImageEventListener;
    private boolean debug;
    private Bitmap bitmap;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Logs the decoding sizes when set. */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setOnImageEventListener(OnImageEventListener listener) {
        onImageEventListener = listener;
    }

    public void setTileBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setImage(ImageSource source) {
        try (InputStream bounds = getContext().getContentResolver().openInputStream(source.getUri())) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(bounds, null, options);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int sample = 1;
            while (options.outWidth / (sample * 2) >= metrics.widthPixels
                    || options.outHeight / (sample * 2) >= metrics.heightPixels) {
                sample *= 2;
            }
            if (debug) {
                Log.d(TAG, options.outWidth + "x" + options.outHeight + " sampled by " + sample);
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap decoded;
            try (InputStream in = getContext().getContentResolver().openInputStream(source.getUri())) {
                decoded = BitmapFactory.decodeStream(in, null, options);
            }
            if (decoded == null) {
                throw new IllegalArgumentException("Not a picture: " + source.getUri());
            }
            recycle();
            bitmap = decoded;
            setImageBitmap(decoded);
            if (onImageEventListener != null) {
                onImageEventListener.onReady();
            }
        } catch (Exception e) {
            if (onImageEventListener != null) {
                onImageEventListener.onImageLoadError(e);
            }
        }
    }

    /** Lets go of the picture. */
    public void recycle() {
        setImageDrawable(null);
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
