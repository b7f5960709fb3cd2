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

    public void setBoldStrokeWidth(float width) {
        setBoldStrokeWidth(width, true);
    }

    /** Sets the glyphs' stroke; redraw false when the view is not drawn yet (its constructors). */
    public void setBoldStrokeWidth(float width, boolean redraw) {
        strokeWidth = width;
        if (redraw) {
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
