package com.ch999.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ch999.commonUI.ToastUtils2;

/**
 * A five-star bar the user rates by tapping a star: the tapped star and those before it turn
 * red and the listener gets the new count. While the bar is not clickable a tap only shows the
 * tip text. Tapping the current score again reaches the listener only when reselect reacts.
 */
public class CustomRatingBar3 extends CustomRatingBar2 {
    private OnRatingChangeListener onRatingChangeListener;
    private String unClickableTips;
    private boolean reactToReselect;

    public CustomRatingBar3(Context context) {
        this(context, null);
    }

    public CustomRatingBar3(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int count = i + 1;
            stars[i].setOnClickListener(v -> onStarClick(count));
        }
    }

    private void onStarClick(int count) {
        if (!isClickable()) {
            if (!TextUtils.isEmpty(unClickableTips)) {
                ToastUtils2.showToast(getContext(), unClickableTips);
            }
            return;
        }
        boolean changed = count != star;
        setStar(count);
        if ((changed || reactToReselect) && onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(count);
        }
    }

    public void setUnClickableTips(String unClickableTips) {
        this.unClickableTips = unClickableTips;
    }

    public void setReactToReselect(boolean reactToReselect) {
        this.reactToReselect = reactToReselect;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
