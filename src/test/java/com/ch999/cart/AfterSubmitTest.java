/*
 * Exercises the screens reached after an order is submitted, against a local ApiServer started
 * before each test together with PririlixContextProvider. The helpers post forms straight to the
 * server's API to create a basket and then an order, because submitOrder needs the basket id that
 * tmpBasket/add returns. The answer is passed through RouterHelper, by route name or by URL. The
 * intent that was started is taken from the shadow application and used to build the target
 * activity, whose views are then polled with await until their asynchronous loads arrive.
 */
package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.ch999.cart.adapter.OrderPayStateAdapter;
import com.ch999.cart.model.CommitOrderRequestEntity;
import com.ch999.cart.model.OrderPayStateEntity;
import com.ch999.jiujibase.model.RecommendProductBean;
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

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import com.ch999.lib.common.provider.PririlixContextProvider;
import server.ApiServer;

/**
 * After submitting: the success screen, opened by its route, shows the order the server stand-in made (cash on
 * delivery: no pay button) and adds a further page of recommended products to its list; the pay result link opens the result screen, which reads the order's
 * pay state back (unpaid) or shows the refusal for an order the server doesn't know; the
 * completed-order link opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSubmitTest {

    /**
     * One server per test, created in startServer and stopped in stopServer.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        Robolectric.setupContentProvider(PririlixContextProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Sends form as a UTF-8 URL-encoded POST body to the server's host, followed by the API prefix
     * and path, then reads the whole reply and parses it as a JSON object. For an error status
     * getInputStream throws an IOException, and a reply that is not a JSON object makes
     * getAsJsonObject throw.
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
     * Up to 100 rounds of a 50 ms sleep followed by idling the main looper, about five seconds in
     * all. It returns quietly on timeout, so the assertion that follows is the one that reports
     * the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Uses a throwaway activity as the router's context, asserts that routing succeeded, and
     * returns the next intent started on the application, or null if none was started.
     */
    private Intent follow(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(new RouterHelper.RouterBuilder().url(url).context(from).go());
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theSubmittedOrderIsShown() throws Exception {
        // tmpBasket/add answers with the basket id as an int in "data", and submitOrder takes that
        // id.
        int basketId = post("tmpBasket/add/v1", "ppid=1001&count=1").get("data").getAsInt();
        String answer = post("order/submitOrder/v1", "id=" + basketId + "&pay=2&distribution=4").get("data").toString();
        android.os.Bundle order = new android.os.Bundle();
        // The order answer is read as a CommitOrderRequestEntity and put in the bundle as a
        // Serializable under "data", which the success screen reads.
        order.putSerializable("data", GsonUtils.fromJson(answer, CommitOrderRequestEntity.class));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(new RouterHelper.RouterBuilder().url("ordersuccess").bundle(order).context(from).go());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(CommitOrderSuccessActivity.class, intent).setup().get();
        assertEquals("订单编号：100001", ((TextView) screen.findViewById(R.id.tvOrderId)).getText().toString());
        assertEquals("支付方式：货到付款", ((TextView) screen.findViewById(R.id.tvPayMethod)).getText().toString());
        assertEquals("订单已提交", ((TextView) screen.findViewById(R.id.tvTips)).getText().toString());
        // The pay button is expected to be gone for this order's payment type.
        assertEquals(View.GONE, screen.findViewById(R.id.btnGoPay).getVisibility());
    }

    @Test
    public void aFurtherPageOfRecommendedProductsIsAddedToTheList() throws Exception {
        // The first page is fetched once, and then the route is replaced so that every later
        // request returns that same page. This makes the extra page's size equal to
        // products.size().
        JsonObject page = post("nocache/recommendProducts/v1", "page=1").getAsJsonObject("data");
        server.api("nocache/recommendProducts/v1", request -> page);
        int basketId = post("tmpBasket/add/v1", "ppid=1001&count=1").get("data").getAsInt();
        String answer = post("order/submitOrder/v1", "id=" + basketId + "&pay=2&distribution=4").get("data").toString();
        CommitOrderRequestEntity entity = GsonUtils.fromJson(answer, CommitOrderRequestEntity.class);
        java.util.List<RecommendProductBean.ListBean> products = GsonUtils.fromJson(page.toString(), RecommendProductBean.class).getList();
        java.util.List<RecommendProductBean.ListBean> first = new java.util.ArrayList<>();
        // Fills the first page to exactly PAGE_SIZE by cycling through products with a modulo. For
        // example, with a PAGE_SIZE of 4 and 3 products, the indices are 0, 1, 2, 0.
        while (first.size() < OrderPayStateAdapter.PAGE_SIZE) {
            first.add(products.get(first.size() % products.size()));
        }
        OrderPayStateEntity.RecommendBean recommend = new OrderPayStateEntity.RecommendBean();
        recommend.setList(first);
        entity.setRecommend(recommend);
        android.os.Bundle order = new android.os.Bundle();
        order.putSerializable("data", entity);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(new RouterHelper.RouterBuilder().url("ordersuccess").bundle(order).context(from).go());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // visible() attaches the window, so the recommendation list is laid out.
        Activity screen = Robolectric.buildActivity(CommitOrderSuccessActivity.class, intent).setup().visible().get();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.rvRecommend);
        await(() -> list.getAdapter().getItemCount() > OrderPayStateAdapter.PAGE_SIZE);
        // The expected count is one full first page plus one page from the route replaced above. A
        // count higher than this would mean more than one extra page was loaded.
        assertEquals(OrderPayStateAdapter.PAGE_SIZE + products.size(), list.getAdapter().getItemCount());
    }

    @Test
    public void thePayResultIsReadBack() throws Exception {
        int basketId = post("tmpBasket/add/v1", "ppid=1001&count=2").get("data").getAsInt();
        // The order id is read from data.order.id in the submit answer.
        String orderId = post("order/submitOrder/v1", "id=" + basketId + "&pay=1").getAsJsonObject("data")
                .getAsJsonObject("order").get("id").getAsString();

        // The result URL carries the order id as its last path segment.
        Intent intent = follow("https://m.shop.example/trade/result/1/" + orderId);
        CommitPaySuccessActivity result = Robolectric.buildActivity(CommitPaySuccessActivity.class, intent).setup().get();
        TextView state = result.findViewById(R.id.tv_pay_result_state);
        // The state text stays empty until the pay-state request answers, so the test waits for
        // any text before comparing.
        await(() -> state.getText().length() > 0);
        assertEquals("待支付", state.getText().toString());
        assertEquals("¥7998.00", ((TextView) result.findViewById(R.id.tv_pay_result_amount)).getText().toString());

        // Order 999 is not known to the server, and the refusal text shown includes that id.
        CommitPaySuccessActivity unknown = Robolectric.buildActivity(CommitPaySuccessActivity.class,
                follow("https://m.shop.example/trade/result/1/999")).setup().get();
        TextView refused = unknown.findViewById(R.id.tv_pay_result_state);
        await(() -> refused.getText().length() > 0);
        assertEquals("订单不存在：999", refused.getText().toString());
    }

    @Test
    public void theCompletedOrderLinkOpensItsScreen() {
        Intent intent = follow("CompleteOrder");
        assertEquals(CompleteOrderActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(CompleteOrderActivity.class, intent).setup().get();
        // The screen's first content child is itself the TextView that shows the completion text.
        View content = ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("订单完成", ((TextView) content).getText().toString());
    }
}
