package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.order.adapter.NewOrderListAdapter;
import com.ch999.order.databinding.ItemMyorderEvaluateBinding;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.page.MyOrderActivity;
import com.ch999.order.presenter.MyOrderPresenter;
import com.ch999.order.presenter.OrderSearchPresenter;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import app.http.ActionListener;
import app.http.CallbackContracts;
import server.ApiServer;

/**
 * Order list: the list presenter loads the user's orders from the server stand-in, newest first,
 * and the list adapter shows each order's number, state and its cancel button; a search by order
 * number lists that order alone; the order search lists the orders whose products hold its keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    private ApiServer server;
    private Activity activity;
    private final AtomicReference<NewMyOrderData> loaded = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // what the app's start does: its context provider and image loader
        Robolectric.setupContentProvider(PririlixContextProvider.class);
        ImageLoaderHelper.initializeWithHosts(RuntimeEnvironment.getApplication());
        server.getState().putOrder("9201", order("9201", "手机壳", "待支付"));
        server.getState().putOrder("9202", order("9202", "数据线", "已取消"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static JsonObject order(String id, String products, String state) {
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("text", state);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("productName", products);
        order.addProperty("totalPrice", "19.00");
        order.add("payInfo", payInfo);
        return order;
    }

    /** Loads the first page as the order list screen asks for it, optionally for one order number. */
    private void load(String orderId) throws InterruptedException {
        MyOrderPresenter presenter = new MyOrderPresenter(new CallbackContracts.ResultCallback() {
            @Override
            public void onSuccess(Object result, Boolean isAli, int statusCode) {
                loaded.set((NewMyOrderData) result);
            }

            @Override
            public void onFail(String message) {
                failure.set(String.valueOf(message));
            }
        });
        presenter.loadOrderPage(activity, "normal", orderId, 0, -1, "", 1, 10, 0, null);
        for (int i = 0; i < 100 && loaded.get() == null && failure.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theOrdersAreListedWithTheirStateAndActions() throws Exception {
        load("");
        assertNull(failure.get());
        assertEquals(2, loaded.get().getOrderData().size());

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        NewOrderListAdapter adapter = new NewOrderListAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(loaded.get().getOrderData());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        ItemMyorderEvaluateBinding newest = ItemMyorderEvaluateBinding.bind(list.getChildAt(0));
        assertEquals("订单号: 9202", newest.tvOrderId.getText().toString());
        assertEquals("已取消", newest.tvOrderStatus.getText().toString());
        assertEquals(0, newest.llHandleButton.getChildCount());

        ItemMyorderEvaluateBinding unpaid = ItemMyorderEvaluateBinding.bind(list.getChildAt(1));
        assertEquals("待支付", unpaid.tvOrderStatus.getText().toString());
        assertEquals("取消订单", ((TextView) unpaid.llHandleButton.getChildAt(0)
                .findViewById(R.id.tvButton)).getText().toString());
    }

    @Test
    public void aSearchByOrderNumberListsThatOrderAlone() throws Exception {
        load("9201");

        assertEquals(1, loaded.get().getOrderData().size());
        assertEquals(9201, loaded.get().getOrderData().get(0).getId());
    }

    @Test
    public void theOrderListScreenShowsTheOrdersFromTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("business", "normal");
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        for (int i = 0; i < 100 && (list.getAdapter() == null
                || ((NewOrderListAdapter) list.getAdapter()).getData().size() < 2); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        NewOrderListAdapter adapter = (NewOrderListAdapter) list.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals(9202, adapter.getData().get(0).getId());
        assertEquals(9201, adapter.getData().get(1).getId());
    }

    @Test
    public void theSearchListsTheOrdersHoldingTheKeyword() throws Exception {
        AtomicReference<Object> found = new AtomicReference<>();
        OrderSearchPresenter search = new OrderSearchPresenter(new ActionListener() {
            @Override
            public void onSuccess(Object o, Boolean isAliPay) {
            }

            @Override
            public void onWarning(String message) {
            }

            @Override
            public void onError(String data) {
                found.set(data);
            }

            @Override
            public void onComplete(Object o, Boolean isAliPay) {
                found.set(o);
            }
        });
        search.loadOrders(activity, "normal", 0, 1, 10, "数据", null);
        for (int i = 0; i < 100 && found.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        NewMyOrderData result = (NewMyOrderData) found.get();
        assertEquals(1, result.getOrderData().size());
        assertEquals(9202, result.getOrderData().get(0).getId());

        found.set(null);
        search.loadOrders(activity, "normal", 0, 1, 10, "耳机", null);
        for (int i = 0; i < 100 && found.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, ((NewMyOrderData) found.get()).getOrderData().size());
    }
}
