package com.ch999.jiujibase.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import config.AppConfig;
import server.ApiServer;

/**
 * The coupon page lists an order's coupons from the server; a coupon the order doesn't reach is
 * refused with its reason, the ones tapped are checked by the server, and the chosen codes reach
 * the listener.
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

    /** Waits until the list shows the coupon with the code in use as wanted. */
    private static RecyclerView waitForCoupons(Dialog dialog, int position, boolean used) throws InterruptedException {
        RecyclerView list = dialog.findViewById(R.id.rlv_can_use);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            if (list.getAdapter().getItemCount() > position && chosen(row(list, position)) == used) {
                break;
            }
        }
        return list;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static boolean chosen(View row) {
        ImageView check = row.findViewById(R.id.iv_choose);
        return shadowOf(check.getDrawable()).getCreatedFromResId() == R.mipmap.icon_check_true_cart;
    }

    @Test
    public void showsTheOrdersCouponsAndHandsOnTheOnesChosen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfig.init(activity, "pre_config"); // as the app start does
        JsonObject order = new JsonObject();
        order.addProperty("id", "7001");
        order.addProperty("totalPrice", "500.00");
        server.getState().putOrder("7001", order);
        AtomicReference<String> content = new AtomicReference<>();

        new SelectPage(activity, (discount, codes, use) -> content.set(codes))
                .setParams("", "", "", "", "", "", null, "7001", false)
                .show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = waitForCoupons(dialog, 0, false);
        assertEquals("coupons shown (toast: " + ShadowToast.getTextOfLatestToast() + ")",
                3, list.getAdapter().getItemCount());
        assertEquals("满999可用", ((TextView) row(list, 1).findViewById(R.id.tv_confine_money)).getText().toString());

        row(list, 1).performClick(); // 50 off from 999: the order's 500 doesn't reach it
        assertEquals("满999可用", ShadowToast.getTextOfLatestToast());

        row(list, 0).performClick();
        waitForCoupons(dialog, 0, true);
        row(list, 2).performClick();
        waitForCoupons(dialog, 2, true);
        assertNull(content.get());

        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("MJ20,YF10", content.get());
        assertEquals("MJ20,YF10", order.get("couponCodes").getAsString());
    }
}
