/*
 * Shows one tab of a user's order list. Orders are paged from MyOrderPresenter into a list adapter
 * that also holds a menus header, a carousel of in-progress orders and a footer, with optional
 * filter tabs and an empty-state screen. onCreateView binds the views before onActivityCreated
 * reads the arguments and builds the presenters and adapter in onInitData. Replies come back
 * through onSuccess, onFail, onEmpty and onLoaded, which rebuild the screen from the stored
 * orderData. pageNo, hasMore, queryHistoryOrder and extendData link each reply to the next
 * request, and loads wait while the fragment's menu is hidden.
 */
package com.ch999.order.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.http.CallbackContracts;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.ch999.baseres.BaseActivity;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.AutoLoadRecyclerView;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.databinding.EmptyProductLayoutCenterDoubleBinding;
import com.ch999.order.R;
import com.ch999.order.adapter.IngOrderAdapter;
import com.ch999.order.adapter.MyOrderFilterTabAdapter;
import com.ch999.order.adapter.MyOrderMenusAdapter;
import com.ch999.order.adapter.NewOrderListAdapter;
import com.ch999.order.databinding.HeaderIngOrderFloorBinding;
import com.ch999.order.databinding.ItemOrderListHeaderMenusBinding;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.IngOrderInfoItem;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.page.MyOrderActivity;
import com.ch999.order.presenter.MyOrderPresenter;
import com.ch999.order.presenter.OrderPresenter;
import com.ch999.statistics.Statistics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.monkeylu.fastandroid.safe.DialogSafety;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * Receives list results from MyOrderPresenter through the callback interfaces and order-action
 * results from OrderPresenter through OrderView. It also listens on the Otto bus while registered
 * between onActivityCreated and onDestroy.
 */
public class MyOrderFragment extends BaseFragment implements CallbackContracts.ResultCallback,
        CallbackContracts.OrderListCallback, OrderPresenter.OrderView {

    public static final String TAG = "tag.MyOrderFragment";

    private SmartRefreshLayout refreshLayout;
    private AutoLoadRecyclerView orderRecyclerView;
    private RecyclerView filterTabList;
    private TextView tabHintView;
    private ConstraintLayout headerMenusLayout;
    private EmptyProductLayoutCenterDoubleBinding emptyBinding;

    private NewOrderListAdapter orderListAdapter;

    private NewMyOrderData orderData;
    private String business;
    private int orderType;
    /**
     * Page of the last reply, 1-based; onSuccess sets it from the server's current page when that
     * is at least 1.
     */
    private int pageNo = 1;
    /**
     * Read from the arguments with -1 when absent, and passed unchanged to every page request.
     */
    private int orderLinkFlag = -1;
    /**
     * Sent with each page request and overwritten from each reply; the value 4 marks that no more
     * pages exist and stops loadNextPage.
     */
    private int queryHistoryOrder = 2;

    protected String orderId = "";
    protected String imei = "";

    private int selectedTabIndex = 0;
    /**
     * Rows per page; refreshOrders multiplies it to reload several pages in one request.
     */
    private int pageSize = 20;

    private MyOrderPresenter orderListPresenter;
    private OrderPresenter orderActionPresenter;
    /**
     * When true, pages come from loadMyOrders, which takes only the order type and paging
     * arguments.
     */
    private boolean isEvaluate = false;

    private MyOrderFilterTabAdapter filterTabAdapter;
    private NewMyOrderData.Extend extendData;
    private MyOrderMenusAdapter menusAdapter;

    private HeaderIngOrderFloorBinding ingFloorBinding;
    private IngOrderAdapter ingOrderAdapter;

    private ItemOrderListHeaderMenusBinding menusBinding;

    /**
     * Set true after a reply that holds orders, and cleared before each next-page request so that
     * the scroll listener and the load-more callback cannot both request the same page.
     */
    private boolean hasMore = false;

    /**
     * True until the first call to loadOrders; the loading dialog is only requested for that first
     * load.
     */
    private boolean firstLoad = true;
    /**
     * Set when onResume runs while the menu is hidden, so that setMenuVisibility performs the
     * refresh later.
     */
    private boolean needRefreshOnVisible = false;

    /**
     * Reset to 0 by each loadOrders call; onSuccess sets it to 1 or 2 from the isRefresh flag of
     * the first reply to arrive, and uses it to decide whether a later reply is applied.
     */
    private int loadState = 0;

    /**
     * Central request method: a page-1 request also clears extendData, resets queryHistoryOrder to
     * 2 and fetches the in-progress orders, so a first page never carries paging state from an
     * earlier list.
     */
    private void loadOrders(int pageNo, int pageSize, boolean showLoading) {
        if (showLoading) {
            showLoading(true);
        }
        firstLoad = false;
        loadState = 0;
        if (pageNo == 1) {
            extendData = null;
            queryHistoryOrder = 2;
            loadOrderCount();
        }
        // Evaluation lists use the shorter request, without the business, order id, link flag,
        // imei, history flag or extend data.
        if (!isEvaluate) {
            orderListPresenter.loadOrderPage(context, business, orderId, orderType,
                    orderLinkFlag, imei, pageNo, pageSize, queryHistoryOrder, extendData);
        } else {
            orderListPresenter.loadMyOrders(context, orderType, pageNo, pageSize);
        }
    }

    /**
     * Resets paging and the selected row index, then fetches page 1 without the loading dialog.
     */
    private void reloadFirstPage() {
        pageNo = 1;
        selectedTabIndex = 0;
        loadOrders(1, pageSize, false);
    }

    private void onRefreshRequested(RefreshLayout event) {
        reloadFirstPage();
    }

    private void onLoadMoreRequested(RefreshLayout event) {
        // The refresh layout's own load-more callback is ignored unless the last reply left more
        // data expected.
        if (hasMore) {
            loadNextPage();
        }
    }

    private void onFilterTabSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectFilterTab(position);
    }

    private void openTabLink(View view) {
        // The link comes from the last page-1 reply; without a reply or with an empty link,
        // tapping the hint does nothing.
        if (orderData != null && !StringUtils2.isNullOrEmpty(orderData.getTabLink())) {
            new RouterHelper.RouterBuilder()
                    .url(orderData.getTabLink())
                    .context(context)
                    .navigate();
        }
    }

    private void openEmptyPrimaryLink(String routerUrl, View view) {
        if (!StringUtils2.isNullOrEmpty(routerUrl)) {
            new RouterHelper.RouterBuilder()
                    .url(routerUrl)
                    .context(context)
                    .navigate();
        }
    }

    private void openEmptySecondaryLink(String routerUrl, View view) {
        if (!StringUtils2.isNullOrEmpty(routerUrl)) {
            new RouterHelper.RouterBuilder()
                    .url(routerUrl)
                    .context(context)
                    .navigate();
        }
    }

    /**
     * Clearing hasMore first keeps a second trigger from repeating the request while this one is
     * pending. With no data yet, or once queryHistoryOrder is 4, it only closes the load-more
     * footer.
     */
    private void loadNextPage() {
        hasMore = false;
        if (orderData == null || queryHistoryOrder == 4) {
            refreshLayout.finishLoadMore();
            return;
        }
        loadOrders(pageNo + 1, pageSize, false);
    }

    /**
     * Reloads everything already shown in one request so the list keeps its length. For example,
     * with pageNo 3 and pageSize 20 it asks for page 1 with 60 rows, and the loading dialog is
     * only possible when at most one page was loaded.
     */
    private void refreshOrders(boolean showLoading) {
        if (pageNo <= 1) {
            pageNo = 1;
            loadOrders(1, pageSize, showLoading);
            return;
        }
        loadOrders(1, pageNo * pageSize, false);
    }

    /**
     * ingOrderAdapter is created together with ingFloorBinding, so checking the binding is enough
     * before using both.
     */
    private void clearIngOrderFloor() {
        if (ingFloorBinding != null) {
            ingOrderAdapter.setList(null);
            orderListAdapter.removeHeaderView(ingFloorBinding.getRoot());
        }
    }

    /**
     * The in-progress orders are only requested for the "mine" business; other lists leave that
     * header as it is.
     */
    private void loadOrderCount() {
        if (!"mine".equals(business)) {
            return;
        }
        orderListPresenter.loadIngOrders(context, orderType);
    }

    /**
     * Highlights and scrolls to the tapped tab, but reloads only when the tab maps to a different
     * order type, so tapping the current tab does not refetch.
     */
    private void selectFilterTab(int position) {
        filterTabAdapter.setSelectedPosition(position);
        filterTabList.scrollToPosition(position);
        if (orderType != filterTabAdapter.getSelectedType()) {
            orderType = filterTabAdapter.getSelectedType();
            reloadFirstPage();
        }
    }

    /**
     * Hides the tab row when the reply has no label types. The adapter, click listener and
     * horizontal layout are created once on first use, and later replies only replace the tab
     * list.
     */
    private void updateFilterTabs() {
        if (orderData == null) {
            return;
        }

        List<NewMyOrderData.TypesBean> labelTypes = orderData.getLabelTypes();
        List<NewMyOrderData.TabsBean> tabList = orderData.getTabs();
        if (labelTypes == null || labelTypes.isEmpty()) {
            filterTabList.setVisibility(View.GONE);
        } else {
            filterTabList.setVisibility(View.VISIBLE);
            if (filterTabAdapter == null) {
                filterTabAdapter = new MyOrderFilterTabAdapter();
                filterTabAdapter.setOnItemClickListener((adapter, view, position) ->
                        onFilterTabSelected(adapter, view, position));
                filterTabList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                filterTabList.setAdapter(filterTabAdapter);
            }
            filterTabAdapter.setList(tabList);
        }
    }

    /**
     * With no menus, the header is taken out of the list if it was added before; otherwise it is
     * created once and refilled.
     */
    private void updateOrderMenus() {
        if (orderData == null) {
            return;
        }
        List<NewMyOrderData.MenusBean> menus = orderData.getMenus();
        if (menus == null || menus.isEmpty()) {
            if (menusBinding != null) {
                orderListAdapter.removeHeaderView(menusBinding.getRoot());
            }
            return;
        }
        if (menusBinding == null) {
            menusBinding = ItemOrderListHeaderMenusBinding.inflate(getLayoutInflater());
            menusAdapter = new MyOrderMenusAdapter(business);
            menusBinding.rvMenus.setAdapter(menusAdapter);

            // The same menus adapter also feeds the menus list inside the empty-state layout, when
            // that layout contains it, so both show the same entries.
            if (headerMenusLayout.findViewById(R.id.rv_other_order) != null) {
                RecyclerView rvOtherOrder = headerMenusLayout.findViewById(R.id.rv_other_order);
                rvOtherOrder.setAdapter(menusAdapter);
            }
        }
        menusAdapter.setList(menus);
        // A header view whose parent is set is already in the list; this check keeps repeated
        // replies from adding it twice. Index 0 puts the menus above any other header.
        if (menusBinding.getRoot().getParent() == null) {
            orderListAdapter.addHeaderView(menusBinding.getRoot(), 0);
        }
    }

    /**
     * Builds the in-progress order header once as a horizontal carousel that snaps to one card per
     * swipe, then refills it on each call.
     */
    private void showIngOrderFloor(List<IngOrderInfoItem> orderInfos) {
        if (ingFloorBinding == null) {
            ingFloorBinding = HeaderIngOrderFloorBinding.inflate(getLayoutInflater(), orderRecyclerView, false);
            ingOrderAdapter = new IngOrderAdapter();
            ingFloorBinding.rvIngOrders.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ingFloorBinding.rvIngOrders.setAdapter(ingOrderAdapter);
            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
            // OnFlingListener, so any existing one is cleared first.
            ingFloorBinding.rvIngOrders.setOnFlingListener(null);
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(ingFloorBinding.rvIngOrders);
        }
        ingOrderAdapter.setList(orderInfos);

        // Added only when detached, for the same reason as the menus header; with no index it
        // follows the headers already present.
        if (ingFloorBinding.getRoot().getParent() == null) {
            orderListAdapter.addHeaderView(ingFloorBinding.getRoot());
        }
    }

    /**
     * Switches between the list and the empty screen using the last page-1 reply; before any reply
     * it does nothing.
     */
    private void updateEmptyView(boolean isEmpty) {
        if (orderData == null) {
            return;
        }

        NewMyOrderData.EmptyDataBean emptyData = orderData.getEmptyData();
        if (isEmpty) {
            emptyBinding.getRoot().setVisibility(View.VISIBLE);
            // The empty screen shows its own menus area only when the reply has menus to fill it.
            if (orderData.getMenus() == null || orderData.getMenus().isEmpty()) {
                headerMenusLayout.setVisibility(View.GONE);
            } else {
                headerMenusLayout.setVisibility(View.VISIBLE);
            }
            refreshLayout.setVisibility(View.GONE);

            if (emptyData != null) {
                List<NewMyOrderData.EmptyDataBean.ButtonsBean> buttonsBeans = emptyData.getButtons();
                // Only the first two server buttons are used: index 0 feeds the primary button and
                // index 1 the secondary one. A missing entry gives empty text, which hides that
                // button.
                String leftText = buttonsBeans != null && buttonsBeans.size() > 0 ? buttonsBeans.get(0).getText() : "";
                String rightText = buttonsBeans != null && buttonsBeans.size() > 1 ? buttonsBeans.get(1).getText() : "";
                String leftRouter = buttonsBeans != null && buttonsBeans.size() > 0 ? buttonsBeans.get(0).getLink() : "";
                String rightRouter = buttonsBeans != null && buttonsBeans.size() > 1 ? buttonsBeans.get(1).getLink() : "";

                // Falls back to the local empty image while loading or when the server image is
                // unavailable.
                ImageLoaderHelper.loadImageWithPlaceholder(emptyData.getImage(),
                        emptyBinding.ivEmpty,
                        R.mipmap.img_empty);
                if (!StringUtils2.isNullOrEmpty(emptyData.getTitle())) {
                    emptyBinding.tvTitle.setText(emptyData.getTitle());
                } else {
                    emptyBinding.tvTitle.setText("暂无相关订单");
                }
                if (StringUtils2.isNullOrEmpty(leftText)) {
                    emptyBinding.btnPrimary.setVisibility(View.GONE);
                } else {
                    emptyBinding.btnPrimary.setVisibility(View.VISIBLE);
                    emptyBinding.btnPrimary.setText(leftText);
                    emptyBinding.btnPrimary.setOnClickListener((v) -> {
                        openEmptyPrimaryLink(leftRouter, v);
                    });
                }
                if (StringUtils2.isNullOrEmpty(rightText)) {
                    emptyBinding.btnSecondary.setVisibility(View.GONE);
                } else {
                    emptyBinding.btnSecondary.setVisibility(View.VISIBLE);
                    emptyBinding.btnSecondary.setText(rightText);
                    emptyBinding.btnSecondary.setOnClickListener((v) -> {
                        openEmptySecondaryLink(rightRouter, v);
                    });
                }
            } else {
                emptyBinding.btnPrimary.setVisibility(View.GONE);
                emptyBinding.btnSecondary.setVisibility(View.GONE);
            }
        } else {
            emptyBinding.getRoot().setVisibility(View.GONE);
            headerMenusLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires pull-to-refresh to a full page-1 reload and sets up both load-more paths: the refresh
     * layout's callback and the scroll listener below.
     */
    public void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));

        refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);

        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Shares the scroll state with BaseActivity, which keeps it for code outside this
                // list.
                BaseActivity.setScrollState(newState);
                RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                if (mLayoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mLayoutManager;
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    // 分页
                    if (orderData != null && orderData.getOrderData() != null
                            && lastPosition > orderData.getOrderData().size() - 5
                            && orderRecyclerView.canLoadMore() && hasMore) {
                        loadNextPage();
                    }
                }
                // Tells the adapter whether a drag is in progress and clears it when scrolling
                // stops, so row binding can follow scroll activity.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && orderListAdapter.getIsScrolling()) {
                    orderListAdapter.setIsScrolling(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !orderListAdapter.getIsScrolling()) {
                    orderListAdapter.setIsScrolling(true);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering here, with onDestroy unregistering, limits bus events to the time the views
        // and presenters exist; onInitData must run after onPrepareView has bound the views.
        BusProvider.getInstance().register(this);
        onInitData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // context is taken from the host activity before onPrepareView, which needs it for the dp
        // conversion.
        rootView = inflater.inflate(R.layout.fragment_myorder, null);
        context = getActivity();
        onPrepareView();

        return rootView;
    }

    @Override
    public void onDestroy() {
        orderListAdapter.release();
        // Cancels pending HTTP calls tagged with this context so that late replies do not reach
        // destroyed views.
        new HttpClient().cancelTag(getContext());
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Ends both refresh and load-more animations. hasMore is restored when orders are already
     * shown, so scrolling can retry the failed page.
     */
    @Override
    public void onFail(String msg) {
        showLoading(false);
        hasMore = orderData != null && orderData.getOrderData() != null && !orderData.getOrderData().isEmpty();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        switch (event.getAction()) {
            case 10044:
                // A bus event with this action code starts an animated pull-to-refresh, which in
                // turn reloads page 1.
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log("MyOrderFragment", "onResume isVisble:" + this.isMenuVisible + ", mTypeId:" + orderType);
        // A visible page refreshes now, showing the loading dialog only on its first load and only
        // when the caller passed needInitLoading. A hidden page marks itself for refresh when it
        // is shown.
        if (this.isMenuVisible) {
            needRefreshOnVisible = false;
            refreshOrders(
                    firstLoad && getArguments() != null && getArguments().getBoolean("needInitLoading", false));
        } else {
            needRefreshOnVisible = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "MyOrderFragment");
    }

    @Override
    public void onPrepareView() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        orderRecyclerView = rootView.findViewById(R.id.swipe_target);
        filterTabList = rootView.findViewById(R.id.float_tab_list);
        headerMenusLayout = rootView.findViewById(R.id.list_header_menus);

        emptyBinding = EmptyProductLayoutCenterDoubleBinding.bind(rootView.findViewById(R.id.empty_layout));
        // Bottom padding raises the empty-state content above the centre of the screen.
        emptyBinding.getRoot().setPadding(0, 0, 0, DensityUtils.dp2px(context, 200));

        tabHintView = rootView.findViewById(R.id.tv_tab_hint);
    }

    @Override
    public void onRefresh() {
        // Skipped while the host activity is not visible, so countdowns and callers cannot refresh
        // a screen the user is not looking at.
        if (!isActivityVisible()) {
            return;
        }
        refreshLayout.autoRefresh();
    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        LogUtils.log("MyOrderFragment", "setMenuVisibility isVisble:" + isMenuVisible + ", mTypeId:" + orderType
                + ", needRefreshOnVisible:" + needRefreshOnVisible);
        // Runs the refresh deferred by onResume; the flag is cleared first so that repeated
        // visibility changes fetch only once.
        if (isVisibleToUser && needRefreshOnVisible) {
            needRefreshOnVisible = false;
            refreshOrders(firstLoad);
        }
    }


    @Override
    public void onInitData() {
        // getArguments must be non-null here; the keys below are read without a null check.
        orderType = getArguments().getInt("orderType");
        business = getArguments().getString("business");
        orderLinkFlag = getArguments().getInt("orderLinkFlag", -1);
        orderId = getArguments().getString("orderId");
        imei = getArguments().getString("imei");
        isEvaluate = getArguments().getBoolean("isEvaluate", false);

        orderListPresenter = new MyOrderPresenter(this, this);
        // Handles order buttons, invoices and cancellations for the rows; the "orderList" string
        // is passed to it as the source label.
        orderActionPresenter = new OrderPresenter(getActivity(), this, "orderList");

        initRefreshLayout();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        orderRecyclerView.setLayoutManager(layoutManager);

        orderListAdapter = new NewOrderListAdapter(context);
        orderRecyclerView.setAdapter(orderListAdapter);

        orderListAdapter.setOrderActionListener(new OrderListListener());


        tabHintView.setOnClickListener((v)->{
            openTabLink(v);
        });
    }

    @Override
    public void onInitListener() {

    }

    @Override
    public void showToast(String msg) {
        if (!isActivityVisible()) {
            return;
        }
        ToastUtils2.show(context, msg);
    }

    @Override
    public void showLoading(boolean status) {
        // Dialog calls are skipped while the activity is not visible and when the base class has
        // no loadingDialog.
        if (!isActivityVisible()) {
            return;
        }
        if (loadingDialog != null) {
            if (status) {
                DialogSafety.INSTANCE.show(loadingDialog);
            } else {
                DialogSafety.INSTANCE.dismiss(loadingDialog);
            }
        }
    }

    @Override
    public void onCancelSuccess() {
        if (!isActivityVisible()) {
            return;
        }
        // A successful cancel closes the whole host activity, not just this tab.
        getActivity().finish();
    }

    /**
     * Applies one page reply. With a refresh-flagged and a normal reply for the same request, a
     * refresh-flagged reply arriving after the normal one is dropped, while the normal reply is
     * always applied.
     */
    @Override
    public void onSuccess(Object data, Boolean isRefresh, int pageNo) {

        showLoading(false);

        // Example: if the normal reply came first, loadState is 2, so a later refresh-flagged
        // reply only sets loadState to 1 and leaves the screen unchanged.
        if (isRefresh && loadState == 2) {
            loadState = 1;
            return;
        }

        if (loadState == 0) {
            loadState = isRefresh ? 1 : 2;
        }

        NewMyOrderData orderData = (NewMyOrderData) data;
        if (orderData.getCurrentPage() >= 1) {
            this.pageNo = orderData.getCurrentPage();
        } else {
            this.pageNo = pageNo;
        }

        extendData = orderData.getExtend();

        // A page-1 reply replaces the stored data, including its tabs, menus and empty data. A
        // later page is appended to the stored rows only when it is a normal reply, so
        // refresh-flagged later pages never duplicate rows.
        if (orderData.getCurrentPage() == 1 || this.pageNo == 1) {
            if (!isRefresh) {
                refreshLayout.finishRefresh();
            }
            this.orderData = orderData;
        } else {
            if (!isRefresh) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                this.orderData.getOrderData().addAll(orderData.getOrderData());
            }
        }

        this.queryHistoryOrder = orderData.getQueryHistoryOrder();
        // An empty page also counts as the end: the flag is forced to 4 for loadNextPage, pull-up
        // loading is turned off, and a centred "no more" footer replaces any footer already there.
        if (queryHistoryOrder == 4 || CollectionUtils.isEmpty(orderData.getOrderData())) {
            this.queryHistoryOrder = 4;
            // 没有更多数据，显示底部提示
            refreshLayout.setEnableLoadMore(false);
            TextView textView = new TextView(context);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setPadding(0, DensityUtils.dp2px(context, 14), 0, DensityUtils.dp2px(context, 20));
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setText("没有更多了");
            textView.setTextColor(ColorUtils.getColor(R.color.font_sub));
            textView.setTextSize(12);
            orderListAdapter.setFooterView(textView);
        } else {
            // Any other reply turns pull-up loading back on and removes the "no more" footer, as
            // after a refresh from page 1.
            refreshLayout.setEnableLoadMore(true);
            orderListAdapter.removeAllFooterView();
        }

        if (this.orderData != null && !StringUtils2.isNullOrEmpty(this.orderData.getTabMessage())) {
            tabHintView.setVisibility(View.VISIBLE);
            tabHintView.setText(this.orderData.getTabMessage());
        } else {
            tabHintView.setVisibility(View.GONE);
        }

        updateFilterTabs();
        updateOrderMenus();

        // An empty list only shows the empty screen when there are no in-progress orders, and a
        // refresh-flagged reply leaves the screen unchanged. Otherwise the full accumulated list
        // is set on the adapter each time.
        if (this.orderData == null || this.orderData.getOrderData() == null || this.orderData.getOrderData().size() <= 0) {
            if (!isRefresh) {
                updateEmptyView(ingOrderAdapter == null || ingOrderAdapter.getItemCount() <= 0);
            }
            hasMore = false;
        } else {
            LogUtils.log("MyOrderFragment", "all data count:" + this.orderData.getOrderData().size());
            orderListAdapter.setList(this.orderData.getOrderData());
            hasMore = true;
            updateEmptyView(false);
        }
    }

    @Override
    public void onEmpty() {
        // Called when the in-progress order request finds nothing, so a carousel from an earlier
        // load is removed.
        clearIngOrderFloor();
    }

    @Override
    public void onLoaded(List<IngOrderInfoItem> ingOrderInfoItems) {
        if (ingOrderInfoItems == null || ingOrderInfoItems.isEmpty()) {
            clearIngOrderFloor();
        } else {
            // Showing the in-progress carousel also leaves the empty state, so those orders stay
            // visible when the page list itself is empty.
            showIngOrderFloor(ingOrderInfoItems);
            updateEmptyView(false);
        }
    }

    /**
     * Receives row taps, button taps and countdown ends from the list adapter; positions are used
     * as indexes into the stored order rows.
     */
    class OrderListListener implements NewOrderListAdapter.OrderActionListener {

        @Override
        public void onItemAction(int pos, View view, String routerName) {

            selectedTabIndex = pos;

            // Rows of the "rent" business never open; they only show the taken-down message.
            if ("rent".equals(business)) {
                showToast(getString(R.string.productStatue_TakeDown));
                return;
            }

            if (orderData == null || orderData.getOrderData() == null || orderData
                    .getOrderData().size() <= 0) {
                return;
            }

            // pos must be a valid index into the stored rows; rows with an empty URL do nothing
            // when tapped.
            if (!StringUtils2.isNullOrEmpty(orderData.getOrderData().get(pos).getUrl())) {
                new RouterHelper.RouterBuilder()
                        .url(orderData.getOrderData()
                                .get(pos).getUrl())
                        .context(context)
                        .navigate();
            }
        }

        @Override
        public void onButtonClick(int position, int index) {
            if (orderData == null || orderData.getOrderData() == null || orderData
                    .getOrderData().size() <= 0) {
                return;
            }

            NewMyOrderData.OrderDataBean orderDataBean = orderData
                    .getOrderData()
                    .get(position);
            // Delegates to the shared static handler, which the order search page uses too.
            MyOrderFragment.onButtonClick(orderActionPresenter, orderDataBean, index, business);
        }


        @Override
        public void onCountdownFinished() {
            // A finished countdown refreshes the list, so that rows can update, but only while the
            // activity is visible.
            onRefresh();
        }
    }

    /** An order's button, as the list handles it (and the order search page, its orders found). */
    public static void onButtonClick(OrderPresenter orderActionPresenter, NewMyOrderData.OrderDataBean orderDataBean, int index, String business) {
            // Wraps the row's id, as a string, and its trade date, business and delivery type for
            // the presenter; both boolean flags are fixed to false here.
            ButtonsBean.OrderExtraData orderExtraData =
                    new ButtonsBean.OrderExtraData(orderDataBean.getId() + "",
                            orderDataBean.getTradeDate(), orderDataBean.getBusiness(),
                            orderDataBean.getDeliveryType(), false, false);

            // index must be a valid position in the row's button list.
            ButtonsBean buttonsBean = orderDataBean.getButtons().get(index);
            // Handlers are tried in order, and the first one that returns true ends the chain:
            // invoice actions first, then special actions using the row's accessory flag and URL.
            if (orderActionPresenter.handleInvoice(orderExtraData.getOrderId(), buttonsBean, business)) {
                return;
            }

            if (orderActionPresenter.handleSpecialAction(buttonsBean, orderDataBean.isGoodAccessoryOrder(), orderDataBean.getUrl())) {
                return;
            }

            // The generic handler runs only if neither earlier handler took the button; it is
            // given MyOrderActivity's class name and null for its third argument.
            orderActionPresenter.handleButtonAction(orderExtraData, buttonsBean, null, MyOrderActivity.class.getName());
    }
}
