/*
 * Draws one rank dial entirely on a canvas: a grey 270° track, a red arc over the part set by the
 * percentage, the rank text in the ring and a label along the bottom. All values are fixed in the
 * constructor, and onDraw recomputes the ring's bounds from the current size each time. Sizes are
 * given in dp and scaled by the screen density.
 */
package com.ch999.order.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * One of the three rank dials of a staff member's page: the rank in the middle, the share of the
 * staff they are ahead of as an arc, and the dial's name below (1 the store, 2 the region, 3 the
 * whole country).
 */
public class ScoreView extends View {
    /**
     * Indexed by kind minus one, so kind 1 gives the first name and kind 3 the last.
     */
    private static final String[] NAMES = {"门店排名", "区域排名", "全国排名"};

    private final String rank;
    private final float percent;
    private final String name;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float density;

    public ScoreView(Context context, String rank, float percent, int kind) {
        super(context);
        this.rank = rank;
        // Clamped to 0–100 so the arc never sweeps past the track. For example, 120 becomes 100
        // and -5 becomes 0.
        this.percent = Math.max(0f, Math.min(percent, 100f));
        // Any kind outside 1–3 leaves the label empty instead of failing.
        this.name = kind >= 1 && kind <= NAMES.length ? NAMES[kind - 1] : "";
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(6 * density);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(6 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#F21C1C"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 96dp-wide box that is 1.25 times as tall, which leaves room for the label. At
        // density 2 that is 192 by 240 pixels, and resolveSize keeps it within the parent's
        // limits.
        int size = Math.round(96 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(Math.round(size * 1.25f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = 6 * density;
        // The ring fits in the top 80% of the height, inset by one stroke on each side. At 192 by
        // 240 with a 12-pixel stroke, the diameter is min(192, 192) − 24 = 168 and left is (192 −
        // 168) / 2 = 12.
        float diameter = Math.min(getWidth(), getHeight() * 0.8f) - stroke * 2;
        float left = (getWidth() - diameter) / 2f;
        arcBounds.set(left, stroke, left + diameter, stroke + diameter);
        // Android angles run clockwise from three o'clock, so starting at 135° and sweeping 270°
        // goes from lower left over the top to lower right, leaving the bottom open.
        canvas.drawArc(arcBounds, 135, 270, false, trackPaint);
        // The sweep scales with the percentage. For example, 50 gives 135°, which ends straight
        // up.
        canvas.drawArc(arcBounds, 135, 270 * percent / 100f, false, arcPaint);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(18 * density);
        // The baseline sits 6dp below the ring's centre, so the 18dp text appears roughly centred
        // in the ring.
        canvas.drawText(rank, getWidth() / 2f, arcBounds.centerY() + 6 * density, textPaint);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(12 * density);
        // The label's baseline is 4dp above the bottom edge, inside the 20% of height the ring
        // leaves free.
        canvas.drawText(name, getWidth() / 2f, getHeight() - 4 * density, textPaint);
    }
}
