// Stands in for guideview's Guide: a dimmed overlay on the activity that lights up the target and shows the components.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private Overlay overlay;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** Shows the guide over the activity. */
    public void show(Activity activity) {
        if (overlay != null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new Overlay(activity);
        for (Component component : builder.components) {
            // Each component's view is stacked in a full-screen FrameLayout here, with its anchor,
            // fit position and offsets unread, unlike guideview, which places each component
            // beside the lit target by those values.
            overlay.addView(component.getView(LayoutInflater.from(activity)));
        }
        if (builder.autoDismiss) {
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) builder.listener.onShown();
    }

    /** Dismisses the guide. */
    public void dismiss() {
        if (overlay == null) return;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (builder.listener != null) builder.listener.onDismiss();
    }

    private final class Overlay extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0));
            View target = builder.target;
            if (target == null) return;
            int[] at = new int[2];
            int[] self = new int[2];
            target.getLocationInWindow(at);
            getLocationInWindow(self);
            RectF hole = new RectF(at[0] - self[0] - builder.padding, at[1] - self[1] - builder.padding,
                    at[0] - self[0] + target.getWidth() + builder.padding, at[1] - self[1] + target.getHeight() + builder.padding);
            if (builder.graphStyle == 1) {
                canvas.drawOval(hole, clear);
            } else {
                canvas.drawRoundRect(hole, builder.corner, builder.corner, clear);
            }
        }
    }
}
