package com.ch999.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The time line beside a delivery log entry: a vertical line with a dot. State 3 is the newest
 * entry (a larger red dot, the line leaving it downward); state 2 is an older one (a grey dot on a
 * line that runs through).
 */
public class LineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = 2;

    public LineView(Context context) {
        super(context);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float centerX = getWidth() / 2f;
        float dotY = 12 * density;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(density);
        canvas.drawLine(centerX, state == 3 ? dotY : 0, centerX, getHeight(), paint);
        paint.setColor(state == 3 ? Color.RED : Color.GRAY);
        canvas.drawCircle(centerX, dotY, (state == 3 ? 5 : 3) * density, paint);
    }
}
