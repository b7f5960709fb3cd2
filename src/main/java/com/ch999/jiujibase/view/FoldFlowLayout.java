/*
 * Places its children in rows. onMeasure counts the lines and sizes the layout, and onLayout walks
 * the same visible children with the same wrap rule to give each child its place. Margins are not
 * counted. A child wraps when it would cross the right padding and its line already holds a child.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A layout that places its children left to right and wraps them onto a new line when the row
 * is full, as the search history's words need.
 */
public class FoldFlowLayout extends ViewGroup {

    public FoldFlowLayout(Context context) {
        super(context);
    }

    public FoldFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = getPaddingLeft();
        int lineHeight = 0;
        int height = getPaddingTop();
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // measureChild accounts for padding but not for margins; this class has no margin
            // layout params, so only measured sizes matter.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // For example, with maxWidth 300, 10 px of padding on each side and lineWidth 210, a
            // 90 px child gives 310 > 300 and starts a new line. A first child wider than the row
            // stays on its line.
            if (!unbounded && lineWidth + child.getMeasuredWidth() + getPaddingRight() > maxWidth && lineWidth > getPaddingLeft()) {
                height += lineHeight;
                lineWidth = getPaddingLeft();
                lineHeight = 0;
            }
            lineWidth += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            widest = Math.max(widest, lineWidth);
        }
        // The final line's height has not been added inside the loop, so it is added here.
        height += lineHeight + getPaddingBottom();
        int contentWidth = widest + getPaddingRight();
        // EXACTLY keeps the spec's width, UNSPECIFIED keeps the widest line plus right padding,
        // and AT_MOST is capped at the spec size.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? maxWidth
                : unbounded ? contentWidth : Math.min(contentWidth, maxWidth);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Mirrors the measure pass, with the layout's actual width, so each child lands on the
            // line that was counted for it.
            if (x + child.getMeasuredWidth() + getPaddingRight() > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Each child is laid out at its measured size, with its top on the line's top.
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
