/*
 * Draws a divider that fills its bounds with a background color, then strokes a dashed line across
 * the middle along the chosen orientation. Attributes read once in the constructor fix the dash
 * pattern, the thickness, both colors and whether half-circle notches are punched out at both
 * ends. With notches on, the line is shortened at each end by the view's cross-size, and the
 * notches are erased with a CLEAR transfer mode. One Paint is reused for every pass, so each pass
 * sets the style, width, path effect and transfer mode it needs.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.ch999.jiujibase.R;

public class DividerView extends View {
    public static int DEFAULT_ALPHA = 0x01;
    private Paint paint;
    private final int dashThickness;
    private DashPathEffect dashPathEffect;
    private int dashLineColor;
    private int orientation;
    /**
     * This is never assigned here, so it holds 0. An orientation attribute of 0 selects the
     * horizontal layout, and any other value selects the vertical one.
     */
    public static int HORIZONTAL;

    private boolean hasCutOutCircle;
    private int bgColor;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dashGap;
        int dashLength;
        // Initialize values from attributes
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        try {
            // These defaults are raw pixels: 5, 5 and 3.
            dashGap = a.getDimensionPixelSize(R.styleable.DividerView_dashGap, 5);
            dashLength = a.getDimensionPixelSize(R.styleable.DividerView_dashLength, 5);
            dashThickness = a.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3);
            dashLineColor = a.getColor(R.styleable.DividerView_divider_line_color, Color.BLACK);
            orientation = a.getInt(R.styleable.DividerView_divider_orientation, HORIZONTAL);
            hasCutOutCircle = a.getBoolean(R.styleable.DividerView_hasCutOutCircle, false);
            bgColor = a.getColor(R.styleable.DividerView_dividerBgColor, Color.TRANSPARENT);
        } finally {
            a.recycle();
        }
        // The CLEAR pass needs a layer of the view's own, or on a hardware canvas it clears the
        // window's pixels and leaves black holes.
        if (hasCutOutCircle) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        // The first interval is drawn and the second is skipped, so dashGap sets the dash length
        // and dashLength sets the gap. For example, 5 and 5 give equal 5-pixel dashes and gaps.
        dashPathEffect = new DashPathEffect(new float[]{dashGap, dashLength}, 0);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // This is the cross-axis size: the height when horizontal and the width when vertical. It
        // centers the line and is also the notch diameter.
        int dimen;
        if (orientation == HORIZONTAL) {
            dimen = getHeight();
        } else {
            dimen = getWidth();
        }
        float lineOffset = (dimen - paint.getStrokeWidth()) * 0.5f;
        // Example: a horizontal 300x20 view with notches gives space 20. The line runs from x 20
        // to 280, and notches of radius 10 are centered at x 0 and x 300.
        int space = hasCutOutCircle ? dimen : 0;
        //draw background color
        paint.setColor(bgColor);
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0,0,getWidth(),getHeight(),paint);
        //draw dash line
        paint.setColor(dashLineColor);
        paint.setStrokeWidth(dashThickness);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(dashPathEffect);
        if (orientation == HORIZONTAL) {
            canvas.drawLine(space, lineOffset, getWidth()-space, lineOffset, paint);
        } else {
            canvas.drawLine(lineOffset, space, lineOffset, getHeight() - space, paint);
        }
        // Removing the dash effect keeps the filled notch paths solid.
        paint.setPathEffect(null);
        //draw left and right cut out circle
        paint.setStyle(Paint.Style.FILL);
        if (hasCutOutCircle) {
            if (clearXfermode == null) {
                clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            }
            paint.setXfermode(clearXfermode);
            if (cutOutPath == null) {
                cutOutPath = new Path();
            } else {
                cutOutPath.reset();
            }
            if (orientation == HORIZONTAL) {
                // The oval is centered on the left edge, and the arc runs from -90 through 0 to
                // 90. Filling closes the chord, which clears the half-disc that lies inside the
                // view.
                cutOutPath.addArc(-space * 0.5f, 0, space * 0.5f, space, -90, 180);
                canvas.drawPath(cutOutPath, paint);
                cutOutPath.reset();
                // The oval is centered on the right edge, and the arc from 90 through 180 to 270
                // keeps the half lying inside the view.
                cutOutPath.addArc(getWidth() - space * 0.5f, 0, getWidth() + space * 0.5f, space, 90, 180);
                canvas.drawPath(cutOutPath, paint);
            } else {
                // A clockwise sweep from 0 to 180 passes through the bottom of an oval centered on
                // the top edge, so the cleared half-disc hangs down into the view.
                cutOutPath.addArc(0, -space * 0.5f, space, space * 0.5f, 0, 180);
                canvas.drawPath(cutOutPath, paint);
                cutOutPath.reset();
                // A negative sweep from 0 passes through the top, so the cleared half lies just
                // above the bottom edge.
                cutOutPath.addArc(0, getHeight() - space * 0.5f, space, getHeight() + space * 0.5f, 0, -180);
                canvas.drawPath(cutOutPath, paint);
            }
            // Without this reset, the next draw's background fill would also clear pixels.
            paint.setXfermode(null);
        }
    }

    private Path cutOutPath;

    private PorterDuffXfermode clearXfermode;



    /**
     * Only the line color changes, and invalidate schedules a redraw with it.
     */
    public void setDashLineColor(int color) {
        dashLineColor = color;
        invalidate();
    }
}
