package com.ch999.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One step of a vertical timeline: a dot with the line through it. State 1 is the last step (line
 * above the dot only), 2 a middle step (line through), 3 the first and current step (a highlighted
 * dot, line below only).
 */
public class LineView extends View {
    public static final int STATE_LAST = 1;
    public static final int STATE_MIDDLE = 2;
    public static final int STATE_CURRENT = 3;

    private static final int LINE_COLOR = Color.parseColor("#DDDDDD");
    private static final int CURRENT_COLOR = Color.parseColor("#F21C1C");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_MIDDLE;

    public LineView(Context context) {
        super(context);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float radius = (state == STATE_CURRENT ? 5 : 4) * density;
        float cy = getPaddingTop() + 8 * density;
        paint.setColor(LINE_COLOR);
        paint.setStrokeWidth(density);
        if (state != STATE_CURRENT) {
            canvas.drawLine(cx, 0, cx, cy, paint);
        }
        if (state != STATE_LAST) {
            canvas.drawLine(cx, cy, cx, getHeight(), paint);
        }
        paint.setColor(state == STATE_CURRENT ? CURRENT_COLOR : LINE_COLOR);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
