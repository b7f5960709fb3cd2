package com.ch999.View.photoView;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with two fingers once enabled, and animates from and back to the place
 * and size that a thumbnail had on screen ({@link ImageInfo#initialRect}).
 */
public class PhotoView extends AppCompatImageView {

    private static final long ANIMATION_DURATION = 300;
    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private boolean zoomEnabled;
    private float zoom = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(1f, Math.min(MAX_SCALE, zoom * detector.getScaleFactor()));
                setScaleX(zoom);
                setScaleY(zoom);
                return true;
            }
        });
    }

    /** Turns two-finger zoom on or off. */
    public void enable(boolean enable) {
        zoomEnabled = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
            // A pinch is not a click.
            if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /** Grows from the thumbnail's rect to this view's own place and size; null info shows it at once. */
    public void animateFrom(final ImageInfo info) {
        if (info == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (!placeAt(info.initialRect)) {
                    return;
                }
                animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                        .setDuration(ANIMATION_DURATION).start();
            }
        });
    }

    /** Shrinks back to the thumbnail's rect, then runs {@code onEnd}; at once without info or size. */
    public void animateTo(ImageInfo info, final Runnable onEnd) {
        RectF target = info == null ? null : info.initialRect;
        if (target == null || target.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        animate().scaleX(target.width() / getWidth())
                .scaleY(target.height() / getHeight())
                .translationX(target.centerX() - (location[0] - getTranslationX()
                        - getPivotX() * (1f - getScaleX()) + getWidth() / 2f))
                .translationY(target.centerY() - (location[1] - getTranslationY()
                        - getPivotY() * (1f - getScaleY()) + getHeight() / 2f))
                .setDuration(ANIMATION_DURATION)
                .withEndAction(onEnd)
                .start();
    }

    /** Puts the view over {@code rect} (screen coordinates); false when either has no size. */
    private boolean placeAt(RectF rect) {
        if (rect == null || rect.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        setScaleX(rect.width() / getWidth());
        setScaleY(rect.height() / getHeight());
        setTranslationX(rect.centerX() - (location[0] + getWidth() / 2f));
        setTranslationY(rect.centerY() - (location[1] + getHeight() / 2f));
        return true;
    }
}
