/*
 * Shows message items through a MixtureMessageAdapter inside a SmartRefreshLayout and forwards
 * pull gestures to its ListListener. isReversed is false and is never reassigned in this class.
 * Every gesture mapping branches on it. With it false, both gestures start disabled, setHasMore
 * toggles the pull-down refresh header, and the header's callback calls listener.onRefresh. In
 * that mode finishLoadMore ends the layout's refresh and finishRefresh ends its load-more. A
 * scroll listener adds up vertical scroll and slides a go-to-top button in or out around a
 * threshold. The hosting activity calls refreshMsgList, appendMsgList, the finish methods and
 * setHasMore as results arrive.
 */
package com.ch999.msgcenter.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.ch999.baseres.BaseActivity;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.msgcenter.R;
import com.ch999.msgcenter.adapter.MixtureMessageAdapter;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.otto.Subscribe;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MsgCenterListFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private LoadingLayout loadingLayout;
    private MixtureMessageAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Set to 50dp in pixels by onInitData. The go-to-top button slides by this amount.
     */
    private int goTopOffset = 0;
    private View rootView7;
    private ListListener listener;
    private boolean goTopVisible = false;
    private int scrollDistance = 0;
    /**
     * The initial 900 is replaced in onInitData by twice the screen height in pixels, for example
     * 2400 on a display 1200 pixels tall.
     */
    private int scrollThreshold = 900;
    private ImageView goTopButton;
    private boolean isReversed = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated only once and is reused if the view is recreated, so the view
        // fields stay bound to the same hierarchy.
        if (rootView7 == null) {
            rootView7 = inflater.inflate(R.layout.fragment_msgcenterlist, container, false);
        }
        return rootView7;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepareView();
        onInitData();
    }

    @Override
    public void onPrepareView() {
        recyclerView = rootView7.findViewById(R.id.msg_mixture_recycler_view);
        loadingLayout = rootView7.findViewById(R.id.loading_layout);
        refreshLayout = rootView7.findViewById(R.id.swipe_load_layout);
        loadingLayout.prepare();
        DarkModeUtils.setDarkModeAlpha(rootView7.findViewById(R.id.msg_transparent_view));

        goTopButton = rootView7.findViewById(R.id.msg_go_top_btn);
        goTopButton.setOnClickListener(this::onGoTopClick);
    }

    @Override
    public void onInitListener() {

    }

    @Override
    public void onInitData() {
        // Pairs with the unregister call in onDestroy. The scroll state is reset here, together
        // with the threshold.
        BusProvider.getInstance().register(this);
        goTopOffset = DensityUtils.dip2px(context, 50f);
        scrollThreshold = context.getResources().getDisplayMetrics().heightPixels * 2 + 0;
        goTopVisible = false;
        scrollDistance = 0;
        initRefreshLayout();
        initAdapter();
        initScrollListener();
    }

    private void initAdapter() {
        adapter = new MixtureMessageAdapter(context,isReversed);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        // With isReversed false, both calls pass false, so neither gesture works until setHasMore
        // enables one.
        refreshLayout.setEnableLoadMore(isReversed);
        refreshLayout.setEnableRefresh(isReversed);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // The gesture-to-listener mapping swaps when isReversed is true. Nothing happens until
            // setListener has been called.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (listener != null){
                    if(isReversed)
                        listener.onRefresh();
                    else
                        listener.onLoadMore();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (listener != null){
                    if(isReversed)
                        listener.onLoadMore();
                    else
                        listener.onRefresh();
                }
            }
        });
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                BaseActivity.setLandscape(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The top of the first attached child, or 0 when the list has no children. It is
                // passed to the listener together with dy.
                int topr = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    topr = recyclerView.getChildAt(0).getTop();
                }

                LogUtils.log("scroll->dx:" + dx + "  dy:" + dy + "  topr:" + topr);
                if (listener != null) {
                    listener.onScrolled2(dy,topr);
                }

                // 滚动超过阈值时显示回到顶部按钮
                scrollDistance += dy;
                if (scrollDistance < scrollThreshold && goTopVisible) {
                    goTopVisible = false;
                    animateGoTopButton(false);
                } else if (scrollDistance > scrollThreshold && !goTopVisible) {
                    goTopVisible = true;
                    animateGoTopButton(true);
                }
            }
        });
    }

    private void onGoTopClick(View view) {
        scrollToPosition(0, true);
    }

    private void resetRefreshState(){
        // Disables the same gesture that setHasMore(true) enables for the current isReversed
        // value.
        if(isReversed){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableRefresh(false);
        }
    }

    private void animateGoTopButton(boolean visible) {
        if (visible) {
            // Showing slides the button up by goTopOffset and makes it visible. Hiding slides it
            // down by goTopOffset plus the button width, and its visibility is left unchanged.
            ViewCompat.animate(goTopButton).translationY(-goTopOffset)
                    .setDuration(200).setInterpolator(new DecelerateInterpolator(1f)).start();
            goTopButton.setVisibility(View.VISIBLE);
        } else {
            ViewCompat.animate(goTopButton).translationY(goTopOffset + goTopButton.getWidth()).setDuration(200)
                    .setInterpolator(new DecelerateInterpolator(1f)).start();
        }
    }

    public void appendMsgList(List<NewEditionMsgCenterData.MsgItemData> msgList) {
        // Ends the pending state, then appends the items. The loading layer chosen depends on
        // whether the adapter holds any items.
        finishLoadMore();
        adapter.appendList(msgList);
        loadingLayout.setDisplayViewLayer(adapter.getItemCount() > 0? 4: 1);
    }

    public void finishLoadMore(){
        if(isReversed)
            refreshLayout.finishLoadMore();
        else
            refreshLayout.finishRefresh();
    }

    public void finishRefresh(){
        if(isReversed)
            refreshLayout.finishRefresh();
        else
            refreshLayout.finishLoadMore();
    }

    public void scrollToPosition(int position, boolean smooth) {
        if (recyclerView == null) {
            return;
        }
        if (smooth) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    public void setListener(ListListener onMsgListListener) {
        this.listener = onMsgListListener;
    }

    public void setHasMore(boolean hasMore) {
        if (hasMore) {
            if (isReversed) {
                refreshLayout.setEnableLoadMore(true);
            }else{
                refreshLayout.setEnableRefresh(true);
            }
        } else {
            // When no more pages exist, the gesture is disabled 1100 ms later through the refresh
            // layout's postDelayed, not immediately.
            refreshLayout.postDelayed(this::resetRefreshState, 1100);
        }
    }

    public void refreshMsgList(List<NewEditionMsgCenterData.MsgItemData> msgList) {
        // Ends the pending state, then replaces the whole adapter list. Layer 4 is chosen when the
        // adapter has items, and layer 1 otherwise.
        finishRefresh();
        adapter.setList(msgList);
        loadingLayout.setDisplayViewLayer(adapter.getItemCount() > 0? 4: 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posts bus event 10059 every time the fragment stops.
        BusProvider.getInstance().post(new BusEvent(10059));
    }

    /**
     * Implemented by the hosting activity, which passes itself to setListener.
     */
    interface ListListener{
        void onRefresh();

        void onScrolled2(int dy, int topr);

        void onLoadMore();
    }

}
