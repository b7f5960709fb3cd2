/*
 * Registers the order screens with Routers: the order lists, order search, order detail, the
 * invoice pages and the evaluation center. Each block creates a fresh ExtraTypes, sets its
 * transfer to null, and may split a comma-separated name list into the key arrays for setIntExtra
 * or setBooleanExtra. That options object is then passed to Routers.map once per pattern, so the
 * web URLs and short names for one activity all get the same keys. Every call here passes null as
 * the third argument.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.order.OrderActivity;
import com.ch999.order.page.EvaluateCenterNewActivity;
import com.ch999.order.page.MyOrderActivity;
import com.ch999.order.page.MyOrderAllListActivity;
import com.ch999.order.page.MyOrderSearchActivity;
import com.ch999.order.view.InvoiceActivity;
import com.ch999.order.view.InvoiceDetailActivity;
import com.ch999.order.view.InvoiceEditActivity;
import com.ch999.order.view.InvoiceManageActivity;
import com.ch999.order.view.InvoiceRiseActivity;
import com.ch999.order.view.MyInvoicesActivity;

public final class RouterMapping_order {
  public static final void map() {
    // Options for the full order list. No extra keys are declared, so only the transfer is set.
    ExtraTypes routeOptions0 = new ExtraTypes();
    routeOptions0.setTransfer(null);
    Routers.map("https://m.shop.example/member/order/more", MyOrderAllListActivity.class, null, routeOptions0);
    ExtraTypes routeOptions1 = new ExtraTypes();
    routeOptions1.setTransfer(null);
    // Splitting a single name with no comma gives a one-element array, here just orderLinkFlag.
    String[] routeOptions1Keys0 = "orderLinkFlag".split(",");
    routeOptions1.setIntExtra(routeOptions1Keys0);
    // The comma split yields two keys, leavePay and isHome, and both go to setBooleanExtra.
    String[] routeOptions1Keys1 = "leavePay,isHome".split(",");
    routeOptions1.setBooleanExtra(routeOptions1Keys1);
    // This call and the six after it (web paths plus the short name orderlist) all receive
    // routeOptions1. Its int and boolean keys are set before the first of these calls.
    Routers.map("https://m.shop.example/user/orderlist.aspx", MyOrderActivity.class, null, routeOptions1);
    // The pattern text includes the #orderall fragment after index.aspx.
    Routers.map("https://m.shop.example/user/index.aspx#orderall", MyOrderActivity.class, null, routeOptions1);
    Routers.map("https://m.shop.example/zu/orders", MyOrderActivity.class, null, routeOptions1);
    Routers.map("https://m.shop.example/user/wxlist.aspx", MyOrderActivity.class, null, routeOptions1);
    Routers.map("https://huishou.shop.example/MHsOrderList/Index", MyOrderActivity.class, null, routeOptions1);
    Routers.map("https://m.shop.example/member/order/list/:business", MyOrderActivity.class, null, routeOptions1);
    Routers.map("orderlist", MyOrderActivity.class, null, routeOptions1);
    ExtraTypes routeOptions2 = new ExtraTypes();
    routeOptions2.setTransfer(null);
    Routers.map("OrderSearch", MyOrderSearchActivity.class, null, routeOptions2);
    ExtraTypes routeOptions3 = new ExtraTypes();
    routeOptions3.setTransfer(null);
    // showCoupons and staffId go to setIntExtra. staffId also appears as the :staffId segment of
    // the reward-list pattern below.
    String[] routeOptions30 = "showCoupons,staffId".split(",");
    routeOptions3.setIntExtra(routeOptions30);
    Routers.map("https://m.shop.example/user/orderDetail.aspx", OrderActivity.class, null, routeOptions3);
    Routers.map("https://m.shop.example/member/order/detail", OrderActivity.class, null, routeOptions3);
    // The order-dynamics and delivery-log paths both end in an :orderId segment and open the same
    // detail screen as orderDes.
    Routers.map("https://m.shop.example/member/order/order-dynamics/:orderId", OrderActivity.class, null, routeOptions3);
    Routers.map("https://m.shop.example/member/order/delivery/logs/:orderId", OrderActivity.class, null, routeOptions3);
    Routers.map("https://m.shop.example/staff/reward-list/:staffId", OrderActivity.class, null, routeOptions3);
    Routers.map("orderDes", OrderActivity.class, null, routeOptions3);
    ExtraTypes routeOptions4 = new ExtraTypes();
    routeOptions4.setTransfer(null);
    Routers.map("invoiceEdit", InvoiceEditActivity.class, null, routeOptions4);
    ExtraTypes routeOptions5 = new ExtraTypes();
    routeOptions5.setTransfer(null);
    Routers.map("myInvoice", MyInvoicesActivity.class, null, routeOptions5);
    ExtraTypes routeOptions6 = new ExtraTypes();
    routeOptions6.setTransfer(null);
    Routers.map("invoiceRise", InvoiceRiseActivity.class, null, routeOptions6);
    ExtraTypes routeOptions7 = new ExtraTypes();
    routeOptions7.setTransfer(null);
    Routers.map("https://m.shop.example/invoice/submitInvoice.aspx", InvoiceActivity.class, null, routeOptions7);
    ExtraTypes routeOptions8 = new ExtraTypes();
    routeOptions8.setTransfer(null);
    Routers.map("invoiceManage", InvoiceManageActivity.class, null, routeOptions8);
    ExtraTypes routeOptions9 = new ExtraTypes();
    routeOptions9.setTransfer(null);
    // Invoice detail opens both from its short name and from the history-detail web page, and both
    // routes share routeOptions9.
    Routers.map("invoiceDetail", InvoiceDetailActivity.class, null, routeOptions9);
    Routers.map("https://m.shop.example/invoice/historyDetail.aspx", InvoiceDetailActivity.class, null, routeOptions9);
    ExtraTypes routeOptions10 = new ExtraTypes();
    routeOptions10.setTransfer(null);
    Routers.map("https://m.shop.example/member/order/evaluate-center", EvaluateCenterNewActivity.class, null, routeOptions10);
  }
}
