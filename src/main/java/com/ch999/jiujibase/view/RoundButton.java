package com.ch999.jiujibase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;


import com.ch999.jiujibase.R;

/**
 * A text view drawn on a rounded shape: a solid colour or a gradient, with an optional stroke,
 * set from the layout's attributes or from code.
 */
public class RoundButton extends TextImageView {
    private final GradientDrawable shape = new GradientDrawable();
    private int strokeColors;
    private int strokeWidth;
    private float cornerRadius;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundButton);
        int bgColor = a.getColor(R.styleable.RoundButton_bgColor, 0);
        int start = a.getColor(R.styleable.RoundButton_bgColorStart, 0);
        int center = a.getColor(R.styleable.RoundButton_bgColorCenter, 0);
        int end = a.getColor(R.styleable.RoundButton_bgColorEnd, 0);
        int orientation = a.getInt(R.styleable.RoundButton_bgColorOrientation, 0);
        float radius = a.getDimension(R.styleable.RoundButton_radius, 0);
        float topLeft = a.getDimension(R.styleable.RoundButton_topLeftRadius, radius);
        float topRight = a.getDimension(R.styleable.RoundButton_topRightRadius, radius);
        float bottomLeft = a.getDimension(R.styleable.RoundButton_bottomLeftRadius, radius);
        float bottomRight = a.getDimension(R.styleable.RoundButton_bottomRightRadius, radius);
        strokeColors = a.getColor(R.styleable.RoundButton_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RoundButton_strokeWidth, 0);
        a.recycle();

        cornerRadius = topLeft;
        shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        if (start != 0 || end != 0) {
            shape.setOrientation(orientation == 1 ? GradientDrawable.Orientation.TOP_BOTTOM
                    : GradientDrawable.Orientation.LEFT_RIGHT);
            shape.setColors(center != 0 ? new int[]{start, center, end} : new int[]{start, end});
        } else {
            shape.setColor(bgColor);
        }
        shape.setStroke(strokeWidth, strokeColors);
        setBackground(shape);
    }

    /** Fills the shape with a left-to-right gradient of the colours. */
    public void setGradient(int[] colors) {
        setGradient(GradientDrawable.LINEAR_GRADIENT, GradientDrawable.Orientation.LEFT_RIGHT, colors);
    }

    public void setGradient(int gradientType, GradientDrawable.Orientation orientation, int[] colors) {
        shape.setGradientType(gradientType);
        shape.setOrientation(orientation);
        shape.setColors(colors);
        setBackground(shape);
    }

    /** Sets one radius in pixels for all four corners. */
    public void setRadius(int radius) {
        cornerRadius = radius;
        shape.setCornerRadius(radius);
        setBackground(shape);
    }

    /** Sets each corner's radius in pixels, clockwise from the top left. */
    public void setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        cornerRadius = topLeft;
        shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        setBackground(shape);
    }

    public int getRadius() {
        return (int) cornerRadius;
    }

    /** Fills the rounded shape with the colour, keeping its corners and stroke. */
    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    /** Sets the shape's stroke: its width in pixels and its colour. */
    public void setStroke(int width, int color) {
        strokeWidth = width;
        setStrokeColors(color);
    }

    public int getStrokeColors() {
        return strokeColors;
    }

    public void setStrokeColors(int color) {
        strokeColors = color;
        shape.setStroke(strokeWidth, color);
        setBackground(shape);
    }

    /** Draws the drawable [resId] over the whole button, in place of any text. */
    public void setIcon(int resId) {
        setText("");
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        setForeground(resId == 0 ? null : androidx.core.content.ContextCompat.getDrawable(getContext(), resId));
    }
}
