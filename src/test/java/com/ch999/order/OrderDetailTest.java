package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.order.databinding.ItemOrderDetailInfoBinding;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.presenter.OrderDetailPresenter;
import com.ch999.order.view.OrderDetailView;
import com.gardevex.mylib.utils.GpsLocation;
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

import server.ApiServer;

/**
 * Order detail: the detail presenter loads an order from the server stand-in and hands the screen
 * its state and products; an order the server doesn't know is reported as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    private ApiServer server;
    private Activity activity;
    private final AtomicReference<Object> shown = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server.getState().putOrder("9101", order("9101", "手机壳、数据线", "待支付"));
        server.getState().putOrder("9102", order("9102", "耳机", "已完成"));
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
        order.addProperty("totalPrice", "39.00");
        order.add("payInfo", payInfo);
        return order;
    }

    private void load(String orderId) throws InterruptedException {
        new OrderDetailPresenter(activity, new DetailScreen()).loadNewOrder(orderId);
        for (int i = 0; i < 100 && shown.get() == null && failure.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theOrdersStateAndProductsReachTheScreen() throws Exception {
        load("9101");

        NewOrderData order = (NewOrderData) shown.get();
        assertEquals(9101, order.getOrderId());
        assertEquals("待支付", order.getStatus().getStatusDes());
        assertEquals(2, order.getProductList().size());
        assertEquals("数据线", order.getProductList().get(1).getName());
        assertNull(failure.get());
    }

    @Test
    public void anUnknownOrderIsReportedAsAFailure() throws Exception {
        load("9999");

        assertNull(shown.get());
        assertTrue(failure.get(), failure.get() != null && failure.get().contains("9999"));
    }

    @Test
    public void theDetailScreenShowsTheOrdersStateAndProducts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("orderId", "9101");
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_order_detail);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        ItemOrderDetailInfoBinding card = ItemOrderDetailInfoBinding.bind(list.getChildAt(0));
        assertEquals("待支付", card.tvOrderState.getText().toString());
        assertEquals("9101", card.tvSubid.getText().toString());
        assertEquals(2, card.rvProductList.getAdapter().getItemCount());
    }

    /** The screen side of the presenter: it keeps what it is shown. */
    private class DetailScreen implements OrderDetailView {
        @Override
        public void showOrderStatus(Object status) {
            shown.set(status);
        }

        @Override
        public void onFail(String errorMsg) {
            failure.set(String.valueOf(errorMsg));
        }

        @Override
        public void showMessage(String msg) {
        }

        @Override
        public void showDynamics(OrderDynamicsEntity dynamics) {
        }

        @Override
        public void showDetail(GpsLocation gpsLocation) {
        }

        @Override
        public void showCancelResult(Object object) {
        }

        @Override
        public void showSubmitResult(boolean success, String button) {
        }

        @Override
        public void showInvoiceInfo(InvoiceOrderInfoEntity invoiceOrderInfoEntity) {
        }

        @Override
        public void showRecommend(RecommendProductBean recommendProductBean) {
        }

        @Override
        public void onSucc(Object data) {
        }

        @Override
        public void onFinish2() {
        }
    }
}
