/*
 * Shows an order's tracking details in a bottom sheet that slides over a route map, followed by a
 * paged grid of recommended products. onCreateView inflates the binding and wires the list scroll
 * listener, then onActivityCreated runs onInitData, which builds the presenter and adapter, binds
 * listeners and either asks the presenter for location permission or loads the order dynamics
 * without coordinates. The presenter calls back into showDynamics, which resets paging, fills the
 * first list item, shows or hides the map and requests the first recommendation page;
 * showRecommend appends each page and advances the page counter. fullHeightMode, listHeight,
 * slideOffset, scrollY and topOffset are shared by the sheet callbacks and the layout helpers, so
 * sheet height and toolbar fade are recomputed from them whenever content or slide position
 * changes.
 */
package com.ch999.order.view;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseActivity;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.helper.LocationPermissionHelper;
import com.ch999.jiujibase.helper.AppHelper;
import com.ch999.jiujibase.helper.ExposureHelper;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.ChatNavigator;
import com.ch999.jiujibase.util.AddCartHelper;
import com.ch999.jiujibase.view.UserCenterGridItemDecoration;
import com.ch999.jiujibase.view.RoundGradientDrawable;
import com.ch999.lib.map.core.data.MapConfig;
import com.ch999.order.R;
import com.ch999.order.adapter.OrderStateStyleAdapter;
import com.ch999.order.databinding.FragmentOrderStateBinding;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.model.bean.OrderStateStyleBean;
import com.ch999.order.presenter.OrderDetailPresenter;
import com.ch999.order.view.dialog.FreeExpressTipsDialog;
import com.ch999.order.widget.OrderFloatView;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.GpsLocation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Serves as the presenter's view, the toolbar menu listener, the adapter's recommendation listener
 * and the loading layout's refresh listener, so all of their callbacks act on the same fields.
 */
public class OrderStateFragment extends BaseFragment implements OrderDetailView, MDToolbar.OnMenuClickListener, OrderStateStyleAdapter.OrderStateListener, LoadingLayout.OnRefreshListener {

    private FragmentOrderStateBinding binding;
    private OrderStateStyleAdapter adapter;
    private OrderDetailPresenter presenter;
    private BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    /**
     * Set true at the end of onCreateView and false in onDestroyView; onFail checks it so a late
     * failure does not touch the dialog once the view is gone.
     */
    private boolean viewReady = false;
    private String orderId;
    /**
     * Next recommendation page to request: showDynamics resets it to 1 and showRecommend
     * increments it after each delivered page, so it holds 2 once the first page has arrived.
     */
    private int page = 1;
    /**
     * Blocks overlapping recommendation requests: set before each loadRecommendProduct call and
     * cleared at the top of showRecommend.
     */
    private boolean recommendLoading = false;
    /**
     * Cached recycler view height where 0 means not measured yet; isSheetExpandedAt fills it
     * lazily and resetAndRestoreSheet clears it to force a new measurement.
     */
    private int listHeight = 0;
    private OrderFloatView floatView;
    /**
     * Keeps the free-express tips dialog to one showing per fragment instance, even when dynamics
     * are reloaded.
     */
    private boolean isExpressFeeTipsShow = false;
    private boolean isPause = false;

    @Override
    public void onPrepareView() {
        // Obtained here, inside onCreateView, because bindListeners later adds a callback to this
        // behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.nestedScrollView);
        binding.btnUp.setOnClickListener(this::resetListPosition);
        binding.rvOrderDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                BaseActivity.setLandscape(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 最后一项完全可见时加载下一页推荐
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    LogUtils.debug("testOrder:lastVisiblePosition" + layoutManager.findLastVisibleItemPosition() + "  getItemCount" + layoutManager.getItemCount());
                    int lastItemIndex = layoutManager.getItemCount() - 1;
                    // findViewByPosition returns null when the last item is not laid out, so no
                    // page is requested while the list end is off screen.
                    View lastView = layoutManager.findViewByPosition(lastItemIndex);
                    if (lastView == null) {
                        return;
                    }
                    View coverView = lastView.findViewById(R.id.iv_cover);
                    // Only a last row containing R.id.iv_cover can trigger paging; a list whose
                    // last row lacks that view never requests another page from here.
                    if (coverView == null) {
                        return;
                    }

                    Rect lastVisibleItem = new Rect();
                    boolean lastVisible = lastView.getGlobalVisibleRect(lastVisibleItem);
                    // getGlobalVisibleRect returns the clipped on-screen rectangle, so its height
                    // equals the view height only when the row is fully shown; a 400 px row with
                    // 250 px visible gives false.
                    boolean completelyVisible = lastVisible && (lastVisibleItem.bottom - lastVisibleItem.top >= lastView.getHeight());
                    if (completelyVisible && !recommendLoading) {
                        recommendLoading = true;
                        presenter.loadRecommendProduct(context, page);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Display height in pixels, set in onCreateView; onListScrolled shows the back-to-top button
     * once the scroll passes a third of it.
     */
    private int screenHeight3 = 0;

    private boolean isMapVisible() {
        return binding.mpvOrderState.getVisibility() == View.VISIBLE;
    }

    private void resetAndRestoreSheet() {
        listHeight = 0;
        restoreSheetState();
    }

    /**
     * Returns both the recycler view and its NestedScrollView parent to the top, then collapses
     * the sheet; resetting scrollY to 0 lets onSlide drive updateSlideUi again.
     */
    private void resetListPosition(View ignored) {
        binding.rvOrderDetail.stopScroll();
        binding.rvOrderDetail.scrollTo(0, 0);
        binding.nestedScrollView.scrollTo(0, 0);
        binding.nestedScrollView.smoothScrollTo(0, 0);
        binding.btnUp.setVisibility(View.GONE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        scrollY = 0;
    }

    /**
     * Mirrors the NestedScrollView's vertical position; while it is non-zero, sheet slide events
     * are ignored so the toolbar fade follows content scrolling.
     */
    private int scrollY = 0;
    /**
     * Last offset reported by the sheet's onSlide callback, read by updateSlideUi.
     */
    private float slideOffset = 0f;
    /**
     * Set in refreshMapSection; read by collapseSheetToPeek and the top padding ramp.
     */
    private int topOffset;

    private boolean fullHeightMode = false;   // 是否处于「占满屏幕」模式

    /**
     * Invoked through the adapter with an extra height; does nothing while the map is hidden. When
     * listHeight plus that height reaches the space below the toolbar, the sheet switches once to
     * full height with fitToContents off so it can rest half-expanded; otherwise both views are
     * set to listHeight + totalScrollHeight. Returns null as the Kotlin Unit result.
     */
    private Unit applySheetHeight(Integer totalScrollHeight) {
        // 地图隐藏时不做任何操作
        if (!isMapVisible()) return null;
        // 首次进入「占满」模式才做一次高度切换
        if (isSheetExpandedAt(totalScrollHeight)) {
            if (fullHeightMode) return null;          // 已经是满高，直接返回
            fullHeightMode = true;
            // Full-height mode sizes the content to the whole coordinator so the sheet can slide
            // up under the toolbar.
            binding.infoLayout.getLayoutParams().height = binding.coordinatorLayout.getHeight();
            binding.nestedScrollView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            fullHeightMode = false;
            binding.infoLayout.getLayoutParams().height = listHeight + totalScrollHeight;
            binding.nestedScrollView.getLayoutParams().height = listHeight + totalScrollHeight;
        }
        binding.infoLayout.requestLayout();
        binding.nestedScrollView.requestLayout();
        // 满高模式下关闭 fitToContents
        bottomSheetBehavior.setFitToContents(!fullHeightMode);
        updateSlideUi();
        return null;
    }

    private Integer measureSheetOffset() {
        // How far the sheet reaches up from the bottom of the coordinator, i.e. how much of the
        // map it covers; handed to showRoute as a method reference.
        return binding.coordinatorLayout.getHeight() - binding.nestedScrollView.getTop();
    }

    // ========== 地图 ==========
    private void showPointsMap(OrderDynamicsEntity orderDynamics) {
        // The peek height is 30% of the value returned by ScreenUtils.getScreenHeight().
        int peekHeight = (int) (ScreenUtils.getScreenHeight() * 0.3);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        // Alpha 0 makes the bar background transparent and shows the light back and service icons
        // over the map.
        onAlphaScroll(0, false);

        // The sheet layout is only restored when the dynamics carry at least one node.
        if (orderDynamics.getDynamicsNodes() != null && !orderDynamics.getDynamicsNodes().isEmpty()) {
            restoreSheetState();
        }

        floatView.showRoute(orderDynamics.getAppPoints(),
                orderDynamics.getPlanWay(),
                binding.mpvOrderState,
                this::measureSheetOffset);
    }

    /**
     * Used when the map is hidden: the peek fills everything below the topOffset band and the bar
     * becomes opaque. With a 2000 px coordinator and topOffset 200 the peek is 1800 px.
     */
    private void collapseSheetToPeek() {
        int h = binding.coordinatorLayout.getHeight();
        bottomSheetBehavior.setPeekHeight(h - topOffset);
        onAlphaScroll(0xFF, false);
    }

    /**
     * The threshold vhRatio is 1.3 minus the half-expanded ratio, 0.8 for the library default of
     * 0.5. Offsets from 0 to vhRatio clear the padding and overlay alpha; higher offsets ramp
     * both. The final block runs last, so its alpha overrides the ramp whenever one of its
     * branches applies.
     */
    private void updateSlideUi() {
        float halfRatio = bottomSheetBehavior.getHalfExpandedRatio();
        float vhRatio = (float) (1f - halfRatio + 0.3);

        if (slideOffset >= 0f && slideOffset <= vhRatio) {
            binding.rvOrderDetail.setPadding(0, 0, 0, 0);
            applyAlphaFromSlide(0f);
        } else {
            applyTopPadding(slideOffset, topOffset);
            applyAlphaFromSlide(slideOffset);
        }

        if (fullHeightMode && slideOffset > 0.8) {
            onAlphaScroll(255, false);
        } else if (isMapVisible()) {
            onAlphaScroll(0, false);
        }

        LogUtils.debug("bottomSheet:slide 距离" + slideOffset);
    }

    private void restoreSheetState() {
        // Assigns fullHeightMode from the measurement and tests it in the same expression.
        if (fullHeightMode = isSheetExpandedAt(0)) {
            bottomSheetBehavior.setFitToContents(false);
            binding.infoLayout.getLayoutParams().height = binding.coordinatorLayout.getHeight();
            binding.nestedScrollView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // In full-height mode the sheet rests half-expanded rather than at the peek, since
            // fitToContents is off.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        } else {
            // Otherwise both containers take the measured list height and the sheet collapses to
            // its peek.
            binding.infoLayout.getLayoutParams().height = binding.rvOrderDetail.getHeight();
            binding.nestedScrollView.getLayoutParams().height = binding.rvOrderDetail.getHeight();
            bottomSheetBehavior.setFitToContents(true);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Loads the map only when location is allowed, the location service is on and the entity has
     * app points; in every other case the map is hidden and the sheet fills the area below the
     * toolbar.
     */
    private void refreshMapSection(OrderDynamicsEntity entity) {
        // topOffset is the toolbar height plus the status bar height plus SizeUtils.dp2px(15.0F). It feeds
        // both the peek height and the top padding ramp.
        topOffset = binding.toolbar.getHeight() +
                binding.fakeStatusBar.getHeight() +
                SizeUtils.dp2px(15.0F);
        if (!AppHelper.isLocationAllowed() || !StringUtils2.isLocationServiceEnabled(context) || entity.getAppPoints() == null || entity.getAppPoints().isEmpty()) {
            binding.mpvOrderState.setVisibility(View.GONE);
            // Posted so the coordinator height is read after layout.
            binding.coordinatorLayout.post(this::collapseSheetToPeek);
        } else {
            initMap();
            binding.mpvOrderState.setVisibility(View.VISIBLE);
            // Posted for the same reason; showPointsMap reads the screen and sheet sizes.
            binding.coordinatorLayout.post(() -> showPointsMap(entity));
        }
    }

    /**
     * Linear ramp from 0 at ratio 0.55 to topOffset at ratio 1.0. With topOffset 200 and ratio
     * 0.775: 0.225 × (200 / 0.45) = 100 px. Only applies in full-height mode.
     */
    private void applyTopPadding(float ratio, int topOffset) {
        if (!fullHeightMode) return;
        int topPadding = (int) ((ratio - 0.55) * (topOffset / (1 - 0.55)));
        binding.rvOrderDetail.setPadding(0, topPadding, 0, 0);
    }

    private void applyAlphaFromSlide(float ratio) {
        if (!fullHeightMode) return;
        // Same ramp scaled to 255, with ratio 0 forced to 0: ratio 0.8 gives 0.25 × 566.7 ≈ 141,
        // ratio 1.0 gives 255.
        int alpha = ratio == 0 ? 0 : (int) ((ratio - 0.55) * (255 / (1 - 0.55)));
        setOverlayAlpha(alpha);
    }

    private void setOverlayAlpha(int alpha) {
        // smooth=true makes onAlphaScroll cap the bar backgrounds at 100 while the icons still
        // take the full value.
        onAlphaScroll(alpha, true);
    }

    /**
     * Wraps each recommended product as a type 2 list item; an empty product list yields an empty
     * list.
     */
    private List<OrderStateStyleBean> toStyleBeans(RecommendProductBean bean) {
        List<OrderStateStyleBean> items = new ArrayList<>();
        if (!bean.getList().isEmpty()) {
            for (RecommendProductBean.ListBean listBean : bean.getList()) {
                items.add(new OrderStateStyleBean(2, listBean));
            }
        }
        return items;
    }

    private ExposureHelper exposureHelper;

    private void initExposureHelper() {
        // Created once per fragment; later calls of onInitData reuse it.
        if (exposureHelper != null) return;
        exposureHelper = new ExposureHelper(
                binding.rvOrderDetail,
                getViewLifecycleOwner(),
                2,
                "ordlogwfs",
                null,
                this::createExposureParams
        );
    }

    private ExposureHelper.ExposureParams createExposureParams() {
        int exposeNumber = adapter != null ? adapter.getRecommendProCount() : 0;
        // page has already moved past the last delivered page, so page - 1 is the page on screen;
        // page 3 reports 2, and page 1 before any delivery reports 1.
        int pageNumber = Math.max(page - 1, 1);
        return new ExposureHelper.ExposureParams(exposeNumber, pageNumber, false);
    }

    /**
     * No-op callback for AddCartHelper, returning null as the Kotlin Unit.
     */
    private static Unit noOpAction() {
        return null;
    }

    private void initMap() {
        MapConfig config = new MapConfig();
        config.setMyLocationEnabled(false);
        // Logo margins of 16 dp and 8 dp converted to pixels for this context.
        config.setLogoMargins(new int[]{DensityUtils.dp2px(context, 16), DensityUtils.dp2px(context, 8)});
        binding.mpvOrderState.initConfig(config);
        binding.mpvOrderState.setTrafficEnabled(false);
        binding.mpvOrderState.setMyLocationEnabled(false);
    }

    private AddCartHelper recommendPopup;

    /**
     * Uses bottomSheetBehavior, so it must run after onPrepareView has created it.
     */
    private void bindListeners() {
        binding.backBt.setOnClickListener(this::onBackClick);
        binding.backBlackIv.setOnClickListener(this::onTriggerClick);
        binding.customerServiceTv.setOnClickListener(this::onServiceIconClick);
        binding.customerBlackIv.setOnClickListener(this::onServiceTextClick);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Slides are ignored while the content is scrolled, so the scroll handler keeps
                // control of the bar alpha.
                if (scrollY != 0) {
                    return;
                }
                OrderStateFragment.this.slideOffset = slideOffset;
                updateSlideUi();
            }
        });

        binding.nestedScrollView.setOnScrollChangeListener(this::onListScrolled);
    }

    private void onBackClick(View v) {
        onLeftClick();
    }

    private void onTriggerClick(View v) {
        // Forwards through backBt's click handler, so both back icons end in onLeftClick.
        binding.backBt.callOnClick();
    }

    private void onServiceIconClick(View v) {
        onRightClick();
    }

    private void onServiceTextClick(View v) {
        onRightClick();
    }

    private void onListScrolled(NestedScrollView nested, int x, int y, int ox, int oy) {
        if (y > oy) {
            // Scrolling down makes the bar opaque in full-height mode or without a map, and
            // transparent over a visible map.
            onAlphaScroll(fullHeightMode || !isMapVisible() ? 255 : 0, false);
        }
        scrollY = y;
        // With screenHeight3 at 2400 the threshold is 800; at exactly 800 neither check changes
        // the button.
        if (y > screenHeight3 / 3 && binding.btnUp.getVisibility() == View.GONE) {
            binding.btnUp.setVisibility(View.VISIBLE);
        }
        if (y < screenHeight3 / 3 && binding.btnUp.getVisibility() == View.VISIBLE) {
            binding.btnUp.setVisibility(View.GONE);
        }
        // 当列表顶部露出时，收回
        if (y == 0) {
            if (binding.btnUp.getVisibility() == View.VISIBLE) {
                binding.btnUp.setVisibility(View.GONE);
            }
            // Reaching the top of the content collapses the sheet back to its peek.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onInitData() {
        // Order matters: the adapter receives applySheetHeight, and the arguments must be read
        // before any load starts.
        presenter = new OrderDetailPresenter(getActivity(), this);
        adapter = new OrderStateStyleAdapter(this, binding, this::applySheetHeight);
        binding.rvOrderDetail.setLayoutManager(new GridLayoutManager(context, 2));
        // Guards against stacking decorations when onInitData runs again on the same recycler
        // view.
        if (binding.rvOrderDetail.getItemDecorationCount() == 0) {
            binding.rvOrderDetail.addItemDecoration(new UserCenterGridItemDecoration());
        }
        binding.rvOrderDetail.setAdapter(adapter);
        initBackground();
        bindListeners();
        orderId = this.getArguments().getString("orderid");
        // orderType falls back to 1 when the argument is absent.
        orderType = this.getArguments().getInt("orderType", 1);
        // An empty order id skips the permission request and loads directly without coordinates.
        if (AppHelper.isLocationAllowed() && !orderId.equals("")) {
            presenter.requestLocationPermission(this);
        } else {
            showDetail(null);
        }

        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        if (!notification.areNotificationsEnabled()) {
            DensityUtils.showPermissionTip(context, 0x1003002);
        }
        initExposureHelper();
    }

    private void initBackground() {
        RoundGradientDrawable grayGradientDrawable = new RoundGradientDrawable();
        // Vertical gradient from transparent at the top to the es_gr9 color at the bottom.
        grayGradientDrawable.applyGradient(0, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, ColorUtils.getColor(R.color.es_gr9)});
        binding.topBgV.setBackground(grayGradientDrawable);
    }

    /**
     * True once the list height plus totalOffset reaches the coordinator area below the toolbar
     * and status bar. With a 2000 px coordinator, 150 px toolbar and 60 px status bar the
     * threshold is 1790, so listHeight 1700 plus offset 100 gives true.
     */
    private boolean isSheetExpandedAt(int totalOffset) {
        if (listHeight == 0) {
            listHeight = binding.rvOrderDetail.getHeight();
        }
        return listHeight + totalOffset >= binding.coordinatorLayout.getHeight() - (binding.toolbar.getHeight() + binding.fakeStatusBar.getHeight());
    }

    private int orderType;

    @Override
    public void showDetail(GpsLocation gpsLocation) {

        // Without a location both coordinates are sent as empty strings.
        String lng = gpsLocation != null ? String.valueOf(gpsLocation.getLongitude()) : "";
        String lat = gpsLocation != null ? String.valueOf(gpsLocation.getLatitude()) : "";
        presenter.loadOrderDynamics(orderId, orderType, lng, lat);
    }

    @Override
    public void onRefresh() {
        // The dialog is dismissed again in showDynamics or onFail.
        loadingDialog.show();
        presenter.locateUser();
    }

    @Override
    public void onFail(String msg) {
        if (!viewReady) {
            return;
        }
        loadingDialog.dismiss();
        ToastUtils2.showToast(context, msg);
    }

    @Override
    public void showDynamics(OrderDynamicsEntity dynamics) {
        // Results arriving while the activity is not visible are dropped.
        if (!isActivityVisible()) {
            return;
        }
        loadingDialog.dismiss();
        // Resetting the list to a single type 0 item drops any appended recommendations, so paging
        // restarts at page 1.
        page = 1;
        recommendLoading = true;
        presenter.loadRecommendProduct(context, page);
        List<OrderStateStyleBean> items = new ArrayList<>();
        items.add(new OrderStateStyleBean(0, dynamics));
        adapter.setList(items);
        refreshMapSection(dynamics);   // 地图显示
        if (!isExpressFeeTipsShow && dynamics.getExpressFeeInfo() != null && dynamics.getExpressFeeInfo().isNotEmpty()) {
            isExpressFeeTipsShow = true;
            FreeExpressTipsDialog dialog = new FreeExpressTipsDialog(context);
            dialog.showTips(dynamics.getExpressFeeInfo());
        }
    }

    @Override
    public void showSubmitResult(boolean isOk, String message) {
    }

    @Override
    public void onFinish2() {
    }

    @Override
    public void onReload() {
    }

    @Override
    public void showCancelResult(Object verify) {
    }

    @Override
    public void showRecommend(RecommendProductBean bean) {
        // Cleared before the visibility check, so a result dropped while hidden does not block
        // later loads.
        recommendLoading = false;
        if (!isActivityVisible()) {
            return;
        }
        if (bean == null || adapter == null) return;
        // A type 1 item is inserted once, before the first page's products, and only if that page
        // has products.
        if (page == 1 && bean.getList().size() > 0) {
            adapter.addData(adapter.getData().size(), new OrderStateStyleBean(1, null));
        }
        adapter.addData(adapter.getData().size(), toStyleBeans(bean));
        page++;
        // While the list is still shorter than the area below the toolbar, the sheet is
        // re-measured after 200 ms so the new rows have been laid out.
        if (isMapVisible() && !isSheetExpandedAt(0)) {
            binding.rvOrderDetail.postDelayed(this::resetAndRestoreSheet, 200);
        }
    }

    @Override
    public void onSucc(Object o) {
    }

    @Override
    public void onRecommendClick(@NonNull RecommendProductBean.ListBean bean) {
        if (recommendPopup == null) {
            // Created on first click and reused for later ones.
            recommendPopup = new AddCartHelper(context, OrderStateFragment::noOpAction);
        }
        recommendPopup.addToCart(bean);
    }

    @Override
    public void onRightClick() {
        ChatNavigator.startChat(context, "", null, 0L);
    }

    @Override
    public void onAlphaScroll(int alpha, boolean smooth) {
        // Alpha runs 0..255; the smooth path caps the backgrounds at 100. Multiplying by
        // 0.003921569 (1/255) maps alpha to 0..1, so dark icons and title fade in as light icons
        // fade out: alpha 255 gives 1.0 and 0.0.
        int backgroundAlpha = alpha > 100 && smooth ? 100 : alpha;
        binding.fakeStatusBar.getBackground().mutate().setAlpha(backgroundAlpha);
        binding.toolbar.getBackground().mutate().setAlpha(backgroundAlpha);
        float a2f = alpha * 0.003921569F;
        binding.backBlackIv.setAlpha(a2f);
        binding.customerBlackIv.setAlpha(binding.backBlackIv.getAlpha());
        binding.titleTv.setAlpha(binding.backBlackIv.getAlpha());
        binding.backBt.setAlpha(1f - binding.backBlackIv.getAlpha());
        binding.customerServiceTv.setAlpha(binding.backBt.getAlpha());
    }


    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(getContext(), message);
    }

    @Override
    public void showOrderStatus(Object status) {
    }

    @Override
    public void onBackClick() {
        onLeftClick();
    }

    @Override
    public void onLeftClick() {
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderStateBinding.inflate(inflater);
        FullScreenUtils.setFullScreenDefault(getActivity(), binding.fakeStatusBar, !DarkModeUtils.isNightModeActive(context));
        // Captured once here for the back-to-top threshold in onListScrolled.
        screenHeight3 = getResources().getDisplayMetrics().heightPixels;
        onPrepareView();
        // The map view needs each lifecycle event forwarded; this and the overrides below pass
        // create, resume, pause, save and destroy through.
        binding.mpvOrderState.onCreate(savedInstanceState);
        floatView = new OrderFloatView(context);
        viewReady = true;
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mpvOrderState.onDestroy();
        // Cleared in onDestroy, after the map's own onDestroy, so it is still non-null during
        // onDestroyView.
        binding = null;
    }

    @Override
    public void onDestroyView() {
        HttpClient client = new HttpClient();
        // Cancels requests tied to this context before teardown; viewReady then makes onFail
        // ignore late failures.
        client.cancel(context);
        super.onDestroyView();
        viewReady = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so onInitData can rely on the binding and the sheet behavior.
        onInitData();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mpvOrderState.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mpvOrderState.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mpvOrderState.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "OrderStateFragment");
    }

    public void onFinish() {
    }

    @Override
    public void onInitListener() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper receives three callbacks: re-request permission, relocate the user, or load
        // without location.
        LocationPermissionHelper.handleActivityResult(
                context, requestCode,
                this::reloadOrders,
                this::refreshAll,
                this::clearLocation
        );
    }

    private Unit reloadOrders() {
        presenter.requestLocationPermission(this);
        return null;
    }

    private Unit refreshAll() {
        presenter.locateUser();
        return null;
    }

    private Unit clearLocation() {
        showDetail(null);
        return null;
    }

    @Override
    public void showInvoiceInfo(InvoiceOrderInfoEntity invoiceInfo) {

    }

}
