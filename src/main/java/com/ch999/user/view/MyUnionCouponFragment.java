/*
 * Shows the user's union gift coupons in a pull-to-refresh list with bottom links. loadData
 * requests union coupons. onUnionCouponsLoaded then looks for a pending couponCode, renders the
 * links, updates the empty state and reports the list size through notifyTabCount under 2. It
 * inflates the exchange-code layout and forwards scroll states to BaseActivity.setLandscape.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.ch999.baseres.BaseActivity;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.databinding.LayoutCouponListEmptyBinding;
import com.ch999.user.R;
import com.ch999.user.adapter.UnionCouponItemAdapter;
import com.ch999.user.model.UnionCouponListBean;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyUnionCouponFragment extends MyCouponListBaseFragment {
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    private RecyclerView recyclerView;
    private LinearLayout bottomLinksLayout;
    private UnionCouponItemAdapter unionAdapter;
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
     * Visibility follows the child count left by renderBottomLinks, so the load callback must
     * render the links before calling this.
     */
    private void updateEmptyState() {
        bottomLinksLayout.setVisibility(bottomLinksLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        loadingLayout.setDisplayViewLayer(4);
        // The empty view is inflated once and reused by later calls.
        if (!unionAdapter.hasEmptyView()) {
            LayoutCouponListEmptyBinding emptyBinding = LayoutCouponListEmptyBinding.inflate(getLayoutInflater());
            emptyBinding.tvEmpty.setText("暂无相关联合礼券");
            unionAdapter.setEmptyView(emptyBinding.getRoot());
        }
    }

    @Override
    public void loadData() {
        viewModel.loadUnionCoupons(context);
    }

    @Override
    public void onUnionCouponsLoaded(@NonNull BaseObserverData<UnionCouponListBean> data) {
        // Refresh stops before the success check, so a failed load also ends the animation;
        // failure returns early and keeps the previous links and rows.
        refreshLayout.finishRefresh();
        if (!data.isSucc()) {
            updateEmptyState();
            return;
        }
        UnionCouponListBean bean = data.getData();
        // couponCode is passed to indexOfOrderId along with the union gift list; a result above -1
        // is the row to scroll to, done 200 ms later on the list's queue.
        int index = unionAdapter.indexOfOrderId(bean.getUnionGiftCouponList(), couponCode);
        if (index > -1) {
            recyclerView.postDelayed(() -> scrollToPosition(index), 200);
        }
        // Cleared whether or not a match was found, so later refreshes do not scroll again.
        this.couponCode = "";
        renderBottomLinks(bottomLinksLayout, bean.getBottomLink());
        updateEmptyState();
        // Reported under 2; the other coupon fragments use 0, 1 and 3.
        notifyTabCount(2, bean.getUnionGiftCouponList().size());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the exchange-code layout, which carries every id that bindViews looks up here.
        rootView = inflater.inflate(R.layout.fragment_exchange_coupon_list, null);
        return rootView;
    }

    @Override
    protected void bindViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        recyclerView = rootView.findViewById(R.id.rv_coupon_list);
        bottomLinksLayout = rootView.findViewById(R.id.ll_bottom_links);
    }

    @Override
    protected void initViews() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        loadingLayout.c();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        unionAdapter = new UnionCouponItemAdapter();
        recyclerView.setAdapter(unionAdapter);
        // Every scroll state change of this list is forwarded to BaseActivity.setLandscape.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                BaseActivity.setLandscape(newState);
            }
        });
    }
}
