/*
 * Animates its own height between a collapsed and an expanded value by rewriting its layout-params
 * height on each animator frame. Callers first set the state and collapsed height through
 * setExpandState or setExpandStateWithHeight. These post the update so the view has been measured
 * before it is resized. expand, collapse and toggle then animate between the two heights. The
 * expanded height comes from the first measurement unless it is passed in, and the animating flag
 * lets toggle ignore requests while a run is in progress.
 */
package com.ch999.jiujibase.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.gardevex.mylib.Tools.LogUtils;

public class ExpandLayout extends FrameLayout {

    private View contentView;

    /**
     * A value of 0 means not yet captured; updateHeight fills it once from the measured height.
     */
    private int expandedHeight;

    //折叠时高度
    private int collapsedHeight;

    private boolean expanded;

    private long animationDuration;


    private boolean animating;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }


    /**
     * The duration is split into a delay and a run of equal halves. With the default of 1000, the
     * height waits 500 ms and then changes over 500 ms.
     */
    private void animateHeight(long duration) {
        ValueAnimator animator;

        if (expanded) {
            animator = ValueAnimator.ofFloat(collapsedHeight, expandedHeight);
        } else {
            animator = ValueAnimator.ofFloat(expandedHeight, collapsedHeight);
        }

        // Set the animation duration
        animator.setDuration(duration / 2);
        animator.setStartDelay(duration / 2);

        // Set up an AnimatorUpdateListener to update the view height as the animation progresses
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // Get the animated height value
                float animatedHeight = (float) animation.getAnimatedValue();
                int height = (int) animatedHeight;
                setViewHeight(contentView, height);
                // ofFloat ends exactly on the target, so on the last frame the int cast equals it
                // and the flag is cleared.
                if (expanded) {
                    if (height == expandedHeight) {
                        animating = false;
                    }
                } else {
                    if (height == collapsedHeight) {
                        animating = false;
                    }
                }
            }
        });
        // Start the animation
        animator.start();
        animating = true;
    }


    private void initState() {
        // The layout resizes itself, so every height change applies to this view.
        contentView = this;
        expanded = true;
        animationDuration = 1000;
    }

    private void updateHeight() {
        // Later calls keep the first captured value, so a measurement taken while collapsed does
        // not replace it.
        if (expandedHeight == 0) {
            expandedHeight = contentView.getMeasuredHeight();
        }
        LogUtils.log("testViewHeight:" + expandedHeight + "---" + contentView.getMeasuredHeight());
        setViewHeight(contentView, expanded ? expandedHeight : collapsedHeight);
    }

    private void scheduleHeightUpdate() {
        // Posting defers the update past pending layout, so getMeasuredHeight returns a measured
        // size rather than 0.
        contentView.post(this::updateHeight);
    }

    public static void setViewHeight(View view, int height) {
        // This needs layout params to be present, such as those given when the view sits in a
        // parent.
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public void collapse() {
        expanded = false;
        animateHeight(animationDuration);
    }

    public void expand() {
        expanded = true;
        animateHeight(animationDuration);
    }


    public void setExpandState(boolean isExpand, int expandHeight) {
        expanded = isExpand;
        // The parameter named expandHeight sets the collapsed height.
        collapsedHeight = expandHeight;
        scheduleHeightUpdate();
    }

    public void setExpandStateWithHeight(boolean isExpand, int expandHeight, int viewHeight) {
        expanded = isExpand;
        collapsedHeight = expandHeight;
        expandedHeight = viewHeight;
        scheduleHeightUpdate();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        // Toggles are dropped until the current run reaches its final frame.
        if (animating) {
            return;
        }
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }
}
