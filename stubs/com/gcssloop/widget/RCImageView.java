// Stands in for the rclayout library's RCImageView: a image view whose corners are clipped round.
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Clips the image and its background to a rounded rectangle built in draw() from the four corner
 * radii, then strokes that outline inside the clip. Radii and stroke come only from the setters
 * here: the constructors pass attributes to ImageView alone, unlike the library, which also reads
 * them from layout XML.
 */
public class RCImageView extends ImageView {
    // top-left, top-right, bottom-right, bottom-left, in px
    private final float[] radii = new float[4];
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokeWidth;

    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radius) {
        for (int i = 0; i < 4; i++) radii[i] = radius;
        invalidate();
    }

    public void setTopLeftRadius(int radius) {
        radii[0] = radius;
        invalidate();
    }

    public void setTopRightRadius(int radius) {
        radii[1] = radius;
        invalidate();
    }

    public void setBottomRightRadius(int radius) {
        radii[2] = radius;
        invalidate();
    }

    public void setBottomLeftRadius(int radius) {
        radii[3] = radius;
        invalidate();
    }

    public int getRadius() {
        return (int) radii[0];
    }

    public int getTopLeftRadius() {
        return (int) radii[0];
    }

    public int getTopRightRadius() {
        return (int) radii[1];
    }

    public int getBottomRightRadius() {
        return (int) radii[2];
    }

    public int getBottomLeftRadius() {
        return (int) radii[3];
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    /** The width in px of the border drawn along the rounded outline; 0 draws none. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public int getStrokeColor() {
        return stroke.getColor();
    }

    public void setStrokeColor(int strokeColor) {
        stroke.setColor(strokeColor);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(bounds, new float[]{radii[0], radii[0], radii[1], radii[1],
                radii[2], radii[2], radii[3], radii[3]}, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        if (strokeWidth > 0) {
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(strokeWidth * 2f);
            canvas.drawPath(clip, stroke);
        }
        canvas.restoreToCount(save);
    }
}
