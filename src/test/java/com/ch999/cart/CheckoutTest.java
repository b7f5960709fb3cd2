/*
 * Robolectric tests that drive the cart tab and the order confirm page by taps, then check both
 * what the screens show and what the test server (app.server) has stored. cartTab signs in,
 * empties the local cart state, adds two lines through server calls and opens the tab. confirm
 * builds on cartTab and presses the buy button to reach the confirm page. The view helpers (find,
 * row, line, form, total) locate views only once the screen is laid out and they are in sight.
 * Because pages load after they open, every check runs inside app.await. submit, submitted and
 * products read the resulting orders and cart back from the server.
 */
package com.ch999.cart;

import static ch999.app.UI.AppStart.onScreen;
import static ch999.app.UI.AppStart.shown;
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
import org.robolectric.shadows.ShadowToast;

import app.cart.CartStateRepository;
import ch999.app.UI.AppStart;

/**
 * From the cart tab, by taps: counts and the choice reach the stand-in; the confirm page lists the
 * lines, its express arrival time and an appointed one, and takes a remark, a discount code (the order and the
 * pay page at the price after it; one short of its minimum unusable) and a pay way, which reach the stand-in with
 * the order (paid on receipt: the success page with the names chosen, the order unpaid), and its recommended parts, one ticked joining the
 * order and unticked leaving it (a good product's parts keeping the order's own type for its coupons); a resting pickup store changed in the store picker; a pickup order placed for the
 * picker-up typed, its detail naming the store; the share sheet's picture holding every line ticked (one left unticked), its link copied and its store changed among the stores of
 * the district picked on the home; manage mode deletes
 * the lines ticked, and with the last line goes the bottom bar's totals; the confirm page's back arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CheckoutTest {

    /**
     * Set by start before each test and stopped after it; the static helpers below are handed this
     * instance explicitly.
     */
    private AppStart app;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The view on screen that shows the text, scrolled to as the user would, or null. */
    public static TextView find(View view, String text) {
        // shown finds the view holding the text; requestRectangleOnScreen with immediate set then
        // asks the scrolling parents to bring the whole view into sight at once, as a user scroll
        // would, before onScreen gives the answer.
        TextView found = shown(view, text);
        if (found != null) {
            found.requestRectangleOnScreen(new android.graphics.Rect(0, 0, found.getWidth(), found.getHeight()), true);
        }
        // A view that exists but still lies outside the window counts as not found, so callers can
        // wait on find until a list has loaded, scrolled and laid out.
        return onScreen(found) ? found : null;
    }

    /** Two lines in the cart (one of the product, two chargers), shown on the cart tab. */
    static View cartTab(AppStart app, String ppid) throws Exception {
        // Sign-in comes before any cart call, and the local cart state is cleared, so the tab
        // starts from exactly the two lines added below.
        app.signIn("13800138000");
        CartStateRepository.create().clearAll();
        // The lines are added straight through the server API: ppid with count 1, then ppid 3001
        // with count 2. That makes the buy button read 结算(3), 1 + 2 items. Passing 3001 itself
        // gives three chargers in all.
        app.call("tmpBasket/add/v1?count=1&ppid=" + ppid);
        app.call("tmpBasket/add/v1?ppid=3001&count=2");
        app.main.findViewById(R.id.tab_cart).performClick();
        View root = app.main.getWindow().getDecorView();
        // This wait's result is not asserted; the assertEquals below fails instead, reporting the
        // text the button actually holds.
        app.await(() -> {
            AppStart.layout(app.main);
            return find(root, "结算(3)") != null;
        });
        assertEquals("结算(3)", ((TextView) root.findViewById(R.id.cart_buy_btn)).getText().toString());
        return root;
    }

    public static Activity confirm(AppStart app) throws Exception {
        // Defaults to ppid 1001, whose line shows as Phone X 128G on the confirm page.
        return confirm(app, "1001");
    }

    /** The confirm page of the cart's lines, reached by the buy button. */
    static Activity confirm(AppStart app, String ppid) throws Exception {
        View root = cartTab(app, ppid);
        root.findViewById(R.id.cart_buy_btn).performClick();
        // The buy button starts a new activity; app.next hands it back so the test can drive it
        // directly.
        Activity confirm = app.next();
        View page = confirm.getWindow().getDecorView();
        // The confirm page fills itself after it opens, so it is laid out again on every check
        // until the pay way 货到付款 is in sight. Each caller starts from that loaded state.
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            return find(page, "货到付款") != null;
        }));
        return confirm;
    }

    @Test
    public void theConfirmPageSendsTheRemarkAndThePayWayChosen() throws Exception {
        // The address goes into the book before the confirm page opens, so the page is built with
        // it.
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        Activity confirm = confirm(app);
        View page = confirm.getWindow().getDecorView();
        assertTrue(onScreen(find(page, "Phone X 128G")));
        assertTrue(onScreen(find(page, "Charger 65W")));

        page.findViewById(R.id.llRemark).performClick();
        // The remark editor opens as a dialog; the latest dialog's decor view is where its field
        // and confirm button are looked up.
        View remark = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) remark.findViewById(R.id.etRemark)).setText("Leave at the door");
        remark.findViewById(R.id.btnConfirm).performClick();
        AppStart.layout(confirm);
        assertTrue(onScreen(find(page, "Leave at the door")));

        ((View) find(page, "货到付款").getParent().getParent()).performClick();
        // storePickButton is the page's submit button in every test here, whatever the delivery or
        // pay way.
        page.findViewById(R.id.storePickButton).performClick();
        // The success page is started after the server answers; waiting on Robolectric's queue of
        // started activities keeps app.next from running before it exists.
        assertTrue(app.await(() -> org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null));
        Activity success = app.next();
        assertEquals(CommitOrderSuccessActivity.class, success.getClass());
        assertTrue(onScreen(find(success.getWindow().getDecorView(), "提交成功")));
        // The order placed by this submit is the last one the server holds.
        JsonObject order = app.server.getState().orders().get(app.server.getState().orders().size() - 1);
        assertEquals("货到付款", order.get("pay").getAsString());
        assertEquals("Leave at the door", order.get("backup").getAsString());
        // Chosen to pay on receipt, the order is stored with payState "0".
        assertEquals("0", order.getAsJsonObject("payInfo").get("payState").getAsString());
    }

    /** Opens the confirm page holding the code GIFT100 and its coupon page; returns the confirm page. */
    private Activity confirmWithCouponPage() throws Exception {
        Activity confirm = confirm(app);
        // The code is taken after the page opened, so the coupon list is fetched on the tap below
        // rather than with the page.
        take("GIFT100");
        confirm.findViewById(R.id.llCoupon).performClick();
        assertTrue(app.await(() -> AppStart.dialogText("满减券  ¥100") != null));
        return confirm;
    }

    /** The signed-in user takes the coupons of these prize codes. */
    private void take(String... codes) throws Exception {
        for (String code : codes) {
            // One request per code to the server's exchangeCode/addPrizeCode/v2, authorised with
            // the same Authorization value the app stored, so the coupon belongs to the signed-in
            // user.
            java.net.HttpURLConnection take = (java.net.HttpURLConnection) new java.net.URL(app.server.getHost()
                    + server.ApiServer.API + "exchangeCode/addPrizeCode/v2?code=" + code).openConnection();
            take.setRequestProperty("Authorization", config.AppConfig.getString("Authorization", ""));
            // getResponseCode sends the request and waits for it; any status but 200 fails the
            // test at the code concerned.
            assertEquals(200, take.getResponseCode());
        }
    }

    @Test
    public void aDiscountCodeChosenChangesTheTotalAndAWrongOneIsRefused() throws Exception {
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        Activity confirm = confirm(app);
        // Two codes are taken after the page opened; the list below still shows 可用优惠码(2), because
        // it is loaded when llCoupon is tapped.
        take("GIFT100", "SHIP10");
        View page = confirm.getWindow().getDecorView();
        page.findViewById(R.id.llCoupon).performClick();
        // The dialog is checked for null first, since the coupon page may not have opened yet when
        // the wait starts.
        assertTrue(app.await(() -> ShadowDialog.getLatestDialog() != null && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "满减券  ¥100") != null));
        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shown(coupons, "可用优惠码(2)") != null);
        // The tap goes to the whole list row holding the coupon's title, and selection is read
        // from that row.
        row(shown(coupons, "满减券  ¥100")).performClick();
        assertTrue(app.await(() -> row(shown(coupons, "满减券  ¥100")).isSelected()));

        coupons.findViewById(R.id.tv_input).performClick();
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.et_content)).setText("NOPE1");
        // Resetting the toasts first means the latest toast can only come from the tap below.
        ShadowToast.reset();
        input.findViewById(R.id.tv_sure).performClick();
        assertTrue(app.await(() -> "优惠码不可用：NOPE1".equals(ShadowToast.getTextOfLatestToast())));

        // The coupon page's own confirm applies the choice. ¥4297.00 less the ¥100 coupon gives
        // the ¥4197.00 the page must show.
        coupons.findViewById(R.id.tv_sure).performClick();
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            return find(page, "¥4197.00") != null;
        }));
        assertTrue(onScreen(find(page, "-¥100.00")));

        page.findViewById(R.id.storePickButton).performClick();
        assertTrue(app.await(() -> org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null));
        // The pay page opens after submit and must show the same discounted amount.
        Activity pay = app.next();
        assertTrue(app.await(() -> {
            AppStart.layout(pay);
            return find(pay.getWindow().getDecorView(), "¥4197.00") != null;
        }));
        // The server's copy agrees: 4297.00 − 100.00 = 4197.00.
        assertEquals("4197.00", submitted(app).get("totalPrice").getAsString());
    }

    /** A chosen code tapped again is no longer in use. */
    @Test
    public void aChosenCodeTappedAgainIsDropped() throws Exception {
        Activity confirm = confirmWithCouponPage();
        // getRootView of the dialog's text gives the coupon dialog's decor view, so rows can be
        // looked up again after each tap.
        View coupons = AppStart.dialogText("满减券  ¥100").getRootView();
        row(shown(coupons, "满减券  ¥100")).performClick();
        assertTrue(app.await(() -> row(shown(coupons, "满减券  ¥100")).isSelected()));
        // The second tap on the selected row clears the selection.
        row(shown(coupons, "满减券  ¥100")).performClick();
        assertTrue(app.await(() -> !row(shown(coupons, "满减券  ¥100")).isSelected()));
    }

    /** The coupon page open when the confirm page is built again (a rotation) closes with it, and the confirm page comes back. */
    @Test
    public void theCouponPageClosesWhenTheConfirmPageIsRebuilt() throws Exception {
        Activity confirm = confirmWithCouponPage();
        confirm.recreate(); // as on a rotation: built again from its saved state
        // recreate hands the page over to a new instance. The test waits until the top activity is
        // no longer the old one so it does not inspect the finishing instance.
        assertTrue(app.await(() -> com.blankj.utilcode.util.ActivityUtils.getTopActivity() != confirm));
        Activity again = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        assertTrue(app.await(() -> {
            AppStart.layout(again);
            return find(again.getWindow().getDecorView(), "货到付款") != null;
        }));
        // No dialog anywhere still shows the coupon title once the page is rebuilt.
        assertTrue(AppStart.dialogText("满减券  ¥100") == null);
    }

    @Test
    public void aCodeShortOfItsMinimumIsInTheUnusableTab() throws Exception {
        Activity confirm = confirm(app, "3001"); // three chargers, ¥447.00
        take("GIFT100", "SHIP10");
        confirm.findViewById(R.id.llCoupon).performClick();
        // Only SHIP10 is usable: ¥447.00 is short of GIFT100's ¥1000 minimum (shown as 满1000可用),
        // so the available count is 1.
        assertTrue(app.await(() -> AppStart.dialogText("运费券  ¥10") != null));
        View coupons = AppStart.dialogText("运费券  ¥10").getRootView();
        assertTrue(shown(coupons, "可用优惠码(1)") != null);
        assertTrue(shown(coupons, "满减券  ¥100") == null);
        ((ViewGroup) ((ViewGroup) coupons.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(app.await(() -> shown(coupons, "满减券  ¥100") != null && shown(coupons, "满1000可用") != null));
    }

    @Test
    public void theConfirmPagesBackArrowClosesIt() throws Exception {
        Activity confirm = confirm(app);
        // The toolbar's first child group holds the back arrow first and the title 确认订单 with it.
        ViewGroup bar = (ViewGroup) ((ViewGroup) confirm.findViewById(R.id.toolbar)).getChildAt(0);
        View back = bar.getChildAt(0);
        assertTrue(onScreen(back) && shown(bar, "确认订单") != null);
        back.performClick();
        // Tapping the back arrow finishes the confirm page.
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aCodeIsDroppedWhenTheOrderFallsBelowItsMinimum() throws Exception {
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        Activity confirm = confirm(app, "3001"); // three chargers, ¥447.00
        take("GIFT100");
        View page = confirm.getWindow().getDecorView();
        View parts = page.findViewById(R.id.rvRecommendParts);
        // Ticking the recommended Phone X 256G lifts the total from ¥447.00 to ¥5046.00, since 447
        // + 4599 = 5046. That clears GIFT100's ¥1000 minimum.
        row(find(parts, "Phone X 256G")).findViewById(R.id.iv_check).performClick();
        assertTrue(app.await(() -> total(confirm, "¥5046.00", true)));
        page.findViewById(R.id.llCoupon).performClick();
        assertTrue(app.await(() -> AppStart.dialogText("满减券  ¥100") != null));
        View coupons = AppStart.dialogText("满减券  ¥100").getRootView();
        row(shown(coupons, "满减券  ¥100")).performClick();
        assertTrue(app.await(() -> row(shown(coupons, "满减券  ¥100")).isSelected()));
        coupons.findViewById(R.id.tv_sure).performClick();
        // With the code applied: 5046 − 100 = 4946, and the −¥100.00 line shows.
        assertTrue(app.await(() -> total(confirm, "¥4946.00", true) && find(page, "-¥100.00") != null));

        // Unticking the phone brings the order back to ¥447.00, below the minimum. The code is
        // dropped and the total is not reduced.
        row(find(parts, "Phone X 256G")).findViewById(R.id.iv_check).performClick();
        assertTrue(app.await(() -> total(confirm, "¥447.00", false)));
        assertTrue(find(page, "-¥100.00") == null);
        JsonObject order = submit(page);
        // The stored order agrees, with no discount taken off.
        assertEquals("447.00", order.get("totalPrice").getAsString());
    }

    @Test
    public void byExpressTheBottomPanelsButtonSwitchesTheOrderToStorePickup() throws Exception {
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1"); // the pickup's name
        Activity confirm = confirm(app);
        View page = confirm.getWindow().getDecorView();
        // By express the page offers store pickup with both the hint text and the 自提 label.
        assertTrue(onScreen(find(page, "到店自取，门店现货当天可取")));
        assertTrue(onScreen(find(page, "自提")));
        // The switch happens in place: the same page then offers 到店支付 and drops the express hint.
        find(page, "改为自提").performClick();
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            return find(page, "到店支付") != null;
        }));
        assertTrue(shown(page, "到店自取，门店现货当天可取") == null);

        ((View) find(page, "到店支付").getParent().getParent()).performClick();
        page.findViewById(R.id.storePickButton).performClick();
        assertTrue(app.await(() -> org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null));
        Activity success = app.next();
        // Each line is waited on separately, because the success page fills after it opens.
        for (String shown : new String[]{"配送方式：到店自取", "支付方式：到店支付"}) {
            assertTrue(app.await(() -> {
                AppStart.layout(success);
                return find(success.getWindow().getDecorView(), shown) != null;
            }));
        }
    }

    /** The real-name form of the invoice, laid out; null while none shows. */
    static androidx.recyclerview.widget.RecyclerView form(Activity page) {
        // The invoice's real-name form is a DialogFragment found by its tag. A missing fragment, a
        // missing dialog or a hidden dialog all give null, so callers can wait on form becoming
        // non-null or null.
        androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) page)
                .getSupportFragmentManager().findFragmentByTag("RealNameDialogFragment");
        if (fragment == null || fragment.getDialog() == null || !fragment.getDialog().isShowing()) {
            return null;
        }
        androidx.recyclerview.widget.RecyclerView list = fragment.getDialog().findViewById(R.id.recyclerView);
        // Measured at the screen width exactly and at most the screen height, then laid out, so
        // view holders exist for positions 0 and 1 before callers fill them.
        list.measure(View.MeasureSpec.makeMeasureSpec(AppStart.WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(AppStart.HEIGHT, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, AppStart.WIDTH, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void aSubsidisedLineShowsItsPriceAndAsksForTheInvoicesRealName() throws Exception {
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        // ppid 2001 is the subsidised line whose price ¥2464.15 must show.
        Activity confirm = confirm(app, "2001");
        View page = confirm.getWindow().getDecorView();
        assertTrue(onScreen(find(page, "¥2464.15")));
        // Submitting this line first opens a dialog instead of an order; its 返回修改 button leads to
        // the real-name form.
        page.findViewById(R.id.storePickButton).performClick();
        assertTrue(app.await(() -> shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回修改") != null));
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回修改").performClick();
        assertTrue(app.await(() -> form(confirm) != null));
        androidx.recyclerview.widget.RecyclerView list = form(confirm);
        ShadowToast.reset();
        // OK with the fields empty keeps the form open and toasts 请输入姓名.
        list.getRootView().findViewById(R.id.btnOk).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etContent)).setText("张三");
        ((EditText) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.etContent)).setText("11010519491231002X");
        // With both fields filled, OK closes the form, and the next submit sends them.
        list.getRootView().findViewById(R.id.btnOk).performClick();
        assertTrue(app.await(() -> form(confirm) == null));

        JsonObject order = submit(page);
        // The order carries the name as invoiceTitle and the ID number as invoiceIdCard.
        assertEquals("张三", order.get("invoiceTitle").getAsString());
        assertEquals("11010519491231002X", order.get("invoiceIdCard").getAsString());
    }

    @Test
    public void aPickupOrderGoesToThePickerUpTypedAndItsDetailNamesTheStore() throws Exception {
        Activity confirm = confirm(app); // no address in the book
        View page = confirm.getWindow().getDecorView();
        // Tapping the store card switches the order to store pickup, which brings 到店支付 and the
        // picker-up fields.
        page.findViewById(R.id.llShippingStore).performClick();
        EditText user = page.findViewById(R.id.tvDistributionUser);
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            return find(page, "到店支付") != null;
        }));
        // The picker-up field is scrolled into sight before it is checked, as a user would scroll
        // to it.
        user.requestRectangleOnScreen(new android.graphics.Rect(0, 0, user.getWidth(), user.getHeight()), true);
        AppStart.layout(confirm);
        assertTrue(onScreen(user));
        ShadowToast.reset();
        // With no address in the book and no name typed, submit is refused with a toast and no
        // order is placed.
        page.findViewById(R.id.storePickButton).performClick();
        assertEquals("请填写取件人姓名", ShadowToast.getTextOfLatestToast());
        user.setText("Qin Shu");
        ((EditText) page.findViewById(R.id.tvDistributionPhone)).setText("13544445555");
        // The order id is read from the server's copy; the pay page that follows is taken off the
        // queue so the detail page opened next is the one driven.
        String id = submit(page).get("id").getAsString();
        assertTrue(app.await(() -> org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null));
        app.next(); // the pay page

        // The order detail is opened by its web address carrying the order id.
        Activity detail = app.open("https://m.shop.example/member/order/detail?orderid=" + id);
        View shown = detail.getWindow().getDecorView();
        for (String text : new String[]{"到店自取", "Qin Shu 13544445555", "Central Square Store 1 Central Square"}) {
            // The text is passed as the assertion message, so a failure names the line that never
            // appeared.
            assertTrue(text, app.await(() -> {
                AppStart.layout(detail);
                return find(shown, text) != null;
            }));
        }
    }

    @Test
    public void anArrivalTimeAppointedIsShownAndSentWithTheOrder() throws Exception {
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        Activity confirm = confirm(app);
        View page = confirm.getWindow().getDecorView();
        // By express the page shows the delivery promise and the free-shipping note before any
        // time is chosen.
        assertTrue(onScreen(find(page, "今天18:00前下单，预计明天送达")));
        assertTrue(onScreen(find(page, "实名认证的会员免运费")));
        ((View) find(page, "选择时间").getParent()).performClick();
        appoint(confirm, "可选到货时间", "19:00-21:00");
        // The day 12月17日 and the slot chosen are sent together as "12-17/19:00-21:00".
        assertEquals("12-17/19:00-21:00", submit(page).get("appointArriveTime").getAsString());
    }

    @Test
    public void byStorePickupAShopTimeAppointedIsShownAndSentWithTheOrder() throws Exception {
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        Activity confirm = confirm(app);
        View page = confirm.getWindow().getDecorView();
        // Under express the page shows no shop-time row.
        assertTrue(find(page, "到店时间") == null);
        page.findViewById(R.id.llShippingStore).performClick();
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            // After switching to pickup the shop-time row appears, still reading 请选择.
            return find(page, "到店时间") != null && find(page, "请选择") != null;
        }));
        TextView store = page.findViewById(R.id.tvShippingStore); // the card at the page's top, scrolled to
        store.requestRectangleOnScreen(new android.graphics.Rect(0, 0, store.getWidth(), store.getHeight()), true);
        AppStart.layout(confirm);
        assertTrue(onScreen(store));
        assertEquals("Central Square Store", store.getText().toString());
        // While the store card is in sight at the top of the page, the address card is not.
        assertTrue(!onScreen(page.findViewById(R.id.clDistributionInfo)));
        ((View) find(page, "到店时间").getParent()).performClick();
        appoint(confirm, "可选到店时间", "下午");
        // The slot shown as 下午 is sent as "12-17/afternoon".
        assertEquals("12-17/afternoon", submit(page).get("appointToShopTime").getAsString());
    }

    @Test
    public void aRecommendedPartTickedJoinsTheOrderOnce() throws Exception {
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        Activity confirm = confirm(app);
        View page = confirm.getWindow().getDecorView();
        View parts = page.findViewById(R.id.rvRecommendParts);
        assertTrue(onScreen(find(page, "搭配商品")));
        assertTrue(onScreen(find(parts, "Charger 65W")));
        assertTrue(onScreen(find(parts, "Phone X 256G")));
        // ¥4297.00 is the phone at ¥3999.00 plus two chargers at ¥149.00 each.
        assertTrue(onScreen(find(page, "¥4297.00")));
        View tick = row(find(parts, "Phone X 256G")).findViewById(R.id.iv_check);
        // Two taps in a row, before the page has updated, must still leave the part ticked and
        // counted once: 4297 + 4599 = 8896.
        tick.performClick();
        tick.performClick();
        assertTrue(app.await(() -> total(confirm, "¥8896.00", true)));
        // Unticking removes the part again, and ticking once more brings it back, so the choice is
        // checked in both directions.
        row(find(parts, "Phone X 256G")).findViewById(R.id.iv_check).performClick();
        assertTrue(app.await(() -> total(confirm, "¥4297.00", false)));
        row(find(parts, "Phone X 256G")).findViewById(R.id.iv_check).performClick();
        assertTrue(app.await(() -> total(confirm, "¥8896.00", true)));
        JsonObject order = submit(page);
        // The product names are joined with 、 in line order, the ticked part last.
        assertEquals("Phone X 128G、Charger 65W、Phone X 256G", order.get("productName").getAsString());
        assertEquals("8896.00", order.get("totalPrice").getAsString());
    }

    @Test
    public void aPartOfTheOrdersFirstLineUntickedLeavesTheOrder() throws Exception {
        app.signIn("13800138000");
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        // The add call answers with the new line's id in data, which the confirm address below is
        // built from.
        int charger = app.call("tmpBasket/add/v1?count=1&ppid=3001").get("data").getAsInt();
        int phone = app.call("tmpBasket/add/v1?count=1&ppid=1001").get("data").getAsInt();
        // The confirm page is opened by address with the charger's line listed before the phone's.
        Activity confirm = app.open("https://m.shop.example/trade/confirm/cart/" + charger + "," + phone);
        View parts = confirm.findViewById(R.id.rvRecommendParts);
        // ¥149.00 for the charger plus ¥3999.00 for the phone gives ¥4148.00. The charger then
        // also shows among the recommended parts.
        assertTrue(app.await(() -> total(confirm, "¥4148.00", false) && find(parts, "Charger 65W") != null));
        row(find(parts, "Charger 65W")).findViewById(R.id.iv_check).performClick();
        // Unticking the charger there removes its line from the order: 4148 − 149 = 3999.
        assertTrue(app.await(() -> total(confirm, "¥3999.00", false)));
    }

    @Test
    public void aGoodProductsTickedPartsLoadTheCouponsOfTheTypeSubmitted() throws Exception {
        // The existing async-data route is kept and wrapped: its answer is taken as is, then
        // marked as a good product's parts with a saving of 100.
        server.ApiServer.Route stock = app.server.routeOf(server.ApiServer.API + "order/confirm/asyncData/v2");
        app.server.api("order/confirm/asyncData/v2", request -> {
            JsonObject answer = (JsonObject) stock.handle(request);
            answer.getAsJsonObject("orderRecommendParts").addProperty("partsStyle", "good");
            answer.addProperty("totalEconomize", 100);
            return answer;
        });
        // The server records each type on its own thread while the test reads from its thread, so
        // a copy-on-write list is used.
        java.util.List<String> types = new java.util.concurrent.CopyOnWriteArrayList<>();
        server.ApiServer.Route coupons = app.server.routeOf(server.ApiServer.API + "order/queryYouHuiMaList/v2");
        app.server.api("order/queryYouHuiMaList/v2", request -> {
            // The type parameter of every coupon-list request is recorded before the original
            // route answers it.
            types.add(request.param("type"));
            return coupons.handle(request);
        });
        Activity confirm = confirm(app); // its chargers are a recommended part, ticked
        confirm.findViewById(R.id.llCoupon).performClick();
        assertTrue(app.await(() -> !types.isEmpty()));
        // The first coupon request still carries the order's own type, cart, even with good parts
        // ticked.
        assertEquals("cart", types.get(0));
    }

    @Test
    public void aRestingPickupStoreIsChangedInTheStorePicker() throws Exception {
        app.signIn("13800138000");
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        int line = app.call("tmpBasket/add/v1?count=1&ppid=1001").get("data").getAsInt();
        // The page opens with store 21 preset for pickup.
        Activity confirm = app.open("https://m.shop.example/trade/confirm/cart/" + line + "?storeId=21");
        View page = confirm.getWindow().getDecorView();
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            return find(page, "到店支付") != null;
        }));
        // Submitting with a resting store shows the store's state and hours in a dialog instead of
        // placing the order.
        page.findViewById(R.id.storePickButton).performClick();
        assertTrue(app.await(() -> AppStart.dialogText("Old Town Store（休息中）\n营业时间：12月16日 09:30\n\n门店休息中，营业后方可取货") != null));
        // 更换门店 opens the store picker; picking the KM12 row makes store 12 the one sent on the
        // next submit.
        AppStart.dialogText("更换门店").performClick();
        assertTrue(app.await(() -> AppStart.dialogText("KM12 Central Square Store") != null));
        row(AppStart.dialogText("KM12 Central Square Store")).performClick();
        assertEquals("12", submit(page).get("storeId").getAsString());
    }

    /** The page, laid out, shows the total and lists Phone X 256G among its products or not. */
    private static boolean total(Activity confirm, String total, boolean listed) {
        // The page is laid out first so find sees the current totals.
        View page = confirm.getWindow().getDecorView();
        AppStart.layout(confirm);
        // The Phone X 256G check is made only inside the product list rvProduct, not the
        // recommended parts list, and must match listed.
        return find(page, total) != null && (find(page.findViewById(R.id.rvProduct), "Phone X 256G") != null) == listed;
    }

    /**
     * In the time sheet titled title: OK before a slot is chosen leaves it open; then the day
     * 12月17日 and its slot are picked, and the page shows them once the sheet is closed.
     */
    private void appoint(Activity confirm, String title, String slot) throws Exception {
        View page = confirm.getWindow().getDecorView();
        // The sheet is ready once its day 12月17日 shows.
        assertTrue(app.await(() -> AppStart.dialogText("12月17日") != null));
        View sheet = AppStart.dialogText(title).getRootView();
        // OK before any slot is chosen must leave the sheet, and its title, in place.
        sheet.findViewById(R.id.btnOk).performClick();
        assertTrue(AppStart.dialogText(title) != null);
        row(AppStart.dialogText("12月17日")).performClick();
        assertTrue(app.await(() -> {
            // The sheet is measured and laid out again at its own size on each check, so the slots
            // of the newly picked day are built and can be found.
            sheet.measure(View.MeasureSpec.makeMeasureSpec(sheet.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(sheet.getHeight(), View.MeasureSpec.EXACTLY));
            sheet.layout(0, 0, sheet.getWidth(), sheet.getHeight());
            return AppStart.dialogText(slot) != null;
        }));
        row(AppStart.dialogText(slot)).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            // The page must show day and slot together, and the sheet must be gone.
            return find(page, "12月17日 " + slot) != null && AppStart.dialogText(title) == null;
        }));
    }

    /** The order submitted last, as the stand-in keeps it. */
    static JsonObject submitted(AppStart app) {
        // Last in the server's list; with no orders get(-1) throws.
        return app.server.getState().orders().get(app.server.getState().orders().size() - 1);
    }

    /** Submits the confirm page's order; the order as the stand-in keeps it. */
    private JsonObject submit(View page) throws Exception {
        // The order count before the tap marks where the new order will land.
        int before = app.server.getState().orders().size();
        page.findViewById(R.id.storePickButton).performClick();
        assertTrue(app.await(() -> app.server.getState().orders().size() > before));
        // Returns the first order added after the tap, not the last one, even if more arrive while
        // waiting.
        return app.server.getState().orders().get(before);
    }

    public static View row(View view) {
        // Climbs from any view inside a list item to the item view itself, the direct child of its
        // RecyclerView. The view must lie inside a RecyclerView.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The innermost view that holds a check box and the line's name. */
    static View line(View view, String name) {
        // Subtrees with no check box are skipped; findViewById also matches the view itself.
        if (!(view instanceof ViewGroup) || view.findViewById(R.id.ivCheck) == null) {
            return null;
        }
        // Children are searched first, so the innermost match wins over a group that also contains
        // other lines.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = line(((ViewGroup) view).getChildAt(i), name);
            if (inner != null) {
                return inner;
            }
        }
        // Only a view whose own tvName, the first found below it, equals name is a match.
        return view.findViewById(R.id.tvName) != null
                && ((TextView) view.findViewById(R.id.tvName)).getText().toString().equals(name) ? view : null;
    }

    @Test
    public void theCartTabChangesCountsAndTheChoice() throws Exception {
        View root = cartTab(app, "1001");
        // Plus on the charger raises its count from 2 to 3, so the buy button reads 结算(4), 1 + 3.
        line(root, "Charger 65W").findViewById(R.id.ivAddClick).performClick();
        assertTrue(app.await(() -> {
            AppStart.layout(app.main);
            return find(root, "结算(4)") != null;
        }));
        // The server's product list keeps adding order: index 0 is the phone and index 1 the
        // charger.
        assertEquals(3, products(app).get(1).getAsJsonObject().get("count").getAsInt());
        ShadowToast.reset();
        line(root, "Phone X 128G").findViewById(R.id.ivMinusClick).performClick();
        // Minus at count 1 is refused with a toast.
        assertEquals("最少购买1件哦", ShadowToast.getTextOfLatestToast());

        line(root, "Charger 65W").findViewById(R.id.ivCheck).performClick();
        assertTrue(app.await(() -> {
            AppStart.layout(app.main);
            // With the charger unticked, only the phone's ¥3999.00 is totalled.
            return find(root, "合计：¥3999.00") != null;
        }));
        // The choice reaches the server as defaultSelected: false for the charger, still true for
        // the phone.
        assertTrue(app.await(() -> !products(app).get(1).getAsJsonObject().get("defaultSelected").getAsBoolean()));
        assertTrue(products(app).get(0).getAsJsonObject().get("defaultSelected").getAsBoolean());
    }

    @Test
    public void plusOnACountFieldClearedSetsOne() throws Exception {
        View root = cartTab(app, "1001");
        ((EditText) line(root, "Charger 65W").findViewById(R.id.etCount)).setText("");
        line(root, "Charger 65W").findViewById(R.id.ivAddClick).performClick();
        assertTrue(app.await(() -> products(app).get(1).getAsJsonObject().get("count").getAsInt() == 1));
    }

    @Test
    public void manageModeDeletesOnlyTheLinesTicked() throws Exception {
        View root = cartTab(app, "1001");
        // The top-right text switches the tab into manage mode, where the delete button shows.
        root.findViewById(R.id.tv_top_right_text).performClick();
        root.findViewById(R.id.btn_delete_cart).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Delete with nothing ticked in manage mode only opens a notice, and both lines stay on
        // the server.
        assertTrue(shown(dialog.getWindow().getDecorView(), "您还没有选择要删除的商品哦~") != null);
        dialog.dismiss();
        assertEquals(2, products(app).size());

        // Ticking just the charger and deleting removes that line alone.
        line(root, "Charger 65W").findViewById(R.id.ivCheck).performClick();
        root.findViewById(R.id.btn_delete_cart).performClick();
        assertTrue(app.await(() -> products(app).size() == 1));
        assertEquals("Phone X 128G", products(app).get(0).getAsJsonObject().get("name").getAsString());

        // the last line deleted: the bottom bar goes with its totals, also on coming back to the tab
        assertTrue(app.await(() -> line(root, "Phone X 128G") != null && line(root, "Charger 65W") == null));
        line(root, "Phone X 128G").findViewById(R.id.ivCheck).performClick();
        root.findViewById(R.id.btn_delete_cart).performClick();
        // Deleting the last line empties the cart on the server.
        assertTrue(app.await(() -> products(app).size() == 0));
        assertTrue(app.await(() -> noTotals(app, root)));
        app.main.findViewById(R.id.tab_home).performClick();
        // Leaving for the home tab and coming back rebuilds the cart tab; the idle time lets both
        // switches settle before the checks.
        app.idle(300);
        app.main.findViewById(R.id.tab_cart).performClick();
        app.idle(1000);
        assertTrue(noTotals(app, root));
        // The empty state's message and its 去逛逛 button show in place of the totals.
        assertTrue(onScreen(find(root, "购物车还是空的，去挑几件中意的商品吧")));
        assertTrue(onScreen(find(root, "去逛逛")));
    }

    @Test
    public void aSoldOutLineIsInTheInvalidGroup() throws Exception {
        app.signIn("13800138000");
        CartStateRepository.create().clearAll();
        app.call("tmpBasket/add/v1?count=1&ppid=1002");
        app.call("tmpBasket/add/v1?ppid=3001&count=2");
        // The product's stock is set to 0 on the server after the line was added, so the cart sees
        // it sold out only when it loads.
        app.server.getState().product("1002").addProperty("stock", 0); // sold out since it was put in the cart
        app.main.findViewById(R.id.tab_cart).performClick();
        View root = app.main.getWindow().getDecorView();
        assertTrue(app.await(() -> {
            AppStart.layout(app.main);
            return find(root, "清空失效商品") != null;
        }));
        // The invalid group is the list item holding its 清空失效商品 action.
        View group = row(find(root, "清空失效商品"));
        assertTrue(onScreen(find(group, "Phone X 256G")));
        assertTrue(onScreen(find(group, "已失效")));
        // The charger, still in stock, stays out of the invalid group.
        assertTrue(find(group, "Charger 65W") == null);
        assertTrue(app.await(() -> { // the buy button counts the lines in stock, once their prices are asked
            AppStart.layout(app.main);
            // The buy button counts only the two chargers in stock: 结算(2).
            return find(root, "结算(2)") != null;
        }));
    }

    @Test
    public void theChosenLinesAreSharedForAStore() throws Exception {
        // the user's area, picked on the home: the district 五华区 of Kunming
        AppStart.layout(app.main);
        // The area control sits on the home screen shown at start, laid out first so onScreen can
        // judge it.
        assertTrue(onScreen(app.main.findViewById(R.id.ll_area)));
        app.main.findViewById(R.id.ll_area).performClick();
        Activity city = app.next();
        assertTrue(app.await(() -> {
            AppStart.layout(city);
            return onScreen(shown(city.findViewById(R.id.grid_3), "五华区"));
        }));
        shown(city.findViewById(R.id.grid_3), "五华区").performClick();
        // Choosing the district closes the city page.
        assertTrue(city.isFinishing());
        View root = cartTab(app, "1001");
        // a third line, and the charger left unticked: each ticked line is its own group on the sheet
        app.call("tmpBasket/add/v1?ppid=2001&count=1");
        app.main.findViewById(R.id.tab_home).performClick();
        // Switching tabs away and back makes the cart load the new line.
        app.main.findViewById(R.id.tab_cart).performClick();
        assertTrue(app.await(() -> {
            AppStart.layout(app.main);
            return line(root, "Tab 11 Wi-Fi") != null && find(root, "结算(4)") != null;
        }));
        line(root, "Charger 65W").findViewById(R.id.ivCheck).performClick();
        assertTrue(app.await(() -> {
            AppStart.layout(app.main);
            // With the charger unticked, 1 + 1 items remain chosen: 结算(2).
            return find(root, "结算(2)") != null;
        }));
        View share = root.findViewById(R.id.iv_top_share);
        assertTrue(onScreen(share));
        share.performClick();
        // The share sheet counts the two chosen items, 共2件商品.
        assertTrue(app.await(() -> AppStart.dialogText("共2件商品") != null));
        View sheet = AppStart.dialogText("共2件商品").getRootView();
        // The sheet is measured and laid out at the full screen size so its picture and positions
        // can be checked.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(AppStart.WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(AppStart.HEIGHT, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, AppStart.WIDTH, AppStart.HEIGHT);
        assertTrue(shown(sheet, "Central Square Store 1 Central Square") != null);
        View picture = sheet.findViewById(R.id.share_img_layout); // what 保存图片 and the shares draw
        for (String name : new String[]{"Phone X 128G", "Tab 11 Wi-Fi"}) {
            TextView product = shown(picture, name);
            assertTrue(name, product != null);
            android.graphics.Rect rect = new android.graphics.Rect(0, 0, product.getWidth(), product.getHeight());
            ((ViewGroup) picture).offsetDescendantRectToMyCoords(product, rect);
            assertTrue(name, rect.top >= 0 && rect.bottom <= picture.getHeight());
        }
        // The unticked charger is not on the sheet.
        assertTrue(shown(sheet, "Charger 65W") == null);

        sheet.findViewById(R.id.copy_link_bt).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Copy link puts the share address, with its share id, on the system clipboard.
        assertEquals("https://m.shop.example/trade/cart?cartShareId=1", clipboard.getText().toString());
        // the store line: another store picked, the share's area edited on the stand-in
        sheet.findViewById(R.id.shop_info_tv).performClick();
        // Tapping the store line opens a picker of the district's stores.
        assertTrue(app.await(() -> AppStart.dialogText("KM15 Lake Road Store") != null));
        row(AppStart.dialogText("KM15 Lake Road Store")).performClick();
        // Picking KM15 replaces the store line on the sheet with Lake Road Store's name and
        // address.
        assertTrue(app.await(() -> shown(sheet, "Lake Road Store 88 Lake Road") != null));
    }

    @Test
    public void theAddressCardChoosesAnAddressOfTheBookForTheOrder() throws Exception {
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        // The second address's id is read from the book returned by this call, at index 1.
        String second = app.call("member/editAddress?name=Wang&phone=13900139000&address=Road+2")
                .getAsJsonArray("data").get(1).getAsJsonObject().get("id").getAsString();
        Activity confirm = confirm(app);
        View page = confirm.getWindow().getDecorView();
        assertTrue(onScreen(find(page, "Li 13800138000")));
        assertTrue(onScreen(find(page, "Road 1")));
        // Tapping the address card opens the address book as a new activity.
        page.findViewById(R.id.clDistributionInfo).performClick();
        Activity book = app.next();
        assertTrue(app.await(() -> {
            ((androidx.recyclerview.widget.RecyclerView) book.findViewById(R.id.rv_address_list)).scrollToPosition(1);
            AppStart.layout(book);
            return find(book.getWindow().getDecorView(), "Wang  13900139000") != null;
        }));
        ((View) find(book.getWindow().getDecorView(), "Wang  13900139000").getParent()).performClick();
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            return find(page, "Wang 13900139000") != null && find(page, "Road 2") != null;
        }));
        JsonObject order = submit(page);
        // The order is sent with the second address's id.
        assertEquals(second, order.get("address").getAsString());
    }

    /** The cart tab laid out with neither its buy button nor its total on screen. */
    private static boolean noTotals(AppStart app, View root) {
        AppStart.layout(app.main);
        // Both the buy button and the total must be out of sight.
        return !onScreen(root.findViewById(R.id.cart_buy_btn)) && !onScreen(root.findViewById(R.id.cart_total_price));
    }

    static com.google.gson.JsonArray products(AppStart app) {
        try {
            // Reads the cart from the server's tmpBasket/list/v4. An empty cart gives an empty
            // array; otherwise only the first group's product array is returned.
            com.google.gson.JsonArray cart = app.call("tmpBasket/list/v4").getAsJsonObject("data").getAsJsonArray("cart");
            return cart.isEmpty() ? new com.google.gson.JsonArray() : cart.get(0).getAsJsonObject().getAsJsonArray("product");
        } catch (Exception e) {
            // Failures become AssertionError, so callers, wait lambdas included, need no throws
            // clause and still fail the test.
            throw new AssertionError(e);
        }
    }
}
