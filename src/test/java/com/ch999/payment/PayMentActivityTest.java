package com.ch999.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Paying: the pay screen of an order submitted on the server stand-in shows its amount, its pay
 * methods and, no payment reaching the stand-in, that it is still unpaid; paying it by a chosen
 * method makes a trade on the stand-in and shows the pay SDK's answer, unpaid; an order number the
 * server doesn't know shows the server's refusal. The friend-pay screen shows the amount it asks a
 * WeChat friend to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class PayMentActivityTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String order() throws Exception {
        int basketId = post("tmpBasket/add/v1", "ppid=1001&count=2").get("data").getAsInt();
        return post("order/submitOrder/v1", "id=" + basketId + "&pay=1").getAsJsonObject("data")
                .getAsJsonObject("order").get("id").getAsString();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
    }

    private PayMentActivity open(String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayMentActivity.class)
                .putExtra("type", 1)
                .putExtra("orderNo", orderNo);
        return Robolectric.buildActivity(PayMentActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void anOrderJustSubmittedShowsItsAmountAndIsUnpaid() throws Exception {
        PayMentActivity activity = open(order());
        TextView amount = activity.findViewById(R.id.tv_money_to_pay);
        waitFor(() -> amount.getText().length() > 0);

        assertEquals("¥7998.00", amount.getText().toString());
        assertEquals("微信支付、支付宝、银联支付", ((TextView) activity.findViewById(R.id.tv_coin_hint)).getText().toString());
        assertEquals("待支付", ((TextView) activity.findViewById(R.id.payTitleTv)).getText().toString());
        assertTrue(activity.findViewById(R.id.btn_pay).isEnabled());
    }

    @Test
    public void payingByTheChosenMethodShowsItUnpaid() throws Exception {
        String orderNo = order();
        PayMentActivity activity = open(orderNo);
        TextView pay = activity.findViewById(R.id.btn_pay);
        waitFor(pay::isEnabled);
        RecyclerView methods = activity.findViewById(R.id.mly_pay_method);
        JsonObject payInfo = server.getState().order(orderNo).getAsJsonObject("payInfo");
        layout(methods);

        // Alipay answers failed, told in a toast; the order can be paid again.
        methods.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(methods);
        ShadowToast.reset();
        pay.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("支付失败", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals("alipay", payInfo.getAsJsonObject("trade").get("way").getAsString());
        assertTrue(pay.isEnabled());

        // UnionPay through ChinaUMS answers unpaid on the button.
        methods.findViewHolderForAdapterPosition(2).itemView.performClick();
        layout(methods);
        pay.performClick();
        waitFor(() -> !pay.isEnabled());
        assertEquals("未支付", pay.getText().toString());
        assertEquals("chinaums", payInfo.getAsJsonObject("trade").get("way").getAsString());
        assertEquals("0", payInfo.get("payState").getAsString());
    }

    @Test
    public void anUnknownOrderShowsTheRefusal() throws Exception {
        PayMentActivity activity = open("999");
        TextView tips = activity.findViewById(R.id.tvCountDownTips);
        waitFor(() -> tips.getText().length() > 0);

        assertEquals("no order 999", tips.getText().toString());
        assertFalse(activity.findViewById(R.id.btn_pay).isEnabled());
    }

    @Test
    public void theFriendPayScreenAsksForTheOrdersAmount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZlfWXPayOtherActivity.class)
                .putExtra("price", "99.50")
                .putExtra("subid", "100001")
                .putExtra("url", server.getHost() + "/pay/100001");
        ZlfWXPayOtherActivity screen = Robolectric.buildActivity(ZlfWXPayOtherActivity.class, intent).setup().get();
        assertEquals("¥99.5", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        TextView send = screen.findViewById(R.id.btn_sendpayrequest);
        assertEquals("发送代付请求", send.getText().toString());
        // No WeChat here: the request goes to the SDK, which sends nothing, and the screen stays.
        send.performClick();
        assertFalse(screen.isFinishing());
    }
}
