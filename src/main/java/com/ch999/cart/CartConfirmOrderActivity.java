/*
 * Drives the order-confirmation screen. It reads the source id, source type and delivery choice
 * from the launching intent, then asks the presenter for confirm-order data, stock state, cart
 * status and purchase-limit info, and takes the results back through the ConfirmView callbacks.
 * Every stock-state reload goes through loadConfirmOrderData, which reuses the last values stored
 * by setOrderParams together with the combined cart id string from getCartIds. Submission is a
 * chain of checks: delivery fields, resting store, government coupon, payment password, the prompt
 * from the last stock response, and the purchase limit. Each check either stops, asks the user, or
 * hands on to the next, and the chain ends in presenter.submitOrder.
 */
package com.ch999.cart;

import org.jetbrains.annotations.NotNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.ch999.cart.databinding.DialogConfirmBlackLimitBinding;
import com.ch999.cart.model.CartConfirmOrderEntity;
import com.ch999.cart.model.CommitOrderEntity;
import com.ch999.cart.model.CommitOrderRequestEntity;
import com.ch999.cart.model.GoodProductLimitReturnBean;
import com.ch999.cart.model.OrderProductBean;
import com.ch999.cart.model.SelectBean;
import com.ch999.cart.model.StockStateTimeData;
import com.ch999.cart.presenter.CartConfirmPresenter;
import com.ch999.cart.presenter.CartContract;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.page.SelectPage;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.PlatformUtils;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.lib.statistics.core.CoreUtilsKt;
import com.ch999.lib.statistics.core.Event;
import com.ch999.statistics.Statistics;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.squareup.otto.Subscribe;

import app.userinfo.AppUrls;
import app.userinfo.RoutePaths;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import com.github.mzule.activityrouter.annotation.Module;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * Registers the screen in the router's cart module. The rush, tradeIn, cart and accessories
 * patterns carry only :id, so initIntentData works out their type from the raw URL. selectRecover
 * is declared a boolean parameter, which is why it is read with getBoolean.
 */
@Module("cart")
@Router(booleanParams = "selectRecover", value = {"ConfirmOrder", "confirmorder", "https://m.shop.example/api/order/confirm/:type/:id/v1", "https://m.shop.example/trade/confirm/rush/:id", "https://m.shop.example/trade/confirm/tradeIn/:id", "https://m.shop.example/trade/confirm/cart/:id", "https://m.shop.example/trade/confirm/accessories/:id"})
/**
 * @Description: 确认订单页面
 */
public class CartConfirmOrderActivity extends BaseCartConfirmOrderActivity implements CartContract.ConfirmView, Event {


    // Intent 参数常量
    public static final String KEY_ID = "id";
    public static final String KEY_TYPE = "type";
    // Read as a boolean. When true, validateAndCommit accepts only store pickup ("1") paid with
    // pay type 2.
    public static final String KEY_IS_ZH = "iszh";
    public static final String KEY_FROM = "from";
    public static final String KEY_SELECT_RECOVER = "selectRecover";
    /**
     * 城市地址选择
     */
    private final int cityRequestCode = 100;
    private boolean isZhOrder;
    /**
     * 首次加载时处理拆分单推荐
     */
    protected boolean isFirstRecommendLoad = true;
    // pageId, orderSource, pickupStoreId and recommendId hold the last arguments given to
    // setOrderParams. Every loadConfirmOrderData call reuses them, so reloads keep the current
    // selection until setOrderParams runs again.
    private String pageId;
    private int orderSource;
    private String pickupStoreId;
    private String recommendId;

    @Override
    public void initIntentData(Intent intent) {
        cityId = BaseInfo.getInstance(appContext).getInfo().getCityId();
        // When the stored profile has no city (0), one of two fixed city ids is used, chosen by
        // brand.
        if (cityId == 0) {
            cityId = PlatformUtils.isAlternateBrand()?530102:510104;
        }
        cityName = BaseInfo.getInstance(appContext).getInfo().getCityName();
        deliveryType = intent.getStringExtra("deliveryType");
        storeId = intent.getStringExtra("storeId");
        addressId = intent.getStringExtra("addressId");

        // 兼容：如果 deliveryId 有值，按 deliveryType 映射到具体参数
        if (TextUtils.isEmpty(storeId) && TextUtils.isEmpty(addressId)) {
            // Used only when neither storeId nor addressId came in. A deliveryType of "shop" in
            // any letter case routes the value to storeId; any other type, including a null one,
            // routes it to addressId.
            String deliveryIdLegacy = intent.getStringExtra("deliveryId");
            if (!TextUtils.isEmpty(deliveryIdLegacy)) {
                if ("shop".equalsIgnoreCase(deliveryType)) {
                    storeId = deliveryIdLegacy;
                } else {
                    addressId = deliveryIdLegacy;
                }
            }
        }

        sourceId = intent.getStringExtra(KEY_ID);

        // The first matching path segment decides the type. A raw URL matching none of the four
        // paths, or a launch with no raw URL, falls back to the type extra.
        String originalUrl = getIntent().getStringExtra(Routers.KEY_RAW_URL);
        if (!TextUtils.isEmpty(originalUrl)) {
            if (originalUrl.contains("/trade/confirm/rush")) {
                sourceType = "rush";
            } else if (originalUrl.contains("/trade/confirm/tradeIn")) {
                sourceType = "tradeIn";
            } else if (originalUrl.contains("/trade/confirm/cart")) {
                sourceType = "cart";
            } else if (originalUrl.contains("/trade/confirm/accessories")) {
                sourceType = "accessories";
            } else {
                sourceType = intent.getStringExtra(KEY_TYPE);
            }
        } else {
            sourceType = intent.getStringExtra(KEY_TYPE);
        }


        isZhOrder = intent.getBooleanExtra(KEY_IS_ZH, false);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // getBoolean yields false when the key is absent, so selectRecover is off unless it is
            // passed explicitly.
            selectRecover = bundle.getBoolean(KEY_SELECT_RECOVER);
        }
        // 初始化 Presenter
        presenter = new CartConfirmPresenter(this, appContext);
        // Three requests start together. The purchase-limit data that checkBlackLimitAndSubmit
        // reads is stored by showLimitInfo.
        presenter.loadConfirmOrder(sourceType, sourceId, selectRecover, deliveryType, storeId, addressId);
        presenter.checkCartStatus();
        presenter.loadGoodLimit();
    }

    @Override
    public void showCoupons(CouponBean couponBean) {
        // The coupon result is applied first. The picker opens only when couponDialogRequested was
        // set, and the flag is cleared before showing so a later coupon load does not reopen it.
        // storeIdParam is passed as both the store and the ssdz shop argument.
        applyCoupon(couponBean);
        if (couponDialogRequested) {
            couponDialogRequested = false;
            showCouponDialog(couponBean, couponCodes, String.valueOf(distributionType), storeIdParam, storeIdParam, recommendIdParam);
        }
    }

    @Override
    protected void loadCoupons(String currentCouponCodes, String currentDistributionType, String currentSsdzShopId, String currentExpressId) {
        presenter.loadCoupons(getOrderType(), getCartIds(), currentCouponCodes, "", currentDistributionType, currentSsdzShopId, currentExpressId, useCoupon, tradeInReduce, couponPageIndex, basketIds, quickPickup, bottomHelper.getAddressParam(), bottomHelper.getDeliveryMode());
        // Reset after each request, so a page index set elsewhere applies to a single load only.
        couponPageIndex = 0;
    }

    // Scans every product of every product group in the loaded order and returns on the first
    // non-empty goodProductMckId. checkBlackLimitAndSubmit uses this to decide whether the
    // purchase-limit dialog can apply at all.
    private boolean hasMckProduct() {
        for (OrderProductBean orderProductBean : orderEntity.getProduct()) {
            for (OrderProductBean.ProductBean product : orderProductBean.getProduct()) {
                if (!TextUtils.isEmpty(product.getGoodProductMckId())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Returns submitEnabled, which only setSubmitEnabled writes in this class. getOrderType and
    // validateAndCommit treat it the same way as having recommended parts selected.
    private boolean isAccessoryFlagSet() {
        return submitEnabled;
    }

    /**
     * 校验订单参数并触发提交。
     */
    @Override
    protected void validateAndCommit(CommitOrderEntity orderEntity) {
        // The submitted id is the combined string from getCartIds: source ids, selected
        // recommendation cart ids and any extra cart id.
        orderEntity.id = getCartIds();
        // Same rules as getOrderType. With good-product recommendations the type stays sourceType.
        // Otherwise "accessories" is used only when parts were added (or submitEnabled is true)
        // and hasEconomize() holds.
        if (orderRecommendParts != null && orderRecommendParts.isGoodProduct()) {
            orderEntity.type = sourceType;
        } else if (!recommendPartsMap.isEmpty() || isAccessoryFlagSet()) {
            if (hasEconomize()) {
                orderEntity.type = "accessories";
            } else {
                orderEntity.type = sourceType;
            }
        } else {
            orderEntity.type = sourceType;
        }


        orderEntity.selectRecover = selectRecover;
        reportCommitOrderEvent();
        // For trade-in orders, any distribution other than "1" or any pay value other than 2 shows
        // a notice and stops without submitting.
        if (isZhOrder) {
            if (!orderEntity.distribution.equals("1") || orderEntity.pay != 2) {
                DensityUtils.showDialog(activityContext, "温馨提示", "旧机换新和旧机回收仅支持到店自取、到店支付~", "确定", false, (dialog, which) -> {
                    dialog.dismiss();
                });
                return;
            }
        }
        // Each failed check shows a warning and returns, so only the first missing field is
        // reported. Store pickup ("1") needs a name, a phone that passes isPhoneNum, and a store.
        // Express ("4") needs an address. Any other distribution value stops with a prompt.
        if (orderEntity.distribution.equals("1")) {//到店自取
            if (StringUtils2.isEmpty(orderEntity.appointToShopName)) {
                ToastUtils2.showWarningToast(activityContext, "请填写取件人姓名");
                return;
            }
            if (StringUtils2.isEmpty(orderEntity.appointToShopPhone)) {
                ToastUtils2.showWarningToast(activityContext, "请填写取件人电话");
                return;
            }
            if (!orderEntity.isPhoneNum()) {
                ToastUtils2.showWarningToast(activityContext, "请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(orderEntity.store)) {
                ToastUtils2.showWarningToast(activityContext, "请先选择门店地址");
                return;
            }
            // If the chosen store reports status 2 and a store message is present, the user must
            // confirm. "Continue" goes back into the government-coupon check, and "change" opens
            // the store picker instead of submitting.
            if (!TextUtils.isEmpty(stockStateData.getComfirmStoreMessage()) && selectedStore != null && selectedStore.getBusinessStatus() != null && selectedStore.getBusinessStatus().getStatus() == 2) {
                // The notice lists the store name with a resting tag, its opening time, a blank
                // line, then the server's store message.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(selectedStore.getName()).append("（休息中）").append("\n").append("营业时间：").append(selectedStore.getBusinessStatus().getOpenTime2())
                        .append("\n\n").append(stockStateData.getComfirmStoreMessage());
                ToastUtils2.showConfirmDialog(appContext, "温馨提示", builder, "继续下单", "更换门店", Gravity.START, false, true, (dialog, which) -> {
                    onStoreConfirm(orderEntity, dialog, which);
                }, (dialog, which) -> {
                    onStoreChange(dialog, which);
                });
                return;
            }
        } else if (orderEntity.distribution.equals("4")) {//快递配送
            if (TextUtils.isEmpty(orderEntity.address)) {
                ToastUtils2.showWarningToast(activityContext, "请先添加地址");
                return;
            }
        } else {
            ToastUtils2.showWarningToast(activityContext, "请选择配送方式。");
            return;
        }
        // Reached only when every check for the chosen distribution passed and no resting-store
        // confirmation was needed.
        checkGovernmentCouponAndSubmit(orderEntity);
    }

    private void checkGovernmentCouponAndSubmit(CommitOrderEntity orderEntity) {
        // Without government-coupon data the order goes straight to the payment check. When both
        // tips apply, the multi-product tip is shown and the invoice tip is not. The invoice tip
        // appears only when its text is non-empty and the helper reports an invoice as required.
        // The multi-product dialog gets no handler for "返回修改", so only "继续提交" moves on.
        if (stockStateData == null || stockStateData.getGovernmentCouponInfo() == null || !stockStateData.getGovernmentCouponInfo().isHaveGovernmentCoupon()) {
            checkPaymentAndSubmit(orderEntity);
            return;
        }
        if (stockStateData.getGovernmentCouponInfo().isHaveMoreProduct()) {
            ToastUtils2.showConfirmDialog(activityContext, "温馨提示", new SpannableString(stockStateData.getGovernmentCouponInfo().getHaveMoreProductTip()), "继续提交", "返回修改", Gravity.START, false, true, (dialog, which) -> {
                onGovernmentConfirm(orderEntity, dialog, which);
            }, null);
        } else if (stockStateData.getGovernmentCouponInfo().isNeedInvoiceInfo() && !TextUtils.isEmpty(stockStateData.getGovernmentCouponInfo().getNeedInvoiceInfoTip()) && confirmOrderHelper.isInvoiceRequired()) {
            ToastUtils2.showConfirmDialog(activityContext, "温馨提示", new SpannableString(stockStateData.getGovernmentCouponInfo().getNeedInvoiceInfoTip()), "继续提交", "返回修改", Gravity.START, false, true, (dialog, which) -> {
                onInvoiceConfirm(orderEntity, dialog, which);
            }, (dialog, which) -> {
                onInvoiceCancel(dialog, which);
            });
        } else {
            checkPaymentAndSubmit(orderEntity);
        }
    }

    // Continuing after the multi-product tip goes to the payment check. The dialog and which
    // arguments are unused.
    private void onGovernmentConfirm(CommitOrderEntity orderEntity, DialogInterface dialog, int which) {
        checkPaymentAndSubmit(orderEntity);
    }

    // ==================== 发票校验 ====================

    private void onInvoiceConfirm(CommitOrderEntity orderEntity, DialogInterface dialog, int which) {
        checkPaymentAndSubmit(orderEntity);
    }

    // Cancelling the invoice tip clears the invoice choice instead of submitting, so the user can
    // pick again before the next commit.
    private void onInvoiceCancel(DialogInterface dialog, int which) {
        clearInvoiceSelection();
    }

    // ==================== 协议弹窗 ====================

    /**
     * 检查协议弹窗，没有弹窗时直接进入限购检查
     */
    private void showDialogBeforeSubmit(CommitOrderEntity orderEntity) {
        // dialogJson holds the message saved by the last showStockState call and is parsed as a
        // DialogBean. Confirm continues to the purchase-limit check, while cancel calls
        // setSubmitting(true) and dismisses, which ends the flow. An empty message skips the
        // dialog.
        DialogBean dialogBean;
        if (StringUtils2.isEmpty(dialogJson)) {
            dialogBean = null;
        } else {
            dialogBean = JSON.parseObject(dialogJson, DialogBean.class);
        }
        if (dialogBean != null) {
            UiHelper.createDialogWithColors(appContext, dialogBean, (dialog, which) -> {
                onBlackLimitConfirm(orderEntity, dialog, which);
            }, (dialog, which) -> {
                onBlackLimitCancel(dialog, which);
            });
        } else {
            checkBlackLimitAndSubmit(orderEntity);
        }
    }

    /**
     * 单商品限购检查
     */
    private void checkBlackLimitAndSubmit(CommitOrderEntity orderEntity) {
        // The limit dialog applies only on the alternate brand, for an order holding a product
        // with an MCK id, and when the stored limit bean reports isBlack(). If any of these is
        // missing, the order is submitted directly.
        if (PlatformUtils.isAlternateBrand() && hasMckProduct()) {
            if (goodProductLimitBean != null && goodProductLimitBean.isBlack()) {
                showBlackLimitDialog(orderEntity);
                return;
            }
        }
        presenter.submitOrder(orderEntity);
    }

    // Confirming the prompt dialog runs the limit check rather than submitting, so the limit
    // dialog can still follow the prompt.
    private void onBlackLimitConfirm(CommitOrderEntity orderEntity, DialogInterface dialog, int which) {
        checkBlackLimitAndSubmit(orderEntity);
    }

    private void onBlackLimitCancel(DialogInterface dialog, int which) {
        setSubmitting(true);
        dialog.dismiss();
    }

    /**
     * 使用积分或余额时校验支付密码，否则走协议弹窗检查
     */
    private void checkPaymentAndSubmit(CommitOrderEntity orderEntity) {
        // pririlixCorn and balance are parsed as numbers, so a null or non-numeric value throws here.
        // A positive amount of either requires the payment password before the order can continue.
        if (Double.parseDouble(orderEntity.pririlixCorn) > 0 || Double.parseDouble(orderEntity.balance) > 0) {
            // With a password set, submitWithPayPassword takes over. Without one, the pay-password
            // route opens with flag 0 and nothing in this method resumes the submission.
            if (hasPayPassword) {
                submitWithPayPassword(orderEntity);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 0);
                new RouterHelper.Builder()
                        .withBundle(bundle)
                        .withUrl("payPassword")
                        .withContext(activityContext)
                        .navigate();
            }
        } else {
            // setSubmitting(false) runs before the dialog chain. The cancel paths after it (prompt
            // cancel, limit-dialog cancel) call setSubmitting(true) again, and so do
            // showOrderResult and showOrderError.
            setSubmitting(false);
            // 检查协议弹窗
            showDialogBeforeSubmit(orderEntity);
        }
    }

    @Override
    public void showStockError(String message) {
        // Clears loading and puts the stock UI into its failure state with no data.
        hideLoading();
        ToastUtils2.showToast(activityContext, message);
        updateStockUi(false, null);
    }

    @Override
    public void showConfirmError(String msg) {
        DensityUtils.showDialog(activityContext, "温馨提示", msg, "确定", false, null);
        loadingLayout.setDisplayViewLayer(1);
    }

    @Override
    public void showCheckResult(boolean connectable) {
        setCheckResult(connectable);
    }

    @Override
    public Object getTrackData() {
        return CoreUtilsKt.resolveEvent(this);
    }

    @NotNull
    @Override
    public String getPagePath() {
        // Page path for statistics, built from sourceId and sourceType by string concatenation, so
        // a null value appears as the text "null".
        return "app/native/orderConfirm?id=" + sourceId + "&type=" + sourceType;
    }

    @Override
    public void loadInitialData() {
        // Reloads only the base confirm-order data, using the intent values captured in
        // initIntentData. It does not reload the stock state.
        presenter.loadConfirmOrder(sourceType, sourceId, selectRecover, deliveryType, storeId, addressId);
    }

    // The message is ignored. A prompt from the presenter continues with the prompt-dialog and
    // purchase-limit checks.
    @Override
    public void showOrderPrompt(CommitOrderEntity entity, String message) {
        // 检查协议弹窗
        showDialogBeforeSubmit(entity);
    }

    @Override
    public void showLimitInfo(GoodProductLimitReturnBean entity) {
        // Stored for checkBlackLimitAndSubmit and showBlackLimitDialog, which read its black flag,
        // content, rule title and rule link.
        goodProductLimitBean = entity;
    }

    private void onStoreConfirm(CommitOrderEntity orderEntity, DialogInterface dialog, int which) {
        // Continuing from the resting-store notice resumes at the government-coupon check,
        // skipping the store checks already passed.
        checkGovernmentCouponAndSubmit(orderEntity);
    }

    private void onStoreChange(DialogInterface dialog, int which) {
        // Opens the store search with the current store, source type, source id and single-product
        // flag, so a different store can be chosen instead of submitting.
        navigationHelper.openSearch(getStoreIdForSearch(), sourceType, sourceId, isSingleProduct());
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showPromptError(String msg) {
        DensityUtils.showToast(activityContext, msg);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Read back through isAccessoryFlagSet when the order type is chosen.
        submitEnabled = enabled;
    }

    @Override
    public void showStockState(StockStateTimeData data, String toastMsg) {
        // 提取 basketIds
        if (data.getProduct() != null && !data.getProduct().isEmpty()) {
            // basketIds refresh only when the stock response has products; an empty or missing
            // list keeps the previous value.
            basketIds = buildBasketIds(data.getProduct(), false);
        }

        // 处理拆分单数据
        if (isFirstRecommendLoad && data.getOrderRecommendParts() != null && CollectionUtils.isNotEmpty(data.getOrderRecommendParts().getList())) {
            // The flag is cleared before building ids, so the reload started below cannot repeat
            // this step. Ids of items with a count above 0 are appended to sourceId. For example,
            // "12" with items [count 1, ids "34","35"] and [count 0, id "36"] gives "12,34,35".
            isFirstRecommendLoad = false;
            StringBuilder newSourceIds = new StringBuilder();
            newSourceIds.append(sourceId);
            for (StockStateTimeData.OrderRecommendPartsBean.ListBean item : data.getOrderRecommendParts().getList()) {
                if (item.getCount() > 0) {
                    for (String id : item.getCartIdList()) {
                        newSourceIds.append(",").append(id);
                    }
                }
            }
            // 重新计算全部 cartIds 加载确认订单
            if (!newSourceIds.toString().equals(sourceId)) {
                // Returns early with loading still shown. The UI waits for the next
                // showStockState, which no longer enters this branch.
                loadConfirmOrderData(newSourceIds.toString());
                return;
            }
        }

        // 更新UI
        hideLoading();
        isFirstRecommendLoad = false; // 首次加载后不再执行拆分单逻辑
        updateStockUi(true, data);
        // Saved for showDialogBeforeSubmit, which parses it as the prompt dialog before
        // submitting.
        dialogJson = toastMsg;
    }

    @Override
    public void showVerifyResult(boolean isAvailable, String currentBasketId) {
        if (isAvailable) {
            String newCartIds = currentBasketId;
            // This removes every entry equal to the verified basket id, so "12,34,56" minus "34"
            // becomes "12,56"; a longer id that starts with it is kept.
            List<String> ids = new ArrayList<>(Arrays.asList(getCartIds().split(",")));
            ids.removeAll(Collections.singleton(newCartIds));
            String allIds = TextUtils.join(",", ids);
            // The reload sends the reduced list directly. getCartIds itself still rebuilds from
            // sourceId and the recommendation map.
            loadConfirmOrderData(allIds);
        } else {
            hideLoading();
            resetLoadingState();
            // On failure the second argument is shown as the error text.
            ToastUtils2.showErrorToast(appContext, currentBasketId);
        }
    }

    @Override
    public void showOrderResult(CommitOrderRequestEntity entity) {
        hideLoading();
        // setSubmitting(true) runs before the null check, so a null result still restores that
        // state and leaves the page open.
        setSubmitting(true);

        if (entity == null) {
            return;
        }
        // 上报下单成功
        Map<String, String> map = new HashMap<String, String>();
        map.put("tag", "submitOrder");
        map.put("name", "订单提交成功");
        // Order statistics and the success report are recorded only when the result carries an
        // order id.
        if (entity.getOrder() != null && !TextUtils.isEmpty(entity.getOrder().getId())) {
            String oid = entity.getOrder().getId();
            Statistics.getInstance().recordOrderProcessEvent(activityContext, "", oid, map);
            reportCommitSuccess(oid);
        }
        // A server-supplied detail URL takes precedence. Otherwise online-pay orders go to the pay
        // route with the order type and number, and all other orders go to the success screen with
        // the whole entity. In each of these three cases the confirm page then finishes.
        String orderDetailUrl = entity.getOrderDetailUrl();
        if (TextUtils.isEmpty(orderDetailUrl)) {
            if (entity.isOnlinePay()) {  //需支付得
                Bundle bundle = new Bundle();
                bundle.putInt("type", entity.getOrder().getType());
                bundle.putString("orderNo", entity.getOrder().getId());
                new RouterHelper.Builder()
                        .withUrl(RoutePaths.PAY)
                        .withBundle(bundle)
                        .withContext(activityContext)
                        .navigate();
            } else {//跳转到下单成功页面
                Intent bundle = new Intent(activityContext, CommitOrderSuccessActivity.class);
                bundle.putExtra("data", entity);
                startActivity(bundle);
            }
        } else {
            new RouterHelper.Builder()
                    .withUrl(entity.getOrderDetailUrl())
                    .withContext(activityContext)
                    .navigate();
        }
        finish();
    }

    @Override
    public void showOrderError(String message, int code) {
        hideLoading();
        setSubmitting(true);
        // Code 2000 shows a dialog whose button opens the personal-info web page. Code 1004 shows
        // nothing, and any other code is shown as a toast.
        if (code == 2000) {
            DensityUtils.showDialog(activityContext, "温馨提示", message, "知道了", false, (dialog, which) -> {
                openPersonalInfo(dialog, which);
            });
        } else if (code != 1004) {
            DensityUtils.showToast(appContext, message);
        }
    }

    private void openPersonalInfo(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed first, then the personal-info URL opens with its title and an
        // isShare value of "1".
        Bundle bundle = new Bundle();
        bundle.putString("webViewTitle", "个人信息");
        bundle.putString("isShare", "1");
        new RouterHelper.Builder()
                .withBundle(bundle)
                .withUrl(AppUrls.PERSONAL_INFO_URL)
                .withContext(activityContext)
                .navigate();
    }

    @Override
    public void showConfirmOrder(CartConfirmOrderEntity orderEntity) {
        hideLoading();
        // basketIds are rebuilt from the loaded products before the base class handles the entity,
        // so later stock and coupon requests send the new ids.
        basketIds = buildBasketIds(orderEntity.getProduct(), false);
        onConfirmOrderLoaded(orderEntity);
    }

    // ==================== 生命周期 ====================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a city-picker result with RESULT_OK is handled. The city id arrives as a string
        // extra and is parsed with Integer.parseInt before the navigation helper is updated.
        if (requestCode == cityRequestCode && resultCode == RESULT_OK) {
            cityId = Integer.parseInt(data.getStringExtra("cityId"));
            cityName = data.getStringExtra("cityName");
            navigationHelper.updateCity(TextUtils.isEmpty(cityName) ? "" : cityName, cityId, true);
        }
    }

    @Subscribe
    public void onBusEventListener(BusEvent event) {
        // Event codes are matched by number. One reloads the city from the stored profile. Two
        // carry an AddressBean that switches the address, reloads through setOrderParams and
        // caches the order. One carries store JSON copied into a StoreBean. The rest mark the
        // bottom bar for refresh, refresh the cart, or forward recommendation content.
        switch (event.getCode()) {
            case 10013:
                cityId = BaseInfo.getInstance(appContext).getInfo().getCityId();
                cityName = BaseInfo.getInstance(appContext).getInfo().getCityName();
                navigationHelper.updateCity(cityName, cityId, true);
                break;
            case 10094:
            case 11008:
                // instanceof already rejects null, so only AddressBean payloads are used.
                if (event.getValue() != null && event.getValue() instanceof AddressBean) {
                    AddressBean addressBean = (AddressBean) event.getValue();
                    Map params = new HashMap<>();
                    params.put("addressId", addressBean.getId());
                    Statistics2.INSTANCE.reportRaw("confirmTradeChangeAddress", getStatisticsPage(), "确认订单页新增/切换地址", false, params);
                    new StringBuilder().append("onBusEventListener: ").append(addressBean.getStreetName());
                    setSelectedAddress(addressBean, null);
                    // When basketIdBuilder is null, an empty selection id is sent.
                    setOrderParams(basketIdBuilder != null ? basketIdBuilder.toString() : "", distributionType, storeIdParam, recommendIdParam);
                    updateOrderInfo();
                }
                break;
            case 10039:
                String json1 = (String) event.getValue();
                if (!TextUtils.isEmpty(json1)) {
                    // Only name, phone, address, id, opening time and business status are copied;
                    // every other StoreBean field keeps its default.
                    SelectBean selectBean = GsonUtils.fromJson(json1, SelectBean.class);
                    StoreBean storeBean = new StoreBean();
                    storeBean.setName(selectBean.getName());
                    storeBean.setPhone(selectBean.getPhone());
                    storeBean.setAddress(selectBean.getAddress());
                    storeBean.setId(selectBean.getId());
                    storeBean.setOpenTime(selectBean.getOpenTime());
                    storeBean.setBusinessStatus(selectBean.getBusinessStatus());
                    setSelectedStore(storeBean);
                    setOrderParams(basketIdBuilder != null ? basketIdBuilder.toString() : "", distributionType, storeIdParam, recommendIdParam);
                }
                break;
            case 10079:
                // Picked up in onResume, which then calls setOrderParams with the current
                // selection.
                bottomHelper.setNeedsRefresh(true);
                break;
            case 10108:
                refreshCartInfo();
                break;
            case 10110:
                // Clearing the adapter flag stops the next onResume from starting another full
                // reload on top of handleRecommendEvent.
                recommendAdapter.setNeedRefresh(false);
                handleRecommendEvent(event.getContent());
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, cancels outstanding HTTP requests tagged with the application
        // context.
        new HttpClient().cancelTag(appContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pending recommendation refresh wins. It reloads with the full cart ids, and a pending
        // bottom-bar refresh waits for a later resume.
        if (recommendAdapter != null && recommendAdapter.getNeedRefresh()) {
            showLoading();// 显示Loading
            recommendAdapter.setNeedRefresh(false);
            loadConfirmOrderData(getCartIds());
        } else {
            if (bottomHelper.needsRefresh()) {
                bottomHelper.setNeedsRefresh(false);
                setOrderParams(basketIdBuilder == null ? "" : basketIdBuilder.toString(), distributionType, storeIdParam, recommendIdParam);
            }
        }
        // pageId is the last selection id passed to setOrderParams and stays null until the first
        // call.
        Map<String, String> map = new HashMap<>();
        map.put("ppid", pageId);
        Statistics.getInstance().recordOrderProcess(getClass(), map);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Caches the current form state through updateOrderInfo each time the screen stops.
        updateOrderInfo();
    }

    @Override
    public boolean isStatisticsEnabled() {
        return CoreUtilsKt.isEventValid(this);
    }

    @Override
    public void showLoading() {
        // A failure to show the dialog is printed and otherwise ignored.
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateOrderInfo() {
        // Builds the commit entity from the form but caches the original sourceId and sourceType,
        // not the combined cart ids used for submission. The address slot gets the store for store
        // distribution and the address otherwise. The pickup store id is sent only for store
        // distribution and only when it is not "0".
        CommitOrderEntity orderEntity = buildCommitOrder();
        orderEntity.id = sourceId;
        orderEntity.type = sourceType;
        presenter.cacheConfirmOrder(orderEntity.type, orderEntity.id, orderEntity.distribution, orderEntity.pay, orderEntity.appointToShopPhone, orderEntity.appointToShopName, distributionType == STORE_DISTRIBUTION_TYPE ? orderEntity.store : orderEntity.address, (distributionType == STORE_DISTRIBUTION_TYPE && !"0".equals(pickupStoreId)) ? pickupStoreId : "");
        updateBottomBar();
    }

    // Opens the coupon picker with the combined cart ids and the current order type. After a
    // coupon change the picker calls refreshDeliveryAfterCoupon.
    @Override
    protected void showCouponDialog(CouponBean couponBean, String currentCouponCodes, String currentDistributionType, String currentStoreId, String currentSsdzShopId, String currentExpressId) {
        // 显示优惠、选择优惠的控件
        new SelectPage(activityContext, this)
                .configure(getCartIds(), getOrderType(), currentCouponCodes, currentStoreId, currentSsdzShopId, currentExpressId, couponBean, "", useCoupon, tradeInReduce, getCouponParam(), quickPickup, bottomHelper.getAddressParam(), bottomHelper.getDeliveryMode(), this::refreshDeliveryAfterCoupon)
                .show();
    }

    @Override
    public void showMessage(String msg) {
        // Only hides loading; msg is not shown to the user.
        hideLoading();
    }

    @Override
    public void showOrderInfo(boolean success, String message) {
        if (success) {
            // On success the message holds the new cart id(s) to append. For example, current "12"
            // plus "34" reloads with "12,34", and an empty message reloads the current ids.
            String newCartIds = message;
            String allCartIds = TextUtils.isEmpty(newCartIds)
                    ? getCartIds()
                    : getCartIds() + "," + newCartIds;
            loadConfirmOrderData(allCartIds);
        } else {
            hideLoading();
            resetLoadingState();
            ToastUtils2.showErrorToast(appContext, message);
        }
    }

    @Override
    protected void setOrderParams(String selectId, int pickOrExpress, String storeId, String expressAddressId) {
        // Shows loading, records the selection that every later loadConfirmOrderData call reuses,
        // and reloads the stock state. An empty expressAddressId is stored as "0".
        showLoading();// 显示Loading
        pageId = selectId;
        orderSource = pickOrExpress;
        pickupStoreId = storeId;
        recommendId = TextUtils.isEmpty(expressAddressId) ? "0" : expressAddressId;
        loadConfirmOrderData(getCartIds());
    }

    @Override
    protected void reloadConfirmOrder() {
        showLoading();
        loadConfirmOrderData(getCartIds());
    }

    /**
     * 拼接单据id等
     */
    private String getCartIds() {
        // Starts from sourceId, appends each selected recommendation's cart ids in the map's
        // iteration order, then appends the bottom helper's extra cart id. For example, "12" with
        // one entry ["34","35"] and extra "56" gives "12,34,35,56".
        StringBuilder tempIds = new StringBuilder(sourceId);
        if (!recommendPartsMap.isEmpty()) {
            for (Map.Entry<String, StockStateTimeData.OrderRecommendPartsBean.ListBean> entry : recommendPartsMap.entrySet()) {
                StockStateTimeData.OrderRecommendPartsBean.ListBean selectedData = entry.getValue();
                for (String id : selectedData.getCartIdList()) {
                    tempIds.append(",").append(id);
                }
            }
        }

        // 附加额外的 cartId
        String extraCartId = bottomHelper.getExtraCartId();
        if (!TextUtils.isEmpty(extraCartId)) {
            tempIds.append(",").append(extraCartId);
        }

        return tempIds.toString();
    }

    /**
     * 决定订单类型
     */
    private String getOrderType() {
        // Returns "accessories" only when good-product recommendations are not in play, parts were
        // added or submitEnabled is true, and hasEconomize() holds. Every other case returns
        // sourceType.
        if (orderRecommendParts != null && orderRecommendParts.isGoodProduct()) {
            return sourceType;
        }
        if (recommendPartsMap.isEmpty() && !isAccessoryFlagSet()) {// 没有加入拆分商品
            return sourceType;
        }

        if (!hasEconomize()) {
            return sourceType;
        }
        return "accessories";
    }

    /**
     * 提示后重新加载确认订单
     */
    @Override
    public void showRefreshTip(String message) {
        // Warns, then reloads the stock state with the current ids without showing the loading
        // dialog.
        ToastUtils2.showWarningToast(appContext, message);
        loadConfirmOrderData(getCartIds());
    }

    /**
     * 上报下单事件
     */
    private void reportCommitOrderEvent() {
        // Any exception while building or sending the event is caught here, so the submit checks
        // that follow in validateAndCommit still run.
        try {
            Map map = new HashMap<>();
            // tradeInReduce is reported only when the loaded order has trade-in items.
            if (orderEntity.getTradeInTheOldPops() != null && CollectionUtils.isNotEmpty(orderEntity.getTradeInTheOldPops().getItems())) {
                map.put("tradeInReduce", tradeInReduce + "");
            }
            map.put("type", sourceType);
            map.put("id", sourceId);
            Statistics2.INSTANCE.reportRaw("commitOrder", getPpidsJoined(), "提交订单", false, map);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * 上报下单成功事件
     */
    private void reportCommitSuccess(String orderId) {
        Map params = new HashMap<>();
        // If reading the keyword or collecting params throws, the event is still sent with the
        // params put before the failure.
        try {
            params.put("productIds", getPpidsJoined());
            params.put("quickPickup", quickPickup);
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // productSearchKeyword is read as a JSON array of strings. When the extra is absent,
            // Gson returns null and the keyword entry is null.
            List<String> keyword = new Gson().fromJson(getIntent().getStringExtra("productSearchKeyword"), type);
            params.put("keyword", keyword);
            params.putAll(bottomHelper.getStatisticsParams());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The success event is keyed by the order id.
        Statistics2.INSTANCE.reportRaw("commitOrderSuccess", orderId, "订单提交成功", false, params);
    }

    /**
     * 显示良品限购确认弹窗
     */
    private void showBlackLimitDialog(CommitOrderEntity orderEntity) {
        // 创建BaseDialog
        BaseDialog dialog = new BaseDialog(activityContext);

        // 使用ViewBinding加载布局
        DialogConfirmBlackLimitBinding dialogBinding = DialogConfirmBlackLimitBinding.d(getLayoutInflater(), null, false);

        // 设置内容和规则链接
        dialogBinding.m.setText(goodProductLimitBean.getContent());

        // 设置规则链接文字
        dialogBinding.n.setText(UiHelper.applyColorSpan(
                "我已阅读并同意 " + goodProductLimitBean.getRuleTitle(),
                ColorUtils.getColor(R.color.es_gr),
                0,
                7
        ));

        // 设置规则链接点击事件
        dialogBinding.n.setOnClickListener(view -> openRuleLink(view));

        // 设置勾选框监听器
        dialogBinding.g.setOnCheckedChangeListener((button, isChecked) -> {
            updateAgreeButton(dialogBinding, button, isChecked);
        });

        // 设置同意并提交按钮点击事件
        dialogBinding.f.setOnClickListener(view -> {
            onAgreeAndSubmit(dialog, orderEntity, view);
        });

        // 设置取消按钮点击事件
        dialogBinding.e.setOnClickListener(view -> {
            onAgreeCancel(dialog, view);
        });

        // 配置对话框
        dialog.setCustomView(dialogBinding.getRoot());
        //弹窗宽度，屏幕宽度减去两侧边距
        dialog.setWidth(getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(appContext, 96.0F));
        //弹窗高度，这里填入的数值是设置为WRAP_CONTENT
        dialog.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //弹窗出现的位置，这里填入的参数是居中
        dialog.setGravity(Gravity.CENTER);
        //弹框出现时的偏移量
        dialog.setOffset(0);
        // 点空白不消失
        dialog.create();
        // The dialog is set non-cancelable, so the back key and outside taps do not dismiss it.
        dialog.getDialog().setCancelable(false);

        // 显示对话框
        dialog.show();
    }

    private void openRuleLink(View view) {
        // Navigates to the rule link stored in the current limit bean.
        new RouterHelper.Builder()
                .withUrl(goodProductLimitBean.getRuleLink())
                .withContext(appContext)
                .navigate();
    }

    // The bound view is enabled with the gradient background while the checkbox is checked, and
    // disabled with the unselected background otherwise.
    private static void updateAgreeButton(DialogConfirmBlackLimitBinding dialogBinding, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            dialogBinding.f.setEnabled(true);
            dialogBinding.f.setBackgroundResource(R.drawable.bg_button_origin_gradient);
        } else {
            dialogBinding.f.setEnabled(false);
            dialogBinding.f.setBackgroundResource(R.drawable.bg_quick_login_btn_mobile_unselected);
        }
    }

    private void onAgreeAndSubmit(BaseDialog dialog, CommitOrderEntity orderEntity, View view) {
        // Agreeing submits directly and skips the limit check that opened this dialog, so the
        // dialog does not come back.
        dialog.dismiss();
        presenter.submitOrder(orderEntity);
    }

    private void onAgreeCancel(BaseDialog dialog, View view) {
        // Cancelling dismisses the dialog and calls setSubmitting(true), the same call the other
        // non-submitting exits make.
        dialog.dismiss();
        setSubmitting(true);
    }

    private Unit refreshDeliveryAfterCoupon() {
        // Reloads coupons with the stored coupon codes, distribution type, store param and
        // recommendation param after the picker changes a coupon.
        loadCoupons(couponCodes, distributionType + "", storeIdParam, recommendIdParam);
        return null;
    }

    private void loadConfirmOrderData(String cartIds) {
        // The delivery appointment time is sent only for address distribution and the shop
        // appointment time only for store distribution, each empty otherwise. The remaining
        // arguments come from setOrderParams and the current page state.
        presenter.loadStockState(pageId, orderSource + "", pickupStoreId, recommendId, sourceType, cartIds,
                distributionType == ADDRESS_DISTRIBUTION_TYPE ? appointTimeId : "",
                distributionType == STORE_DISTRIBUTION_TYPE ? appointShopTime : "",
                appointEnabled, selectRecover, tradeInReduce, forceRefresh, basketIds, quickPickup,
                bottomHelper.getAddressParam(), bottomHelper.getDeliveryMode());
    }
}
