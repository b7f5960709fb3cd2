package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.order.view.OrderDistributionChangeActivity;
import com.ch999.order.viewmodel.OrderDistributionChangeViewModel;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * Delivery change: the page that OrderDistributionChangeHelper opens loads the order's change
 * details from the server stand-in; a change to store pickup reaches the server, shows the success
 * dialog, and its confirm hands the result back. A change of an order past payment is refused and
 * the order stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryChangeTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(PririlixContextProvider.class);
        server.getState().putOrder("9501", order("9501", "待支付"));
        server.getState().putOrder("9502", order("9502", "已完成"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static JsonObject order(String id, String state) {
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("text", state);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("productName", "手机");
        order.addProperty("totalPrice", "1999.00");
        order.add("payInfo", payInfo);
        return order;
    }

    /** Opens the page as the helper's intent does and returns its view model. */
    private OrderDistributionChangeViewModel open(OrderDistributionChangeActivity[] page, String orderId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDistributionChangeActivity.class)
                .putExtra("orderId", orderId).putExtra("orderType", "normal");
        page[0] = Robolectric.buildActivity(OrderDistributionChangeActivity.class, intent).setup().get();
        OrderDistributionChangeViewModel model = new ViewModelProvider(page[0]).get(OrderDistributionChangeViewModel.class);
        await(model.getChangeAddressDetailData());
        return model;
    }

    private static void await(MutableLiveData<?> data) throws InterruptedException {
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aChangeToStorePickupReachesTheServerAndComesBack() throws Exception {
        OrderDistributionChangeActivity[] page = new OrderDistributionChangeActivity[1];
        OrderDistributionChangeViewModel model = open(page, "9501");
        assertTrue(model.getChangeAddressDetailData().getValue().isSucc());

        model.modifyOrderAddress("9501", 1, 1, 0, 12, "李雷", "13800000001", false);
        await(model.getModifyAddressConfirmData());
        ShadowLooper.idleMainLooper();

        assertEquals(12, server.getState().order("9501").get("shopId").getAsInt());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("原送货上门已成功变更为到店自取:", ((TextView) dialog.findViewById(R.id.tvChangeLabel)).getText().toString());
        dialog.findViewById(R.id.btnConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page[0].isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page[0]).getResultCode());
    }

    @Test
    public void aChangeOfAnOrderPastPaymentIsRefused() throws Exception {
        OrderDistributionChangeActivity[] page = new OrderDistributionChangeActivity[1];
        OrderDistributionChangeViewModel model = open(page, "9502");

        model.modifyOrderAddress("9502", 1, 1, 0, 12, "李雷", "13800000001", false);
        await(model.getModifyAddressConfirmData());
        ShadowLooper.idleMainLooper();

        BaseObserverData<?> result = model.getModifyAddressConfirmData().getValue();
        assertFalse(result.isSucc());
        assertEquals("订单已完成，不能修改配送方式", ShadowToast.getTextOfLatestToast());
        assertFalse(server.getState().order("9502").has("shopId"));
        assertFalse(page[0].isFinishing());
    }
}
