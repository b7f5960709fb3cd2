/*
 * Draws an image span with its middle lined up on the middle of the text's ascent-to-descent band,
 * and widens the span by a right margin.
 */
package com.ch999.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the text line.
 */
public class CenterAlignImageSpan extends ImageSpan {

    /** Space in pixels kept after the image, before the text that follows. */
    private int marginRight;

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan(Drawable drawable, int verticalAlignment, int marginRight) {
        super(drawable, verticalAlignment);
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The extra width falls after the image, because draw moves the image only by x.
        return super.getSize(paint, text, start, end, fm) + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Takes the midpoint of the line's ascent and descent around baseline y, less half the
        // image height from its bounds. With y 40, ascent -30, descent 8 and bounds bottom 20,
        // this gives (48 + 10) / 2 - 10 = 19.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
