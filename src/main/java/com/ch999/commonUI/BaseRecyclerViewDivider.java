/*
 * Reserves a strip after each item of a RecyclerView and paints a divider in it. getItemOffsets
 * adds dividerHeight pixels below each item (VERTICAL) or to its right (HORIZONTAL). onDraw then
 * fills that same strip for every child currently laid out, beneath the items. The strip is
 * painted with the theme's listDivider drawable when one is kept, otherwise with the Paint of the
 * colour constructor.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the items of a linear list: the theme's list divider, or a line of the given
 * height and colour. The orientation is LinearLayoutManager's (VERTICAL draws lines under items).
 */
public class BaseRecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private Drawable divider;
    private Paint paint;
    /**
     * Pixel thickness of the reserved strip; it stays 2 when the theme gives no listDivider
     * drawable.
     */
    private int dividerHeight = 2;

    public BaseRecyclerViewDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        if (divider != null) {
            // Thickness follows the drawable but is at least 1 pixel: a drawable with no intrinsic
            // height reports -1, which becomes 1.
            dividerHeight = Math.max(divider.getIntrinsicHeight(), 1);
        }
    }

    public BaseRecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation);
        // The theme drawable read by the chained constructor is dropped, so onDraw takes the paint
        // branch with the given colour and height.
        this.divider = null;
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Space is added after every item, the last one included, so the list also ends with a
            // strip.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left, top, right, bottom;
            if (orientation == LinearLayoutManager.VERTICAL) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                // The strip starts past the child's bottom margin, where the reserved offset
                // begins; without the margin the line would be drawn over the margin instead.
                // Example: child bottom 300, margin 10, height 2 gives top 310 and bottom 312.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerHeight;
            } else {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                left = child.getRight() + params.rightMargin;
                right = left + dividerHeight;
            }
            // The drawable takes precedence over the paint; with neither, the reserved space is
            // left empty.
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            } else if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
