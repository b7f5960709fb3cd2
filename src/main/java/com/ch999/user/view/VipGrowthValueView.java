package com.ch999.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The member's growth value on the vip card: a bar filled as far as the value has come towards
 * the next level's.
 */
public class VipGrowthValueView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int value;
    private int max;

    public VipGrowthValueView(Context context) {
        this(context, null);
    }

    public VipGrowthValueView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.parseColor("#33FFFFFF"));
        fill.setColor(Color.parseColor("#FFD59A"));
    }

    /** The member's growth value and the one the next level needs. */
    public void setGrowthValue(int value, int max) {
        this.value = value;
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, track);
        if (max > 0) {
            float end = getWidth() * Math.min(1f, value / (float) max);
            canvas.drawRoundRect(0, 0, end, getHeight(), radius, radius, fill);
        }
    }
}
