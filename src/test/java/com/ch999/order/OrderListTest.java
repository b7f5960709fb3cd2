package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.lib.map.widget.PririlixMapView;
import com.gardevex.mylib.Routers.RouterHelper;
import com.google.gson.JsonParser;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.concurrent.CompletableFuture;

import ch999.app.UI.AppStart;
import server.ApiServer;

/**
 * The order list: an order made through the cart and the data file's shipped order; the state
 * tabs list each alone, with the button of its state (cancel while unpaid, confirm once shipped); the
 * unpaid order's 去支付 opens its pay page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the screen that AppStart lays out
public class OrderListTest {

    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    /** Taps a state tab; true once the list shows one order with this state and button. */
    private boolean showsAfterTab(Activity list, int tab, String shown) throws Exception {
        RecyclerView tabs = list.findViewById(R.id.float_tab_list);
        RecyclerView orders = list.findViewById(R.id.swipe_target);
        AppStart.layout(list);
        assertTrue(AppStart.onScreen(tabs.getChildAt(tab)));
        tabs.getChildAt(tab).performClick();
        return app.await(() -> {
            AppStart.layout(list);
            TextView status = orders.getChildAt(0).findViewById(R.id.tvOrderStatus);
            TextView button = orders.getChildAt(0).findViewById(R.id.tvButton);
            return orders.getAdapter().getItemCount() == 1 && AppStart.onScreen(button)
                    && shown.equals(status.getText() + " " + button.getText());
        });
    }

    @Test
    public void theStateTabsListTheirOrdersWithTheirButtons() throws Exception {
        app = AppStart.start();
        app.signIn("13800002602");
        CancelOrderTest.order(app, "1001");

        Activity list = app.open("https://m.shop.example/member/order/list/normal");
        RecyclerView tabs = list.findViewById(R.id.float_tab_list);
        RecyclerView orders = list.findViewById(R.id.swipe_target);
        assertTrue(app.await(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 4
                && orders.getAdapter().getItemCount() == 2));
        assertTrue(showsAfterTab(list, 1, "待支付 取消订单"));
        // The list's 取消订单 runs the cancel check without throwing; the list's order data carries
        // no reasons, so no picker follows (cancelling with a reason is the detail's: CancelOrderTest).
        orders.getChildAt(0).findViewById(R.id.tvButton).performClick();
        app.idle(500);
        assertTrue(AppStart.dialogText("不想买了") == null);
        TextView pay = AppStart.shown(orders.getChildAt(0), "去支付"); // the unpaid order's way back to its pay page
        assertTrue(AppStart.onScreen(pay));
        pay.performClick();
        Activity payPage = app.next();
        assertTrue(app.await(() -> AppStart.onScreen(AppStart.shown(payPage.getWindow().getDecorView(), "¥3999.00"))));
        assertTrue(showsAfterTab(list, 2, "已发货 确认收货"));
    }

    /** 去支付 on an unpaid order of the data file (put as the data file's are) opens its pay page with its amount. */
    @Test
    public void aDataFileOrdersPayOpensItsPayPage() throws Exception {
        app = AppStart.start();
        app.server.getState().putOrder("91003", com.google.gson.JsonParser.parseString("{\"id\": \"91003\", \"productName\": \"Phone Lite 64G\", \"totalPrice\": \"1499.00\","
                + " \"tradeDate\": \"2026-12-03 09:00:00\", \"payInfo\": {\"payState\": \"0\", \"price\": \"1499.00\", \"text\": \"待支付\"}}").getAsJsonObject());
        app.signIn("13800002619");
        Activity list = app.open("https://m.shop.example/member/order/list/normal");
        assertTrue(app.await(() -> ((RecyclerView) list.findViewById(R.id.float_tab_list)).getAdapter() != null));
        assertTrue(showsAfterTab(list, 1, "待支付 取消订单"));
        AppStart.shown(((RecyclerView) list.findViewById(R.id.swipe_target)).getChildAt(0), "去支付").performClick();
        Activity payPage = app.next();
        assertTrue(app.await(() -> AppStart.onScreen(AppStart.shown(payPage.getWindow().getDecorView(), "¥1499.00"))));
    }

    @Test
    public void allOrdersShowUnderTheirType() throws Exception {
        app = AppStart.start();
        app.signIn("13800002605");
        CancelOrderTest.order(app, "1001");

        Activity all = app.open("https://m.shop.example/member/order/more");
        RecyclerView types = all.findViewById(R.id.swipe_target);
        assertTrue(app.await(() -> types.getAdapter().getItemCount() == 1));
        AppStart.layout(all);
        TextView title = types.getChildAt(0).findViewById(R.id.tv_title);
        RecyclerView orders = types.getChildAt(0).findViewById(R.id.ll_content);
        assertTrue(AppStart.onScreen(title) && AppStart.onScreen(orders.getChildAt(1)));
        assertEquals("商城订单", title.getText().toString());
        assertEquals(2, orders.getAdapter().getItemCount());
    }

    /**
     * The progress page (the order's link with OrderStateFragment as its cls) of the data file's shipped
     * order: its state and number, the express company and number, and its steps, the newest (shipped,
     * with the express logs) above the order's placing.
     */
    @Test
    public void theProgressPageShowsTheOrdersSteps() throws Exception {
        app = AppStart.start();
        app.signIn("13800002606");
        Activity page = app.open("orderDes?orderId=90001&cls=com.ch999.order.view.OrderStateFragment");
        View decor = page.getWindow().getDecorView();
        assertTrue(app.await(() -> AppStart.shown(decor, "订单已提交") != null));
        for (String shown : new String[] {"已发货", "订单编号 90001", "顺丰速运 SF1000090001", "已发货", "快件已到达昆明转运中心",
                "2026-12-02 08:10:00", "商品已出库，交由顺丰速运", "已下单", "订单已提交", "2026-12-01 10:30:00"}) {
            assertTrue(shown, app.await(() -> {
                AppStart.layout(page);
                return AppStart.onScreen(AppStart.shown(decor, shown));
            }));
        }
        int[] shipped = new int[2];
        int[] placed = new int[2];
        AppStart.shown(decor, "快件已到达昆明转运中心").getLocationInWindow(shipped);
        AppStart.shown(decor, "订单已提交").getLocationInWindow(placed);
        assertTrue(shipped[1] < placed[1]);
    }

    /** An order whose express gives its route points: the progress page draws the route on its map once. */
    @Test
    public void theProgressPageDrawsTheRouteOnce() throws Exception {
        app = AppStart.start();
        Shadows.shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER); // the user, near the courier
        fix.setLatitude(25.03);
        fix.setLongitude(102.72);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        app.signIn("13800002606");
        app.server.getState().order("90001").getAsJsonObject("expressInfo").add("points",
                JsonParser.parseString("[{\"lat\": 25.04, \"lng\": 102.71}, {\"lat\": 25.02, \"lng\": 102.73}]"));
        Activity page = app.open("orderDes?orderId=90001&cls=com.ch999.order.view.OrderStateFragment");
        Shadows.shadowOf(manager).simulateLocation(fix);
        PririlixMapView map = page.findViewById(R.id.mpv_orderstate);
        assertTrue(app.await(() -> map.getVisibility() == View.VISIBLE));
        TencentMap tencent = ((MapView) map.getChildAt(0)).getMap();
        assertTrue(app.await(() -> tencent.getOverlays().stream().anyMatch(o -> o instanceof Polyline)));
        app.idle(500);
        assertEquals(1, tencent.getOverlays().stream().filter(o -> o instanceof Polyline).count());
    }

    /** Left (stopped, its state saved) before the progress page's switch answers: the steps show on coming back. */
    @Test
    public void theProgressPageLeftBeforeItsSwitchAnswersShowsOnReturn() throws Exception {
        app = AppStart.start();
        app.signIn("13800002608");
        CompletableFuture<Void> left = new CompletableFuture<>();
        ApiServer.Route open = app.server.routeOf(ApiServer.API + "dynamics/open/v1");
        app.server.api("dynamics/open/v1", request -> {
            left.join(); // answered once the user has left
            return open.handle(request);
        });
        new RouterHelper.RouterBuilder().setUrl("orderDes?orderId=90001&cls=com.ch999.order.view.OrderStateFragment").setContext(app.main).start();
        org.robolectric.android.controller.ActivityController<OrderActivity> page =
                Robolectric.buildActivity(OrderActivity.class, Shadows.shadowOf(app.app).getNextStartedActivity()).setup();
        page.pause().saveInstanceState(new Bundle()).stop();
        left.complete(null);
        app.idle(500);
        page.restart().resume();
        View decor = page.get().getWindow().getDecorView();
        assertTrue(app.await(() -> AppStart.shown(decor, "订单已提交") != null));
        page.pause().stop().destroy();
    }
}
