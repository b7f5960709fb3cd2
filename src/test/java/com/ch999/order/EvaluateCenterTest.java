/*
 * Robolectric test of the evaluation centre against AppStart's app and server. An order is
 * confirmed as received through the API. The test then drives the centre's order and
 * recommendation lists, the evaluation page and the staff-choice dialog by clicks and view
 * bindings, and reads the saved evaluation back from the server state. firstButton waits until the
 * order list holds an expected count, lays the screen out, and returns the first row's button. The
 * centre is opened a second time at the end, so its lists reload after the evaluation.
 */
package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.databinding.FragmentEvaluateGoodsItemBinding;
import com.ch999.order.databinding.FragmentEvaluateItemBinding;
import com.ch999.order.databinding.ItemStaffInfoBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ch999.app.UI.AppStart;

/**
 * The evaluation centre: the products recommended below its orders; the data file's order, once
 * received, is to be evaluated; its button
 * opens the evaluation, which refuses a product without stars and keeps the stars given, and the
 * stars of the staff member picked of the order's two; the order then shows under the evaluated tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EvaluateCenterTest {

    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Waits for exactly count orders before reading any row, since the list fills asynchronously.
     */
    private TextView firstButton(Activity centre, int count) throws Exception {
        RecyclerView orders = centre.findViewById(R.id.rv_evaluate_orders);
        assertTrue(app.await(() -> orders.getAdapter().getItemCount() == count));
        AppStart.layout(centre);
        // With no orders there is no child 0 to search, so null is returned instead.
        return count == 0 ? null : orders.getChildAt(0).findViewById(R.id.tvEvaluate);
    }

    @Test
    public void aReceivedOrderIsEvaluatedFromTheCentre() throws Exception {
        app = AppStart.start();
        app.signIn("13800002604");
        // Confirming order 90001 as received is what puts it into the centre's to-evaluate list.
        app.call("order/confirmOrder/v1?orderId=90001");

        Activity centre = app.open("https://m.shop.example/member/order/evaluate-center");
        RecyclerView recommend = centre.findViewById(R.id.rv_recommend);
        // The wait ends only when all four recommended products are present; row 0 is then
        // expected to show the first product's title.
        assertTrue(app.await(() -> recommend.getAdapter().getItemCount() == 4)); // the products in stock
        TextView evaluate = firstButton(centre, 1);
        TextView product = recommend.getChildAt(0).findViewById(R.id.tv_title);
        assertTrue(AppStart.onScreen(product));
        assertEquals("Phone X 128G", product.getText().toString());
        assertTrue(AppStart.onScreen(evaluate));
        assertEquals("去评价", evaluate.getText().toString());
        evaluate.performClick();
        Activity page = app.next();
        RecyclerView goods = page.findViewById(R.id.goods_recycler_view);
        assertTrue(app.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0));
        AppStart.layout(page);
        // Submitting before any stars are given is refused with a toast naming the unrated
        // product.
        page.findViewById(R.id.rb_submit).performClick();
        assertEquals("请为Charger 65W评分", ShadowToast.getTextOfLatestToast());

        FragmentEvaluateGoodsItemBinding row = FragmentEvaluateGoodsItemBinding.bind(goods.getChildAt(0));
        // Clicks the fourth star (index 3) of the first product's rating bar.
        row.layoutProduct.crbGoodsBar.getChildAt(3).performClick();
        RecyclerView staff = page.findViewById(R.id.service_recycler_view);
        assertEquals("Li Lei", FragmentEvaluateItemBinding.bind(staff.getChildAt(0)).tvEmployeeName.getText().toString());
        // Tapping the staff row opens a dialog listing the order's two staff members. Choosing
        // index 1 replaces the name shown in the row.
        staff.getChildAt(0).performClick();
        RecyclerView select = ShadowDialog.getLatestDialog().findViewById(R.id.rvStaff);
        assertTrue(app.await(() -> select.getChildCount() == 2));
        assertEquals("店员-Han Mei", ItemStaffInfoBinding.bind(select.getChildAt(1)).nameText.getText().toString());
        select.getChildAt(1).performClick();
        AppStart.layout(page);
        FragmentEvaluateItemBinding picked = FragmentEvaluateItemBinding.bind(staff.getChildAt(0));
        assertTrue(AppStart.onScreen(picked.tvEmployeeName));
        assertEquals("Han Mei", picked.tvEmployeeName.getText().toString());
        // The fourth star here becomes the score 4 in the saved record below.
        picked.rating.getChildAt(3).performClick();
        page.findViewById(R.id.rb_submit).performClick();
        assertTrue(app.await(() -> app.server.getState().order("90001").has("evaluation")));
        // The picked staff member is saved at index 1 of employees. The whole JSON text is
        // compared, so field order and every default value count.
        assertEquals("{\"staffId\":1002,\"job\":\"1\",\"score\":4,\"notServiceMe\":false,\"tags\":[]}",
                app.server.getState().order("90001").getAsJsonObject("evaluation").getAsJsonArray("employees").get(1).toString());

        // After reopening, the to-evaluate list is empty; the done tab lists the order with a
        // button to view the evaluation.
        centre = app.open("https://m.shop.example/member/order/evaluate-center");
        firstButton(centre, 0);
        centre.findViewById(R.id.tv_tab_done).performClick();
        assertEquals("查看评价", firstButton(centre, 1).getText().toString());
    }
}
