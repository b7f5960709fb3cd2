// Stands in for the pay library's PayAPI (not served): WeChat pay hands on to the WeChat SDK; Alipay cannot be had here, so it answers unpaid.
package io.github.mayubao.pay_library;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class PayAPI {
    private static final PayAPI INSTANCE = new PayAPI();
    private static boolean alipayPaid;

    private PayAPI() {
    }

    public static PayAPI getInstance() {
        return INSTANCE;
    }

    /** For tests only: whether the next Alipay payment answers paid. */
    public static void setAlipayPaidForTest(boolean paid) {
        alipayPaid = paid;
    }

    /** Sends an Alipay order; answers "4000" (failed) unless a test set it paid ("9000"). */
    public void sendPayRequest(AliPayReq2 order) {
        if (order.listener == null) return;
        if (alipayPaid) {
            alipayPaid = false;
            order.listener.onPaySuccess("9000");
        } else {
            order.listener.onPayFailure("4000");
        }
    }

    /** Sends a WeChat pay request through the WeChat SDK. */
    public void sendPayRequest(WechatPayReq order) {
        IWXAPI api = WXAPIFactory.createWXAPI(order.activity, order.appId);
        api.registerApp(order.appId);
        PayReq request = new PayReq();
        request.appId = order.appId;
        request.partnerId = order.partnerId;
        request.prepayId = order.prepayId;
        request.nonceStr = order.nonceStr;
        request.timeStamp = order.timeStamp;
        request.packageValue = "Sign=WXPay";
        request.sign = order.sign;
        api.sendReq(request);
    }
}
