/*
 * Shows the screen that follows a successful order submission, built from a
 * CommitOrderRequestEntity read from the launching intent's extras under "data". onCreate reads
 * that entity, then binds click and scroll listeners, creates the presenter and order tracker, and
 * calls refreshView to fill the status text, order summary, buttons, recommendations, tip
 * countdown and subsidy rows. Button clicks route elsewhere through RouterHelper or UrlNavigator,
 * and several of them finish this screen. Scrolling fades in the toolbar and may swap the back
 * icon and status bar style. Further recommendation pages are requested from the presenter, which
 * answers through the OrderExtraView callbacks, several of which are empty here.
 */
package com.ch999.cart;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.ch999.View.FullyGridLayoutManager;
import com.ch999.baseres.BaseActivity;
import com.ch999.cart.adapter.CommitOrderSuccessButtonAdapter;
import com.ch999.cart.adapter.OrderPayStateAdapter;
import com.ch999.cart.databinding.ActivityCommitOrderSuccessBinding;
import com.ch999.cart.helper.OrderTrackHelper;
import com.ch999.cart.model.CommitOrderRequestEntity;
import com.ch999.cart.model.LotteryGiftBean;
import com.ch999.cart.model.LotteryResultBean;
import com.ch999.cart.model.OrderPayStateEntity;
import com.ch999.cart.presenter.CartConfirmPresenter;
import com.ch999.cart.presenter.CartContract;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.helper.PageBackgroundHelper;
import com.ch999.jiujibase.helper.PageType;
import com.ch999.jiujibase.helper.PageStatisticsHelper;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.util.FullScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;

import com.github.mzule.activityrouter.annotation.Router;

import app.userinfo.RoutePaths;

@Router("ordersuccess")
public class CommitOrderSuccessActivity extends PririlixBaseActivity implements CartContract.OrderExtraView{
    private ActivityCommitOrderSuccessBinding binding;
    private OrderTrackHelper orderTrackHelper;
    /**
     * Back icon most recently applied by updateStatusBarStyle. It starts as the black icon, so a
     * first call that also chooses black changes nothing.
     */
    private int backIconRes = R.mipmap.icon_back_black;
    private CommitOrderRequestEntity orderData;
    private CartConfirmPresenter presenter;
    private OrderPayStateAdapter payStateAdapter;
    /**
     * The tip countdown. refreshView cancels any previous timer before making a new one, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Countdown time left in milliseconds. Each tick lowers it by 1000 instead of reading the
     * timer's own remaining value.
     */
    private Long remainingMillis;
    /**
     * orderType and orderId come from the order in onCreate and are passed to the tracker, the pay
     * route and the order list route.
     */
    private int orderType;
    private String orderId;
    private final  int emptyValue = -1;

    /**
     * Must run after the binding is inflated, because every listener here is attached to views in
     * it.
     */
    public void bindListeners() {
        binding.btnOrderDetail.setOnClickListener(this::onOrderDetailClick);
        binding.btnRecycle.setOnClickListener(this::onRecycleClick);
        binding.btnGoPay.setOnClickListener(this::onCheckOrderClick);

        initTopBar();
        binding.rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Each scroll state change on the recommendation list goes to
                // BaseActivity.setLandscape.
                BaseActivity.setLandscape(newState);
            }
        });
    }

    /**
     * Only reached from onOrderDetailClick when isDajiangOrder is true. It passes the order's
     * storeId to the store navigation route.
     */
    private void openStoreNavigation() {
        Bundle bundle = new Bundle();
        bundle.putString("storeId", orderData.getOrder().getStoreId());
        new RouterHelper.RouterBuilder()
                .withUrl("mapStores/Navigation")
                .withBundle(bundle)
                .withContext(activityContext)
                .navigate();
    }

    /**
     * Server buttons, when there are any, take the place of the default button row.
     */
    private void setupRecycleButtons() {
        if (orderData != null && orderData.getButtons() != null && !orderData.getButtons().isEmpty()) {
            binding.layoutDefaultButtons.setVisibility(View.GONE);
            binding.rvButtons.setVisibility(View.VISIBLE);

            List<CommitOrderRequestEntity.OrderSuccessButtonBean> buttons = orderData.getButtons();

            // One column when there is exactly one button, otherwise two. For example, three
            // buttons fill two rows of two, with the second row half empty.
            GridLayoutManager layoutManager = new GridLayoutManager(this, buttons.size() != 1 ? 2 : 1);
            binding.rvButtons.setLayoutManager(layoutManager);

            CommitOrderSuccessButtonAdapter adapter = new CommitOrderSuccessButtonAdapter();
            // The click handler captures the same list given to the adapter, so the clicked
            // position indexes the right button.
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                onButtonItemClick(buttons, baseQuickAdapter, view, position);
            });

            binding.rvButtons.setAdapter(adapter);
            adapter.setList(buttons);
        } else {

            // A null or empty button list brings back the default buttons that refreshView has
            // already set up.
            binding.layoutDefaultButtons.setVisibility(View.VISIBLE);
            binding.rvButtons.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the back and home handlers, applies the optional remote top background, and links
     * page scrolling to the toolbar fade.
     */
    private void initTopBar() {
        findViewById(R.id.commit_order_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_right_string).setOnClickListener(this::onHomeClick);
        NestedScrollView scrollView = findViewById(R.id.scrollView);
        ImageView ivTop = findViewById(R.id.ivTop);
        View bgToolBar = findViewById(R.id.bgToolBar);
        String imageUrl = PageBackgroundHelper.getTopBackgroundUrl(PageType.CONFIRM_ORDER_RESULT);
        // With a remote background, the status title and tips turn white, and updateStatusBarStyle
        // chooses the back icon to suit that background.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoaderHelper.loadImageWithPlaceholder(imageUrl, ivTop, R.mipmap.bg_order_detail_top);
            binding.tvStatusTitle.setTextColor(Color.WHITE);
            binding.tvTips.setTextColor(Color.WHITE);
            DarkModeUtils.setDarkAlpha(ivTop,0.6f);
            updateStatusBarStyle();
        } else {
            DarkModeUtils.setDarkModeAlpha(ivTop);
        }
        // Runs on every scroll change of the page and updates the toolbar fade, the image offset
        // and the icon style.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> onTopScrolled(scrollView, ivTop, bgToolBar));
    }

    /**
     * Picks one of three targets: store navigation for an isDajiangOrder order, else the server
     * detail URL when it is non-empty, else the main page with tab index 4.
     */
    private void onOrderDetailClick(View view) {
        if (orderData.isDajiangOrder()) {
            openStoreNavigation();
        } else {
            if (!StringUtils2.isNullOrEmpty(orderData.getOrderDetailUrl2())){
                new RouterHelper.RouterBuilder()
                        .withUrl(orderData.getOrderDetailUrl2())
                        .withContext(activityContext)
                        .navigate();
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 4);
                new RouterHelper.RouterBuilder()
                        .withBundle(bundle)
                        .withUrl(RoutePaths.MAIN_PAGE)
                        .withContext(activityContext)
                        .navigate();
            }

        }
    }

    /**
     * Does nothing unless the recycle button has a non-empty URL.
     */
    private void onRecycleClick(View view) {
        if (orderData.getRecycleButton() != null && !StringUtils2.isNullOrEmpty(orderData.getRecycleButton().getUrl())) {
            new RouterHelper.RouterBuilder()
                    .withUrl(orderData.getRecycleButton().getUrl())
                    .withContext(activityContext)
                    .navigate();
        }
    }

    /**
     * Opens the payment route with this order's type and number, then closes this screen so that
     * going back skips it.
     */
    private void onCheckOrderClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", orderType);
        bundle.putString("orderNo", orderId);
        new RouterHelper.RouterBuilder()
                .withBundle(bundle)
                .withUrl(RoutePaths.ORDER_PAY)
                .withContext(activityContext)
                .navigate();
        finish();
    }

    /**
     * Server buttons are routed through UrlNavigator, not RouterHelper.
     */
    private void onButtonItemClick(List<CommitOrderRequestEntity.OrderSuccessButtonBean> buttons,
                                   BaseQuickAdapter baseQuickAdapter, View view, int position) {

        CommitOrderRequestEntity.OrderSuccessButtonBean button = buttons.get(position);
        UrlNavigator.INSTANCE.routeTo(this, button.getUrl());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the order list on the tab for the order's business, then closes this screen.
     */
    private void onHomeClick(View view) {
        Bundle bundle = new Bundle();

        // Type 2 maps to "repair", 3 to "secondhand", 7 to "rent", and any other value to "mine".
        String business = orderType == 2 ? "repair" : orderType == 3 ? "secondhand" : orderType == 7 ? "rent" : "mine";
        bundle.putString("business", business);

        new RouterHelper.RouterBuilder()
                .withBundle(bundle)
                .withUrl(RoutePaths.ORDER_LIST)
                .withContext(activityContext)
                .navigate();
        finish();
    }

    /**
     * Fades in the toolbar and moves the top image up as the page scrolls, over a range equal to
     * the image height.
     */
    private void onTopScrolled(NestedScrollView scrollView, ImageView ivTop, View bgToolBar) {
        int scrollY = scrollView.getScrollY();
        int maxScrollY = ivTop.getHeight();
        // Scrolling is held between 0 and the image height, so past that point the effect stays at
        // its full state.
        int clampedScrollY = Math.max(0, Math.min(scrollY, maxScrollY));

        // Example: image height 400 and scroll 200 give progress 0.5, so both alphas become 0.5.
        // Scroll 100 gives 0.25, which is not above 0.3, so both stay 0. With a zero-height image
        // the result is NaN, which also fails the test.
        float progress = (float) clampedScrollY / maxScrollY;
        binding.tvToolbarTitle.setAlpha(progress > 0.3 ? progress : 0);
        bgToolBar.setAlpha(progress > 0.3 ? progress : 0);

        // Moves the image up by the same distance as the scroll, and no further than its own
        // height.
        ivTop.setTranslationY(-clampedScrollY);
        updateStatusBarStyle();
    }

    /**
     * The loading dialog shown here is dismissed by onLoadFinished, showMessage or
     * showDeliveryInfo.
     */
    private void loadRecommendPage(int page, int pageSize) {
        loadingDialog.show();
        presenter.loadRecommend(activityContext, page, pageSize);
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds by repeated division and
     * remainder. Example: 90061000 leaves 1 day and 3661000, then 1 hour and 61000, then 1 minute
     * and 1000, then 1 second.
     */
    private String formatCountdown(long millis) {
        long days = millis / (24 * 60 * 60 * 1000);
        millis %= (24 * 60 * 60 * 1000);

        long hours = millis / (60 * 60 * 1000);
        millis %= (60 * 60 * 1000);

        long minutes = millis / (60 * 1000);
        millis %= (60 * 1000);

        long seconds = millis / 1000;

        // Units are not padded with zeros, so the string length changes as the numbers change.
        return days + "天" + hours + "时" + minutes + "分" + seconds + "秒";
    }

    /**
     * Fills the government subsidy and shop subsidy rows from the order, hiding each row when it
     * has nothing to show.
     */
    private void bindPriceInfo() {
        CommitOrderRequestEntity.OrderBean order = orderData.getOrder();

        boolean govVisible = order != null && !TextUtils.isEmpty(order.getGovPriceStr());
        binding.layoutGovSubsidy.setVisibility(govVisible ? View.VISIBLE : View.GONE);
        if (govVisible) {
            // The title gets a full-width colon appended only when it is non-null. A null title
            // leaves the label empty.
            String title = order.getGovPriceTitle() == null ? "" : order.getGovPriceTitle() + "：";
            binding.tvGovSubsidyTitle.setText(title);

            String tip = order.getGovTip() == null ? "" : order.getGovTip();
            SpanUtils.with(binding.tvGovSubsidyPrice)
                    .append("¥" + order.getGovPriceStr())
                    .append(tip)
                    .create();
        } else {
            binding.tvGovSubsidyPrice.setText("");
        }

        // The shop row shows when either its price string or its tip is non-empty.
        boolean subsidyVisible = order != null &&
                (!TextUtils.isEmpty(order.getShopSubsidyPriceStr()) ||
                        !TextUtils.isEmpty(order.getShopSubsidyTip()));
        binding.layoutShopSubsidy.setVisibility(subsidyVisible ? View.VISIBLE : View.GONE);
        if (subsidyVisible) {
            String title = order.getShopSubsidyPriceTitle() == null ? "" : order.getShopSubsidyPriceTitle() + "：";
            binding.tvShopSubsidyTitle.setText(title);

            String tip = order.getShopSubsidyTip() == null ? "" : order.getShopSubsidyTip();
            SpanUtils.with(binding.tvShopSubsidyPrice)
                    .append("¥" + order.getShopSubsidyPriceStr())
                    .append(tip)
                    .create();
        }
    }

    /**
     * White back icon only when the page has a top background and the toolbar background is still
     * mostly transparent (alpha below 0.5). Otherwise black.
     */
    private void updateStatusBarStyle() {
        int iconRes = PageBackgroundHelper.hasTopBackground(PageType.CONFIRM_ORDER_RESULT)
                && binding.toolbarBackground.getAlpha() < 0.5f ?
                R.mipmap.icon_back_white : R.mipmap.icon_back_black;

        // Skips the text colour and status bar work when the chosen icon is unchanged, which is
        // most scroll events.
        if (iconRes == backIconRes) return;
        backIconRes = iconRes;

        if (backIconRes == R.mipmap.icon_back_white) {
            binding.tvToolbarTitle.setTextColor(Color.WHITE);
            binding.tvSubTitle.setTextColor(Color.WHITE);
            binding.ivBack.setImageResource(R.mipmap.icon_back_white);
            // White icons go with a status bar in its non-light mode, drawn over the background
            // image.
            FullScreenUtils.setFullScreenDefault(this, binding.fakeStatusBar, false);

        } else {
            binding.tvToolbarTitle.setTextColor(ContextCompat.getColor(activityContext, R.color.font_dark));
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(activityContext, R.color.font_sub));
            binding.ivBack.setImageResource(R.mipmap.icon_back_black);
            // With black icons the light status bar applies only outside night mode.
            FullScreenUtils.setFullScreenDefault(this, binding.fakeStatusBar, !DarkModeUtils.isNightModeActive(activityContext));
        }
    }

    @Override
    public void showPayState(OrderPayStateEntity payStateEntity) {

    }

    @Override
    public void showLotteryResult(boolean isError, LotteryResultBean result, String message) {

    }

    @Override
    public void showLotteryGift(boolean isError, LotteryGiftBean lotteryGiftBean) {

    }

    /**
     * Appends the next recommendation page to the adapter that refreshView created.
     */
    @Override
    public void onLoadFinished(RecommendProductBean result) {
        loadingDialog.dismiss();
        payStateAdapter.addData(result.getList());
    }

    @Override
    public void showAddress(AddressBean addressBean) {

    }

    @Override
    public void showAddressUpdate(boolean isError, String message) {

    }

    /**
     * Whatever the result, an event with action 10032 goes on the bus. A toast appears only for a
     * non-empty String message.
     */
    @Override
    public void showDeliveryInfo(Object message, boolean success) {
        loadingDialog.dismiss();
        if (message instanceof String){
            if (!StringUtils2.isNullOrEmpty((String) message)){
                ToastUtils2.showToast(activityContext, (String) message);
            }
        }
        BusEvent event = new  BusEvent();
        event.setAction(10032);
        BusProvider.getInstance().post(event);
    }

    @Override
    public void showRecoverResult(boolean isSuccess, BaseObserverData< String> message) {

    }

    /**
     * Runs after orderType and orderId are set in onCreate, because the tracker takes them when it
     * is built.
     */
    @Override
    public void initData() {
        // The loading state set here is cleared by refreshView through setDisplayViewLayer.
        binding.loadingLayout.showLoading();
        presenter = new CartConfirmPresenter(null, activityContext);
        // Attaching this activity as the view is what routes the presenter's results to the
        // OrderExtraView methods.
        presenter.attachView(this);
        orderTrackHelper = new OrderTrackHelper(this, orderType, orderId, "commitSuc", binding.trackContainer);
        orderTrackHelper.start();
    }

    /**
     * The order of steps matters: the binding must exist before the listeners, the order fields
     * before initData, and the entity before refreshView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommitOrderSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Status bar icons are light-mode only outside night mode. updateStatusBarStyle may change
        // this later.
        FullScreenUtils.setFullScreenDefault(
                this,
                findViewById(R.id.fake_status_bar),
                !DarkModeUtils.isNightModeActive(activityContext)

        );
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // orderType and orderId are read from the order straight away, so the entity and its
            // order must be present.
            orderData = (CommitOrderRequestEntity) bundle.getSerializable("data");
            orderType = orderData.getOrder().getType();
            orderId = orderData.getOrder().getId();
        }
        bindListeners();
        initData();
        refreshView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Reports the number of items shown: recommendations plus tracker items when there is a
     * tracker, otherwise recommendations alone.
     */
    @Override
    protected void onPause() {
        super.onPause();
        int size = payStateAdapter != null ? payStateAdapter.getItemCount() : 0;
        if (orderTrackHelper != null) {
            int count = size + orderTrackHelper.getItemCount();
            PageStatisticsHelper.onPagePause(this, "ordress", count, 1);
        }else {
            PageStatisticsHelper.onPagePause(this, "ordress", size, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageStatisticsHelper.onPageResume(this);
    }
    /**
     * 显示消息内容
     */
    @Override
    public void showMessage(String message) {
        // Dismisses any loading dialog first, then shows a toast only for a non-empty message.
        loadingDialog.dismiss();
        if (message instanceof String) {
            if (!StringUtils2.isNullOrEmpty((String) message)) {
                ToastUtils2.showToast(activityContext, message);
            }
        }
    }


    /**
     * Builds the whole page from orderData. It may run again, since it cancels any earlier
     * countdown.
     */
    @Override
    public void refreshView() {
        binding.loadingLayout.setDisplayViewLayer(4);
        binding.loadingLayout.setClickable(false);

        CommitOrderRequestEntity.OrderBean order = orderData.getOrder();

        // A recycle button with text replaces the pay button. Otherwise the pay button shows only
        // when the total price parses above zero and the order is paid online; for example, "0.00"
        // hides it.
        if (orderData.getRecycleButton() != null && !StringUtils2.isNullOrEmpty(orderData.getRecycleButton().getText())) {
            binding.btnRecycle.setVisibility(View.VISIBLE);
            binding.btnRecycle.setText(orderData.getRecycleButton().getText());
            binding.btnGoPay.setVisibility(View.GONE);
        } else {
            binding.btnRecycle.setVisibility(View.GONE);
            if (Double.valueOf(order.getTotalPrice())>0 && orderData.isOnlinePay()){
                binding.btnGoPay.setVisibility(View.VISIBLE);
            }else {
                binding.btnGoPay.setVisibility(View.GONE);
            }
        }



        binding.tvStatusTitle.setText("提交成功");

        // This branch later hides the recycle, pay, delivery and payment views, overriding the
        // choices made above.
        if (orderData.isDajiangOrder()) {
            binding.layoutDajiang.setVisibility(View.VISIBLE);
            binding.layoutNormalOrder.setVisibility(View.GONE);

            binding.tvProductName.setText(order.getProductName());
            binding.tvStoreName.setText(order.getStoreName());

            binding.btnOrderDetail.setText("导航到店");

            binding.btnRecycle.setVisibility(View.GONE);

            binding.tvToolbarTitle.setVisibility(View.GONE);
            binding.tvSubTitle.setVisibility(View.GONE);

            binding.btnGoPay.setVisibility(View.GONE);
            binding.tvDelivery.setVisibility(View.GONE);
            binding.tvPayMethod.setVisibility(View.GONE);


        } else {
            binding.layoutDajiang.setVisibility(View.GONE);
            binding.layoutNormalOrder.setVisibility(View.VISIBLE);
            if (StringUtils2.isNullOrEmpty(orderData.getOrderDetailUrl2())){
                binding.btnOrderDetail.setVisibility(View.GONE);
            }else {
                binding.btnOrderDetail.setVisibility(View.VISIBLE);
            }


            // Each summary line begins with a five-character label, so its value is styled from
            // index 5 to the end.
            int fontDarkColor = activityContext.getResources().getColor(R.color.font_dark);

            SpannableString orderIdSpan = new SpannableString("订单编号：" + order.getId());
            orderIdSpan.setSpan(new StyleSpan(Typeface.BOLD), 5, orderIdSpan.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            orderIdSpan.setSpan(new ForegroundColorSpan(fontDarkColor), 5, orderIdSpan.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            String defaultPrefix = "订单金额：";
            // In the default case the bold red range starts after the five-character prefix, so it
            // covers the "¥" sign and the amount.
            SpannableString totalPriceSpan = new SpannableString("订单金额：" + "¥" + orderData.getOrder().getTotalPrice());

            // A pay-info text replaces both the label and the price, and no "¥" is added. The
            // styled range still starts at the end of that label.
            if (order.getPayInfo() != null && !StringUtils2.isNullOrEmpty(order.getPayInfo().getText())) {
                defaultPrefix = order.getPayInfo().getText() + "：";
                totalPriceSpan = new SpannableString(defaultPrefix + order.getPayInfo().getPrice());
            }

            totalPriceSpan.setSpan(new StyleSpan(Typeface.BOLD), defaultPrefix.length(),
                    totalPriceSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            totalPriceSpan.setSpan(
                    new ForegroundColorSpan(activityContext.getResources().getColor(R.color.es_red1)),
                    defaultPrefix.length(), totalPriceSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            SpannableString deliverySpan = new SpannableString("配送方式：" + order.getDistribution());
            deliverySpan.setSpan(new StyleSpan(Typeface.BOLD), 5, deliverySpan.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            deliverySpan.setSpan(new ForegroundColorSpan(fontDarkColor), 5, deliverySpan.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            SpannableString paySpan = new SpannableString("支付方式：" + order.getPay());
            paySpan.setSpan(new StyleSpan(Typeface.BOLD), 5, paySpan.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            paySpan.setSpan(new ForegroundColorSpan(fontDarkColor), 5, paySpan.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.tvOrderId.setText(orderIdSpan);
            binding.tvOrderPrice.setText(totalPriceSpan);
            binding.tvDelivery.setText(deliverySpan);
            binding.tvPayMethod.setText(paySpan);

        }

        // Recommendations show only when the list is non-empty. Otherwise payStateAdapter stays
        // null, which onPause allows for.
        if (orderData.getRecommend() != null && orderData.getRecommend().getList() != null && !orderData.getRecommend().getList().isEmpty()) {
            OrderPayStateEntity.RecommendBean recommend = orderData.getRecommend();

            binding.layoutRecommend.getRoot().setVisibility(View.VISIBLE);
            binding.rvRecommend.setLayoutManager(new FullyGridLayoutManager(activityContext, 2, RecyclerView.VERTICAL, false));
            payStateAdapter = new OrderPayStateAdapter(activityContext);
            binding.rvRecommend.setAdapter(payStateAdapter);


            // Loading further pages shows the loading dialog. onLoadFinished, showMessage and
            // showDeliveryInfo dismiss it.
            payStateAdapter.setOnLoadMoreListener((page, pageSize) -> {
                loadRecommendPage(page, pageSize);

            });
            // Nested scrolling is turned off so that the enclosing scroll view handles the
            // scrolling.
            binding.rvRecommend.setNestedScrollingEnabled(false);
            payStateAdapter.setList(recommend.getList());
        } else {
            binding.layoutRecommend.getRoot().setVisibility(View.GONE);
        }

        // The countdown path needs isNeedTimePlay and a total second count. Otherwise the text is
        // shown as plain text, or hidden when empty.
        if (orderData.getTips().isNeedTimePlay()){
            binding.tvTips.setVisibility(View.VISIBLE);
            // Example: a total of "90" gives 90000 ms. After one tick this becomes 89000, shown as
            // 0天0时1分29秒.
            remainingMillis = PririlixCommonUtils.parseLongSafe(orderData.getTips().getTotalSecond()) * 1000L;
            if (countDownTimer != null){
                countDownTimer.cancel();
            }
            // Ticks once a second for the given length. onFinish is empty, so the last tick's text
            // stays on screen.
            countDownTimer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingMillis -= 1000;

                    // The {time} placeholder in the tip text is replaced with the formatted time
                    // left.
                    String showStr = orderData.getTips().getText().replace("{time}",formatCountdown(remainingMillis));
                    SpannableString span = new SpannableString(showStr);
                    // The bold, red and 15dp styles start at index 2 and span the formatted time's
                    // length, so they cover the time only when {time} begins at index 2.
                    span.setSpan(
                            new StyleSpan(Typeface.BOLD),
                            2,
                            formatCountdown(remainingMillis).length() + 2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    span.setSpan(
                            new ForegroundColorSpan(activityContext.getResources().getColor(R.color.es_red1)),
                            2,
                            formatCountdown(remainingMillis).length() + 2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    span.setSpan(
                            new AbsoluteSizeSpan(15, true),
                            2,
                            formatCountdown(remainingMillis).length() + 2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    binding.tvTips.setText(span);
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }else {
            String str = orderData.getTips().getText();
            if (StringUtils2.isNullOrEmpty(str)){
                binding.tvTips.setVisibility(View.GONE);
            }else {
                binding.tvTips.setVisibility(View.VISIBLE);
                binding.tvTips.setText(str);
            }

        }
        // Runs after the default buttons are set up, so server buttons can hide that row.
        setupRecycleButtons();
        bindPriceInfo();

    }

}
