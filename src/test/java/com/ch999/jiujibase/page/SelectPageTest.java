package com.ch999.jiujibase.page;

import static ch999.app.UI.AppStart.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ch999.jiujibase.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

/**
 * The coupon page lists an order's coupons from the server in its two code tabs; a coupon the
 * order doesn't reach is in the unusable tab and told with its reason, the ones tapped are checked
 * by the server, and the chosen codes reach the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPageTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void showsTheOrdersCouponsAndHandsOnTheOnesChosen() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppConfig.init(activity, "pre_config"); // as the app start does
        JsonObject order = new JsonObject();
        order.addProperty("id", "7001");
        order.addProperty("totalPrice", "500.00");
        server.getState().putOrder("7001", order);
        AtomicReference<String> content = new AtomicReference<>();

        new SelectPage(activity, (discount, codes, use) -> content.set(codes))
                .setParams("", "", "", "", "", "", null, "7001", false)
                .show();
        await(() -> ShadowDialog.getLatestDialog() != null && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "运费券  ¥10") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View page = dialog.getWindow().getDecorView();
        assertEquals("满199可用", ((TextView) ((View) shown(page, "满减券  ¥20").getParent()).findViewById(R.id.tv_discount_code_desc)).getText().toString());

        ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        await(() -> shown(page, "满减券  ¥50") != null);
        assertNull(shown(page, "满减券  ¥20"));
        ((View) shown(page, "满减券  ¥50").getParent()).performClick(); // 50 off from 999: the order's 500 doesn't reach it
        assertEquals("满999可用", ShadowToast.getTextOfLatestToast());

        ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(0).performClick();
        await(() -> shown(page, "满减券  ¥20") != null);
        ((View) shown(page, "满减券  ¥20").getParent()).performClick();
        await(() -> ((View) shown(page, "满减券  ¥20").getParent()).isSelected());
        ((View) shown(page, "运费券  ¥10").getParent()).performClick();
        await(() -> ((View) shown(page, "运费券  ¥10").getParent()).isSelected());
        assertNull(content.get());

        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("MJ20,YF10", content.get());
        assertEquals("MJ20,YF10", order.get("couponCodes").getAsString());
    }
}
