// Stands in for BubbleView's BubblePopupWindow: a popup holding a bubble whose arrow points at the anchor it is shown by.
package com.cpiz.android.bubbleview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {
    private final BubbleStyle bubbleView;
    int padding;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bubbleView = bubbleView;
    }

    /** A tap on the bubble closes it. */
    public void setCancelOnTouch(boolean cancel) {
        final boolean close = cancel;
        getContentView().setOnClickListener(close ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        } : null);
    }

    /** A tap outside the bubble closes it. */
    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    /** The room kept between the bubble and the anchor. */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /** Shows the bubble beside the anchor, its arrow pointing the given way (Up: below the anchor, Down: above it). */
    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        bubbleView.setArrowDirection(direction);
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        if (direction == BubbleStyle.ArrowDirection.Down) {
            showAsDropDown(anchor, xOff, -anchor.getHeight() - content.getMeasuredHeight() - padding, Gravity.START);
        } else {
            showAsDropDown(anchor, xOff, padding, Gravity.START);
        }
    }

    /** Places the bubble beside the anchor by the relative position and margins. */
    public void showArrowTo(View anchor, RelativePos position, int marginHorizontal, int marginVertical) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int x = position.horizontal < 0 ? -w : position.horizontal > 0 ? anchor.getWidth() : (anchor.getWidth() - w) / 2;
        int y = position.vertical < 0 ? -anchor.getHeight() - h : position.vertical > 0 ? 0 : -(anchor.getHeight() + h) / 2;
        showAsDropDown(anchor, x + marginHorizontal, y + marginVertical);
    }
}
