// Part of the BubbleView stand-in: draws a rounded bubble with an arrow on one side behind a view.
package com.cpiz.android.bubbleview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

final class BubbleDrawer {
    static final int ARROW = 16;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    BubbleStyle.ArrowDirection direction = BubbleStyle.ArrowDirection.None;

    BubbleDrawer() {
        // Fill colour (white), corner radius (12) and arrow size (16) are fixed here, and the
        // arrow always sits at the middle of its side; BubbleView lets all of these be set.
        paint.setColor(Color.WHITE);
    }

    void draw(View view, Canvas canvas) {
        float w = view.getWidth(), h = view.getHeight();
        RectF body = new RectF(0, 0, w, h);
        path.reset();
        switch (direction) {
            case Up:
                body.top += ARROW;
                path.moveTo(w / 2 - ARROW, ARROW);
                path.lineTo(w / 2, 0);
                path.lineTo(w / 2 + ARROW, ARROW);
                break;
            case Down:
                body.bottom -= ARROW;
                path.moveTo(w / 2 - ARROW, h - ARROW);
                path.lineTo(w / 2, h);
                path.lineTo(w / 2 + ARROW, h - ARROW);
                break;
            case Left:
                body.left += ARROW;
                path.moveTo(ARROW, h / 2 - ARROW);
                path.lineTo(0, h / 2);
                path.lineTo(ARROW, h / 2 + ARROW);
                break;
            case Right:
                body.right -= ARROW;
                path.moveTo(w - ARROW, h / 2 - ARROW);
                path.lineTo(w, h / 2);
                path.lineTo(w - ARROW, h / 2 + ARROW);
                break;
            default:
                break;
        }
        path.close();
        path.addRoundRect(body, 12, 12, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
