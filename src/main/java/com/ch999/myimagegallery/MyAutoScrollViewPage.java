package com.ch999.myimagegallery;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.trinea.android.view.autoscrollviewpager.CustomDurationScroller;

import java.lang.reflect.Field;

/**
 * ViewPager that advances one page on a fixed timer, pauses while touched and can wrap or hand off
 * touches at the first and last page.
 */
public class MyAutoScrollViewPage extends ViewPager {
    public static final int DEFAULT_INTERVAL = 3000; // 默认轮播间隔时间

    // 滑动方向为从左到右
    public static final int LEFT = 0;
    // 滑动方向为从右到左
    public static final int RIGHT = 1;

    public static final int SLIDE_BORDER_MODE_TO_PARENT = 0;
    // 到边后循环滑动
    public static final int SLIDE_BORDER_MODE_CYCLE = 1;
    // 到边后交给父控件处理
    public static final int SLIDE_BORDER_MODE_NONE = 2;
    // 滑动到边界的默认模式
    public static final int DEFAULT_SLIDE_BORDER_MODE = SLIDE_BORDER_MODE_TO_PARENT;

    /**
     * auto scroll time in milliseconds, default is {@link #DEFAULT_INTERVAL}
     */
    private long interval = DEFAULT_INTERVAL;
    /**
     * auto scroll direction, default is {@link #RIGHT}
     */
    private int direction = RIGHT;
    /**
     * whether automatic cycle when auto scroll reaching the last or first item,
     * default is true
     */
    private boolean cycle = true;
    /**
     * whether stop auto scroll when touching, default is true
     */
    private boolean stopScrollWhenTouch = true;
    /**
     * how to process when sliding at the last or first item, default is
     * {@link #DEFAULT_SLIDE_BORDER_MODE}
     */
    private int slideBorderMode = DEFAULT_SLIDE_BORDER_MODE;
    /**
     * whether animating when auto scroll at the last or first item, default is
     * true
     */
    private boolean borderAnimation = true;
    public int scrollState;

    /******************************** 轮播相关内容 ******************************************/
    /**
     * whether auto scroll is stopped now
     */
    private boolean stopped = false;
    /**
     * whether auto scroll was paused by a touch
     */
    private boolean touched = false;
    /**
     * x position of the current touch event
     */
    private float currentX = 0;
    /**
     * x position of the last touch down event
     */
    private float downX = 0;

    /**
     * used for changing scroll time
     */
    private CustomDurationScroller scroller = null;
    /**
     * Re-posts itself after every step until stopped is set, so one post keeps the loop going; it
     * waits the interval field between steps.
     */
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            scrollToNextPage();
            if (!stopped) {
                // Checked after scrolling so that a stop requested during scrollToNextPage ends
                // the loop instead of queuing another step.
                handler.postDelayed(autoScrollTask, interval);
            }
        }
    };
    private Handler handler = new Handler();

    /******************************** 构造函数 ******************************************/
    public MyAutoScrollViewPage(Context context) {
        super(context);
        initViewPager();
    }

    public MyAutoScrollViewPage(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initViewPager();
    }

    private void onIntervalChanged(long interval) {
    }

    private void initViewPager() {
        initScroller();
    }

    /**
     * 用自定义的Scroller替换ViewPager的mScroller
     */
    private void initScroller() {
        try {
            // Reflection on ViewPager's private mScroller and sInterpolator; if either field is
            // renamed, the exception is only printed and the stock scroller stays in use.
            Field localField = ViewPager.class.getDeclaredField("mScroller");
            localField.setAccessible(true);
            Field interpolator = ViewPager.class
                    .getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            // Reuses ViewPager's own interpolator so only the duration changes, not the easing
            // curve.
            scroller = new CustomDurationScroller(getContext(),
                    (Interpolator) interpolator.get(null));
            localField.set(this, scroller);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    private void startAutoScroll() {
        // Removes any pending task first so repeated starts never stack up into several loops
        // running at once.
        handler.removeCallbacks(autoScrollTask);
        stopped = false;
        // Waits the configured interval.
        handler.postDelayed(autoScrollTask,
                interval);
    }

    private void stopAutoScroll() {
        stopped = true;
        handler.removeCallbacks(autoScrollTask);
    }

    /*************************** 轮播相关 **************/

    /**
     * whether auto scroll stops when touching
     */
    public boolean getStopScrollWhenTouch() {
        return stopScrollWhenTouch;
    }

    /**
     * set if auto scroll stops when touching, default is true
     *
     * @param stopScrollWhenTouch
     */
    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public boolean getBorderAnimation() {
        return borderAnimation;
    }

    /**
     * set if animating when scrolling at the bound
     *
     * @param isBorderAnimation
     */
    public void setBorderAnimation(boolean isBorderAnimation) {
        borderAnimation = isBorderAnimation;
    }

    public boolean getCycle() {
        return cycle;
    }

    /**
     * set if cycle when auto scroll reaches the last or first item
     *
     * @param cycle
     */
    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    /**
     * get auto scroll direction
     *
     * @return {@link #LEFT} or {@link #RIGHT}
     */
    public int getDirection() {
        // Any value other than LEFT reads back as RIGHT, matching scrollToNextPage, which treats
        // every non-LEFT direction as rightward.
        return (direction == LEFT) ? LEFT : RIGHT;
    }

    /**
     * set auto scroll direction
     *
     * @param direction {@link #LEFT} or {@link #RIGHT}, default is {@link #RIGHT}
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * set auto scroll time in milliseconds, default is {@link #DEFAULT_INTERVAL}
     *
     * @param interval
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getSlideBorderMode() {
        return slideBorderMode;
    }

    /**
     * set how to process when sliding at the last or first item.
     *
     * @param slideBorderMode {@link #SLIDE_BORDER_MODE_NONE},
     *                        {@link #SLIDE_BORDER_MODE_TO_PARENT} or
     *                        {@link #SLIDE_BORDER_MODE_CYCLE}, default is
     *                        {@link #SLIDE_BORDER_MODE_TO_PARENT}
     */
    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    /**
     * start auto scroll
     */
    public void resumeAutoScroll() {
        startAutoScroll();
    }

    /**
     * stop auto scroll
     */
    public void pauseAutoScroll() {
        stopAutoScroll();
    }

    /**
     * scroll the view to next page
     */
    public void scrollToNextPage() {
        // 每次轮播滚动到下一页
        final PagerAdapter adapter = getAdapter();
        // With zero or one page nothing moves; at an edge with cycle off the pager stays where it
        // is and the loop keeps running.
        int cursor = getCurrentItem();
        if (null != adapter) {
            int count = adapter.getCount();
            if (count > 1) {
                if (direction == LEFT) {
                    if (--cursor < 0) {
                        if (cycle) {
                            // Wrapping uses borderAnimation, while ordinary steps always animate.
                            setCurrentItem(count - 1, borderAnimation);
                        }
                    } else {
                        setCurrentItem(cursor, true);
                    }
                } else {
                    if (++cursor == count) {
                        if (cycle) {
                            setCurrentItem(0, borderAnimation);
                        }
                    } else {
                        setCurrentItem(cursor, true);
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 滑动时轮播暂停
        if (stopScrollWhenTouch) {
            // Pauses only if auto scroll was running; touched remembers that, so lifting the
            // finger resumes only what the touch paused.
            if ((event.getAction() == MotionEvent.ACTION_DOWN) && (!stopped)) {
                touched = true;
                pauseAutoScroll();
            } else if ((event.getAction() == MotionEvent.ACTION_UP)
                    && (touched)) {
                // ACTION_CANCEL is not handled, so a cancelled gesture leaves auto scroll paused.
                touched = false;
                startAutoScroll();
            }
        }

        // 在第一页或最后一页向外滑动时的处理
        if (slideBorderMode == SLIDE_BORDER_MODE_NONE
                || slideBorderMode == SLIDE_BORDER_MODE_CYCLE) {
            // downX is only updated on ACTION_DOWN, so later events compare against where the
            // gesture began.
            currentX = event.getX();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = currentX;
            }
            final int cursor = getCurrentItem();
            PagerAdapter adapter = getAdapter();
            int count = (adapter == null) ? 0 : adapter.getCount();
            // True when dragging outward from an edge: rightward on page 0, leftward on the last
            // page. With no adapter count is 0, so only the cursor == 0
            // test can match.
            if (((cursor == 0) && (downX < currentX))
                    || ((cursor == count - 1) && (downX > currentX))) {
                if (slideBorderMode == SLIDE_BORDER_MODE_NONE) {
                    // Lets the parent intercept, so the outward drag scrolls the parent instead.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (slideBorderMode == SLIDE_BORDER_MODE_CYCLE) {
                    if (count > 1) {
                        // Mirrors the index: with count 5, page 0 jumps to 4 and page 4 jumps to
                        // 0.
                        setCurrentItem(count - cursor - 1, borderAnimation);
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Handles the event directly and skips normal dispatch to children.
                return super.onTouchEvent(event);
            }
        }
        return super.dispatchTouchEvent(event);
    }

}
