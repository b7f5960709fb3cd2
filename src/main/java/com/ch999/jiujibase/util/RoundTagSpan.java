/*
 * Draws text on a rounded-rectangle background that is either filled or outlined in bgColor, with
 * the text in textColor. The paddings start at 16 and 6 pixels and the corner radius at 50 pixels,
 * all used as given without density conversion. getSize adds both side paddings and 10 pixels to
 * the text width, and draw places the rectangle within that width.
 */
package com.ch999.jiujibase.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 带圆角矩形背景的Span
 */
public class RoundTagSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;
    private int paddingLeft;
    private int paddingTop;
    private int cornerRadius;
    private boolean needFillBg;

    /**
     * @param isFill    是否是实心
     */
    public RoundTagSpan(int bgColor, int textColor, boolean isFill) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.paddingLeft = 16;
        this.paddingTop = 6;
        this.cornerRadius = 50;
        this.needFillBg = isFill;
    }


    /**
     * 设置左右内边距
     */
    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    /**
     * 设置上下内边距
     */
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Only the colour is restored at the end; the style, stroke width and typeface set below
        // stay on the paint.
        int color = paint.getColor();
        paint.setColor(bgColor);
        paint.setStyle(needFillBg ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // The rect runs from x + 2 to x + text width + 2 * paddingLeft - 1 and is inset vertically
        // by paddingTop; text 40 wide with the default padding ends at x + 71, inside the 82
        // reported by getSize.
        RectF rect = new RectF(x + 2, top + paddingTop, x + (int) paint.measureText(text, start, end) + paddingLeft * 2 - 1, bottom - paddingTop + 1);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // The baseline is lifted by paddingTop from the line baseline.
        canvas.drawText(text, start, end, x + paddingLeft, y - paddingTop, paint);
        paint.setColor(color);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // For example, text 40 wide gives 40 + 32 + 10 = 82.
        return (int) paint.measureText(text, start, end) + paddingLeft * 2 + 10;
    }
}
