package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Cancel: two orders made through the cart; the second's detail link opens its detail (its price
 * and product shown, no "OK" on it), whose 取消订单 asks for a reason in a dialog laid out as shown: its 提交
 * without one is refused; with 其他原因, its words typed and 取消后将商品加入购物车 on, the order is cancelled on the
 * stand-in, its product is back in the cart, the other order stays unpaid, the detail offers no invoice for the
 * order never paid, and its 订单动态 opens the progress page, which reads the words typed. An order of two chargers
 * shows x2 and a total that agrees with its amount to pay; its 使用优惠券 opens the coupon page; the
 * extended-insurance floor's button reissues the protection card. The progress page opens on a link that
 * names its order as orderid, keeps one blank picture when its order is bound again, and its 联系快递 dials the
 * express once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the detail's buttons lie at the foot of the screen
public class CancelOrderTest {

    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    /** An order of one product, made through the cart as the confirm page does. */
    static String order(AppStart app, String ppid) throws Exception {
        int basket = app.call("tmpBasket/add/v1?ppid=" + ppid + "&count=1").get("data").getAsInt();
        return app.call("order/submitOrder/v1?id=" + basket + "&pay=1").getAsJsonObject("data")
                .getAsJsonObject("order").get("id").getAsString();
    }

    private String stateOf(String orderId) {
        return app.server.getState().order(orderId).getAsJsonObject("payInfo").get("text").getAsString();
    }

    /** Lays a bottom dialog's window out as the screen shows it: the screen's width, three quarters of its height. */
    private static void layOut(View dialog) {
        dialog.measure(View.MeasureSpec.makeMeasureSpec(AppStart.WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(AppStart.HEIGHT * 3 / 4, View.MeasureSpec.EXACTLY));
        dialog.layout(0, 0, AppStart.WIDTH, AppStart.HEIGHT * 3 / 4);
    }

    @Test
    public void anOrderIsCancelledFromItsDetailWithAReason() throws Exception {
        app = AppStart.start();
        app.signIn("13800002601");
        String phone = order(app, "1001");
        String charger = order(app, "3001");

        Activity detail = app.open("https://m.shop.example/member/order/detail?orderid=" + charger);
        assertTrue(app.await(() -> detail.findViewById(R.id.tv_price) != null));
        AppStart.layout(detail);
        assertEquals("¥149.00", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("Charger 65W", ((TextView) detail.findViewById(R.id.tv_product_name)).getText().toString());
        assertNull(AppStart.shown(detail.getWindow().getDecorView(), "OK")); // no placeholder button or floor

        TextView cancel = AppStart.shown(detail.getWindow().getDecorView(), "取消订单");
        assertTrue(AppStart.onScreen(cancel));
        assertEquals("取消订单", cancel.getText().toString());
        cancel.performClick();
        assertTrue(app.await(() -> AppStart.dialogText("不想买了") != null));
        View dialog = AppStart.dialogText("不想买了").getRootView();
        layOut(dialog);
        TextView submit = AppStart.shown(dialog, "提交");
        assertTrue(AppStart.onScreen(submit));
        assertTrue(AppStart.onScreen(AppStart.shown(dialog, "请选择取消订单原因")));
        assertFalse(dialog.findViewById(R.id.et_input_reason).isShown()); // only for 其他原因
        submit.performClick();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());

        View reason = (View) AppStart.shown(dialog, "其他原因").getParent().getParent();
        assertTrue(AppStart.onScreen(reason));
        reason.performClick();
        layOut(dialog);
        EditText words = dialog.findViewById(R.id.et_input_reason);
        assertTrue(AppStart.onScreen(words));
        words.setText("地址填错了");
        View toCart = dialog.findViewById(R.id.sb_add_cart);
        assertTrue(AppStart.onScreen(toCart));
        toCart.performClick();
        assertTrue(AppStart.onScreen(submit));
        submit.performClick();
        assertTrue(app.await(() -> "已取消".equals(stateOf(charger))));
        assertEquals("3", app.server.getState().order(charger).get("cancelReason").getAsString());
        assertEquals(1, app.call("tmpBasket/basketCount/v1").getAsJsonObject("data").get("cartCount").getAsInt());
        assertEquals("待支付", stateOf(phone));

        Activity again = app.open("https://m.shop.example/member/order/detail?orderid=" + charger);
        View decor = again.getWindow().getDecorView();
        assertTrue(app.await(() -> AppStart.shown(decor, "订单动态") != null));
        AppStart.layout(again);
        assertTrue(AppStart.onScreen(AppStart.shown(decor, "实付款")));
        assertNull(AppStart.shown(decor, "申请开票")); // never paid: no invoice
        assertNull(AppStart.shown(decor, "修改配送方式")); // cancelled: its delivery stays
        assertTrue(AppStart.onScreen(AppStart.shown(decor, "订单动态")));
        AppStart.shown(decor, "订单动态").performClick();
        Activity progress = app.next();
        View page = progress.getWindow().getDecorView();
        assertTrue(app.await(() -> {
            AppStart.layout(progress);
            return AppStart.onScreen(AppStart.shown(page, "订单已取消：地址填错了"));
        }));
        assertTrue(AppStart.onScreen(AppStart.shown(page, "订单动态")));
    }

    /**
     * The data file's order shows its extended-insurance and recycle floors; the insurance floor's
     * 补发保障卡 asks the stand-in for the protection card again and shows its answer.
     */
    @Test
    public void theExtendedInsuranceFloorReissuesTheProtectionCard() throws Exception {
        app = AppStart.start();
        app.signIn("13800002612");
        Activity detail = app.open("https://m.shop.example/member/order/detail?orderid=90001");
        View decor = detail.getWindow().getDecorView();
        assertTrue(app.await(() -> AppStart.shown(decor, "补发保障卡") != null));
        AppStart.layout(detail);
        assertTrue(AppStart.onScreen(AppStart.shown(decor, "焕新保障 一年内坏了换新")));
        assertTrue(AppStart.onScreen(AppStart.shown(decor, "Phone Lite 64G"))); // the recycle floor's device
        TextView reissue = AppStart.shown(decor, "补发保障卡");
        assertTrue(AppStart.onScreen(reissue));
        reissue.performClick();
        assertTrue(app.await(() -> "保障卡已补发".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, app.server.getState().order("90001").get("insuranceReissues").getAsInt());
    }

    /** The coupon page: the one the order doesn't reach is refused with its reason; two chosen are used. */
    @Test
    public void anOrderUsesTheCouponsChosenInItsDetail() throws Exception {
        app = AppStart.start();
        app.signIn("13800002602");
        int chargers = app.call("tmpBasket/add/v1?ppid=3001&count=2").get("data").getAsInt(); // 298.00
        String id = app.call("order/submitOrder/v1?id=" + chargers + "&pay=1").getAsJsonObject("data")
                .getAsJsonObject("order").get("id").getAsString();
        Activity detail = app.open("https://m.shop.example/member/order/detail?orderid=" + id);
        View decor = detail.getWindow().getDecorView();
        assertTrue(app.await(() -> AppStart.shown(decor, "使用优惠券") != null));
        AppStart.layout(detail);
        assertTrue(AppStart.onScreen(AppStart.shown(decor, "x2")));
        TextView total = (TextView) ((View) AppStart.shown(decor, "商品总额").getParent()).findViewById(R.id.tvPayPrice);
        TextView toPay = (TextView) ((View) AppStart.shown(decor, "需付款").getParent()).findViewById(R.id.tvPayPrice);
        assertEquals("¥298.00", total.getText().toString());
        assertEquals(total.getText().toString(), toPay.getText().toString());
        assertTrue(AppStart.onScreen(toPay));
        assertTrue(AppStart.onScreen(AppStart.shown(decor, "使用优惠券")));
        AppStart.shown(decor, "使用优惠券").performClick();

        assertTrue(app.await(() -> AppStart.dialogText("运费券  ¥10") != null));
        View root = AppStart.dialogText("运费券  ¥10").getRootView();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) root.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertTrue(app.await(() -> AppStart.shown(root, "满减券  ¥50") != null));
        ((View) AppStart.shown(root, "满减券  ¥50").getParent()).performClick();
        assertEquals("满999可用", ShadowToast.getTextOfLatestToast());
        tabs.getChildAt(0).performClick();
        for (String coupon : new String[] {"满减券  ¥20", "运费券  ¥10"}) { // they stack
            assertTrue(app.await(() -> AppStart.shown(root, coupon) != null));
            ((View) AppStart.shown(root, coupon).getParent()).performClick();
            assertTrue(app.await(() -> ((View) AppStart.shown(root, coupon).getParent()).isSelected()));
        }
        root.findViewById(R.id.tv_sure).performClick();
        assertTrue(app.await(() -> AppStart.shown(decor, "取消订单") != null && AppStart.shown(decor, "使用优惠券") == null));
        assertEquals("MJ20,YF10", app.server.getState().order(id).get("usedCouponCodes").getAsString());
    }

    @Test
    public void theProgressPageOpensOnTheLowerCaseOrderId() throws Exception {
        app = AppStart.start();
        app.signIn("13800002603");
        Activity progress = app.open("orderDes?orderid=90001&cls=com.ch999.order.view.OrderStateFragment");
        assertTrue(app.await(() -> {
            AppStart.layout(progress);
            return AppStart.shown(progress.getWindow().getDecorView(), "订单编号 90001") != null;
        }));
    }

    @Test
    public void theProgressPageKeepsOneBlankPictureWhenBoundAgain() throws Exception {
        app = AppStart.start();
        app.signIn("13800002604");
        String id = order(app, "3001");
        Activity progress = app.open("https://m.shop.example/member/order/order-dynamics/" + id);
        RecyclerView list = progress.findViewById(R.id.rv_order_detail);
        assertTrue(app.await(() -> {
            AppStart.layout(progress);
            return progress.findViewById(R.id.photo_list) != null && progress.findViewById(R.id.photo_list).isShown();
        }));
        int pictures = ((RecyclerView) progress.findViewById(R.id.photo_list)).getAdapter().getItemCount();
        list.getAdapter().notifyItemChanged(0); // the order's item bound again
        app.idle(500);
        AppStart.layout(progress);
        RecyclerView photos = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo_list);
        assertEquals(pictures, photos.getAdapter().getItemCount());
    }

    @Test
    public void theProgressPageDialsTheExpressOnceConfirmed() throws Exception {
        app = AppStart.start();
        app.signIn("13800002605");
        Activity progress = app.open("https://m.shop.example/member/order/order-dynamics/90001");
        View page = progress.getWindow().getDecorView();
        assertTrue(app.await(() -> {
            AppStart.layout(progress);
            return AppStart.shown(page, "联系快递") != null;
        }));
        AppStart.shown(page, "联系快递").performClick();
        assertTrue(app.await(() -> AppStart.dialogText("95338") != null));
        AppStart.shown(AppStart.dialogText("95338").getRootView(), "确定").performClick();
        Intent dial = shadowOf(progress).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95338", dial.getDataString());
    }
}
