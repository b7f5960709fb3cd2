package com.ch999.cart;

import static ch999.app.UI.AppStart.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.cart.CartStateRepository;
import ch999.app.UI.AppStart;

/**
 * From the cart tab, by taps: the confirm page lists the lines and takes a remark and a pay way,
 * which reach the stand-in with the order (paid on receipt: the success page, the order unpaid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CheckoutTest {

    private AppStart app;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The view on screen that shows the text, or null. */
    public static TextView find(View view, String text) {
        TextView found = shown(view, text);
        return onScreen(found) ? found : null;
    }

    /** The view that shows the text, or null. */
    static TextView shown(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Two lines in the cart, shown on the cart tab. */
    static View cartTab(AppStart app) throws Exception {
        app.signIn("13800138000");
        CartStateRepository.create().clearAll();
        app.call("tmpBasket/add/v1?ppid=1001&count=1");
        app.call("tmpBasket/add/v1?ppid=3001&count=2");
        app.main.findViewById(R.id.tab_cart).performClick();
        View root = app.main.getWindow().getDecorView();
        app.await(() -> {
            AppStart.layout(app.main);
            return find(root, "结算(3)") != null;
        });
        assertEquals("结算(3)", ((TextView) root.findViewById(R.id.cart_buy_btn)).getText().toString());
        return root;
    }

    /** The confirm page of the cart's lines, reached by the buy button. */
    public static Activity confirm(AppStart app) throws Exception {
        View root = cartTab(app);
        root.findViewById(R.id.cart_buy_btn).performClick();
        Activity confirm = app.next();
        View page = confirm.getWindow().getDecorView();
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            return find(page, "货到付款") != null;
        }));
        return confirm;
    }

    @Test
    public void theConfirmPageSendsTheRemarkAndThePayWayChosen() throws Exception {
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        Activity confirm = confirm(app);
        View page = confirm.getWindow().getDecorView();
        assertTrue(onScreen(find(page, "Phone X 128G")));
        assertTrue(onScreen(find(page, "Charger 65W")));

        page.findViewById(R.id.llRemark).performClick();
        View remark = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) remark.findViewById(R.id.etRemark)).setText("Leave at the door");
        remark.findViewById(R.id.btnConfirm).performClick();
        AppStart.layout(confirm);
        assertTrue(onScreen(find(page, "Leave at the door")));

        ((View) find(page, "货到付款").getParent().getParent()).performClick();
        page.findViewById(R.id.storePickButton).performClick();
        Activity success = app.next();
        assertEquals(CommitOrderSuccessActivity.class, success.getClass());
        assertTrue(onScreen(find(success.getWindow().getDecorView(), "提交成功")));
        JsonObject order = app.server.getState().orders().get(app.server.getState().orders().size() - 1);
        assertEquals("货到付款", order.get("pay").getAsString());
        assertEquals("Leave at the door", order.get("backup").getAsString());
        assertEquals("0", order.getAsJsonObject("payInfo").get("payState").getAsString());
    }

    @Test
    public void aDiscountCodeChosenChangesTheTotal() throws Exception {
        Activity confirm = confirm(app);
        java.net.HttpURLConnection take = (java.net.HttpURLConnection) new java.net.URL(app.server.getHost()
                + server.ApiServer.API + "exchangeCode/addPrizeCode/v2?code=GIFT100").openConnection();
        take.setRequestProperty("Authorization", config.AppConfig.getString("Authorization", ""));
        assertEquals(200, take.getResponseCode());
        View page = confirm.getWindow().getDecorView();
        page.findViewById(R.id.llCoupon).performClick();
        assertTrue(app.await(() -> ShadowDialog.getLatestDialog() != null && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "满减券") != null));
        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        row(shown(coupons, "满减券")).performClick();
        assertTrue(app.await(() -> org.robolectric.Shadows.shadowOf(((android.widget.ImageView) row(shown(coupons, "满减券"))
                .findViewById(R.id.iv_choose)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_check_true_cart));
        coupons.findViewById(R.id.tv_sure).performClick();
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            return find(page, "¥4197.00") != null;
        }));
        assertTrue(onScreen(find(page, "-¥100.00")));
    }

    /** The list row that holds the view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The innermost view that holds a check box and the line's name. */
    static View line(View view, String name) {
        if (!(view instanceof ViewGroup) || view.findViewById(R.id.ivCheck) == null) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = line(((ViewGroup) view).getChildAt(i), name);
            if (inner != null) {
                return inner;
            }
        }
        return view.findViewById(R.id.tvName) != null
                && ((TextView) view.findViewById(R.id.tvName)).getText().toString().equals(name) ? view : null;
    }

    @Test
    public void manageModeDeletesOnlyTheLinesTicked() throws Exception {
        View root = cartTab(app);
        root.findViewById(R.id.tv_top_right_text).performClick();
        root.findViewById(R.id.btn_delete_cart).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shown(dialog.getWindow().getDecorView(), "您还没有选择要删除的商品哦~") != null);
        dialog.dismiss();
        assertEquals(2, products(app).size());

        line(root, "Charger 65W").findViewById(R.id.ivCheck).performClick();
        root.findViewById(R.id.btn_delete_cart).performClick();
        assertTrue(app.await(() -> products(app).size() == 1));
        assertEquals("Phone X 128G", products(app).get(0).getAsJsonObject().get("name").getAsString());
    }

    static com.google.gson.JsonArray products(AppStart app) {
        try {
            return app.call("tmpBasket/list/v4").getAsJsonObject("data").getAsJsonArray("cart").get(0).getAsJsonObject().getAsJsonArray("product");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
