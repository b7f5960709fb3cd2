package com.ch999.jiujibase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ch999.jiujibase.R;

/**
 * A text view whose text is drawn a little bolder than normal: its glyphs get a stroke of
 * cbt_strokeWidth around their fill.
 */
public class CustomBoldTextView extends AppCompatTextView {
    private float strokeWidth;

    public CustomBoldTextView(Context context) {
        this(context, null);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomBoldTextView);
        strokeWidth = a.getFloat(R.styleable.CustomBoldTextView_cbt_strokeWidth, 1f);
        a.recycle();
    }

    public void setBoldStrokeWidth(float strokeWidth) {
        setBoldStrokeWidth(strokeWidth, true);
    }

    /** Sets the stroke drawn around the glyphs; redraws at once when refresh is true. */
    public void setBoldStrokeWidth(float strokeWidth, boolean refresh) {
        this.strokeWidth = strokeWidth;
        if (refresh) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
