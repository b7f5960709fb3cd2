// Stands in for SmartRefreshLayout 1: a layout that refreshes when its content is pulled down and loads more when pulled up.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import c9.RefreshState;
import refresh.RefreshHeaderView;
import refreshapi.RefreshEvent;
import refreshlistener.LoadMoreListener;
import refreshlistener.MultiPurposeListener;
import refreshlistener.RefreshListener;
import refreshlistener.RefreshLoadMoreListener;
import refreshstate.RefreshStatus;

public class SmartRefreshLayout extends FrameLayout implements RefreshEvent {
    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;
    private MultiPurposeListener multiPurposeListener;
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

    /** setOnRefreshListener */
    public SmartRefreshLayout p0(RefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** setOnLoadMoreListener */
    public SmartRefreshLayout x(LoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** setOnRefreshLoadMoreListener */
    public SmartRefreshLayout q0(RefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /** setOnMultiPurposeListener */
    public SmartRefreshLayout O(MultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    /** setEnableRefresh */
    public SmartRefreshLayout r0(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    /** setEnableLoadMore */
    public SmartRefreshLayout k0(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    /** setNoMoreData: a load-more pull then loads nothing */
    public SmartRefreshLayout a(boolean noMore) {
        noMoreData = noMore;
        return this;
    }

    /** resetNoMoreData */
    public SmartRefreshLayout z() {
        return a(false);
    }

    /** setEnableFooterFollowWhenNoMoreData: the footer stays shown once there is no more data */
    public SmartRefreshLayout y(boolean follow) {
        footerFollowWhenNoMoreData = follow;
        return this;
    }

    /** setHeaderHeight, in dp */
    public SmartRefreshLayout i0(float heightDp) {
        headerHeightDp = heightDp;
        return this;
    }

    /** setDragRate: how far the content moves for each pixel pulled */
    public SmartRefreshLayout u0(float rate) {
        dragRate = rate;
        return this;
    }

    /** setRefreshHeader */
    public SmartRefreshLayout U(RefreshHeaderView refreshHeader) {
        header = swap(header, refreshHeader.getView());
        return this;
    }

    /** setRefreshFooter */
    public SmartRefreshLayout s0(View refreshFooter) {
        footer = swap(footer, refreshFooter);
        return this;
    }

    /** autoRefresh */
    public boolean q() {
        if (!enableRefresh || state == RefreshState.Refreshing) return false;
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiPurposeListener != null) multiPurposeListener.onRefresh(this);
        return true;
    }

    /** autoRefresh(delayed, duration, dragRate, animationOnly): refreshes after the delay */
    public boolean B(int delayed, int duration, float rate, boolean animationOnly) {
        if (!enableRefresh || state == RefreshState.Refreshing) return false;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                q();
            }
        }, delayed);
        return true;
    }

    /** finishRefresh */
    public SmartRefreshLayout r() {
        return N(true);
    }

    /** finishRefresh(success) */
    public SmartRefreshLayout N(boolean success) {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            setState(RefreshState.None);
        }
        return this;
    }

    /** finishLoadMore */
    public SmartRefreshLayout c() {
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
            multiPurposeListener.onStateChanged(this, RefreshStatus.valueOf(old.name()), RefreshStatus.valueOf(newState.name()));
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
            if (child != header && child != footer && !(child instanceof RefreshHeaderView)) return child;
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
            RefreshHeaderView moving = header instanceof RefreshHeaderView ? (RefreshHeaderView) header : null;
            multiPurposeListener.onHeaderMoving(moving, true, pulled / threshold, (int) pulled, (int) threshold, (int) (threshold * 2));
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (pulled >= threshold) {
                TwoLevelHeader twoLevel = twoLevelHeader();
                if (twoLevel == null || !twoLevel.release(this, pulled / threshold)) q();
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
