/*
 * Defines the contract between the cart presenters and their screens: view interfaces that receive
 * loaded data or errors, and a Presenter interface for the requests a confirm screen can make.
 * CartConfirmPresenter implements Presenter and reports to ConfirmView and OrderExtraView, and all
 * views share showMessage through BaseView.
 */
package com.ch999.cart.presenter;

import com.ch999.cart.model.CartConfirmOrderEntity;
import com.ch999.cart.model.CommitOrderEntity;
import com.ch999.cart.model.CommitOrderRequestEntity;
import com.ch999.cart.model.GoodProductLimitReturnBean;
import com.ch999.cart.model.LotteryGiftBean;
import com.ch999.cart.model.LotteryResultBean;
import com.ch999.cart.model.OrderPayStateEntity;
import com.ch999.cart.model.StockStateTimeData;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.model.RecommendProductBean;

import java.util.ArrayList;

public class CartContract {
    /**
     * The shared base: every view has to show a plain text message.
     */
    public interface BaseView{
        void showMessage(String msg);
    }

    /**
     * Gets CartConfirmPresenter's main results: confirm data, stock, coupons, limits, prompts,
     * verification and the order submission outcome.
     */
    public interface ConfirmView extends BaseView {
        void showLoading();

        void hideLoading();

        void showStockError(String msg);

        void showCheckResult(boolean status);

        void showConfirmError(String msg);

        void showOrderPrompt(CommitOrderEntity orderEntity, String message);

        void showConfirmOrder(CartConfirmOrderEntity result);

        void showCoupons(CouponBean couponBean);

        void showLimitInfo(GoodProductLimitReturnBean result);

        void showPromptError(String msg);

        void setSubmitEnabled(boolean isEnabled);

        /**
         * str holds the response's dialog JSON, or "" when there is none or it is "{}".
         */
        void showStockState(StockStateTimeData stockStateTimeData, String str);

        void showVerifyResult(boolean successful, String message);

        /**
         * Can receive null when the submit response could not be parsed.
         */
        void showOrderResult(CommitOrderRequestEntity commitOrderRequestEntity);

        /**
         * The code is 1004 for the dialog case and 2001 for every other failure.
         */
        void showOrderError(String localizedMessage, int code);

        void showOrderInfo(boolean successful, String message);

        void showRefreshTip(String msg);
    }

    /**
     * A separate screen contract for listing usable coupons.
     */
    public interface CouponView extends BaseView{

        void showCouponList(ArrayList<CouponBean.ListBean> canUseCoupons);

        void showLoading();
    }


    /**
     * Gets the secondary checkout results: pay state, lottery, address, delivery, recovery order
     * and recommendations.
     */
    public interface OrderExtraView extends BaseView {
        void showPayState(OrderPayStateEntity orderPayStateEntity);

        void showLotteryGift(boolean isSuccess, LotteryGiftBean result);

        /**
         * Null means the address lookup failed.
         */
        void showAddress(AddressBean addressBean);

        void showAddressUpdate(boolean isSuccess, String callback);

        void showDeliveryInfo(Object o, boolean isError);

        /**
         * 显示回收单结果
         */
        void showRecoverResult(boolean confirmOrder, BaseObserverData<String> baseData);

        void showLotteryResult(boolean isSuccess, LotteryResultBean result, String callback);

        /**
         * A page of recommended products has been loaded.
         */
        void onLoadFinished(RecommendProductBean result);
    }

    /**
     * Parameter names here differ from those in CartConfirmPresenter; arguments bind by position,
     * so the call order must match the implementation.
     */
    public interface Presenter{
        void checkCartStatus();

        /**
         * 提交订单请求
         */
        void submitOrder(CommitOrderEntity commitOrderEntity);

        /**
         * 加载确认信息
         */
        void loadConfirmOrder(String siDs, String messageId, boolean loadCache, String qProductId, String buyNum, String drawId);

        /**
         * The implementation takes its second and third arguments in the order ch999Id, verify.
         */
        void drawLottery(String siDs, String verify, String ch999Id);

        /**
         * 加载限购信息
         */
        void loadGoodLimit();

        /**
         * 加载库存信息
         */
        void loadStockState(String siDs, String messageId, String checkDesc, String storeId,
                            String quickCheck, String jsonData, String storeIds, String drawId,
                            boolean needServers, boolean notConfirmAddress, int shopId,
                            boolean isPreSell, String jsonStr, boolean cachedBack, String id, int i);

        /**
         * 查询是否支付成功
         */
        void queryPayState(String messageId, String siDs, String messageTitle, String actualFee);

        /**
         * 验证支付密码
         */
        void verifyPassword(String password);

        void fetchOrderInfo(String messageId, String messageTitle, int testCode);

        void loadPromotion(String productId, int flag);

        /**
         * 加载赠品
         */
        void loadLotteryGift(String siDs);
    }
}
