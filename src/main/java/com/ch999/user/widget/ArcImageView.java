package com.ch999.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The vip card's background picture, its bottom edge cut as a shallow arc.
 */
public class ArcImageView extends AppCompatImageView {
    private final Path arc = new Path();

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        arc.reset();
        arc.lineTo(width, 0);
        arc.lineTo(width, height * 0.85f);
        arc.quadTo(width / 2f, height * 1.15f, 0, height * 0.85f);
        arc.close();
        canvas.save();
        canvas.clipPath(arc);
        super.onDraw(canvas);
        canvas.restore();
    }
}
