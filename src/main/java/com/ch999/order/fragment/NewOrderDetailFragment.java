/*
 * Shows one order's detail page inside the host activity: it reads the order id from the
 * activity's intent, loads the order through OrderDetailPresenter, and renders it in a two-column
 * grid as a header item followed by recommended products. A bottom bar shows the order's action
 * buttons, and their clicks go to OrderPresenter. Scrolling fades the toolbar background against
 * the top image and shows or hides a back-to-top button. Pull-to-refresh reloads the order, and
 * load-more appends further recommendation pages starting from page 2. onCreateView must create
 * the map view and wire scrolling before onInitData builds the adapter and presenters, and button
 * actions need a loaded order.
 */
package com.ch999.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.baseres.BaseActivity;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.helper.ExposureHelper;
import com.ch999.jiujibase.helper.PageBackgroundHelper;
import com.ch999.jiujibase.helper.PageType;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.AddCartHelper;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.view.UserCenterGridItemDecoration;
import com.ch999.lib.map.widget.PririlixMapView;
import com.ch999.lib.statistics.core.CoreUtilsKt;
import com.ch999.lib.statistics.core.Event;
import com.ch999.order.OrderActivity;
import com.ch999.order.R;
import com.ch999.order.adapter.OrderDetailStyleAdapter;
import com.ch999.order.databinding.FragmenNewOrderDetailBinding;
import com.ch999.order.helper.OrderDetailHelper;
import com.ch999.order.helper.OrderDistributionChangeHelper;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.bean.OrderDetailStyleBean;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.presenter.OrderDetailPresenter;
import com.ch999.order.presenter.OrderPresenter;
import com.ch999.order.view.OrderDetailView;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.StatusBarUtil;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.monkeylu.fastandroid.safe.DialogSafeHelper;
import com.example.ricky.loadinglayout.c_2;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.GpsLocation;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view callback for both OrderDetailPresenter (order, invoice and recommendation
 * results) and OrderPresenter (button actions, countdowns and review submission).
 */
public class NewOrderDetailFragment extends com.ch999.baseres.BaseFragment implements View.OnClickListener, OrderDetailView, c_2.c_3, OrderPresenter.OrderView, Event {
    private FragmenNewOrderDetailBinding binding;
    private OrderDetailPresenter presenter;
    private Context context;
    private LoadingDialog pageLoadingDialog;
    private String orderId;
    /**
     * Latest loaded order; it stays null until showOrderStatus first runs, and getOrderType and
     * the invoice callback dereference it without checking.
     */
    private NewOrderData orderData;
    private OrderDetailStyleAdapter detailAdapter;
    private PririlixMapView mapView;
    private OrderDistributionChangeHelper distributionHelper;

    private PopupWindow morePopup;
    private OrderPresenter actionPresenter;
    private AddCartHelper recommendHelper;
    /**
     * Copied from each loaded order; button actions pass it on only when a union pay id exists and
     * the adapter reports union pay as selected.
     */
    private NewOrderData.UnionInfoBean unionInfo;

    /**
     * Next recommendation page to request. Page 1 arrives inside the order data, so this starts at
     * 2, returns to 2 on every order load and grows by one after each appended page.
     */
    private int pageNum = 2;
    /**
     * Used as the back-to-top threshold: the button appears once the accumulated scroll passes two
     * screen heights.
     */
    private int screenHeight = 0;
    /**
     * One-shot flag from the intent extra "showCoupons" equal to 1; it is cleared after the first
     * order load so the coupon action fires only once.
     */
    private boolean showCoupons = false;

    private ExposureHelper recommendPager;
    private OrderDetailHelper orderDetailHelper;
    /**
     * Saved in onAttach so resources and layout inflation have a context even where getContext is
     * not used.
     */
    private Context attachedContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent because the fragment framework attaches the returned root
        // itself.
        binding = FragmenNewOrderDetailBinding.inflate(inflater);
        // The flag is true only outside night mode, the same value updateBackIcon restores when it
        // switches back to the black back icon.
        FullScreenUtils.setFullScreenDefault(getActivity(), binding.fakeStatusBar, !DarkModeUtils.isNightModeActive(attachedContext));

        context = getContext();
        pageLoadingDialog = new LoadingDialog(context);

        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The map view is created and given onCreate before onInitData, because the adapter
        // receives it there; the pause, resume, save and destroy callbacks below forward to it.
        mapView = new PririlixMapView(getContext());
        mapView.onCreate(savedInstanceState);
        // Scroll wiring is set up before onInitData starts loading.
        onPrepareView();

        Intent intent = getActivity().getIntent();
        // Accepts either the "orderId" or the "orderid" extra key; the camel-case key wins when
        // both are present.
        if (intent.hasExtra("orderId")) {
            orderId = intent.getExtras().getString("orderId");
        } else {
            orderId = intent.getExtras().getString("orderid");
        }
        // Any value other than 1, or a missing extra, leaves the coupon prompt off.
        showCoupons = intent.getExtras().getInt("showCoupons", 0) == 1;
        onInitData();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the button countdown started in addButtons and cancels HTTP requests tagged with
        // the host activity, so late responses don't reach this fragment.
        actionPresenter.stopCountDown();
        new HttpClient().cancelTag(requireActivity());

        detailAdapter.release();

        binding = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
    }

    @Override
    public void onFail(String msg) {
        // Dismisses the page dialog shown in onInitData so a failed load does not leave it
        // spinning.
        pageLoadingDialog.dismiss();
        ToastUtils2.show(context, msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because onInitData has just requested the order; every later
        // resume reloads it, so returning from another screen shows the current state.
        if (!firstResume) {
            presenter.loadNewOrder(orderId);
        }
        firstResume = false;
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSucc(Object o) {
        ToastUtils2.show(context, o.toString());
        // A successful action reports the result and then closes the host activity.
        requireActivity().finish();
    }

    /**
     * Last alpha applied to the toolbar background, from 0 (transparent at the top) to 1 (fully
     * opaque).
     */
    private float titleAlpha = 0f;

    @Override
    public void onPrepareView() {
        binding.swipeLoadLayout.setEnableLoadMore(true);
        DarkModeUtils.setDarkModeAlpha(binding.bgImgTop);
        binding.back.setOnClickListener(this::onBackClick);
        binding.btnUp.setOnClickListener(this::onBackToTopClick);
        binding.rvOrderDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                BaseActivity.setScrollState(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Estimated distance from the top of the list, derived from the first visible
                // item; scrollY instead accumulates raw deltas for the back-to-top button.
                float offset = getScrollOffset();
                scrollY += dy;
                // Alpha scales with the offset up to the toolbar background's bottom edge; for
                // example, a bottom of 200px and an offset of 50 give an alpha of 0.25.
                if (offset <= 0) {
                    setTitleAlpha(0);
                } else if (offset >= binding.viewToolbarBg.getBottom()) {
                    setTitleAlpha(1);
                } else {
                    setTitleAlpha(offset / binding.viewToolbarBg.getBottom());
                }
                // With a 2000px screen, the button appears above 4000px of accumulated scroll and
                // hides below it; at exactly 4000 neither branch changes it.
                if (scrollY > screenHeight * 2 && binding.btnUp.getVisibility() == View.GONE) {
                    binding.btnUp.setVisibility(View.VISIBLE);
                }
                if (scrollY < screenHeight * 2 && binding.btnUp.getVisibility() == View.VISIBLE) {
                    binding.btnUp.setVisibility(View.GONE);
                }
                // An offset of 0 means the list is at its top, so the accumulated scrollY is reset
                // to remove drift and the button is hidden.
                if (offset == 0) {
                    scrollY = 0;
                    if (binding.btnUp.getVisibility() == View.VISIBLE) {
                        binding.btnUp.setVisibility(View.GONE);
                    }
                }
                if (detailAdapter != null) {
                    detailAdapter.onListScrolled();
                }
            }
        });
    }

    @Override
    public void onInitListener() {

    }

    @Override
    public void onInitData() {
        pageLoadingDialog.show();
        // The order type is supplied lazily through a method reference, because no order has
        // loaded yet when the helper is built.
        distributionHelper = new OrderDistributionChangeHelper(this,
                orderId,
                this::getOrderType);
        detailAdapter = new OrderDetailStyleAdapter(mapView, new OrderDetailStyleAdapter.OnItemActionListener() {
            @Override
            public void onDistributionChange() {
                distributionHelper.startDistributionChange();
            }

            @Override
            public void onNotify(int orderCancerReasons) {
                // The cancel-reason code is passed to the presenter as a string.
                actionPresenter.notifyHelperPublic("" + orderCancerReasons, orderId);
            }

            @Override
            public void onRefresh() {
                presenter.loadNewOrder(orderId);
            }

            @Override
            public void onCheckStatus() {
                showLoading(true);
                presenter.checkOrderStatus(orderId);
            }

            @Override
            public void onInvoiceClick() {
                // Needs orderData to be loaded, since it reads the order type from the current
                // order record.
                presenter.loadInvoiceOrderInfo(orderId, orderData.getNumberOrderType(orderData.getOrderRecord().getOrderType()));
            }

            @Override
            public void onRecommendClick(RecommendProductBean.ListBean listBean) {
                // The cart helper is created on the first recommendation click and reused
                // afterwards.
                if (recommendHelper == null) {
                    recommendHelper = new AddCartHelper(context, () -> null);
                }
                recommendHelper.addToCart(listBean);
            }
        });
        binding.rvOrderDetail.setLayoutManager(new GridLayoutManager(attachedContext, 2));
        binding.rvOrderDetail.addItemDecoration(new UserCenterGridItemDecoration());
        binding.rvOrderDetail.setAdapter(detailAdapter);
        // Both presenters exist before the first load, so every result callback can use them; the
        // action presenter is tagged "orderDetail".
        presenter = new OrderDetailPresenter(getActivity(), this);
        actionPresenter = new OrderPresenter(getActivity(), this, "orderDetail");

        orderDetailHelper = new OrderDetailHelper(attachedContext, actionPresenter);

        // This is the initial load; onResume skips its first call so the order is not requested
        // twice.
        presenter.loadNewOrder(orderId);
        binding.swipeLoadLayout.setOnRefreshListener(this::onRefresh);
        binding.swipeLoadLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.layoutLookMore.setOnClickListener(this);
        final String bgUrl = PageBackgroundHelper.getTopBackgroundUrl(PageType.ORDER_DETAIL);
        // A configured top background switches to a translucent white refresh accent and loads the
        // image with a bundled fallback. It also dims the image in dark mode and recomputes the
        // back icon for the light-on-dark look.
        if (!TextUtils.isEmpty(bgUrl)) {
            binding.refreshHeader.setAccentColor(Color.parseColor("#80FFFFFF"));
            ImageLoaderHelper.loadImage(bgUrl, binding.bgImgTop, R.mipmap.bg_order_detail_top);
            DarkModeUtils.setDarkAlpha(binding.bgImgTop, 0.6F);
            updateBackIcon();
        }
        initRecommendPager();
    }

    /**
     * Tracks the icon currently shown, so updateBackIcon only touches views when the choice
     * actually changes.
     */
    private int backIconRes = R.mipmap.icon_back_black;

    private void updateBackIcon() {
        // White is chosen only when a top background exists and the toolbar background is under
        // half opaque; for example, an alpha of 0.3 gives white and 0.6 gives black.
        final int icon = (PageBackgroundHelper.hasTopBackground(PageType.ORDER_DETAIL) && binding.viewToolbarBg.getAlpha() < 0.5F) ? R.mipmap.icon_back_white : R.mipmap.icon_back_black;
        if (icon == backIconRes) {
            return;
        }
        backIconRes = icon;
        if (icon == R.mipmap.icon_back_white) {
            binding.title.setTextColor(ContextCompat.getColor(attachedContext, R.color.es_w));
            binding.back.setImageResource(R.mipmap.icon_back_white);
            FullScreenUtils.setFullScreenDefault(getActivity(), binding.fakeStatusBar, false);
        } else {
            binding.title.setTextColor(ContextCompat.getColor(attachedContext, R.color.font_dark));
            binding.back.setImageResource(R.mipmap.icon_back_black);
            FullScreenUtils.setFullScreenDefault(getActivity(), binding.fakeStatusBar, !DarkModeUtils.isNightModeActive(attachedContext));
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadNewOrder(orderId);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestRecommendData();
    }

    private void requestRecommendData() {
        presenter.loadRecommendProduct(attachedContext, pageNum);
    }

    private void setTitleAlpha(float titleAlpha) {
        // Updates are skipped only when both the previous and the new alpha are 1, so scrolling
        // further past the toolbar does not redo view work. For example, 1 followed by 1 is
        // skipped, while 1 followed by 0.8 is applied.
        if (this.titleAlpha != 1 || titleAlpha != this.titleAlpha) {
            LogUtils.log("testAlpha:" + titleAlpha);
            binding.viewToolbarBg.setAlpha(titleAlpha);
            // The top image fades opposite to the toolbar, and night mode caps it at a tenth; an
            // alpha of 0.25 gives 0.75 by day and 0.075 at night.
            binding.bgImgTop.setAlpha((1 - titleAlpha) * (DarkModeUtils.isNightModeActive(attachedContext) ? 0.1F : 1));
            updateBackIcon();
        }
        // The new value is stored even when the update is skipped, so the next comparison uses it.
        this.titleAlpha = titleAlpha;
    }

    private void onButtonClick(ButtonsBean button, View v) {
        // Does nothing until an order has loaded. Otherwise it packs the order id, trade date,
        // type, delivery type, the cart flag and whether union orders exist, so the presenter can
        // act without reading orderData.
        if (orderData != null) {
            ButtonsBean.OrderExtraData extraData = new ButtonsBean.OrderExtraData("" + orderData.getOrderId(), orderData.getOrderRecord().getTradeDate(), orderData.getOrderRecord().getOrderType(), orderData.getOrderRecord().getDeliveryType(), orderData.isNotShowCancelJoinCart(), orderData.getUnionInfo() != null && !CollectionUtils.isEmpty(orderData.getUnionInfo().getUnionOrderList()));
            extraData.setOrderCancerReasons(orderData.getOrderCancerReasons());
            if (unionInfo != null && !StringUtils2.isEmpty(unionInfo.getUnionPayId()) && detailAdapter.isUnionPaySelected()) {
                actionPresenter.handleButtonAction(extraData, button, unionInfo, OrderActivity.class.getName());
            } else {
                actionPresenter.handleButtonAction(extraData, button, null, OrderActivity.class.getName());
            }
        }
    }

    private float getScrollOffset() {
        try {
            // Treats every row above the first visible one as having that row's height. For
            // example, position 3, height 300 and top -50 give 950. Any failure returns 0, which
            // the scroll listener treats as being at the top.
            GridLayoutManager layoutManager = (GridLayoutManager) binding.rvOrderDetail.getLayoutManager();
            if (layoutManager != null) {
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View view = layoutManager.findViewByPosition(firstVisibleItemPosition);
                if (view != null) {
                    return firstVisibleItemPosition * view.getHeight() - view.getTop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void onBackClick(View view) {
        requireActivity().finish();
    }

    private void onBackToTopClick(View view) {
        binding.rvOrderDetail.scrollToPosition(0);
        binding.btnUp.setVisibility(View.GONE);
        // Resets the accumulated scroll so the button stays hidden until the user scrolls past the
        // threshold again.
        scrollY = 0;
    }

    private int scrollY = 0;

    /**
     * Describes the current recommendation page for exposure tracking; pageNum 2 maps to page 1
     * and pageNum 4 to page 2, never below 1. The product index falls back to 0 before the adapter
     * exists.
     */
    private ExposureHelper.ExposureParams getPagerRequest() {
        int productIndex = detailAdapter != null ? detailAdapter.getRecommendIndex() : 0;
        int pageIndex = Math.max(pageNum - 2, 1);
        return new ExposureHelper.ExposureParams(productIndex, pageIndex, false);
    }

    private void initRecommendPager() {
        // The guard keeps a repeated onInitData from attaching a second exposure tracker to the
        // same list.
        if (recommendPager != null) {
            return;
        }
        // Bound to the view lifecycle and queried through getPagerRequest each time it needs page
        // data.
        recommendPager = new ExposureHelper(binding.rvOrderDetail, getViewLifecycleOwner(), 2, "ordwfs", null, this::getPagerRequest);
    }

    @Override
    public void showDetail(GpsLocation gpsLocation) {

    }

    public void Q1() {

    }

    @Override
    public void t() {

    }

    @Override
    public void showCancelResult(Object result) {
    }

    @Override
    public void showInvoiceInfo(InvoiceOrderInfoEntity result) {
        // Falls back to the order's e-invoice link when the returned URL is empty, then routes to
        // whichever link remains.
        String link = TextUtils.isEmpty(result.getUrl()) ? orderData.getEinvoice().getOpenLink() : result.getUrl();
        new RouterHelper.RouterBuilder().url(link).context(context).go();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils2.show(context, msg);
    }

    @Override
    public void showOrderStatus(Object status) {
        // Results arriving while the activity is not visible are dropped, leaving the dialog and
        // views as they are.
        if (!isActivityVisible()) {
            return;
        }
        pageLoadingDialog.dismiss();
        binding.swipeLoadLayout.finishRefresh();
        // Reloading the order restarts recommendation paging, because page 1 comes back inside the
        // order itself.
        pageNum = 2;
        orderData = (NewOrderData) status;
        if (orderData != null) {
            if (CollectionUtils.isNotEmpty(orderData.getButtons())) {
                binding.layoutButtons.setVisibility(View.VISIBLE);
                // Clears the previous buttons before rebuilding, so repeated loads don't stack
                // duplicates.
                binding.layoutButtonItem.removeAllViews();
                addButtons();
            } else {
                binding.layoutButtons.setVisibility(View.GONE);
            }
            unionInfo = orderData.getUnionInfo();

            List<OrderDetailStyleBean> items = new ArrayList<>();
            // Item type 0 carries the whole order, type 1 the recommendation title image and type
            // 2 each recommended product.
            items.add(new OrderDetailStyleBean(0, orderData));
            // Load-more stays disabled unless the order came with at least one recommended
            // product.
            binding.swipeLoadLayout.setEnableLoadMore(false);
            if (orderData.getRecommend() != null && orderData.getRecommend().getList() != null && orderData.getRecommend().getList().size() > 0) {
                //推荐商品
                if (!StringUtils2.isEmpty(orderData.getRecommend().getTitleImage())) {
                    items.add(new OrderDetailStyleBean(1, orderData.getRecommend().getTitleImage()));
                }
                items.addAll(toDetailStyleList(orderData.getRecommend()));
                binding.swipeLoadLayout.setEnableLoadMore(true);
            }
            detailAdapter.setList(items);
            // Relies on the decoration added in onInitData being at index 0, and tells it the new
            // item count.
            UserCenterGridItemDecoration itemDecoration = (UserCenterGridItemDecoration) binding.rvOrderDetail.getItemDecorationAt(0);
            if (itemDecoration instanceof UserCenterGridItemDecoration) {
                itemDecoration.setItemCount(items.size());
            }
            if (showCoupons) {
                showCoupons = false;
                if (CollectionUtils.isNotEmpty(orderData.getButtons())) {
                    for (ButtonsBean button:orderData.getButtons()) {
                        // Only a button whose action is "use_coupon" triggers the coupon flow;
                        // with no such button the flag is still consumed.
                        if ("use_coupon".equals(button.getAction())) {
                            actionPresenter.useCoupon(orderId);
                            break;
                        }
                    }
                }
            }
            orderDetailHelper.bindOrder(orderData);
        } else {
            // A null order hides the button bar but leaves the list as it was.
            binding.layoutButtons.setVisibility(View.GONE);
        }
    }

    private String getOrderType() {
        return orderData.getOrderRecord().getOrderType();
    }

    /**
     * Wraps each product as a type 2 item; an empty product list yields an empty list.
     */
    private List<OrderDetailStyleBean> toDetailStyleList(RecommendProductBean bean) {
        List<OrderDetailStyleBean> styleBeans = new ArrayList<>();
        if (!bean.getList().isEmpty()) {
            for (RecommendProductBean.ListBean listBean : bean.getList()) {
                styleBeans.add(new OrderDetailStyleBean(2, listBean));
            }
        }
        return styleBeans;
    }

    /**
     * Set false after the first onResume so only later resumes reload.
     */
    private boolean firstResume = true;

    @Override
    public boolean isStatisticsEnabled() {
        return CoreUtilsKt.isEventValid(this);
    }

    @Override
    public Object getTrackData() {
        return CoreUtilsKt.resolveEvent(this);
    }

    @Override
    public void showToast(String msg) {
        if (!isActivityVisible()) {
            return;
        }
        ToastUtils2.show(attachedContext, msg);
    }

    @Override
    public void showSubmitResult(boolean success, String message) {
        showLoading(false);
        ToastUtils2.show(attachedContext, message);
        // Reloads the order only after a successful submission, so buttons and status reflect the
        // change.
        if (success) {
            presenter.loadNewOrder(orderId);
        }
    }

    private void onMoreItemClick(int index, View v) {
        // The popup is dismissed first, which also rotates the arrow back through
        // onPopupDismissed.
        morePopup.dismiss();
        if (orderData != null) {
            ButtonsBean.OrderExtraData extraData = new ButtonsBean.OrderExtraData("" + orderData.getOrderId(), orderData.getOrderRecord().getTradeDate(), orderData.getOrderRecord().getOrderType(), orderData.getOrderRecord().getDeliveryType(), orderData.isNotShowCancelJoinCart(), orderData.getUnionInfo() != null && !CollectionUtils.isEmpty(orderData.getUnionInfo().getUnionOrderList()));
            extraData.setOrderCancerReasons(orderData.getOrderCancerReasons());
            if (unionInfo != null && !StringUtils2.isEmpty(unionInfo.getUnionPayId()) && detailAdapter.isUnionPaySelected()) {
                // The index points into the full button list. The popup lists the first size minus
                // 3 buttons in order, so position i maps straight to button i.
                actionPresenter.handleButtonAction(extraData, orderData.getButtons().get(index), unionInfo, OrderActivity.class.getName());
            } else {
                actionPresenter.handleButtonAction(extraData, orderData.getButtons().get(index), null, OrderActivity.class.getName());
            }
        }
    }

    /**
     * Builds a full-screen transparent popup holding a bubble with one row per overflow button,
     * aligned to the anchor's left edge. The bubble sits below the anchor's parent, or above it
     * with a downward arrow when the space below is too short.
     */
    public void showMorePopup(LinearLayout anchor, ImageView imageView) {

        View viewContent = LayoutInflater.from(context).inflate(R.layout.layout_order_more_action, null, false);
        LinearLayout content = viewContent.findViewById(R.id.gv_type);
        morePopup = new PopupWindow(viewContent);
        morePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        morePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        morePopup.setBackgroundDrawable(new ColorDrawable(0));
        morePopup.setOutsideTouchable(true);
        // Showing the popup first gives viewContent the popup's frame as its parent, which the
        // background click listener below casts and uses.
        morePopup.showAtLocation(anchor, Gravity.TOP | Gravity.START, 0, 0);
        int itemWidth = DensityUtils.dip2px(context, 16);
        int arrowHeight = DensityUtils.dip2px(context, 2);
        int lineHeight = DensityUtils.dip2px(context, 0.5F);
        int itemHeight = DensityUtils.dip2px(context, 30);

        int h = 0;

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        BubbleLinearLayout bubble = viewContent.findViewById(R.id.ll_bubble);
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) bubble.getLayoutParams();
        lps.leftMargin = location[0];

        // The bar shows the last three buttons inline, so the popup lists the rest; with six
        // buttons, rows 0 to 2 are added here.
        for (int i = 0; i < orderData.getButtons().size() - 3; i++) {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            view.setTextColor(context.getResources().getColor(R.color.dark));
            view.setText(orderData.getButtons().get(i).getText());
            view.setPadding(itemWidth, 0, itemWidth, 0);
            view.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            if (i > 0) {
                params.topMargin = lineHeight;
            }
            content.addView(view, params);
            // A final copy of the loop index is captured for the click lambda.
            int finalI = i;
            view.setOnClickListener(v -> onMoreItemClick(finalI, v));
            // Accumulates the row heights that decide whether the bubble fits below the anchor.
            h += itemHeight;
        }
        h += (orderData.getButtons().size() - 1) * lineHeight;
        View contentView = (View) anchor.getParent();
        contentView.getLocationOnScreen(location);
        int strTop = StatusBarUtil.getStatusBarHeight(context);
        int top = location[1] + contentView.getHeight();
        // Space below is the screen height minus the bottom of the anchor's parent and the
        // navigation bar height.
        int height2 = context.getResources().getDisplayMetrics().heightPixels - top - StringUtils2.getNavigationBarHeight(context);
        // Screen coordinates are shifted by the status bar height to become positions inside the
        // popup.
        lps.topMargin = top - strTop;
        // Not enough room below the anchor: show the bubble above it
        if (height2 < h) {
            lps.topMargin = location[1] - h + arrowHeight - strTop;
            bubble.setArrowDirection(BubbleStyle.ArrowDirection.Down);
        }
        bubble.setLayoutParams(lps);

        ((FrameLayout) viewContent.getParent()).setOnClickListener(this::onPopupBackgroundClick);
        morePopup.setOnDismissListener(() -> onPopupDismissed(imageView));
    }

    /**
     * A tap on the dimmed area outside the bubble closes the popup.
     */
    private void onPopupBackgroundClick(View view) {
        if (morePopup.isShowing()) {
            morePopup.dismiss();
        }
    }

    private void onPopupDismissed(ImageView imageView) {
        // Clearing the reference marks that no popup is open; the arrow then rotates from -180
        // back to 0, reversing the opening animation.
        morePopup = null;
        RotateAnimation rotateAnimation = new RotateAnimation(-180, 0,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        imageView.startAnimation(rotateAnimation);
    }

    @Override
    public void onFinish2() {
    }

    @Override
    public void onRefresh() {
        presenter.loadNewOrder(orderId);
    }

    @Override
    public void onCancelSuccess() {
        // Cancel results that arrive while the activity is not visible do not close it.
        if (!isActivityVisible()) {
            return;
        }
        requireActivity().finish();
    }

    @Override
    public void showDynamics(OrderDynamicsEntity orderDynamicsEntity) {

    }

    @Override
    public void showLoading(boolean show) {
        // Acts only while the activity is visible and a dialog exists, and routes through
        // DialogSafeHelper instead of calling show or dismiss directly.
        if (isActivityVisible() && loadingDialog != null) {
            if (show) {
                DialogSafeHelper.INSTANCE.show(loadingDialog);
            } else {
                DialogSafeHelper.INSTANCE.dismiss(loadingDialog);
            }
        }
    }

    public void stopRefreshing() {
        if (!isActivityVisible()) {
            return;
        }
        binding.swipeLoadLayout.autoRefresh();
    }

    public void e5() {

    }

    private void addButtons() {
        // With more than four buttons, the overflow entry is shown and only the last three are
        // added inline. Otherwise every button is added and the entry is INVISIBLE, keeping its
        // space. For example, six buttons put indices 3 to 5 in the bar.
        binding.layoutLookMore.setVisibility(orderData.getButtons().size() > 4 ? View.VISIBLE : View.INVISIBLE);
        // The overflow view is re-added first because removeAllViews detached it along with the
        // old buttons.
        binding.layoutButtonItem.addView(binding.layoutLookMore);
        // The countdown is stopped before new tags are bound and restarted afterwards with
        // refreshOrder, so an expired countdown reloads the order.
        actionPresenter.stopCountDown();
        if (binding.layoutLookMore.getVisibility() == View.VISIBLE) {
            for (int i = orderData.getButtons().size() - 3; i < (orderData.getButtons().size()); i++) {
                addButtonView(orderData.getButtons().get(i));
            }
        } else {
            for (int i = 0; i < orderData.getButtons().size(); i++) {
                addButtonView(orderData.getButtons().get(i));
            }
        }

        actionPresenter.startCountDown(this::refreshOrder);
    }


    private void addButtonView(ButtonsBean btn) {
        // Each button is drawn as a white pill with a 20dp radius, outlined in its board color or,
        // when that is empty, its font color.
        View itemView = LayoutInflater.from(attachedContext).inflate(R.layout.item_detail_button, binding.layoutButtonItem, false);
        TextView button = (TextView) itemView.findViewById(R.id.tv_item_button);
        TextView tvBtnTag = itemView.findViewById(R.id.tvBtnTag);
        // Binds the button's countdown tag so the running countdown can update it.
        actionPresenter.bindCountDown(tvBtnTag, btn);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtils.dip2px(context, 20));
        String color = StringUtils2.isEmpty(btn.getBoardColor()) ? btn.getFontColor() : btn.getBoardColor();
        drawable.setStroke(DensityUtils.dip2px(context, 0.5f), UiHelper.parseColorSafe(color));
        drawable.setColor(context.getResources().getColor(R.color.es_w));
        button.setBackgroundDrawable(drawable);
        button.setTextColor(UiHelper.parseColorSafe(btn.getFontColor()));
        button.setText(btn.getText());
        button.setOnClickListener(v -> onButtonClick(btn, v));
        binding.layoutButtonItem.addView(itemView);
    }

    private Object refreshOrder() {
        presenter.loadNewOrder(orderId);
        // Returns null only to satisfy the callback's return type.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 4097 that carries a non-empty "code" extra is submitted as a
        // review of this order.
        if (requestCode == 4097 && data != null) {
            String code = data.getStringExtra("code");
            if (!StringUtils2.isEmpty(code)) {
                actionPresenter.submitReview(orderId, code);
            }
        }
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String getPagePath() {
        // Identifies this page and the current order id for page tracking.
        return String.format("app/native/orderDetail?id=%s", orderId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_look_more) {

            showMorePopup(binding.layoutLookMore, binding.ivShowWindow);
            // Rotates the arrow from 0 to -180 and keeps it there with fillAfter until
            // onPopupDismissed turns it back.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0F, -180,
                    Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setDuration(200);
            rotateAnimation.setInterpolator(new AccelerateInterpolator());
            binding.ivShowWindow.startAnimation(rotateAnimation);

        }
    }

    @Override
    public void showRecommend(RecommendProductBean recommendProductBean) {
        // Load-more is finished before the null check, so the footer stops spinning even when no
        // page came back.
        binding.swipeLoadLayout.finishLoadMore();
        if (recommendProductBean == null || detailAdapter == null) {
            return;
        }
        // Marks the list as complete when the page reports it is the last one.
        binding.swipeLoadLayout.setNoMoreData(recommendProductBean.isOver());
        // New products are appended after the existing items, and pageNum advances only after a
        // non-null page arrives.
        detailAdapter.addData(detailAdapter.getData().size(), toDetailStyleList(recommendProductBean));
        pageNum++;
    }
}
