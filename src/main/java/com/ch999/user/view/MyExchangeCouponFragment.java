/*
 * Shows the user's gift exchange codes in a pull-to-refresh list, with optional top tips and
 * bottom links. loadData asks the view model for exchange coupons. onExchangeCouponsLoaded then
 * shows the tips, scrolls to a pending couponCode, renders the links, updates the empty state and
 * reports the list size through notifyTabCount under 1.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.ch999.baseres.BaseActivity;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.databinding.LayoutCouponListEmptyBinding;
import com.ch999.user.R;
import com.ch999.user.adapter.ExchangeCouponItemAdapter;
import com.ch999.user.model.ExchangeCouponListBean;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyExchangeCouponFragment extends MyCouponListBaseFragment {
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    private RecyclerView recyclerView;
    private LinearLayout bottomLinksLayout;
    private ExchangeCouponItemAdapter exchangeAdapter;
    private TextView tipText;
    private LinearLayoutManager layoutManager;

    /**
     * Uses the layoutManager field that initViews installs on recyclerView.
     */
    private void scrollToPosition(int index) {
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    private void onRefresh(RefreshLayout it) {
        loadData();
    }

    /**
     * The bottom links show only when renderBottomLinks has added at least one child, so the load
     * callback renders them before calling this.
     */
    private void updateEmptyState() {
        bottomLinksLayout.setVisibility(bottomLinksLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        loadingLayout.setDisplayViewLayer(4);
        // The empty view is inflated once and reused by later calls.
        if (!exchangeAdapter.hasEmptyView()) {
            LayoutCouponListEmptyBinding emptyBinding = LayoutCouponListEmptyBinding.inflate(getLayoutInflater());
            emptyBinding.tvEmpty.setText("暂无相关礼品兑换码");
            exchangeAdapter.setEmptyView(emptyBinding.getRoot());
        }
    }

    /**
     * A null or empty tip hides the tip view instead of showing blank text.
     */
    private void showTopTips(String topTips) {
        if (!TextUtils.isEmpty(topTips)) {
            tipText.setText(topTips);
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        viewModel.loadExchangeCoupons(context);
    }

    @Override
    public void onExchangeCouponsLoaded(@NonNull BaseObserverData<ExchangeCouponListBean> data) {
        // Refresh ends before the success check, so a failed load also stops the pull animation;
        // failure keeps the previous tips, links and rows.
        refreshLayout.finishRefresh();
        if (!data.isSucc()) {
            updateEmptyState();
            return;
        }
        ExchangeCouponListBean bean = data.getData();
        showTopTips(bean.getTopTips());
        // The adapter receives the code list together with couponCode; a result above -1 is the
        // row to scroll to, done 200 ms later on the list's queue.
        int index = exchangeAdapter.indexOfExchangeCode(bean.getExchangeCodeList(), couponCode);
        if (index > -1) {
            recyclerView.postDelayed(() -> scrollToPosition(index), 200);
        }
        // couponCode is cleared even when no match is found, so later refreshes do not scroll
        // again.
        this.couponCode = "";
        renderBottomLinks(bottomLinksLayout, bean.getBottomLink());
        updateEmptyState();
        // Reported under 1; the other coupon fragments use 0, 2 and 3.
        notifyTabCount(1, bean.getExchangeCodeList().size());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_exchange_coupon_list, null);
        return rootView;
    }

    @Override
    protected void bindViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        recyclerView = rootView.findViewById(R.id.rv_coupon_list);
        bottomLinksLayout = rootView.findViewById(R.id.ll_bottom_links);
        tipText = rootView.findViewById(R.id.tvTip);
    }

    @Override
    protected void initViews() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        loadingLayout.c();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        exchangeAdapter = new ExchangeCouponItemAdapter();
        recyclerView.setAdapter(exchangeAdapter);
        // Every scroll state change is forwarded to BaseActivity.setLandscape, as in the coupon
        // and union lists.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                BaseActivity.setLandscape(newState);
            }
        });
    }
}
