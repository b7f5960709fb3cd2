/*
 * Shows the user's service codes in a pull-to-refresh list with bottom links. loadData requests
 * service coupons. onServiceCouponLoaded then looks for a pending couponCode, renders the links,
 * updates the empty state and reports the list size through notifyTabCount under 3. It inflates
 * the same layout as the exchange-code fragment but binds no tip view.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.databinding.LayoutCouponListEmptyBinding;
import com.ch999.user.R;
import com.ch999.user.adapter.ServiceCouponItemAdapter;
import com.ch999.user.model.ServiceCouponBean;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyServiceCouponFragment extends MyCouponListBaseFragment {
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    private RecyclerView recyclerView;
    private ServiceCouponItemAdapter serviceAdapter;
    private LinearLayout bottomLinksLayout;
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
     * Visibility follows the child count left by renderBottomLinks, which the load callback calls
     * first.
     */
    private void updateEmptyState() {
        bottomLinksLayout.setVisibility(bottomLinksLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        loadingLayout.setDisplayViewLayer(4);
        // The empty view is inflated once and reused by later calls.
        if (!serviceAdapter.hasEmptyView()) {
            LayoutCouponListEmptyBinding emptyBinding = LayoutCouponListEmptyBinding.inflate(getLayoutInflater());
            emptyBinding.tvEmpty.setText("暂无相关服务码");
            serviceAdapter.setEmptyView(emptyBinding.getRoot());
        }
    }

    @Override
    public void loadData() {
        viewModel.loadServiceCoupons(context);
    }

    @Override
    public void onServiceCouponLoaded(BaseObserverData<ServiceCouponBean> data) {
        // Refresh stops before the success check, so a failed load also ends the animation;
        // failure keeps the previous links and rows.
        refreshLayout.finishRefresh();
        if (!data.isSucc()) {
            updateEmptyState();
            return;
        }
        ServiceCouponBean bean = data.getData();
        // findPositionByCode receives the code list together with couponCode; only a result above
        // -1 triggers the scroll, which runs 200 ms later on the list's queue.
        int index = serviceAdapter.findPositionByCode(bean.getServiceCodeList(), couponCode);
        if (index > -1) {
            recyclerView.postDelayed(() -> scrollToPosition(index), 200);
        }
        // Cleared whether or not a match was found, so only the first load after couponCode is set
        // can scroll.
        this.couponCode = "";
        renderBottomLinks(bottomLinksLayout, bean.getBottomLink());
        updateEmptyState();
        // Reported under 3; the other coupon fragments use 0, 1 and 2.
        notifyTabCount(3, bean.getServiceCodeList().size());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
        // Unlike the coupon, exchange and union lists, this list gets no scroll listener.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        loadingLayout.c();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        serviceAdapter = new ServiceCouponItemAdapter();
        recyclerView.setAdapter(serviceAdapter);
    }
}
