/*
 * Registers the cart module's routes by calling Routers.map for each one. Each call links a route
 * string, which is either a short name or a URL pattern with colon-prefixed segments, to an
 * activity class. It also passes an ExtraTypes that lists which extra keys are ints and which are
 * booleans. The routes exist only after map() has run. Several strings can point to one activity
 * and share its ExtraTypes, so changing a group's lists changes every route in that group.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.cart.CartConfirmOrderActivity;
import com.ch999.cart.CommitOrderSuccessActivity;
import com.ch999.cart.CommitPaySuccessActivity;
import com.ch999.cart.CompleteOrderActivity;
import com.ch999.cart.ProductAppointmentActivity;
import com.ch999.cart.ReceiveAddressSelectAndEditActivity;
import com.ch999.cart.ScanCartActivity;
import com.ch999.cart.view.ProductOnSaleNotifyActivity;

public final class RouterMapping_cart {
    public static final void map() {
        ExtraTypes options;
        // Each group gets its own ExtraTypes, and every route up to the next new one receives
        // this instance.
        options = new ExtraTypes();
        options.setTransfer(null);
        // The comma-separated string becomes the key array, so "type,source" gives two int keys,
        // type and source.
        options.setIntExtra("type,source".split(","));
        Routers.map("paysuccess", CommitPaySuccessActivity.class, null, options);
        // This URL route shares the int keys type and source with "paysuccess", and :type and :id
        // are segments of its pattern.
        Routers.map("https://m.shop.example/trade/result/:type/:id", CommitPaySuccessActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        // This sets three boolean keys that all three address routes below receive.
        options.setBooleanExtra("isAddNewAddress,isEditAddress,isGovOrder".split(","));
        Routers.map("https://m.shop.example/user/myaddresslist.aspx", ReceiveAddressSelectAndEditActivity.class, null, options);
        Routers.map("https://m.shop.example/member/address", ReceiveAddressSelectAndEditActivity.class, null, options);
        Routers.map("ReceiveAddress", ReceiveAddressSelectAndEditActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        // This is the same list productSaleNotify uses, but each route has its own ExtraTypes
        // instance.
        options.setIntExtra("addressId,cityId".split(","));
        Routers.map("product_appointment", ProductAppointmentActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        // This route has only transfer set to null and no typed key lists.
        Routers.map("ordersuccess", CommitOrderSuccessActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        options.setIntExtra("addressId,cityId".split(","));
        Routers.map("productSaleNotify", ProductOnSaleNotifyActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        Routers.map("CompleteOrder", CompleteOrderActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        options.setBooleanExtra("selectRecover".split(","));
        // "ConfirmOrder" and "confirmorder" differ only in case, and both are mapped to the same
        // activity.
        Routers.map("ConfirmOrder", CartConfirmOrderActivity.class, null, options);
        Routers.map("confirmorder", CartConfirmOrderActivity.class, null, options);
        // This group has seven routes to CartConfirmOrderActivity, and all of them share one
        // boolean key, selectRecover.
        Routers.map("https://m.shop.example/api/order/confirm/:type/:id/v1", CartConfirmOrderActivity.class, null, options);
        Routers.map("https://m.shop.example/trade/confirm/rush/:id", CartConfirmOrderActivity.class, null, options);
        Routers.map("https://m.shop.example/trade/confirm/tradeIn/:id", CartConfirmOrderActivity.class, null, options);
        Routers.map("https://m.shop.example/trade/confirm/cart/:id", CartConfirmOrderActivity.class, null, options);
        Routers.map("https://m.shop.example/trade/confirm/accessories/:id", CartConfirmOrderActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        // scanCart declares no int or boolean keys.
        Routers.map("scanCart", ScanCartActivity.class, null, options);
    }
}
