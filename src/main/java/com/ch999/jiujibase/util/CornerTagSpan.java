/*
 * Draws a run of text as a tag inside a span: a rounded rectangle that can have a border and a
 * solid or horizontal-gradient fill, with the text centred in it. getSize reports the tag width
 * and, when the line metrics are still zero, enlarges them to fit the tag. getSize also records
 * the paint's original text size and typeface, which draw reads to centre the tag on the
 * surrounding line, so getSize must run before draw. draw paints in a fixed order: corner squares,
 * border, inset, fill, then text. Constructors convert dp and sp to pixels, while the size setters
 * other than setTextSize take pixels as given.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Size;

import com.ch999.commonUI.DensityUtils;

public class CornerTagSpan extends ReplacementSpan {
    private float tagTextSize;
    /**
     * 水平内边距
     */
    private int paddingHorizontal;
    /**
     * 垂直内边距
     */
    private int paddingVertical;
    /**
     * 标签右侧外边距
     */
    private int marginRight;

    /**
     * Gradient colours; the gradient fill is used only when both are non-zero, otherwise
     * solidColor applies.
     */
    private int gradientStartColor;

    private int gradientEndColor;

    /**
     * 0 means the text is drawn in paintColor instead.
     */
    private int textColor;
    /**
     * 整个标签的背景色
     */
    private int solidColor;
    /**
     * 边框色，未设置文本颜色时也用作文本颜色
     */
    private int paintColor;
    /**
     * 最小高度
     */
    private int minHeight;
    /**
     * Reused across draw calls; it holds the outer bounds and, once a border is drawn, the inset
     * bounds.
     */
    private RectF bgRect = new RectF();
    /**
     * 边框大小，0为不绘制边框
     */
    private float strokeWidth;

    /**
     * 每个圆角的大小，会被cornerRadii覆盖
     */
    private int cornerRadius;

    /**
     * 每个圆角的大小如果都不一样，用此数组设置，顺序为左上、右上、右下、左下，每个角两项
     */
    private float[] cornerRadii;
    /**
     * 各角补绘方角的颜色，顺序为左上、右上、右下、左下
     */
    private int[] sideColors;

    /**
     * Solid tag: bgColor serves as both fill and paintColor, and strokeWidth stays 0, so no border
     * is drawn.
     */
    public CornerTagSpan(Context context, float textSize, float marginRight, float textPaddingHorizontal,
                         float textPaddingVertical, @ColorInt int bgColor, @ColorInt int textColor, float cornerRadius) {
        tagTextSize = DensityUtils.sp2px(context, textSize);
        paddingHorizontal = DensityUtils.dp2px(context, textPaddingHorizontal);
        paddingVertical = DensityUtils.dp2px(context, textPaddingVertical);
        this.marginRight = DensityUtils.dp2px(context, marginRight);
        this.paintColor = bgColor;
        setSolidColor(bgColor);
        setTextColor(textColor);
        this.cornerRadius = DensityUtils.dp2px(context, cornerRadius);
    }

    /**
     * Fills a square, with sides equal to the corner's radius, in each corner before the rounded
     * border and fill are painted over it, so the area outside the curve shows the side colour.
     * Entries are read in order and the method stops once the array ends; for example, a 2-item
     * array affects only the top corners. A 0 entry or a 0 radius skips that corner.
     */
    private void drawSideColors(Canvas canvas, RectF bgRect, Paint paint) {
        if (sideColors != null && sideColors.length != 0 && ((cornerRadii != null && cornerRadii.length != 0) || cornerRadius > 0)) {
            paint.setStyle(Paint.Style.FILL);
            float cornerRadius = getCornerRadius(0);
            if (cornerRadius > 0 && sideColors[0] != 0) {
                paint.setColor(sideColors[0]);
                canvas.drawRect(new RectF(bgRect.left, bgRect.top, bgRect.left + cornerRadius, bgRect.top + cornerRadius), paint);
            }
            if (sideColors.length == 1) return;

            cornerRadius = getCornerRadius(1);
            if (cornerRadius > 0 && sideColors[1] != 0) {
                paint.setColor(sideColors[1]);
                canvas.drawRect(new RectF(bgRect.right - cornerRadius, bgRect.top, bgRect.right, bgRect.top + cornerRadius), paint);
            }
            if (sideColors.length == 2) return;

            cornerRadius = getCornerRadius(2);
            if (cornerRadius > 0 && sideColors[2] != 0) {
                paint.setColor(sideColors[2]);
                canvas.drawRect(new RectF(bgRect.right - cornerRadius, bgRect.bottom - cornerRadius, bgRect.right, bgRect.bottom), paint);
            }
            if (sideColors.length == 3) return;

            cornerRadius = getCornerRadius(3);
            if (cornerRadius > 0 && sideColors[3] != 0) {
                paint.setColor(sideColors[3]);
                canvas.drawRect(new RectF(bgRect.left, bgRect.bottom - cornerRadius, bgRect.left + cornerRadius, bgRect.bottom), paint);
            }
        }
    }

    /**
     * radii must hold 8 values, an x and a y radius for each corner clockwise from top-left, as
     * Path.addRoundRect expects.
     */
    private void drawRoundRectPath(Canvas canvas, RectF rect, float[] radii, Paint paint) {
        Path path = new Path();
        //左上，右上，右下，左下
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Each corner reads the x radius of its pair, for example index 2 reads cornerRadii[4], and
     * falls back to cornerRadius when the array is not set or too short.
     */
    private float getCornerRadius(int index) {
        if (index >= 0 && cornerRadii != null && cornerRadii.length > index * 2) {
            return cornerRadii[index * 2];
        } else {
            return cornerRadius;
        }
    }

    /**
     * The array is kept without copying, so later changes to it show on the next draw.
     */
    public void setSideColors(@Size(max = 4, min = 1) int[] connerRectArray) {
        this.sideColors = connerRectArray;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // Puts back the line's text size and typeface captured in getSize, so the first metrics
        // describe the surrounding text rather than the tag.
        paint.setTextSize(originalTextSize);
        paint.setTypeface(defaultTypeface);
        // This is the full height (descent minus ascent) of the surrounding font, and realY
        // becomes its vertical centre; for example, ascent -20 and descent 5 give a height of 25
        // and realY = y - 7.5.
        float halfFontHeight = y + paint.getFontMetrics().descent - (y + paint.getFontMetrics().ascent);
        float realY = y + paint.getFontMetrics().ascent + halfFontHeight / 2.0f;
        paint.setStrokeWidth(strokeWidth);
        if (typeface != null && typeface != defaultTypeface) {
            paint.setTypeface(typeface);
        }
        paint.setTextSize(tagTextSize);
        // Moves realY down by half the tag font height, so it marks the bottom of a tag text box
        // centred on the line.
        realY = realY + (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2;
        float halfStrokeWidth = strokeWidth / 2;
        // The rect covers the tag text plus vertical padding, clamped inside the line's top and
        // bottom by half the stroke so the border line fits within them.
        float rectTop = Math.max(realY - (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) - paddingVertical, top + halfStrokeWidth);
        float rectBottom = Math.min(realY + +paddingVertical, bottom - halfStrokeWidth);
        // Grows the rect evenly when it is shorter than minHeight; for example, minHeight 40 and
        // height 30 move each edge out by 5.
        if (rectBottom - rectTop < minHeight) {
            float margin = (minHeight - (rectBottom - rectTop)) / 2;
            rectTop -= margin;
            rectBottom += margin;
        }
        // The right edge lies at x plus the text width, two horizontal paddings and two stroke
        // widths; the marginRight counted in getSize stays empty after it.
        bgRect.set(x + halfStrokeWidth, rectTop,
                x + strokeWidth + paint.measureText(text, start, end) + paddingHorizontal * 2 + strokeWidth,
                rectBottom);

        // Drawn first, so the border and fill cover the part of each square that lies inside the
        // rounded corner.
        drawSideColors(canvas, bgRect, paint);

        if (strokeWidth > 0) {
            paint.setColor(paintColor);
            paint.setStyle(Paint.Style.STROKE);
            if (this.cornerRadii != null) {
                drawRoundRectPath(canvas, bgRect, cornerRadii, paint);
            } else {
                canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint);
            }
            // The stroke straddles the rect edge, so insetting by half of it keeps the fill inside
            // the border line.
            bgRect.set(bgRect.left + halfStrokeWidth, bgRect.top + halfStrokeWidth,
                    bgRect.right - halfStrokeWidth, bgRect.bottom - halfStrokeWidth);
        }

        if (gradientStartColor != 0 && gradientEndColor != 0) {
            LinearGradient linearGradient = new LinearGradient(bgRect.left,0,bgRect.right,0,
                    gradientStartColor,gradientEndColor,Shader.TileMode.MIRROR);
            paint.setShader(linearGradient);
            paint.setStyle(Paint.Style.FILL);
            if (this.cornerRadii != null) {
                drawRoundRectPath(canvas, bgRect, cornerRadii, paint);
            } else {
                canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint);
            }
        } else if (solidColor != 0) {
            paint.setColor(solidColor);
            paint.setStyle(Paint.Style.FILL);
            if (this.cornerRadii != null) {
                drawRoundRectPath(canvas, bgRect, cornerRadii, paint);
            } else {
                canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint);
            }
        }

        // The shader is cleared, otherwise the gradient would also paint the text.
        paint.setShader(null);
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.FILL);
        // Turns the bottom of the tag text box into a baseline by lifting it by the tag font's
        // descent.
        realY = realY - paint.getFontMetrics().descent;
        if (textColor != 0) {
            paint.setColor(textColor);
        }
        canvas.drawText(text, start, end, x + paddingHorizontal + strokeWidth,
                realY, paint);
        paint.setTypeface(defaultTypeface);
    }

    /**
     * Pixels; the constructors convert their corner radius from dp instead.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * @param position     0：左上，1：右上，2：右下，3：左下，为true的角使用已设置的圆角大小
     * @param cornerRadius 其余角使用的圆角大小
     */
    public void setCornerRadii(@Size(max = 8, min = 4) boolean[] position, int cornerRadius) {
        // A 4-item array is widened to 8 by giving each corner's x and y radius the same flag.
        // True entries take the current cornerRadius field and false ones the argument, in pixels;
        // for example, field 6, argument 0 and {true,false,false,true} give {6,6,0,0,0,0,6,6},
        // rounding only the left corners.
        if (position.length == 4) {
            boolean[] newPositon = new boolean[8];
            for (int i = 0; i < 4; i++) {
                newPositon[i * 2] = newPositon[i * 2 + 1] = position[i];
            }
            position = newPositon;
        } else if (position.length != 8) {
            throw new IllegalArgumentException("position length should be 4 or 8, got " + position.length);
        }
        // Once set, cornerRadii replaces cornerRadius for both the border and the fill.
        cornerRadii = new float[8];
        for (int i = 0; i < 8; i++) {
            if (position[i]) {
                cornerRadii[i] = this.cornerRadius;
            } else {
                cornerRadii[i] = cornerRadius;
            }
        }
    }

    public void setGradient(int startColor, int endColor) {
        this.gradientStartColor = startColor;
        this.gradientEndColor = endColor;
    }

    /**
     * Captured in getSize and read in draw to measure the surrounding line's font.
     */
    private float originalTextSize;
    private Typeface defaultTypeface;
    private Typeface typeface;

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Saves the line's paint state before switching to the tag size and typeface.
        originalTextSize = paint.getTextSize();
        defaultTypeface = paint.getTypeface();
        paint.setTextSize(tagTextSize);
        if (typeface != null && typeface != defaultTypeface) {
            paint.setTypeface(typeface);
        }

        // Width in pixels; for example, text 30.4, padding 6, stroke 1 and margin 8 give 30 + 12 +
        // 2 + 8 = 52.
        int size = Math.round(paint.measureText(text, start, end)) + paddingHorizontal * 2 + Math.round(strokeWidth * 2) + marginRight;
        // Metrics are adjusted only when fm is passed with zero ascent and descent; otherwise the
        // line keeps its height.
        if (null != fm && fm.descent == 0 && fm.ascent == 0) {
            Paint.FontMetrics originalFontMetrics = paint.getFontMetrics();
            float fontHeight = originalFontMetrics.descent - originalFontMetrics.ascent;
            // Tag height from the tag font; for example, ascent -20 and descent 5 with padding 4
            // and stroke 1 give 25 + 8 + 2 = 35, raised to minHeight if that is larger.
            float realHeight = fontHeight + paddingVertical * 2 + strokeWidth * 2;
            if (minHeight > 0 && realHeight < minHeight) {
                realHeight = minHeight;
            }
            if (realHeight > 0) {
                // The extra height is split between top and bottom, with 0.5 added to each half:
                // above, halfDiff is 5, ascent becomes round(-25.5) = -25 and descent becomes
                // round(10.5) = 11.
                float halfDiff = (realHeight - fontHeight) / 2;
                fm.ascent = Math.round(originalFontMetrics.ascent - (halfDiff + 0.5f));
                fm.descent = Math.round(originalFontMetrics.descent + (halfDiff + 0.5f));
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
        }
        paint.setTypeface(defaultTypeface);
        return size;
    }

    /**
     * Pixels; this is compared with both the measured height in getSize and the drawn rect height.
     */
    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }


    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    /**
     * Raw pixels, whereas the constructor converts strokeWidth from dp.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(Context context, float tagTextSize) {
        this.tagTextSize = DensityUtils.sp2px(context, tagTextSize);
    }

    public void setTypeface(Typeface textFace) {
        typeface = textFace;
    }

    /**
     * @param marginRight     右边的margin，单位dp
     * @param paddingVertical dp
     * @param paintColor      边框色，strokeWidth为0时不绘制边框
     */
    public CornerTagSpan(Context context, float tagTextSize, float marginRight, float paddingHorizontal, float paddingVertical,
                         @ColorInt int paintColor, float strokeWidth, float cornerRadius) {
        // Border-only tag: solidColor and textColor stay 0, so nothing fills the inside and the
        // text is drawn in paintColor.
        this.tagTextSize = DensityUtils.sp2px(context, tagTextSize);
        this.paddingHorizontal = DensityUtils.dp2px(context, paddingHorizontal);
        this.paddingVertical = DensityUtils.dp2px(context, paddingVertical);
        this.marginRight = DensityUtils.dp2px(context, marginRight);
        this.paintColor = paintColor;
        this.strokeWidth = DensityUtils.dp2px(context, strokeWidth);
        this.cornerRadius = DensityUtils.dp2px(context, cornerRadius);
    }


    public CornerTagSpan(Context context, @ColorInt int gradientStartColor, @ColorInt int gradientEndColor,
                         @ColorInt int textColor) {
        // Gradient tag with fixed sizes: 11sp text, 3dp and 2dp padding, 4dp right margin and 3dp
        // corners, with the start colour also used as paintColor.
        tagTextSize = DensityUtils.sp2px(context, 11);
        paddingHorizontal = DensityUtils.dp2px(context, 3);
        paddingVertical = DensityUtils.dp2px(context, 2);
        marginRight = DensityUtils.dp2px(context, 4);
        this.gradientStartColor = gradientStartColor;
        this.paintColor=gradientStartColor;
        this.gradientEndColor = gradientEndColor;
        cornerRadius = DensityUtils.dp2px(context, 3);
        this.textColor = textColor;
    }

    public CornerTagSpan(Context context, @ColorInt int gradientStartColor, @ColorInt int gradientEndColor,
                         @ColorInt int textColor, float tagTextSize,
                         int cornerRadius,float paddingHorizontal,float paddingVertical,float marginRight) {
        // Same as the constructor above, but with every size given; cornerRadius is an int in dp.
        this.tagTextSize = DensityUtils.sp2px(context, tagTextSize);
        this.paddingHorizontal = DensityUtils.dp2px(context,paddingHorizontal);
        this.paddingVertical = DensityUtils.dp2px(context, paddingVertical);
        this.marginRight = DensityUtils.dp2px(context, marginRight);
        this.gradientStartColor = gradientStartColor;
        this.paintColor=gradientStartColor;
        this.gradientEndColor = gradientEndColor;
        this.cornerRadius = DensityUtils.dp2px(context, cornerRadius);
        this.textColor = textColor;
    }
}
