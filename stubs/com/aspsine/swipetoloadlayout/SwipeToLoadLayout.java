// Stands in for SwipeToLoadLayout: refreshes when its content is pulled down and loads more when pulled up, telling its listeners.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Takes the first child as the content and shows no header or footer. Releasing a drag of at least
 * 64 dp, down while the content can't scroll up or up while it can't scroll down, sets the state
 * and tells the listener. The library's layout finds its children by id and animates them.
 */
public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true starts a refresh and tells the listener; false ends it. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && (!refreshEnabled || this.refreshing)) return;
        this.refreshing = refreshing;
        if (refreshing && refreshListener != null) refreshListener.onRefresh();
    }

    /** true starts loading more and tells the listener; false ends it. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore && (!loadMoreEnabled || this.loadingMore)) return;
        this.loadingMore = loadingMore;
        if (loadingMore && loadMoreListener != null) loadMoreListener.onLoadMore();
    }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = content();
            float dy = ev.getY() - downY;
            if (dy > 0 && refreshEnabled && (content == null || !content.canScrollVertically(-1))) return true;
            if (dy < 0 && loadMoreEnabled && (content == null || !content.canScrollVertically(1))) return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float threshold = 64 * getResources().getDisplayMetrics().density;
            float dy = ev.getY() - downY;
            if (dy >= threshold) setRefreshing(true);
            else if (-dy >= threshold) setLoadingMore(true);
            return true;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN || ev.getActionMasked() == MotionEvent.ACTION_MOVE
                || super.onTouchEvent(ev);
    }
}
