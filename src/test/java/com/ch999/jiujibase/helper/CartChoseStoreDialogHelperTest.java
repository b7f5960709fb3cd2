/*
 * Shows the cart store picker against a local test server and waits for its RecyclerView to fill.
 * It then binds rows by hand to read store names and the current-store tag, and to click a row.
 * The first round uses city 530100 and a position. The second round switches the stored city to
 * one with no stores and waits for a toast instead of rows. The store picked reaches the test
 * through the listener, which writes it into an AtomicReference.
 */
package com.ch999.jiujibase.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.StoreBean;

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
 * The store picker lists the user's city's stores from the server, nearest to the given point
 * first with the current store marked, and hands the store tapped to its listener; a city with no
 * stores is told to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class CartChoseStoreDialogHelperTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 100 times, 50 ms apart, running main-looper work each time, until the dialog's
     * first content child is a RecyclerView with at least one item. It then forces a 1000 by 2000
     * px measure and layout so the list has real bounds.
     */
    private static RecyclerView waitForStores(Dialog dialog) throws InterruptedException {
        RecyclerView found = null;
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            View content = ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            found = (RecyclerView) content;
            if (found.getAdapter() != null && found.getAdapter().getItemCount() > 0) {
                break;
            }
        }
        found.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 1000, 2000);
        ShadowLooper.idleMainLooper();
        return found;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void listsTheCitysStoresNearestFirstAndHandsOnTheOneTapped() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfig.init(activity, "pre_config"); // as the app start does
        BaseInfo.getInstance(activity).update("cityid", "530100");
        AtomicReference<StoreBean> chosen = new AtomicReference<>();
        CartChoseStoreDialogHelper helper = new CartChoseStoreDialogHelper(activity, "", "", "", 0, false, "",
                false, chosen::set);

        helper.showDialog("15", "25.10", "102.80");
        RecyclerView list = waitForStores(ShadowDialog.getLatestDialog());
        // The failure message includes the latest toast, so an empty list shows the reason the
        // dialog gave.
        assertEquals("stores shown (toast: " + ShadowToast.getTextOfLatestToast() + ")",
                2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Lake Road Store", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.current_tag).getVisibility());
        View second = row(list, 1);
        assertEquals(View.GONE, second.findViewById(R.id.current_tag).getVisibility());

        // Clicking the second row must hand its StoreBean, id 12, to the listener passed as
        // chosen::set.
        second.performClick();
        assertEquals(12, chosen.get().getId());

        // Cleared so the no-store round can show that the listener was not called.
        chosen.set(null);
        BaseInfo.getInstance(activity).update("cityid", "100000");
        // City 100000 has no stores on the server, so a toast naming that city id is expected
        // instead of rows.
        helper.showDialog("12");
        // The toast appears only after the asynchronous load, so this polls the same way: up to
        // 100 times, 50 ms apart.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("该城市暂无门店：100000", ShadowToast.getTextOfLatestToast());
        assertNull(chosen.get());
    }
}
