package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.view.HongBaoActivity;
import com.ch999.order.view.dialog.OrderProductStateDialog;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.gardevex.mylib.utils.PreferenceHelper;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Red packets: the order detail's red packet button opens HongBaoActivity with the order, the
 * packet and its product; the page shows the packet's amount and the order's tips, and asks for a
 * WeChat authorization first when none is kept. A product's stock state opens
 * OrderProductStateDialog; a product without stock nodes opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    private NewOrderData order;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PririlixContextProvider.class);
        ImageLoaderHelper.initializeWithHosts(RuntimeEnvironment.getApplication());
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).remove("loginWX");
        order = new Gson().fromJson("{\"orderId\":9401,"
                + "\"tips\":{\"redPacketTip\":[\"红包将发到授权的微信\",\"领取前请关注公众号\",\"注：每单限领一次\"]},"
                + "\"orderRecord\":{\"redPacket\":[{\"type\":0,\"basketid\":\"11\",\"amount\":\"8.88\",\"giftId\":3}]},"
                + "\"productList\":[{\"name\":\"手机\",\"specifications\":\"黑色\",\"basketid\":11,"
                + "\"mkcInfoNew\":{\"status\":\"已出库\",\"singlePro\":true,\"mkcNodes\":[{\"status\":\"已出库\"}]}},"
                + "{\"name\":\"贴膜\",\"specifications\":\"\",\"basketid\":12}]}", NewOrderData.class);
    }

    @Test
    public void theRedPacketPageShowsTheAmountAndAsksForWeChatFirst() {
        NewOrderData.OrderRecordBean.RedPacketBean packet = order.getOrderRecord().getRedPacket().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HongBaoActivity.class)
                .putExtra("data", order)
                .putExtra("basket_entity", packet)
                .putExtra("basket", order.getProductList().get(0));
        HongBaoActivity page = Robolectric.buildActivity(HongBaoActivity.class, intent).setup().get();

        assertEquals("8.88", ((TextView) page.findViewById(R.id.tv_hongbao)).getText().toString());
        assertEquals("红包将发到授权的微信\n领取前请关注公众号", ((TextView) page.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("注：每单限领一次", ((TextView) page.findViewById(R.id.tv_desc_2)).getText().toString());
        assertEquals("微信授权", ((Button) page.findViewById(R.id.btn_ok)).getText().toString());
        assertEquals("请先进行微信授权操作", ((TextView) page.findViewById(R.id.tv_desc_wx)).getText().toString());
    }

    @Test
    public void aProductsStockStateOpensOnlyWhenItHasNodes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderProductStateDialog dialog = new OrderProductStateDialog(activity);

        dialog.showProduct(order.getProductList().get(1));
        assertFalse(dialog.isShowing());

        dialog.showProduct(order.getProductList().get(0));
        assertTrue(dialog.isShowing());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("手机 黑色", ((TextView) shown.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("已出库", ((TextView) shown.findViewById(R.id.tvState)).getText().toString());
    }
}
