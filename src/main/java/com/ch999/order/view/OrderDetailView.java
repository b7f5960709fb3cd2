/*
 * Declares the callbacks through which order-detail results reach the screen: messages, dynamics,
 * status, location-based detail, cancel and submit outcomes, invoice info and recommendations, on
 * top of the request callbacks it inherits.
 */
package com.ch999.order.view;

import com.ch999.baseres.RequestCallback;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.gardevex.mylib.utils.GpsLocation;

public interface OrderDetailView extends RequestCallback {

    void showMessage(String msg);
    void showDynamics(OrderDynamicsEntity dynamics);
    void showOrderStatus(Object status);
    void showDetail(GpsLocation gpsLocation);
    void showCancelResult(Object object);
    void showSubmitResult(boolean success, String button);
    void showInvoiceInfo(InvoiceOrderInfoEntity invoiceOrderInfoEntity);
    void showRecommend(RecommendProductBean recommendProductBean);

}
