/*
 * Robolectric tests of changing an order's delivery, run against the app and local server that
 * AppStart starts; the asserts read the server's state back. Each test signs in its own account
 * and makes an order through CancelOrderTest's cart helper. changePage then taps the detail's
 * change button and waits until the selector holds its two delivery choices. One test picks a
 * store from the store dialog and types the picker's name and phone. The other adds two addresses
 * first, then chooses one in the address book. Both commit, then wait for the server's order
 * record and the success dialog.
 */
package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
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
 * store dialog chosen, and the commit reaches the stand-in and shows the success dialog; or home
 * delivery is picked, an address of the address book chosen, its estimated arrival shown and committed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DeliveryChangeTest {

    /**
     * Set by each test and stopped in stop(), which runs after every test whether it passed or
     * not.
     */
    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void anOrderIsChangedToStorePickup() throws Exception {
        app = AppStart.start();
        app.signIn("13800002608");
        // Product 1001 is ordered once through the cart, as the confirm page does.
        String id = CancelOrderTest.order(app, "1001");
        Activity page = changePage(id);
        LinearLayout selector = page.findViewById(R.id.llDistributionSelector);
        // Committing before any store is chosen is refused with a toast. await allows for the
        // toast appearing later.
        page.findViewById(R.id.btnCommit).performClick();
        assertTrue(app.await(() -> "请选择自提门店".equals(ShadowToast.getTextOfLatestToast())));

        // Child 0 of the selector is store pickup and child 1 is home delivery.
        TextView pickup = selector.getChildAt(0).findViewById(R.id.tvDistributionType);
        assertTrue(AppStart.onScreen(pickup));
        assertEquals("到店自取", pickup.getText().toString());
        selector.getChildAt(0).performClick();
        // Choosing pickup opens the store dialog. Its second of three rows is the store the page
        // then names "Lake Road Store", and the server records storeId 15.
        LinearLayout stores = ShadowDialog.getLatestDialog().findViewById(R.id.ll_content);
        assertEquals(3, stores.getChildCount());
        stores.getChildAt(1).performClick();
        ((TextView) page.findViewById(R.id.inputPickerName)).setText("李雷");
        ((TextView) page.findViewById(R.id.inputPickerPhone)).setText("13800002608");
        // Views must be measured and placed before onScreen can judge their position.
        AppStart.layout(page);
        TextView store = page.findViewById(R.id.clInfo).findViewById(R.id.tvName);
        assertTrue(AppStart.onScreen(store));
        assertEquals("Lake Road Store", store.getText().toString());
        page.findViewById(R.id.btnCommit).performClick();

        // Waits until the server's order switches to pickup, then checks the chosen store and the
        // picker name typed above.
        assertTrue(app.await(() -> "到店自取".equals(app.server.getState().order(id).get("distribution").getAsString())));
        assertEquals("15", app.server.getState().order(id).get("storeId").getAsString());
        assertEquals("李雷", app.server.getState().order(id).get("consignee").getAsString());
        // The success dialog is recognised by its tvChangeLabel view. Confirming it finishes the
        // change page and closes the dialog.
        assertTrue(app.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvChangeLabel) != null));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("原送货上门已成功变更为到店自取:", ((TextView) done.findViewById(R.id.tvChangeLabel)).getText().toString());
        done.findViewById(R.id.btnConfirm).performClick();
        assertTrue(app.await(page::isFinishing));
        assertFalse(done.isShowing());
    }

    /** The order detail's change button opens the change page, with its two deliveries. */
    private Activity changePage(String id) throws Exception {
        // The detail loads asynchronously, so its change button is waited for before the click.
        Activity detail = app.open("https://m.shop.example/member/order/detail?orderid=" + id);
        assertTrue(app.await(() -> detail.findViewById(R.id.modification_bt) != null));
        detail.findViewById(R.id.modification_bt).performClick();
        // next() returns the activity the click started.
        Activity page = app.next();
        LinearLayout selector = page.findViewById(R.id.llDistributionSelector);
        // The selector fills only after loading; two children means both delivery choices are
        // there.
        assertTrue(app.await(() -> selector.getChildCount() == 2));
        AppStart.layout(page);
        return page;
    }

    @Test
    public void anOrderIsChangedToAnAddressOfTheBook() throws Exception {
        app = AppStart.start();
        app.signIn("13800002609");
        // The first address's id is read from the first element of the returned data array, and
        // the commit must later send that id. The second address adds another entry to the book.
        int address = app.call("member/editAddress?name=Li&phone=13800002609&cityId=530100&cityName=Kunming&address=Road+1&roomNum=B1502")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        app.call("member/editAddress?name=Wang&phone=13900139000&cityName=Dali&address=Road+2");
        String id = CancelOrderTest.order(app, "1001");
        Activity page = changePage(id);
        LinearLayout selector = page.findViewById(R.id.llDistributionSelector);
        TextView home = selector.getChildAt(1).findViewById(R.id.tvDistributionType);
        assertTrue(AppStart.onScreen(home));
        assertEquals("送货上门", home.getText().toString());
        selector.getChildAt(1).performClick();
        // The picker-name row belongs to pickup and is hidden for home delivery.
        assertEquals(View.GONE, page.findViewById(R.id.llPickerName).getVisibility()); // pickup only
        // Choosing home delivery opens the address book at once, and its activity is captured
        // here. The commit that follows, with no address yet, is refused.
        Activity book = app.next();
        page.findViewById(R.id.btnCommit).performClick();
        assertTrue(app.await(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast())));

        assertTrue(app.await(() -> {
            AppStart.layout(book);
            return AppStart.shown(book.getWindow().getDecorView(), "Li  13800002609") != null;
        }));
        ((View) AppStart.shown(book.getWindow().getDecorView(), "Li  13800002609").getParent()).performClick();
        assertTrue(book.isFinishing());
        TextView time = page.findViewById(R.id.tvExpressTime);
        // The estimated arrival appears only once an address has been chosen.
        assertTrue(app.await(() -> "预计次日送达".equals(time.getText().toString())));
        AppStart.layout(page);
        assertTrue(AppStart.onScreen(time));
        TextView name = page.findViewById(R.id.clInfo).findViewById(R.id.tvName);
        assertTrue(AppStart.onScreen(name));
        // The name line uses a single space. The address line joins city name, street and room
        // number with no separators.
        assertEquals("Li 13800002609", name.getText().toString());
        assertEquals("KunmingRoad 1B1502", ((TextView) page.findViewById(R.id.clInfo).findViewById(R.id.tvAddress)).getText().toString()); // with its door
        page.findViewById(R.id.btnCommit).performClick();

        // The committed order carries the id of the first address added, not the second.
        assertTrue(app.await(() -> app.server.getState().order(id).has("addressId")));
        assertEquals(address, app.server.getState().order(id).get("addressId").getAsInt());
        assertTrue(app.await(() -> AppStart.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "原收货地址已成功变更为:") != null));
    }
}
