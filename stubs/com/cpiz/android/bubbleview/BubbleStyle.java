// Stands in for BubbleView's BubbleStyle: a view drawn as a speech bubble whose arrow points one way.
package com.cpiz.android.bubbleview;

public interface BubbleStyle {
    enum ArrowDirection {
        None,
        Left,
        Up,
        Right,
        Down
    }

    void setArrowDirection(ArrowDirection direction);
}
