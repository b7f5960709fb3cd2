package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ch999.app.UI.AppStart;

/**
 * Invoices: an order made through the cart; its detail's invoice button opens the application,
 * which is refused without a title; the second of the titles page's two companies is picked, the
 * application reaches the stand-in, and the user's invoices list it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class InvoiceTest {

    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void anInvoiceIsAppliedForAndListed() throws Exception {
        app = AppStart.start();
        app.signIn("13800002609");
        String id = CancelOrderTest.order(app, "1001");

        Activity detail = app.open("https://m.shop.example/member/order/detail?orderid=" + id);
        assertTrue(app.await(() -> detail.findViewById(R.id.tv_receipt_show) != null));
        ((TextView) detail.findViewById(R.id.tv_receipt_show)).performClick();
        assertTrue(app.await(() -> shadowOf(app.app).peekNextStartedActivity() != null));
        Activity apply = app.next();
        apply.findViewById(R.id.confirm_bt).performClick();
        assertTrue(app.await(() -> "请填写发票抬头".equals(ShadowToast.getTextOfLatestToast())));

        apply.findViewById(R.id.invoice_title_text).performClick();
        Activity titles = app.next();
        RecyclerView companies = titles.findViewById(R.id.rv);
        assertTrue(app.await(() -> companies.getChildCount() == 2));
        companies.getChildAt(1).performClick();
        shadowOf(apply).receiveResult(titles.getIntent(), shadowOf(titles).getResultCode(), shadowOf(titles).getResultIntent());
        AppStart.layout(apply);
        TextView title = apply.findViewById(R.id.invoice_title_text);
        assertTrue(AppStart.onScreen(title));
        assertEquals("Lakeside Trading Co., Ltd.", title.getText().toString());
        apply.findViewById(R.id.confirm_bt).performClick();
        assertTrue(app.await(() -> app.server.getState().order(id).has("invoice")));
        assertEquals("91530100MA6K000002", app.server.getState().order(id).getAsJsonObject("invoice").get("taxNumber").getAsString());

        Activity invoices = app.open("myInvoice");
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) invoices.findViewById(R.id.invoice_page_content)).getChildAt(0);
        assertTrue(app.await(() -> list.getChildCount() == 1));
        AppStart.layout(invoices);
        TextView name = list.getChildAt(0).findViewById(R.id.name);
        assertTrue(AppStart.onScreen(name));
        assertEquals("Lakeside Trading Co., Ltd.", name.getText().toString());
    }
}
