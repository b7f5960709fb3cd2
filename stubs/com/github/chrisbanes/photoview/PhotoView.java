// Stands in for PhotoView: an image view that tells a listener where it was tapped (zooming is not done here).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Reports a view tap on every finger lift, even one that ends a drag, while the library reports
 * only confirmed single taps.
 */
public class PhotoView extends AppCompatImageView {
    public interface OnViewTapListener {
        void onViewTap(android.view.View view, float x, float y);
    }

    private OnViewTapListener viewTapListener;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewTapListener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            viewTapListener.onViewTap(this, event.getX(), event.getY());
            return true;
        }
        return super.onTouchEvent(event) || viewTapListener != null;
    }
}
