package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch999.app.UI.AppStart;

/**
 * Order search: two orders made through the cart; a keyword lists the order holding it, one held
 * by none lists nothing; the page opened again shows both keywords in its history, a kept one
 * searches again, and clearing empties the history. A shipped order found is confirmed by its 确认收货, as in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the screen that AppStart lays out; a row's buttons lie at its end
public class OrderSearchTest {

    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    /** Searches a keyword from the page's field; true once the list holds as many orders. */
    private boolean search(Activity page, String keyword, int count) throws Exception {
        RecyclerView orders = page.findViewById(R.id.rv_orders);
        ((EditText) page.findViewById(R.id.et_search)).setText(keyword);
        page.findViewById(R.id.tv_search).performClick();
        boolean found = app.await(() -> orders.getAdapter().getItemCount() == count);
        AppStart.layout(page);
        return found;
    }

    private int keptOnServer() {
        try {
            return app.call("web/api/orderSearchRecord/list/v1").getAsJsonArray("data").size();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void ordersAreFoundByKeywordAndTheKeywordsKept() throws Exception {
        app = AppStart.start();
        app.signIn("13800002603");
        CancelOrderTest.order(app, "1001");
        CancelOrderTest.order(app, "3001");

        Activity page = app.open("OrderSearch");
        assertTrue(search(page, "Phone", 1));
        TextView product = ((RecyclerView) page.findViewById(R.id.rv_orders)).getChildAt(0).findViewById(R.id.tv_content);
        assertTrue(AppStart.onScreen(product));
        assertTrue(product.getText().toString().startsWith("Phone X 128G"));
        assertTrue(search(page, "Tab", 0));

        page = app.open("OrderSearch");
        ListView history = page.findViewById(R.id.lv_history);
        assertTrue(app.await(() -> history.getAdapter().getCount() == 2));
        AppStart.layout(page);
        TextView kept = history.getChildAt(1).findViewById(R.id.tv_content);
        assertTrue(AppStart.onScreen(kept));
        assertEquals("Phone", kept.getText().toString());
        history.performItemClick(history.getChildAt(1), 1, 1);
        RecyclerView found = page.findViewById(R.id.rv_orders);
        assertTrue(app.await(() -> found.getAdapter().getItemCount() == 1));

        page.findViewById(R.id.tv_clear_history).performClick();
        assertEquals(0, history.getAdapter().getCount());
        assertTrue(app.await(() -> keptOnServer() == 0));
    }

    @Test
    public void aFoundOrderIsConfirmedFromTheSearchPage() throws Exception {
        app = AppStart.start();
        app.signIn("13800002604");
        Activity page = app.open("OrderSearch");
        assertTrue(search(page, "90001", 1)); // the data file's shipped order
        TextView button = ((RecyclerView) page.findViewById(R.id.rv_orders)).getChildAt(0).findViewById(R.id.tvButton);
        assertTrue(AppStart.onScreen(button));
        assertEquals("确认收货", button.getText().toString());
        button.performClick();
        assertTrue(app.await(() -> AppStart.dialogText("是否确认收货？") != null));
        AppStart.dialogText("确定").performClick();
        assertTrue(app.await(() -> "已完成".equals(app.server.getState().order("90001").getAsJsonObject("payInfo").get("text").getAsString())));
    }
}
