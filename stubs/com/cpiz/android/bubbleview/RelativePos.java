// Stands in for BubbleView's RelativePos: where the bubble sits beside the anchor (-1 before, 0 centred, 1 after), across and down.
package com.cpiz.android.bubbleview;

public class RelativePos {
    final int horizontal;
    final int vertical;

    public RelativePos(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
