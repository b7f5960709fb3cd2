package com.ch999.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ch999.order.R;

/**
 * A row of five stars that shows a score: whole stars are red, a remaining half point shows a
 * half star, and the rest are gray.
 */
public class CustomRatingBar2 extends LinearLayout {
    protected static final int STAR_COUNT = 5;
    protected final ImageView[] stars = new ImageView[STAR_COUNT];
    protected float star;

    public CustomRatingBar2(Context context) {
        this(context, null);
    }

    public CustomRatingBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            stars[i] = new ImageView(context);
            addView(stars[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setStar(0f);
    }

    /**
     * Shows the score, kept between 0 and 5. 3.5 gives three red stars, a half star and one gray.
     */
    public void setStar(float star) {
        this.star = Math.max(0f, Math.min(STAR_COUNT, star));
        int whole = (int) this.star;
        boolean half = this.star - whole >= 0.5f;
        for (int i = 0; i < STAR_COUNT; i++) {
            if (i < whole) {
                stars[i].setImageResource(R.mipmap.ic_new_start_red);
            } else if (i == whole && half) {
                stars[i].setImageResource(R.mipmap.ic_new_star_half);
            } else {
                stars[i].setImageResource(R.mipmap.ic_new_star_gray);
            }
        }
    }
}
