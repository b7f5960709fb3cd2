// Stands in for BubbleView's BubbleStyle under its shrunken name; a_2 is its ArrowDirection.
package com.cpiz.android.bubbleview;

public interface e {
    enum a_2 {
        None,
        Left,
        Up,
        Right,
        Down
    }
}
