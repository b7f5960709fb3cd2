/*
 * Checks the coupon list page for a user signed in during setup. The test waits for the two
 * offered coupons and enters a code the server does not know, which must show an error toast. A
 * known code must mark its coupon as taken once the result dialog is confirmed. Taking the other
 * offered coupon from its row must update the list, and a direct API call then confirms the server
 * holds both coupons.
 */
package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.R;
import com.ch999.user.adapter.MyCouponItemAdapter;
import com.ch999.user.model.MyCouponListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ch999.app.UI.AppStart;
import config.AppConfig;
import server.ApiServer;

/**
 * The coupon list (MyCouponListActivity with MyCouponListFragment) of a signed-in user against
 * the API server stand-in: it offers the coupons the user has not taken; a wrong prize code is
 * refused, a right one adds its coupon to the list, and taking an offered coupon reaches the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class MyCouponListActivityTest {
    private static final String PHONE = "13800000005";

    private AppStart app;
    private ApiServer server;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
        server = app.server;
        app.signIn(PHONE);
    }

    @After
    public void stop() {
        app.stop();
    }

    private JsonObject call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        // Sends the Authorization value stored at sign-in, so the server answers for the signed-in
        // user.
        connection.setRequestProperty("Authorization", AppConfig.getString("Authorization", ""));
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Polls every 10 ms for at most 10 seconds, idling the main looper so that callbacks posted to
     * it run. It returns quietly on timeout, and the assertions that follow show any failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Keeps the adapter's order, so the names can be compared with ordered lists.
     */
    private static List<String> shown(MyCouponItemAdapter adapter, boolean received) {
        List<String> names = new ArrayList<>();
        for (MyCouponListBean.ListBean coupon : adapter.getData()) {
            if (coupon.isUserReceive() == received) {
                names.add(coupon.getCategoryName());
            }
        }
        return names;
    }

    private static void addByCode(MyCouponListActivity page, String code) {
        page.findViewById(R.id.btn_add_coupon).performClick();
        // The button opens the code input as a dialog, the latest one shown.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText(code);
        input.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void addsACouponByItsCodeAndTakesAnOfferedOne() throws Exception {
        MyCouponListActivity page = (MyCouponListActivity) app.open("https://m.shop.example/member/coupon");
        RecyclerView list = page.findViewById(R.id.rv_coupon_list);
        await(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        MyCouponItemAdapter adapter = (MyCouponItemAdapter) list.getAdapter();
        // Both coupons start as offered: neither is taken yet.
        assertEquals(List.of("满减券", "运费券"), shown(adapter, false));

        addByCode(page, "NOPE");
        // The error toast appears only after the server replies, so the test waits for its text
        // before asserting.
        await(() -> "兑换码不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("兑换码不存在", ShadowToast.getTextOfLatestToast());

        addByCode(page, "GIFT100");
        // The input dialog has no btn_action, so the latest dialog having one shows that the
        // result dialog has replaced it.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_action) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) result.findViewById(R.id.tv_content)).getText().toString().contains("满减券"));
        result.findViewById(R.id.btn_action).performClick();
        // The coupon from the code is now taken, and the count stays at 2, so it is marked in
        // place rather than added as a third row.
        await(() -> shown(adapter, true).size() == 1 && adapter.getItemCount() == 2);
        assertEquals(List.of("满减券"), shown(adapter, true));
        assertEquals(List.of("运费券"), shown(adapter, false));

        // This list has no header, so adapter position 1 is the still-offered 运费券.
        adapter.getViewByPosition(1, R.id.tvCouponBtn).performClick();
        await(() -> adapter.getData().get(1).isUserReceive());
        assertTrue(adapter.getData().get(1).isUserReceive());
        // The server's list for this user now holds two coupons: the one from the code and the one
        // taken from its row.
        assertEquals(2, call("youhuima/getYouHuiMaList/v3").getAsJsonObject("data").getAsJsonArray("list").size());
    }
}
