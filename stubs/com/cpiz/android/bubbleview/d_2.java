// Stands in for BubbleView's BubblePopupWindow under its shrunken name, with its shrunken member names.
package com.cpiz.android.bubbleview;

import android.view.View;

public class d_2 extends BubblePopupWindow {
    public d_2(View contentView, BubbleStyle bubbleView) {
        super(contentView, bubbleView);
    }

    /** setPadding: the room kept between the bubble and the anchor */
    public void l(int padding) {
        this.padding = padding;
    }

    /** showArrowTo(anchor, direction) */
    public void m(View anchor, e.a_2 direction) {
        showArrowTo(anchor, BubbleStyle.ArrowDirection.valueOf(direction.name()));
    }

    /** showArrowTo(anchor, relative position, margins): places the bubble beside the anchor by the position and margins. */
    public void o(View anchor, g_2 position, int marginHorizontal, int marginVertical) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int x = position.horizontal < 0 ? -w : position.horizontal > 0 ? anchor.getWidth() : (anchor.getWidth() - w) / 2;
        int y = position.vertical < 0 ? -anchor.getHeight() - h : position.vertical > 0 ? 0 : -(anchor.getHeight() + h) / 2;
        showAsDropDown(anchor, x + marginHorizontal, y + marginVertical);
    }
}
