/*
 * Wraps five static OrderApi calls, each forwarding DataResponse's onFail and onSucc to a listener
 * without changing the data. Each constructor fills exactly one of the five listener fields, and
 * each method reads exactly one of them. A presenter therefore serves only the method that matches
 * its constructor; calling another method leads to a NullPointerException once its callback fires.
 */
package com.ch999.order.presenter;

import android.app.Activity;
import android.content.Context;

import com.ch999.baseres.RequestCallback;
import com.ch999.order.model.request.OrderApi;
import com.ch999.order.presenter.adapter.OrderAdapterView;
import com.ch999.order.presenter.adapter.OrderCallback;
import com.ch999.util.ImageData;
import com.gardevex.mylib.http.iface.DataResponse;

/**
 * Desc: 订单评论接口请求类
 */

public class OrderCommentPresenter {
    /**
     * Package-private and set only by the constructors; the four fields that a given constructor
     * does not set stay null.
     */
    ResultView dataView;
    RequestCallback baseView;
    OrderAdapterView listView;
    OrderCallback bottomView;
    OrderView orderView;

    /**
     * For uploadAppealImage, which reports to showFailure or showResult.
     */
    public OrderCommentPresenter(ResultView dataView) {
        this.dataView = dataView;
    }

    /**
     * For checkSubscribe, which forwards both outcomes unchanged to the RequestCallback.
     */
    public OrderCommentPresenter(RequestCallback baseView) {
        this.baseView = baseView;
    }

    /**
     * For proxyReceive, which reports through isFail and isSucc.
     */
    public OrderCommentPresenter(OrderAdapterView listView) {
        this.listView = listView;
    }

    /**
     * For receiveRedPacket, which reports through fail and showReceiveSuccess.
     */
    public OrderCommentPresenter(OrderCallback bottomView) {
        this.bottomView = bottomView;
    }

    /**
     * For getWxUserInfo, which reports to showError or showData.
     */
    public OrderCommentPresenter(OrderView orderView) {
        this.orderView = orderView;
    }

    /**
     * Sends billId and starLevel to isAttention, passing the Activity to OrderApi as its context.
     */
    public void checkSubscribe(final Activity context, String billId, String starLevel) {
        OrderApi.isAttention(context, billId, starLevel, new DataResponse() {
            @Override
            public void onFail(String errorMsg) {
                baseView.onFail(errorMsg);
            }

            @Override
            public void onSucc(Object data) {
                baseView.onSucc(data);
            }
        });
    }

    /**
     * Passes orderId and the nine other string fields to getRedPacket in the order received.
     * Nothing is checked or trimmed here, so empty values reach the request as they are.
     */
    public void receiveRedPacket(final Activity context, String orderId, String title, String dutyParagraph, String address, String telephone,
                                     String openBank, String bankAccount, String buyerEmail, String provideStoreId, String opinions) {
        OrderApi.getRedPacket(context, orderId, title, dutyParagraph, address, telephone,
                openBank, bankAccount, buyerEmail, provideStoreId, opinions, new DataResponse() {
                    @Override
                    public void onFail(String errorMsg) {
                        bottomView.fail(errorMsg);
                    }

                    @Override
                    public void onSucc(Object data) {
                        bottomView.showReceiveSuccess(data);
                    }
                });
    }

    public void uploadAppealImage(final Activity context, String orderId, String title, String dutyParagraph, String address, String telephone,
                            String openBank, String bankAccount, ImageData imageData) {
        // Sends the same fields as receiveRedPacket up to bankAccount, with the ImageData in place
        // of the email, store and opinions fields.
        OrderApi.appealRedPacket(context, orderId, title, dutyParagraph, address, telephone, openBank, bankAccount, imageData, new DataResponse() {
            @Override
            public void onFail(String errorMsg) {
                dataView.showFailure(errorMsg);
            }

            @Override
            public void onSucc(Object data) {
                dataView.showResult(data);
            }
        });
    }

    public void getWxUserInfo(final Context context,String yfTradeNo,String longitude,String latitude) {
        // Passes yfTradeNo and the coordinates as strings; unlike the first three methods it takes
        // a plain Context rather than an Activity.
        OrderApi.getWxAccessToken(context, yfTradeNo,longitude,latitude, new DataResponse() {
            @Override
            public void onFail(String errorMsg) {
                orderView.showError(errorMsg);
            }

            @Override
            public void onSucc(Object data) {
                orderView.showData(data);
            }
        });
    }

    public void proxyReceive(final Context context,String billId,String orderType) {
        // Sends billId and orderType, both strings, to createRedPacketCode.
        OrderApi.createRedPacketCode(context, billId,orderType, new DataResponse() {
            @Override
            public void onFail(String errorMsg) {
                listView.isFail(errorMsg);
            }

            @Override
            public void onSucc(Object data) {
                listView.isSucc(data);
            }
        });
    }

    /**
     * Receives the outcome of uploadAppealImage.
     */
    public interface ResultView {
        /**
         * Receives the error text from OrderApi unchanged.
         */
        void showFailure(String errorMsg);
        /**
         * Receives whatever object OrderApi delivered; no cast is done here.
         */
        void showResult(Object msg);
    }

    /**
     * Receives the outcome of getWxUserInfo.
     */
    public interface OrderView {
        void showError(String errorMsg);
        void showData(Object msg);
    }
}
