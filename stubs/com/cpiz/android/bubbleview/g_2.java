// Stands in for BubbleView's RelativePos under its shrunken name: where the bubble sits beside the anchor (-1 before, 0 centred, 1 after), across and down.
package com.cpiz.android.bubbleview;

public class g_2 {
    final int horizontal;
    final int vertical;

    public g_2(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
