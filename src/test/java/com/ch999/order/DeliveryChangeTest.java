package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ch999.app.UI.AppStart;

/**
 * Delivery change: an order made through the cart; its detail's change button opens the change
 * page, where a commit without a store is refused; store pickup is picked, the second store of the
 * store dialog chosen, and the commit reaches the stand-in and shows the success dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DeliveryChangeTest {

    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void anOrderIsChangedToStorePickup() throws Exception {
        app = AppStart.start();
        app.signIn("13800002608");
        String id = CancelOrderTest.order(app, "1001");

        Activity detail = app.open("https://m.shop.example/member/order/detail?orderid=" + id);
        assertTrue(app.await(() -> detail.findViewById(R.id.modification_bt) != null));
        detail.findViewById(R.id.modification_bt).performClick();
        Activity page = app.next();
        LinearLayout selector = page.findViewById(R.id.llDistributionSelector);
        assertTrue(app.await(() -> selector.getChildCount() == 1));
        AppStart.layout(page);
        page.findViewById(R.id.btnCommit).performClick();
        assertTrue(app.await(() -> "请选择自提门店".equals(ShadowToast.getTextOfLatestToast())));

        TextView pickup = selector.getChildAt(0).findViewById(R.id.tvDistributionType);
        assertTrue(AppStart.onScreen(pickup));
        assertEquals("到店自取", pickup.getText().toString());
        selector.getChildAt(0).performClick();
        LinearLayout stores = ShadowDialog.getLatestDialog().findViewById(R.id.ll_content);
        assertEquals(3, stores.getChildCount());
        stores.getChildAt(1).performClick();
        ((TextView) page.findViewById(R.id.inputPickerName)).setText("李雷");
        ((TextView) page.findViewById(R.id.inputPickerPhone)).setText("13800002608");
        AppStart.layout(page);
        TextView store = page.findViewById(R.id.clInfo).findViewById(R.id.tvName);
        assertTrue(AppStart.onScreen(store));
        assertEquals("Lake Road Store", store.getText().toString());
        page.findViewById(R.id.btnCommit).performClick();

        assertTrue(app.await(() -> app.server.getState().order(id).has("shopId")));
        assertEquals(15, app.server.getState().order(id).get("shopId").getAsInt());
        assertEquals("李雷", app.server.getState().order(id).get("consignee").getAsString());
        assertTrue(app.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvChangeLabel) != null));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("原送货上门已成功变更为到店自取:", ((TextView) done.findViewById(R.id.tvChangeLabel)).getText().toString());
        done.findViewById(R.id.btnConfirm).performClick();
        assertTrue(app.await(page::isFinishing));
        assertFalse(done.isShowing());
    }
}
