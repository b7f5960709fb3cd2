package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.request.OrderActionService;
import com.ch999.order.view.CancelOrderDialog;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import server.ApiServer;

/**
 * Cancel order: the cancel dialog lists the order's reasons; the reason chosen and the submit
 * go to OrderActionService, and the order on the server stand-in is cancelled. A submit with no
 * reason chosen is refused and the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {

    private ApiServer server;
    private Activity activity;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server.getState().putOrder("9001", unpaidOrder("9001", "手机壳"));
        server.getState().putOrder("9002", unpaidOrder("9002", "数据线"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static JsonObject unpaidOrder(String id, String productName) {
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("text", "待支付");
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("productName", productName);
        order.addProperty("totalPrice", "19.00");
        order.add("payInfo", payInfo);
        return order;
    }

    private static List<NewOrderData.OrderCancerReasonsBean> reasons() {
        return new Gson().fromJson("[{\"label\":\"不想买了\",\"value\":\"1\"},{\"label\":\"其他原因\",\"value\":\"2\"}]",
                new TypeToken<List<NewOrderData.OrderCancerReasonsBean>>() { }.getType());
    }

    /** Opens the dialog; choosing a reason and submitting cancel the order as the listener does it. */
    private CancelOrderDialog openDialog(String orderId, AtomicReference<String> result) {
        AtomicReference<NewOrderData.OrderCancerReasonsBean> chosen = new AtomicReference<>();
        CancelOrderDialog dialog = new CancelOrderDialog(activity, reasons(), true, false);
        dialog.setListener(new CancelOrderDialog.CancelOrderListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSubmit(String reason, boolean addToCart) {
                String reasonId = chosen.get() == null ? "" : chosen.get().getValue();
                new OrderActionService().cancelOrder(activity, orderId, reasonId, "1", reason, addToCart,
                        new ResultValidatingCallback<String>(activity, new HttpCallback()) {
                            @Override
                            public void onSucc(Object data, String extraData, String msg, int id) {
                                result.set("ok");
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                result.set(e.getMessage());
                            }
                        });
            }

            @Override
            public void onReasonSelected(NewOrderData.OrderCancerReasonsBean reason) {
                chosen.set(reason);
            }
        });
        dialog.show();
        return dialog;
    }

    private static void await(AtomicReference<String> result) throws InterruptedException {
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private String stateOf(String orderId) {
        return server.getState().order(orderId).getAsJsonObject("payInfo").get("text").getAsString();
    }

    @Test
    public void aChosenReasonCancelsTheOrder() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        CancelOrderDialog dialog = openDialog("9001", result);
        ListView reasons = dialog.findViewById(R.id.mlv_cancel_why);
        assertEquals(2, reasons.getAdapter().getCount());
        reasons.getAdapter().getView(0, null, reasons).performClick();
        dialog.findViewById(R.id.tv_submit).performClick();
        await(result);

        assertEquals("ok", result.get());
        assertEquals("已取消", stateOf("9001"));
        assertEquals("1", server.getState().order("9001").get("cancelReason").getAsString());
        assertEquals("待支付", stateOf("9002"));
    }

    @Test
    public void noReasonChosenIsRefused() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        CancelOrderDialog dialog = openDialog("9002", result);
        dialog.findViewById(R.id.tv_submit).performClick();
        await(result);

        assertTrue(result.get(), result.get() != null && result.get().contains("请选择取消原因"));
        assertEquals("待支付", stateOf("9002"));
        assertNull(server.getState().order("9002").get("cancelReason"));
    }
}
