/*
 * Opens screens that the router reaches and checks the text they load and the toasts their submits
 * produce. An ApiServer is started before each test and stopped after it. The price-drop test goes
 * through AppStart's own start and open. The booking test posts its addresses straight to the
 * server with post(), turns the link into an intent with follow(), and builds the activity from
 * that intent itself. Both tests poll with await, which idles the main looper between sleeps so
 * posted callbacks run. Both also clear the toasts before a submit, so the toast asserted is the
 * one that tap produced.
 */
package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ch999.cart.view.ProductOnSaleNotifyActivity;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.gardevex.mylib.Routers.RouterHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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
 * The other screens that the router opens: the on-sale notice shows the address its link names
 * and sends a price-drop notice to the server stand-in, which refuses a wrong phone and a second
 * notice; the product appointment screen shows the product's note, the address its link names, the
 * city's store and the delivery types, and books the product once.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterScreensTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // Puts the content provider in place before any screen of the test is built.
        Robolectric.setupContentProvider(PririlixContextProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Sends the form as a UTF-8 url-encoded body and parses the whole reply as a JSON object. A
     * failing HTTP status makes getInputStream throw, which fails the calling test.
     */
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

    /**
     * Checks the condition before each sleep and gives up after 100 rounds of 50 ms, about five
     * seconds. A timeout returns quietly, so callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * A bare activity serves as the router's context. go() must report that it routed, and the
     * intent is taken as started without launching its screen.
     */
    private static Intent follow(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(new RouterHelper.RouterBuilder().url(url).context(from).go());
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Types into the laid-out fields and taps 确定 where it shows. */
    private static void send(Activity screen, String price, String phone) throws InterruptedException {
        // Laid out first so onScreen judges real sizes; the price, phone and confirm views must
        // all show before anything is typed.
        ch999.app.UI.AppStart.layout(screen);
        for (int id : new int[]{R.id.et_admire_price, R.id.et_phone, R.id.tv_confirm}) {
            assertTrue(ch999.app.UI.AppStart.onScreen(screen.findViewById(id)));
        }
        ((EditText) screen.findViewById(R.id.et_admire_price)).setText(price);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ShadowToast.reset();
        ch999.app.UI.AppStart.shown(screen.getWindow().getDecorView(), "确定").performClick();
        // Returns once a toast appears, which happens whether the server accepted or refused the
        // notice.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
    public void aPriceDropNoticeIsSent() throws Exception {
        ch999.app.UI.AppStart start = ch999.app.UI.AppStart.start();
        try {
            // Two addresses are saved, so addressId=2 in the link names the second one. Its
            // form-encoded Road+2 reads back as "Road 2".
            start.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
            start.call("member/editAddress?name=Wang&phone=13900139000&address=Road+2");

            String link = "productSaleNotify?addressId=2&cityId=530102&ppid=1001&price=3999.00";
            Activity screen = start.open(link);
            TextView address = screen.findViewById(R.id.tv_address);
            // The address loads after the screen opens, so the test waits for any text before
            // comparing.
            await(() -> address.getText().length() > 0);
            assertEquals("Road 2", address.getText().toString());
            // The price from the link is shown with a ¥ prefix and its two decimals as given.
            assertEquals("¥3999.00", ((TextView) screen.findViewById(R.id.tv_current_price)).getText().toString());

            // A three-digit phone is refused on the screen with a toast.
            send(screen, "3500", "123");
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
            send(screen, "3500", "13900139000");
            assertEquals("已订阅降价通知", ShadowToast.getTextOfLatestToast());
            // A notice that is accepted closes the screen.
            assertTrue(screen.isFinishing());

            // A fresh screen for the same link and phone is refused, because the notice already
            // exists.
            send(start.open(link), "3500", "13900139000");
            assertEquals("已订阅过该商品的降价通知", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stops the app even when an assertion fails, so the next test starts clean.
            start.stop();
        }
    }

    @Test
    public void aProductIsBookedByExpress() throws Exception {
        // The addresses go straight to the server here, since this test runs no AppStart.
        post("member/editAddress", "name=Li&phone=13800138000&address=Road+1");
        post("member/editAddress", "name=Wang&phone=13900139000&address=Road+2");

        Intent intent = follow("product_appointment?addressId=2&cityId=530100&ppid=1003");
        ProductAppointmentActivity screen = Robolectric.buildActivity(ProductAppointmentActivity.class, intent).setup().get();
        RadioGroup types = screen.findViewById(R.id.rg_reservation_type);
        TextView store = screen.findViewById(R.id.tv_store);
        TextView address = screen.findViewById(R.id.tv_address);
        TextView prompt = screen.findViewById(R.id.tv_prompt);
        // The types, store, address and prompt load separately, so all four are awaited before any
        // of them is checked.
        await(() -> types.getChildCount() == 2 && store.length() > 0 && address.length() > 0 && prompt.length() > 0);
        assertEquals("Road 2", address.getText().toString());
        assertEquals("Central Square Store", store.getText().toString());
        assertEquals("Phone Lite 64G暂时缺货，到货后按预约先后通知", prompt.getText().toString());
        // The second of the two types is express delivery, and it is the one checked below.
        assertEquals("快递配送", ((RadioButton) types.getChildAt(1)).getText().toString());

        ((RadioButton) types.getChildAt(1)).setChecked(true);
        submit(screen);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // Built again from the same intent, for a second booking of the same product.
        ProductAppointmentActivity again = Robolectric.buildActivity(ProductAppointmentActivity.class, intent).setup().get();
        // The store is answered apart from the types: a pick-up needs it before the submit.
        await(() -> ((RadioGroup) again.findViewById(R.id.rg_reservation_type)).getChildCount() == 2
                && ((TextView) again.findViewById(R.id.tv_store)).length() > 0);
        submit(again);
        assertEquals("已预约过该商品", ShadowToast.getTextOfLatestToast());
        // A refused booking leaves the screen open.
        assertFalse(again.isFinishing());
    }

    /**
     * Clears earlier toasts, taps submit and waits until this tap's toast appears.
     */
    private static void submit(Activity screen) throws InterruptedException {
        ShadowToast.reset();
        screen.findViewById(R.id.btn_submit).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }
}
