/*
 * An abstract confirm-order screen that lays out the page, keeps the buyer's choices in fields and
 * turns them into a CommitOrderEntity. onCreate wires every tap to a field change followed by one
 * of the abstract loaders (setOrderParams, reloadConfirmOrder, loadCoupons). Subclasses then feed
 * answers back in a fixed order: onConfirmOrderLoaded stores the order and picks default store and
 * address, then updateStockUi fills products, parts, prices and delivery rows and turns submitting
 * on. Submitting is ignored until orderEntity is set. The fields distributionType, storeIdParam,
 * recommendIdParam (the address id) and couponCodes are the shared state that every reload, coupon
 * query and commit reads.
 */
package com.ch999.cart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ch999.View.LoadingDialog;
import com.ch999.cart.adapter.OrderRecommendPatrsAdapter;
import com.ch999.cart.adapter.RestrictedPurchaseProductAdapter;
import com.ch999.cart.helper.CartConfirmViewHelper;
import com.ch999.cart.helper.InvoiceRealNameHelper;
import com.ch999.cart.helper.OrderSubsidyPriceInfoHelper;
import com.ch999.cart.helper.bottom.CartConfirmBottomSuspensionHelper;
import com.ch999.cart.view.dialog.RemarkDialog;
import com.ch999.cart.databinding.ActivityCartConfirmOrder2Binding;
import com.ch999.cart.model.CartConfirmOrderEntity;
import com.ch999.cart.model.CommitOrderEntity;
import com.ch999.cart.model.GoodProductLimitReturnBean;
import com.ch999.cart.model.OrderProductBean;
import com.ch999.cart.model.StockStateTimeData;
import com.ch999.cart.presenter.CartConfirmPresenter;
import com.ch999.cart.presenter.CartContract;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.dependency.StoreViewFactory;
import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.page.SelectPage;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

/**
 * The confirm-order page's shared part: it lays out the page, keeps what the user chose
 * (delivery, store or address, coupons, recommended parts) and turns it into the order that
 * CartConfirmOrderActivity checks and submits.
 */
public abstract class BaseCartConfirmOrderActivity extends PririlixBaseActivity implements CartContract.ConfirmView, SelectPage.OnSelectListener {

    /** 到店自取 */
    protected static final int STORE_DISTRIBUTION_TYPE = 1;
    /** 快递配送 */
    protected static final int ADDRESS_DISTRIBUTION_TYPE = 4;

    /**
     * Both contexts are set to this activity in onCreate; activityContext is what the store picker
     * is created with.
     */
    protected Context appContext;
    protected Context activityContext;
    /**
     * Inflated in onCreate and wrapped inside loadingLayout, so every view lookup below goes
     * through it.
     */
    protected ActivityCartConfirmOrder2Binding binding;
    protected LoadingLayout loadingLayout;
    protected LoadingDialog loadingDialog;
    protected CartConfirmPresenter presenter;

    /**
     * Written only by NavigationHelper.updateCity, together with cityName.
     */
    protected int cityId;
    protected String cityName;
    /**
     * When this equals "shop" in any letter case, or storeId is non-empty, onConfirmOrderLoaded
     * switches the order to store pickup; otherwise distributionType is left as it was.
     */
    protected String deliveryType;
    protected String storeId;
    protected String addressId;
    /**
     * Defaults to "" rather than null; it is handed to the recommended-parts adapter and returned
     * by getStatisticsPage.
     */
    protected String sourceId = "";
    protected String sourceType = "";
    protected boolean selectRecover;

    /**
     * Stays null until onConfirmOrderLoaded runs, and a submit tap does nothing while it is null.
     */
    protected CartConfirmOrderEntity orderEntity;
    /**
     * The last successful stock answer; a failed answer leaves the previous one in place, and
     * totalPrice sums its product groups.
     */
    protected StockStateTimeData stockStateData;
    protected StoreBean selectedStore;
    protected AddressBean selectedAddress;
    protected GoodProductLimitReturnBean goodProductLimitBean;
    protected StockStateTimeData.OrderRecommendPartsBean orderRecommendParts;
    /**
     * Rebuilt on each stock answer from the parts whose count is above 0, keyed by ppid. The
     * LinkedHashMap keeps list order, and a repeated ppid keeps its first slot but takes the later
     * part.
     */
    protected final Map<String, StockStateTimeData.OrderRecommendPartsBean.ListBean> recommendPartsMap = new LinkedHashMap<>();
    protected OrderRecommendPatrsAdapter recommendAdapter;
    protected CartConfirmViewHelper viewHelper;
    protected final RestrictedPurchaseProductAdapter productAdapter = new RestrictedPurchaseProductAdapter();
    protected final OrderSubsidyPriceInfoHelper subsidyPriceInfoHelper = new OrderSubsidyPriceInfoHelper();
    protected final CartConfirmBottomSuspensionHelper bottomSuspensionHelper = new CartConfirmBottomSuspensionHelper();
    /**
     * Built at field initialisation with this activity and a null second argument; it fills the
     * invoice fields of each commit and opens the real-name dialog.
     */
    protected final InvoiceRealNameHelper invoiceHelper = new InvoiceRealNameHelper(this, null);
    protected String remark = "";
    /** The coupon row was tapped: the coupons' answer opens the coupon page. */
    protected boolean couponDialogRequested;

    /**
     * Starts at express delivery (4); the code here only ever sets it to 1 or 4.
     */
    protected int distributionType = ADDRESS_DISTRIBUTION_TYPE;
    /**
     * A copy of basketIds made in onConfirmOrderLoaded; before that, switchDistribution sends ""
     * instead.
     */
    protected StringBuilder basketIdBuilder;
    /**
     * The selected store's id as text, or "" when no store is selected; it is sent as the
     * pickup-shop argument of loadCoupons and setOrderParams.
     */
    protected String storeIdParam = "";
    /**
     * Holds the selected address id as text (set in setSelectedAddress), and is passed on as the
     * express address id.
     */
    protected String recommendIdParam = "";
    protected String basketIds = "";
    /**
     * Comma-joined codes of the coupons in use. A non-empty value makes every successful stock
     * answer query the coupons again.
     */
    protected String couponCodes = "";
    protected boolean useCoupon = true;
    protected int tradeInReduce;
    protected int couponPageIndex;
    protected boolean quickPickup;
    protected String appointTimeId = "";
    protected String appointShopTime = "";
    protected boolean appointEnabled;
    protected boolean forceRefresh;
    protected boolean submitEnabled;
    protected boolean hasPayPassword;
    protected String dialogJson = "";
    /**
     * Sum of the prices of the coupons marked as used; totalPrice subtracts it from the product
     * total.
     */
    protected double couponDiscount;
    /**
     * Starts true and gates onSubmitClick; setSubmitting keeps it in step with the button's
     * enabled state.
     */
    private boolean submitting = true;

    protected final ConfirmBottomHelper bottomHelper = new ConfirmBottomHelper();
    protected final NavigationHelper navigationHelper = new NavigationHelper();
    protected final ConfirmOrderHelper confirmOrderHelper = new ConfirmOrderHelper();

    /** 读取启动参数并开始加载 */
    public abstract void initIntentData(Intent intent);

    /**
     * Arguments in order: current codes, delivery type as text, storeIdParam, and recommendIdParam
     * (the address id).
     */
    protected abstract void loadCoupons(String currentCouponCodes, String currentDistributionType, String currentSsdzShopId, String currentExpressId);

    /**
     * Receives the entity from buildCommitOrder each time an enabled submit is tapped after the
     * order has loaded.
     */
    protected abstract void validateAndCommit(CommitOrderEntity orderEntity);

    public abstract void loadInitialData();

    public abstract void updateOrderInfo();

    protected abstract void showCouponDialog(CouponBean couponBean, String currentCouponCodes, String currentDistributionType, String currentStoreId, String currentSsdzShopId, String currentExpressId);

    /**
     * Called with the basket ids and the new delivery type, both when a tab changes and after the
     * confirm data arrives.
     */
    protected abstract void setOrderParams(String selectId, int pickOrExpress, String storeId, String expressAddressId);

    protected abstract void reloadConfirmOrder();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = this;
        activityContext = this;
        // The binding's root goes inside a LoadingLayout, and that layout becomes the content
        // view; its retry action runs loadInitialData again.
        binding = ActivityCartConfirmOrder2Binding.inflate(getLayoutInflater());
        loadingLayout = new LoadingLayout(this);
        loadingLayout.addView(binding.getRoot());
        setContentView(loadingLayout);
        loadingLayout.prepare();
        // The cast picks the OnRefreshListener overload for the method reference.
        loadingLayout.setOnLoadingRepeatListener((LoadingLayout.OnRefreshListener) this::loadInitialData);
        loadingDialog = new LoadingDialog(this);
        binding.toolbar.setMainTitle("确认订单");
        binding.toolbar.setOnMenuClickListener(this::finish);
        // storePickButton is the submit button, whatever the delivery type.
        binding.storePickButton.setOnClickListener(this::onSubmitClick);
        // Both tabs go through switchDistribution, which ignores a tap on the tab that is already
        // chosen.
        binding.llShippingStore.setOnClickListener(v -> switchDistribution(STORE_DISTRIBUTION_TYPE));
        binding.llDeliverNow.setOnClickListener(v -> switchDistribution(ADDRESS_DISTRIBUTION_TYPE));
        // Tagged with its distribution type: the subsidy panel's 到店自取 and the bottom panel's
        // button tap the option tagged 1.
        binding.llShippingStore.setTag(STORE_DISTRIBUTION_TYPE);
        // The Kotlin callbacks must return Unit.INSTANCE; the second one makes any change inside
        // the helper reload the whole order.
        viewHelper = new CartConfirmViewHelper(this, binding, this::getStatisticsPage, () -> {
            reloadConfirmOrder();
            return Unit.INSTANCE;
        });
        // Delivering now, or having no item, clears appointTimeId; otherwise the item's value is
        // kept and the time row is rebound. Both paths reload the order, because the arrival time
        // goes into the reload.
        viewHelper.bindExpressSelectCallbacks(binding.clDistribution.llSelectExpressTime, (deliverNow, timeBean, item) -> {
            appointTimeId = deliverNow || item == null ? "" : item.getValue();
            if (!deliverNow) {
                viewHelper.bindAppointmentTime(binding.clDistribution.llSelectExpressTime, timeBean, item);
            }
            reloadConfirmOrder();
            return Unit.INSTANCE;
        }, (timeBean, item) -> {
            appointShopTime = item.getValue();
            binding.clDistribution.tvAppointToShopTimeTime.setText(timeBean.getLabel() + " " + item.getLabel());
            return Unit.INSTANCE;
        }, () -> {
            updateOrderInfo();
            return Unit.INSTANCE;
        });
        // The dialog gets null when any level of the stock, express, appointment chain is missing,
        // including before the first stock answer.
        binding.clDistribution.llSelectExpressTime.llDeliverAppointment.getRoot().setOnClickListener(v ->
                viewHelper.showArrivalTimeDialog(stockStateData == null || stockStateData.getExpress() == null || stockStateData.getExpress().getPririlixExpress() == null ? null : stockStateData.getExpress().getPririlixExpress().getAppointTime2()));
        // Passes null before the first stock answer, just as the express-time row does.
        binding.clDistribution.llAppointToShopTime.setOnClickListener(v ->
                viewHelper.showAppointToShopDialog(stockStateData == null ? null : stockStateData.getAppointToShopTime()));
        // The address card opens the address book to choose (its BusEvent 11008 comes back to onBusEventListener).
        binding.clDistribution.clDistributionInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSelectMode", true);
            UrlNavigator.INSTANCE.routeWithParams(this, "ReceiveAddress", bundle);
        });
        binding.rvProduct.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.rvProduct.setAdapter(productAdapter);
        // The flag is set before the query, so the answer to this particular loadCoupons call is
        // the one that opens the coupon page, with the current delivery way, store and address.
        binding.llCoupon.setOnClickListener(v -> {
            couponDialogRequested = true;
            loadCoupons(couponCodes, String.valueOf(distributionType), storeIdParam, recommendIdParam);
        });
        // The dialog starts with the current remark; the text it returns becomes the order's
        // backup field in buildCommitOrder.
        binding.llRemark.setOnClickListener(v -> new RemarkDialog(this, text -> {
            remark = text;
            binding.tvRemark.setText(text);
            return Unit.INSTANCE;
        }).setContent(remark));
        // Registered before initIntentData starts loading and unregistered in onDestroy; the
        // chosen address and store come back through this bus.
        BusProvider.getInstance().register(this);
        initIntentData(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops bus events from reaching a destroyed page, and the helper's
        // dialogs are dismissed so none outlives the activity.
        BusProvider.getInstance().unregister(this);
        viewHelper.dismissDialogs();
        super.onDestroy();
    }

    /**
     * A tap is dropped before the confirm data has loaded, after a failed stock answer, and while
     * a submit is in flight (submitWithPayPassword turns submitting off).
     */
    private void onSubmitClick(View view) {
        if (orderEntity == null || !submitting) {
            return;
        }
        validateAndCommit(buildCommitOrder());
    }

    /**
     * Example: on express (4), tapping the store tab sets 1 and reloads with the basket ids;
     * tapping it again returns at once without another reload.
     */
    private void switchDistribution(int type) {
        if (distributionType == type) {
            return;
        }
        distributionType = type;
        setOrderParams(basketIdBuilder != null ? basketIdBuilder.toString() : "", distributionType, storeIdParam, recommendIdParam);
    }

    /**
     * 确认信息加载完：记下订单，选中默认的地址或门店，再加载库存与配送
     */
    protected void onConfirmOrderLoaded(CartConfirmOrderEntity entity) {
        orderEntity = entity;
        loadingLayout.setDisplayViewLayer(4);
        basketIdBuilder = new StringBuilder(basketIds);
        // Defaults are taken only when nothing is selected yet, so a store or address the user
        // picked survives later confirm reloads; for addresses the first one in the list is used.
        if (entity.getStore() != null && selectedStore == null) {
            setSelectedStore(entity.getStore());
        }
        if (entity.getAddress() != null && !entity.getAddress().isEmpty() && selectedAddress == null) {
            setSelectedAddress(entity.getAddress().get(0), null);
        }
        // This runs after the defaults are set, and the setOrderParams call below already uses the
        // new type.
        if (!TextUtils.isEmpty(storeId) || "shop".equalsIgnoreCase(deliveryType)) {
            distributionType = STORE_DISTRIBUTION_TYPE;
        }
        // Recomputes couponCodes and couponDiscount from the coupons the server marks as used.
        if (entity.getCoupon() != null) {
            applyCoupon(entity.getCoupon());
        }
        // Falls back to "提交订单" when the server sends no button text.
        binding.storePickButton.setText(TextUtils.isEmpty(entity.getSubmitOrderText()) ? "提交订单" : entity.getSubmitOrderText());
        // Sends basketIds itself rather than basketIdBuilder; the builder, made above, is used by
        // later tab switches.
        setOrderParams(basketIds, distributionType, storeIdParam, recommendIdParam);
    }

    /**
     * 库存与配送的结果：成功时显示金额并允许提交
     */
    protected void updateStockUi(boolean success, StockStateTimeData data) {
        // A failure disables submitting and keeps the earlier stock data and UI as they were.
        if (!success || data == null) {
            setSubmitting(false);
            return;
        }
        stockStateData = data;
        orderRecommendParts = data.getOrderRecommendParts();
        // 搭配商品：选中的（数量大于 0）记在 recommendPartsMap，其购物车 id 随订单提交
        recommendPartsMap.clear();
        if (orderRecommendParts != null && orderRecommendParts.getList() != null) {
            // The adapter and its layout manager are created only on the first answer that has
            // parts; later answers only replace its list.
            if (recommendAdapter == null) {
                recommendAdapter = new OrderRecommendPatrsAdapter(new ArrayList<>(), sourceId, presenter, loadingDialog);
                binding.rvRecommendParts.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
                binding.rvRecommendParts.setAdapter(recommendAdapter);
            }
            recommendAdapter.setList(orderRecommendParts.getList());
            binding.tvRecommendPartsTitle.setText(orderRecommendParts.getTitle());
            for (StockStateTimeData.OrderRecommendPartsBean.ListBean part : orderRecommendParts.getList()) {
                if (part.getCount() > 0) {
                    recommendPartsMap.put(part.getPpid(), part);
                }
            }
        }
        binding.llRecommendParts.setVisibility(orderRecommendParts != null && orderRecommendParts.getList() != null
                && !orderRecommendParts.getList().isEmpty() ? View.VISIBLE : View.GONE);
        // Product groups are flattened into one list for the restricted-purchase adapter; groups
        // with a null product list add nothing.
        List<OrderProductBean.ProductBean> products = new ArrayList<>();
        if (data.getProduct() != null) {
            for (OrderProductBean group : data.getProduct()) {
                if (group.getProduct() != null) {
                    products.addAll(group.getProduct());
                }
            }
        }
        productAdapter.setList(products);
        viewHelper.bindStockData(data);
        if (data.getPay() != null) {
            viewHelper.bindPayList(binding.rvPayList, data.getPay());
        }
        // The subsidy panel is told whether the order is currently store pickup.
        subsidyPriceInfoHelper.updateSubsidyPanel(binding, data, distributionType == STORE_DISTRIBUTION_TYPE);
        bottomSuspensionHelper.showBottomSuspension(data, binding);
        binding.priceText2.setText("¥" + totalPrice());
        binding.tvConfirmOrderTotalDiscount.setText(data.getTotalEconomizeLabel());
        // The label is what shows; the tag keeps the numeric amount for the helper's discount
        // hint.
        binding.tvConfirmOrderTotalDiscount.setTag(data.getTotalEconomize());
        viewHelper.updateDiscountHint();
        // 快递的到货时间、时效标签与慢必赔；"立即发货/预约配送"两行只在预约配送可用
        // (pririlixExpress.support) 且有可选时间 (appointTime2) 时并列
        StockStateTimeData.ExpressBean express = data.getExpress();
        binding.clDistribution.llSelectExpressTime.getRoot().setVisibility(express != null && express.isDisplay() ? View.VISIBLE : View.GONE);
        if (express != null && express.isDisplay()) {
            StockStateTimeData.ExpressBean.PririlixExpressBean appointment = express.getPririlixExpress();
            viewHelper.bindExpressInfo(binding.clDistribution.llSelectExpressTime, express, appointment != null && appointment.isSupport()
                    && appointment.getAppointTime2() != null && !appointment.getAppointTime2().isEmpty());
        }
        // 到店自取：有可选到店时间 (appointToShopTime) 时显示预约到店一行
        binding.clDistribution.llAppointToShopTime.setVisibility(data.getAppointToShopTime() != null
                && !data.getAppointToShopTime().isEmpty() ? View.VISIBLE : View.GONE);
        // Submitting is turned on before the bottom bar is refreshed, and before the coupon check
        // below starts.
        setSubmitting(true);
        updateBottomBar();
        // The codes held are asked again for the order as reloaded (a part unticked may take it
        // below a code's minimum): showCoupons keeps only those still in use.
        if (!couponCodes.isEmpty()) {
            loadCoupons(couponCodes, String.valueOf(distributionType), storeIdParam, recommendIdParam);
        }
    }

    /**
     * Sums each group's total price, minus couponDiscount and floored at zero. A null or
     * unparsable total throws inside the try and is skipped. Example: groups "100.00" and "25.5"
     * with a 30 discount give "95.50"; a 200 discount gives "0.00". Locale.ROOT keeps the decimal
     * point a dot.
     */
    private String totalPrice() {
        double total = 0;
        // The stock answer's products: the order as last reloaded (with the parts added).
        if (stockStateData != null && stockStateData.getProduct() != null) {
            for (OrderProductBean group : stockStateData.getProduct()) {
                try {
                    total += Double.parseDouble(group.getTotalPrice());
                } catch (Exception ignored) {
                }
            }
        }
        total = Math.max(0, total - couponDiscount);
        return String.format(java.util.Locale.ROOT, "%.2f", total);
    }

    /** 提交按钮是否可用 */
    protected void setSubmitting(boolean enabled) {
        submitting = enabled;
        binding.storePickButton.setEnabled(enabled);
    }

    protected void setCheckResult(boolean hasPayPwd) {
        hasPayPassword = hasPayPwd;
    }

    /**
     * Shows the same loading-layout layer as a loaded order and turns submitting back on.
     */
    protected void resetLoadingState() {
        loadingLayout.setDisplayViewLayer(4);
        setSubmitting(true);
    }

    /**
     * The hint under the bottom bar shows the store name for pickup and the address text for
     * express, or "" when nothing is selected.
     */
    protected void updateBottomBar() {
        binding.confirmOrderBottomExpressHint.setText(distributionType == STORE_DISTRIBUTION_TYPE
                ? (selectedStore == null ? "" : selectedStore.getName())
                : (selectedAddress == null ? "" : selectedAddress.getAddress()));
        // The card above shows the way chosen: by shop the pickup store and who picks up (the
        // name and phone the order carries), by express the address card.
        boolean byShop = distributionType == STORE_DISTRIBUTION_TYPE && selectedStore != null;
        // For pickup with no store selected, byShop is false and the address card stays visible.
        binding.clDistribution.clDistributionInfo.setVisibility(byShop ? View.GONE : View.VISIBLE);
        binding.clDistribution.clDistributionStore.setVisibility(byShop ? View.VISIBLE : View.GONE);
        binding.clDistribution.bgDistributionStore.setVisibility(byShop ? View.VISIBLE : View.GONE);
        if (byShop) {
            binding.clDistribution.tvShippingStore.setText(selectedStore.getName());
            binding.clDistribution.tvDistributionDistance.setText(Objects.toString(selectedStore.getDistance(), ""));
            binding.clDistribution.tvOpenTimeTag.setText(Objects.toString(selectedStore.getStatusText(), ""));
            binding.clDistribution.tvOpenTime.setText(Objects.toString(selectedStore.getOpenTime(), "")
                    + " " + Objects.toString(selectedStore.getAddress(), ""));
            // Filled once, from the order's person or the address; what the user types there is kept.
            boolean person = orderEntity != null && orderEntity.getAppointPerson() != null;
            // The fields are filled only while empty, so calling this again after each selection
            // never overwrites what the user typed.
            if (binding.clDistribution.tvDistributionUser.length() == 0) {
                binding.clDistribution.tvDistributionUser.setText(person ? orderEntity.getAppointPerson().getName()
                        : selectedAddress == null ? "" : selectedAddress.getName());
            }
            if (binding.clDistribution.tvDistributionPhone.length() == 0) {
                binding.clDistribution.tvDistributionPhone.setText(person ? orderEntity.getAppointPerson().getPhone()
                        : selectedAddress == null ? "" : selectedAddress.getPhone());
            }
        }
        // Exactly one of the two tabs is marked, because distributionType is either 1 or 4.
        markTab(binding.llShippingStore, distributionType == STORE_DISTRIBUTION_TYPE);
        markTab(binding.llDeliverNow, distributionType == ADDRESS_DISTRIBUTION_TYPE);
    }

    /** The delivery tab chosen shows it: white, its word red and bold. */
    private void markTab(ViewGroup tab, boolean chosen) {
        tab.setBackgroundColor(chosen ? Color.WHITE : Color.TRANSPARENT);
        // Requires the tab's first child to be a TextView; any other view fails the cast.
        TextView word = (TextView) tab.getChildAt(0);
        word.setTextColor(getResources().getColor(chosen ? R.color.es_red1 : R.color.font_dark));
        word.getPaint().setFakeBoldText(chosen);
        // Changing the Paint alone does not redraw the view, so it is invalidated.
        word.invalidate();
    }

    /**
     * Updates the address card and the address parameter; a null address clears the card and shows
     * the empty hint. Parts of the address that are null print as "".
     */
    protected void setSelectedAddress(AddressBean address, @Nullable StoreBean store) {
        selectedAddress = address;
        recommendIdParam = address == null ? "" : String.valueOf(address.getId());
        binding.clDistribution.tvDistributionEmpty.setVisibility(address == null ? View.VISIBLE : View.GONE);
        binding.clDistribution.tvDistributionTitle.setText(address == null ? "" : address.getName() + " " + address.getPhone());
        binding.clDistribution.tvDistributionContent.setText(address == null ? "" : Objects.toString(address.getCityName(), "")
                + Objects.toString(address.getStreetName(), "") + Objects.toString(address.getAddress(), "")
                + Objects.toString(address.getRoomNum(), ""));
        binding.clDistribution.tvDistributionDefaultAddr.setVisibility(address != null && address.isIsDefault() ? View.VISIBLE : View.GONE);
        // When a store is given it is selected too; that calls updateBottomBar, so the bar is
        // refreshed twice on that path.
        if (store != null) {
            setSelectedStore(store);
        }
        updateBottomBar();
    }

    /**
     * A null store clears storeIdParam to "", and the bottom bar and card switch at once.
     */
    protected void setSelectedStore(StoreBean store) {
        selectedStore = store;
        storeIdParam = store == null ? "" : String.valueOf(store.getId());
        updateBottomBar();
    }

    /**
     * Keeps only the coupons marked as used. Example: A used at "20", B not used, C used at "5.5"
     * give codes "A,C", a discount of 25.5 and the text "-¥25.50". A price that cannot be parsed
     * still adds its code, but no amount.
     */
    protected void applyCoupon(CouponBean couponBean) {
        StringBuilder codes = new StringBuilder();
        double discount = 0;
        if (couponBean != null && couponBean.getList() != null) {
            for (CouponBean.ListBean coupon : couponBean.getList()) {
                if (coupon.isUse()) {
                    if (codes.length() > 0) {
                        codes.append(",");
                    }
                    codes.append(coupon.getCode());
                    try {
                        discount += Double.parseDouble(coupon.getPrice());
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        couponCodes = codes.toString();
        couponDiscount = discount;
        binding.tvCoupon.setText(couponCodes.isEmpty() ? "" : String.format(java.util.Locale.ROOT, "-¥%.2f", couponDiscount));
        // The total is redrawn only once stock data exists; before that, totalPrice would have no
        // products to sum.
        if (stockStateData != null) {
            binding.priceText2.setText("¥" + totalPrice());
        }
    }

    /** 选券页的结果 */
    @Override
    public void onSelect(double score, String content, boolean isAnonymous) {
        couponCodes = content == null ? "" : content;
        useCoupon = !couponCodes.isEmpty();
        reloadConfirmOrder();
    }

    /** 返回修改：填写国补的实名发票信息 */
    protected void clearInvoiceSelection() {
        invoiceHelper.showRealNameDialog(stockStateData);
    }

    protected boolean hasEconomize() {
        return stockStateData != null && stockStateData.getTotalEconomize() > 0;
    }

    /**
     * 购物车 id，逗号分隔；withCount 时每个 id 后带上 ":数量"
     */
    protected String buildBasketIds(List<OrderProductBean> groups, boolean withCount) {
        StringBuilder ids = new StringBuilder();
        if (groups == null) {
            return "";
        }
        for (OrderProductBean group : groups) {
            if (group.getProduct() == null) {
                continue;
            }
            for (OrderProductBean.ProductBean product : group.getProduct()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(product.getBasketId());
                if (withCount) {
                    ids.append(":").append(product.getCount());
                }
            }
        }
        return ids.toString();
    }

    /**
     * Built from the confirm answer's products, not the stock answer's, so it lists only what
     * orderEntity carries.
     */
    protected String getPpidsJoined() {
        StringBuilder ppids = new StringBuilder();
        if (orderEntity != null && orderEntity.getProduct() != null) {
            for (OrderProductBean group : orderEntity.getProduct()) {
                if (group.getProduct() == null) {
                    continue;
                }
                for (OrderProductBean.ProductBean product : group.getProduct()) {
                    if (ppids.length() > 0) {
                        ppids.append(",");
                    }
                    ppids.append(product.getPpid());
                }
            }
        }
        return ppids.toString();
    }

    protected String getStatisticsPage() {
        return sourceId;
    }

    protected String getCouponParam() {
        return couponCodes;
    }

    protected String getStoreIdForSearch() {
        return storeIdParam;
    }

    /**
     * True only for exactly one group holding exactly one product line; that line's count is not
     * checked.
     */
    protected boolean isSingleProduct() {
        return orderEntity != null && orderEntity.getProduct() != null && orderEntity.getProduct().size() == 1
                && orderEntity.getProduct().get(0).getProduct() != null && orderEntity.getProduct().get(0).getProduct().size() == 1;
    }

    /** 购物车有变动：重新加载确认信息 */
    protected void refreshCartInfo() {
        loadInitialData();
    }

    /** 推荐配件选中或取消后重新计算订单（重新加载后再核对所用的优惠码，见 updateStockUi） */
    protected void handleRecommendEvent(String content) {
        reloadConfirmOrder();
    }

    /**
     * Submitting is turned off first, so further taps are dropped until setSubmitting or
     * resetLoadingState turns it on again.
     */
    protected void submitWithPayPassword(CommitOrderEntity orderEntity) {
        setSubmitting(false);
        presenter.submitOrder(orderEntity);
    }

    /**
     * 由当前的选择组成提交的订单
     */
    protected CommitOrderEntity buildCommitOrder() {
        CommitOrderEntity entity = new CommitOrderEntity();
        entity.distribution = String.valueOf(distributionType);
        entity.pay = viewHelper.getSelectedPayId();
        entity.backup = remark;
        entity.coupon = couponCodes;
        entity.pririlixCorn = "0";
        entity.balance = "0";
        entity.selectRecover = selectRecover;
        entity.appointArriveTime = distributionType == ADDRESS_DISTRIBUTION_TYPE ? appointTimeId : "";
        entity.appointToShopTime = distributionType == STORE_DISTRIBUTION_TYPE ? appointShopTime : "";
        invoiceHelper.fillCommitOrder(entity);
        if (selectedAddress != null) {
            entity.address = String.valueOf(selectedAddress.getId());
            entity.appointToShopName = selectedAddress.getName();
            entity.appointToShopPhone = selectedAddress.getPhone();
        }
        if (selectedStore != null) {
            entity.store = String.valueOf(selectedStore.getId());
        }
        // By shop: who picks up as the card shows it (filled from the order's person or the address, then as typed).
        if (distributionType == STORE_DISTRIBUTION_TYPE) {
            entity.appointToShopName = binding.clDistribution.tvDistributionUser.getText().toString().trim();
            entity.appointToShopPhone = binding.clDistribution.tvDistributionPhone.getText().toString().trim();
        }
        return entity;
    }

    /** 底部栏：配送方式、地址与额外加购的购物车 id */
    protected class ConfirmBottomHelper {
        private boolean needsRefresh;
        private String extraCartId = "";

        public String getAddressParam() {
            return recommendIdParam;
        }

        public int getDeliveryMode() {
            return distributionType;
        }

        public String getExtraCartId() {
            return extraCartId;
        }

        public boolean needsRefresh() {
            return needsRefresh;
        }

        public void setNeedsRefresh(boolean needsRefresh) {
            this.needsRefresh = needsRefresh;
        }

        /**
         * Returns a new map on each call, holding the delivery type, address id and store id as
         * text.
         */
        public Map<String, String> getStatisticsParams() {
            Map<String, String> params = new HashMap<>();
            params.put("deliveryMode", String.valueOf(distributionType));
            params.put("addressId", recommendIdParam);
            params.put("storeId", storeIdParam);
            return params;
        }
    }

    /** 门店选择与城市切换 */
    protected class NavigationHelper {

        /** 门店选择：选中的门店以 10039 事件（门店 JSON）交给页面 */
        public void openSearch(String storeId, String sourceType, String sourceId, boolean single) {
            StoreViewFactory.Companion.getDependency().createStoreView(activityContext, false, store -> {
                BusEvent event = new BusEvent(10039);
                event.setObject(new Gson().toJson(store));
                BusProvider.getInstance().post(event);
                return Unit.INSTANCE;
            }).show(storeId);
        }

        /**
         * reload decides whether the order is fetched again for the new city; without it, only the
         * fields change.
         */
        public void updateCity(String name, int id, boolean reload) {
            cityName = name;
            cityId = id;
            if (reload) {
                reloadConfirmOrder();
            }
        }
    }

    /** 发票：国补订单的实名发票信息还没有填写 */
    protected class ConfirmOrderHelper {

        /**
         * True while the real-name information is still empty.
         */
        public boolean isInvoiceRequired() {
            return invoiceHelper.isEmptyRealName();
        }
    }
}
