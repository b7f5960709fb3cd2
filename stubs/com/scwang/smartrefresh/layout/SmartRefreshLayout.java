// Stands in for SmartRefreshLayout 1: a layout that refreshes when its content is pulled down and loads more when pulled up.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean footerFollowWhenNoMoreData;
    private float headerHeightDp = 100;
    private float dragRate = 0.5f;
    private View header;
    private View footer;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    /** With no more data, a load-more pull loads nothing. */
    public SmartRefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        return this;
    }

    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    /** Whether the footer stays shown once there is no more data. */
    public SmartRefreshLayout setEnableFooterFollowWhenNoMoreData(boolean follow) {
        footerFollowWhenNoMoreData = follow;
        return this;
    }

    /** The header height, in dp. */
    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        headerHeightDp = heightDp;
        return this;
    }

    /** How far the content moves for each pixel pulled. */
    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        header = swap(header, refreshHeader.getView());
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View refreshFooter) {
        footer = swap(footer, refreshFooter);
        return this;
    }

    public boolean autoRefresh() {
        if (!enableRefresh || state == RefreshState.Refreshing) return false;
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiPurposeListener != null) multiPurposeListener.onRefresh(this);
        return true;
    }

    /** Refreshes after the delay. */
    public boolean autoRefresh(int delayed, int duration, float rate, boolean animationOnly) {
        // Only the delay is used here. Duration, rate and animationOnly are ignored, so the
        // refresh listeners are called even when animationOnly is true; the library's layout plays
        // only the header animation in that case and does not call onRefresh. The delayed call
        // goes through autoRefresh(), which checks enableRefresh and the state again when it runs.
        if (!enableRefresh || state == RefreshState.Refreshing) return false;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                autoRefresh();
            }
        }, delayed);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored, and the state passes through Refreshing, RefreshFinish and None
     * at once. The library's layout hands success to the header so it can show the result, and
     * returns to None only after the header's finish animation.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            setState(RefreshState.None);
        }
        return this;
    }

    /**
     * Like finishRefresh, this goes back to None at once, without the footer finish animation and
     * delay that the library's layout uses.
     */
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            setState(RefreshState.None);
        }
        return this;
    }

    private void loadMore() {
        if (!enableLoadMore || noMoreData || state != RefreshState.None) return;
        setState(RefreshState.Loading);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiPurposeListener != null) multiPurposeListener.onLoadMore(this);
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (footer != null) {
            footer.setVisibility(newState == RefreshState.Loading || (noMoreData && footerFollowWhenNoMoreData) ? VISIBLE : GONE);
        }
        if (multiPurposeListener != null && old != newState) {
            multiPurposeListener.onStateChanged(this, old, newState);
        }
    }

    private View swap(View old, View view) {
        if (old != null) removeView(old);
        if (view.getParent() == null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setVisibility(GONE);
        return view;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && !(child instanceof RefreshHeader)) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = content();
            float dy = ev.getY() - downY;
            if (dy > 0 && enableRefresh && (content == null || !content.canScrollVertically(-1))) return true;
            if (dy < 0 && enableLoadMore && (content == null || !content.canScrollVertically(1))) return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float threshold = headerHeightDp * getResources().getDisplayMetrics().density;
        float pulled = (ev.getY() - downY) * dragRate;
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulled > 0 && multiPurposeListener != null) {
            RefreshHeader moving = header instanceof RefreshHeader ? (RefreshHeader) header : null;
            multiPurposeListener.onHeaderMoving(moving, true, pulled / threshold, (int) pulled, (int) threshold, (int) (threshold * 2));
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (pulled >= threshold) {
                TwoLevelHeader twoLevel = twoLevelHeader();
                if (twoLevel == null || !twoLevel.release(this, pulled / threshold)) autoRefresh();
            } else if (-pulled >= threshold / 2) {
                loadMore();
            }
            return true;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN || ev.getActionMasked() == MotionEvent.ACTION_MOVE
                || super.onTouchEvent(ev);
    }

    private TwoLevelHeader twoLevelHeader() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TwoLevelHeader) return (TwoLevelHeader) getChildAt(i);
        }
        return null;
    }
}
