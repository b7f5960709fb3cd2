/*
 * Drives payment through the running app under Robolectric, each test with a fresh AppStart made
 * in start and stopped in stop. The first test saves an address through the app, reaches the
 * confirm screen via CheckoutTest, taps store pickup and follows the started activity to the pay
 * screen. There it taps the Alipay row and the pay button, then checks the toast and the payInfo
 * of the newest order in the server's state. The second test builds the friend-pay screen straight
 * from an intent and checks its price, its button text and that a tap does not finish it.
 */
package com.ch999.payment;

import static ch999.app.UI.AppStart.onScreen;
import static com.ch999.cart.CheckoutTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ch999.app.UI.AppStart;
import com.ch999.cart.CheckoutTest;

/**
 * Paying from the cart, by taps: an order paid online opens the pay screen with its amount,
 * unpaid; Alipay, chosen, answers failed (the stand-in's Alipay answers unpaid) and the screen
 * tells it, the order staying unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PayMentActivityTest {

    private AppStart app;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void aFailedAlipayAnswerIsShown() throws Exception {
        // The address is saved through the app's own call before the checkout screen is opened.
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        Activity confirm = CheckoutTest.confirm(app);
        confirm.findViewById(com.ch999.cart.R.id.storePickButton).performClick();
        // The pay screen is started asynchronously, so the test polls until an activity start is
        // queued, and only then does next take it.
        assertTrue(app.await(() -> org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null));
        Activity pay = app.next();
        assertEquals(PayMentActivity.class, pay.getClass());
        View page = pay.getWindow().getDecorView();
        // The amount comes from a server answer, so each poll lays the screen out again before
        // searching for the text.
        assertTrue(app.await(() -> {
            AppStart.layout(pay);
            return find(page, "¥4297.00") != null;
        }));
        assertTrue(onScreen(find(page, "待支付")));

        // Clearing the toasts means the toast awaited below can only come from this pay tap.
        ShadowToast.reset();
        CheckoutTest.row(find(page, "支付宝")).performClick();
        AppStart.layout(pay);
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(app.await(() -> ShadowToast.getLatestToast() != null));
        assertEquals("支付失败", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // The order just placed is the last one in the state's list, so size minus one selects it.
        JsonObject payInfo = app.server.getState().orders().get(app.server.getState().orders().size() - 1).getAsJsonObject("payInfo");
        assertEquals("alipay", payInfo.getAsJsonObject("trade").get("way").getAsString());
        // A payState of 0 is the unpaid state the class comment describes.
        assertEquals("0", payInfo.get("payState").getAsString());
    }

    @Test
    public void theFriendPayScreenAsksForTheOrdersAmount() {
        android.content.Intent intent = new android.content.Intent(app.app, ZlfWXPayOtherActivity.class)
                .putExtra("price", "99.50")
                .putExtra("subid", "100001")
                .putExtra("url", app.server.getHost() + "/pay/100001");
        ZlfWXPayOtherActivity screen = org.robolectric.Robolectric.buildActivity(ZlfWXPayOtherActivity.class, intent).setup().get();
        // The price extra 99.50 is shown as ¥99.5, with the trailing zero dropped.
        assertEquals("¥99.5", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        TextView send = screen.findViewById(R.id.btn_sendpayrequest);
        assertEquals("发送代付请求", send.getText().toString());
        // No WeChat here: the request goes to the SDK, which sends nothing, and the screen stays.
        send.performClick();
        org.junit.Assert.assertFalse(screen.isFinishing());
    }
}
