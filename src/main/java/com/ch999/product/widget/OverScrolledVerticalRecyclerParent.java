/*
 * A vertical LinearLayout that wraps exactly one RecyclerView and, when the list is at its top or
 * bottom edge, turns further vertical drags into a damped translationY of that list instead of a
 * scroll. All the work happens in dispatchTouchEvent(): a down records the start point, each move
 * adds the damped drag to the translation, and a release or cancel reports a pull past
 * triggerThreshold to the OverScrollListener and animates the translation back to zero.
 * onMeasure() must have run before touches arrive, because that is where the RecyclerView
 * reference is taken. A sideways drift over the list's first item locks the vertical handling
 * until release.
 */
package com.ch999.product.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevex.mylib.Tools.LogUtils;

/**
 * 为RecyclerView纵向滑动的控件增加overScroll的效果
 */
public class OverScrolledVerticalRecyclerParent extends LinearLayout {
    /**
     * Bounds of the RecyclerView's first child, captured on each down and used to detect a
     * sideways drag that starts over it.
     */
    double childX;
    double childY;
    double childWidth;
    double childHeight;
    /**
     * lastY and lastX hold raw screen positions; only lastY advances on each move, so lastX stays
     * at the down position for the whole gesture.
     */
    private float lastY;

    private float lastX;

    private float startY;

    /**
     * Multiplier applied to each finger movement before it is added to the translation: with 0.4,
     * a 20px drag moves the list 8px.
     */
    private float damp = 0.4f;

    private OverScrollListener listener;

    private RecyclerView recyclerView;

    /**
     * Minimum translation in px, in either direction, that counts as a pull on release; the same
     * test decides whether events skip the children.
     */
    private int triggerThreshold = 10;

    // 是否锁定滚动
    private boolean scrollLocked = false;

    /**
     * Recovery animation; while it runs, moves are ignored and a release starts no second
     * animation.
     */
    private ValueAnimator animator;

    /**
     * Upper bound on the size of the translation, applied on both sides in the move handling.
     */
    private float overScrollThreshold = 2.1474836E9f;

    public OverScrolledVerticalRecyclerParent(Context context) {
        this(context, null);
    }

    public OverScrolledVerticalRecyclerParent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrolledVerticalRecyclerParent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 设置阻尼系数，数值为0.0-1.0之间，越小回弹越困难
     */
    public void setDamp(float damp) {
        this.damp = damp;
    }

    public void setListener(OverScrollListener listener) {
        this.listener = listener;
    }

    public void setOverScrollThreshold(float overScrollThreshold) {
        this.overScrollThreshold = overScrollThreshold;
    }

    private boolean isPulledUp(float deltaY) {
        // True when the value is below the negative threshold: with the default 10, -12 is a pull
        // up and -8 is not.
        return deltaY < 0 - triggerThreshold;
    }

    private boolean isPulledDown(float deltaY) {
        return deltaY > triggerThreshold;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean isIntercepted = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                lastX = event.getRawX();
                startY = lastY;
                try {
                    // The cast and the first-child lookup fail when the list has no children; the
                    // catch keeps the bounds from the previous gesture.
                    RecyclerView scrollView = (RecyclerView) getChildAt(0);
                    View view = scrollView.getChildAt(0);// 获取RecyclerView的第一个子View
                    childX = view.getX();
                    childY = view.getY();
                    childWidth = view.getWidth();
                    childHeight = view.getHeight();
                    LogUtils.log("scrollview:" + view.getX() + "&&&" + view.getY() + "&&&" + view.getMeasuredWidth() + "&&&" + view.getMeasuredHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (animator != null && animator.isRunning()) {
                    break;
                } else {
                    if (!scrollLocked) {
                        // The touch point is checked against the first item's bounds; a horizontal
                        // drift of more than 20px inside them locks vertical handling until the
                        // next release.
                        if (event.getX() > childX && event.getX() < childX + childWidth && event.getY() > childY && event.getY() < childY + childHeight) {
                            if (Math.abs(lastX - event.getRawX()) > 20) {
                                scrollLocked = true;
                                break;
                            }
                        }
                        // A positive deltaY means the finger moved down, which pulls the list down
                        // from its top edge.
                        float deltaY = event.getRawY() - lastY;
                        lastY = event.getRawY();
                        if (deltaY > 0) {
                            // Translation changes when the list cannot scroll further up, or while
                            // an earlier pull up is still in place; in the second case the drag
                            // only eases it back and is clamped at 0 rather than crossing over.
                            if (!recyclerView.canScrollVertically(-1) || recyclerView.getTranslationY() < 0) {
                                float translationY = recyclerView.getTranslationY() + deltaY * damp;
                                if (!recyclerView.canScrollVertically(-1)) {
                                    if (listener != null) {
                                        // Fires on every move while the list sits at the top edge,
                                        // not once per gesture.
                                        listener.onEdgeReached(OverScrollListener.DIRECTION_TOP);
                                    }
                                } else if (translationY >= 0) {
                                    translationY = 0;
                                }
                                recyclerView.setTranslationY(Math.min(translationY, overScrollThreshold));
                            }
                        } else {
                            // Mirror of the downward case: the list is pulled up past the bottom
                            // edge, or an earlier pull down is eased back toward 0.
                            if (!recyclerView.canScrollVertically(1) || recyclerView.getTranslationY() > 0) {
                                float translationY = recyclerView.getTranslationY() + deltaY * damp;
                                if (!recyclerView.canScrollVertically(1)) {
                                    if (listener != null) {
                                        listener.onEdgeReached(OverScrollListener.DIRECTION_BOTTOM);
                                    }
                                } else if (translationY <= 0) {
                                    translationY = 0;
                                }
                                recyclerView.setTranslationY(Math.max(translationY, -overScrollThreshold));
                            }

                        }
                        break;
                    } else {
                        break;
                    }
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (animator == null || !animator.isRunning()) {
                    if (listener != null) {
                        // The trigger distance is reported as a positive number in both
                        // directions.
                        if (isPulledDown(recyclerView.getTranslationY())) {
                            listener.onOverScrollTrigger(OverScrollListener.DIRECTION_TOP, recyclerView.getTranslationY());
                        } else if (isPulledUp(recyclerView.getTranslationY())) {
                            listener.onOverScrollTrigger(OverScrollListener.DIRECTION_BOTTOM, Math.abs(recyclerView.getTranslationY()));
                        }
                    }
                    animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    animator.setDuration(300);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float animatedValue = (float) animation.getAnimatedValue();
                            // Scales the current translation rather than the one at release, so
                            // the factor compounds across frames; the last frame's value of 0
                            // lands the list at 0.
                            recyclerView.setTranslationY(animatedValue * recyclerView.getTranslationY());
                        }
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (listener != null) {
                                listener.onRecover();
                            }
                        }
                    });
                    // Clears the sideways lock so the next gesture starts unlocked.
                    scrollLocked = false;
                    animator.start();
                }
                break;
            default:
                break;
        }
        // While translated past the threshold, super is short-circuited. Children then do not
        // receive the event, except that a release or cancel reaches them as a cancel, and it
        // still counts as consumed.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && (isPulledUp(recyclerView.getTranslationY()) || isPulledDown(recyclerView.getTranslationY()))) {
            // A copy is sent so the original event stays unchanged for the dispatch below; the
            // copy is recycled once delivered.
            MotionEvent cancelEvent = MotionEvent.obtain(event);
            cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancelEvent);
            cancelEvent.recycle();
        }
        if (isPulledUp(recyclerView.getTranslationY()) || isPulledDown(recyclerView.getTranslationY()) || super.dispatchTouchEvent(event)) {
            isIntercepted = true;
        }
        return isIntercepted;
    }

    public void clearListener() {
        this.listener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Checks for the single RecyclerView child on every measure and refreshes the reference
        // that dispatchTouchEvent() reads.
        if (getChildCount() == 1 && getChildAt(0) instanceof RecyclerView) {
            recyclerView = (RecyclerView) getChildAt(0);
        } else {
            throw new IllegalArgumentException("这个ViewGroup只能放一个RecyclerView作为子View");
        }
    }


    /**
     * Abstract with empty bodies, so a subclass overrides only the callbacks it needs;
     * pullDirection is DIRECTION_TOP or DIRECTION_BOTTOM.
     */
    public static abstract class OverScrollListener {
        public static final int DIRECTION_TOP = 0;
        public static final int DIRECTION_BOTTOM = 1;

        /**
         * 当滚动后释放超过触发阈值时触发(单位为px)
         *
         * @param distance      拉动的距离(px)
         * @param pullDirection 触发拉动的方向，在上方或者下方
         */
        public void onOverScrollTrigger(int pullDirection, float distance) {
        }

        /**
         * 滚动后回弹动画结束的时候触发
         */
        public void onRecover() {
        }

        /**
         * 当滚动到头部,不能继续滚动的时候触发此方法
         */
        public void onEdgeReached(int pullDirection) {

        }
    }

    public void setTriggerThreshold(int triggerThreshold) {
        this.triggerThreshold = triggerThreshold;
    }
}
