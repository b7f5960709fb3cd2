/*
 * Checks the product detail screen against a local ApiServer that is started before each test and
 * stopped after it. Each test opens NewProductDetailActivity with a ppid extra, then polls with
 * await until work that loads in the background reaches the main looper. Helpers read text views
 * and walk the spec chooser's view tree. They also scroll the floor RecyclerView to a floor type
 * and lay it out at a fixed size so that floors off screen get bound. Side effects are checked by
 * reading the server's cart and coupon endpoints over plain HTTP. The only state the tests share
 * is the server field.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.product.adapter.ProductDetailAdapter;
import com.ch999.product.data.ProDetailFloorBean;
import com.ch999.product.data.ProDetailFloorType;
import com.ch999.product.view.activity.NewProductDetailActivity;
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
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import config.AppConfig;

import server.ApiServer;

/**
 * Product detail: the screen of a ppid shows the product's name and price from the server
 * stand-in, and add-to-cart puts the product into the cart there. The floor list draws the live price and the staff member of
 * the link that opened the page, and the
 * introduction page below them; a coupon of the product's category slides in and its button takes it; a product out of stock is
 * on appointment, whose reminder is taken once. A product with a government coupon window shows
 * its steps in a dialog, whose receive link routes.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /**
     * Replaced for each test in startServer; cart() and call() build their URLs from its host.
     */
    private ApiServer server;

    /**
     * Runs before every test, so each test's activities send their requests to a server started
     * for that test.
     */
    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // the floors' sizes are read through the context provider, which the manifest starts
        Robolectric.setupContentProvider(PririlixContextProvider.class);
    }

    /**
     * JUnit runs this even when the test has failed, so a server started for one test is stopped
     * before the next test starts.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Drives the activity through setup(), which creates, starts, resumes and shows it, so loading
     * has begun when this returns. The product's content arrives later and must be awaited.
     */
    private NewProductDetailActivity open(String ppid) {
        Intent intent = new Intent().putExtra("ppid", ppid);
        return Robolectric.buildActivity(NewProductDetailActivity.class, intent).setup().get();
    }

    /**
     * Polls at most 100 times with a 50 ms sleep each time, about 5 seconds in all. It idles the
     * main looper after every sleep so that callbacks posted by background work can run. On
     * timeout it returns silently, so the assertion after it is what fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Casts whatever view has the id to TextView, so the id must belong to a TextView in the
     * activity's content.
     */
    private static String text(NewProductDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sends no Authorization header. It reads data.cart and turns it back into JSON text, so tests
     * can look for a ppid as a substring.
     */
    private String cart() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + "tmpBasket/list/v4").openConnection();
        try (InputStream in = connection.getInputStream()) {
            // the cart's lines, without the products recommended below them
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").get("cart").toString();
        }
    }

    @Test
    public void showsTheProductAndAddsItToTheCart() throws Exception {
        NewProductDetailActivity activity = open("1002");
        await(() -> !text(activity, R.id.tv_product_name).isEmpty());

        assertEquals("Phone X 256G", text(activity, R.id.tv_product_name));
        assertEquals("¥4599.00", text(activity, R.id.tv_product_price));

        // Checking first that 1002 is absent proves that the click, and not some earlier state,
        // put it into the cart. Passing cart() as the message prints the cart JSON if the check
        // fails.
        assertTrue(cart(), !cart().contains("1002"));
        activity.findViewById(R.id.btn_add_cart).performClick();
        // The supplier cannot throw checked exceptions, so a failed request counts as "not yet"
        // and polling continues.
        await(() -> {
            try {
                return cart().contains("1002");
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(cart(), cart().contains("1002"));
        // Only the shown SKU is added; the other variant, 1001, must not appear.
        assertTrue(cart(), !cart().contains("1001"));
    }

    /** The option of the spec chooser whose title starts with value (its clickable container). */
    private static View option(View root, String value) {
        // Matches the title by prefix, so "128G" finds a title that starts with it. It then climbs
        // to the nearest ancestor whose id is container.
        if (root instanceof TextView && root.getId() == R.id.tvItemTitle
                && ((TextView) root).getText().toString().startsWith(value)) {
            while (root.getId() != R.id.container) {
                root = (View) root.getParent();
            }
            return root;
        }
        // Searches depth-first in child order and returns the first match, or null when the
        // subtree has none.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = option(((ViewGroup) root).getChildAt(i), value);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theSpecChooserChangesTheChosenSku() throws Exception {
        NewProductDetailActivity activity = open("1002");
        await(() -> !text(activity, R.id.tv_product_name).isEmpty());
        // Once loaded, the chosen label names the SKU of the opened ppid.
        assertEquals("已选：Phone X 256G", text(activity, R.id.tv_product_chosen));

        activity.findViewById(R.id.tv_product_chosen).performClick();
        // Waits for the dialog and also for its 128G option to exist, so none of the option
        // lookups below return null.
        await(() -> ShadowDialog.getLatestDialog() != null && option(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "128G") != null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        View root = chooser.getWindow().getDecorView();
        assertTrue(chooser.isShowing());
        // The option of the current SKU is drawn as selected.
        assertTrue(option(root, "256G").isSelected());

        // the chosen option again: nothing changes
        option(root, "256G").performClick();
        assertTrue(chooser.isShowing());

        // Picking the other option closes the chooser and switches the name, price and chosen
        // label to the 128G SKU. The cart check below shows that its ppid is 1001.
        option(root, "128G").performClick();
        await(() -> text(activity, R.id.tv_product_name).equals("Phone X 128G"));
        assertTrue(!chooser.isShowing());
        assertEquals("¥3999.00", text(activity, R.id.tv_product_price));
        assertEquals("已选：Phone X 128G", text(activity, R.id.tv_product_chosen));

        // Add-to-cart now uses the newly chosen SKU, not the ppid the screen was opened with.
        activity.findViewById(R.id.btn_add_cart).performClick();
        await(() -> {
            try {
                return cart().contains("1001");
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(cart(), cart().contains("1001"));
    }

    @Test
    public void theRecommendedPackageIsListed() throws Exception {
        // an accessory has no package: its row stays hidden
        NewProductDetailActivity accessory = open("3001");
        await(() -> !text(accessory, R.id.tv_product_name).isEmpty());
        // One more idle after the name appears lets a package result that arrives late land before
        // visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, accessory.findViewById(R.id.tv_product_packages).getVisibility());

        NewProductDetailActivity activity = open("1002");
        // Waits for the row's count text, which is set only once the package list has been
        // received.
        await(() -> text(activity, R.id.tv_product_packages).equals("推荐套餐（1）"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_product_packages).getVisibility());
        activity.findViewById(R.id.tv_product_packages).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvPackages) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the package row, drawn by the dialog's own adapter
        androidx.recyclerview.widget.RecyclerView packages = dialog.getWindow().getDecorView().findViewById(R.id.rvPackages);
        assertEquals(1, packages.getAdapter().getItemCount());
        // Creating and binding a holder by hand reads row 0 without laying out the dialog's list.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = packages.getAdapter().onCreateViewHolder(packages, 0);
        packages.getAdapter().onBindViewHolder(holder, 0);
        View root = holder.itemView;
        assertEquals("Phone X 256G 套餐", ((TextView) root.findViewById(R.id.tvGroupName)).getText().toString());
        String total = ((TextView) root.findViewById(R.id.package_price_tv)).getText().toString();
        // Only the leading digits are compared, so whatever formatting follows them does not
        // matter.
        assertTrue(total, total.startsWith("¥4748"));
    }

    /** The text of the view of the id in the floor of the type, the list scrolled to it and laid out ("" while not drawn). */
    private static String floorText(NewProductDetailActivity activity, ProDetailFloorType type, int id) {
        // Finds the first floor whose item type equals the enum's value and scrolls it to the top.
        // Laying the list out then binds it. It returns "" when the list has no floor of that type
        // or the view is not bound, and await loops treat "" as "not yet".
        RecyclerView floors = activity.findViewById(R.id.rv_detail_floors);
        List<ProDetailFloorBean> data = ((ProductDetailAdapter) floors.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == type.getValue()) {
                ((LinearLayoutManager) floors.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                // Scrolling only requests a position; the measure and layout below are what bind
                // the rows.
                layOut(floors);
                TextView view = floors.findViewById(id);
                return view == null ? "" : view.getText().toString();
            }
        }
        return "";
    }

    /** The floor list once its price floor shows the price. */
    private static RecyclerView floors(NewProductDetailActivity activity, String price) throws InterruptedException {
        // Leaves the price floor scrolled to the top, which appointments() relies on.
        await(() -> floorText(activity, ProDetailFloorType.FLOOR_PRICE, R.id.tv_current_price).equals(price));
        return activity.findViewById(R.id.rv_detail_floors);
    }

    /** The count of reminders that the price floor of a product on appointment shows. */
    private static String appointments(RecyclerView floors) {
        // Does not scroll: the count is found only if floors() has already brought the price floor
        // to the top.
        layOut(floors);
        TextView count = floors.findViewById(R.id.number_appointments_tv);
        return count == null ? "" : count.getText().toString();
    }

    /**
     * Measures at exactly 1080 wide and at most 4000 high, then lays out at the measured height,
     * so several floors starting from the scroll position are bound at once.
     */
    private static void layOut(RecyclerView floors) {
        floors.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        floors.layout(0, 0, 1080, floors.getMeasuredHeight());
    }

    @Test
    public void thePriceFloorShowsTheLivePriceAndTheStaffOfTheLink() throws Exception {
        // The staffCode extra is what brings in the staff floor; open() would send the ppid alone.
        NewProductDetailActivity activity = Robolectric.buildActivity(NewProductDetailActivity.class,
                new Intent().putExtra("ppid", "1002").putExtra("staffCode", "S1001")).setup().get();
        // Waits for both floors, since their data may arrive in either order.
        await(() -> floorText(activity, ProDetailFloorType.FLOOR_STAFF_SERVICE, R.id.tvStaffName).equals("Li Lei 为您服务")
                && floorText(activity, ProDetailFloorType.FLOOR_PRICE, R.id.tv_current_price).equals("¥4599"));
        assertEquals("Li Lei 为您服务", floorText(activity, ProDetailFloorType.FLOOR_STAFF_SERVICE, R.id.tvStaffName));
        assertEquals("Central Square Store", floorText(activity, ProDetailFloorType.FLOOR_STAFF_SERVICE, R.id.tvStoreName));
        assertEquals("¥4599", floorText(activity, ProDetailFloorType.FLOOR_PRICE, R.id.tv_current_price));
        // the introduction page below the floors
        WebView introduction = activity.findViewById(R.id.wv);
        await(() -> Shadows.shadowOf(introduction).getLastLoadedUrl() != null);
        // The introduction URL is built on the server's host with the ppid in its path.
        assertEquals(server.getHost() + "/product/1002/introduction", Shadows.shadowOf(introduction).getLastLoadedUrl());

        // a staff code the server doesn't know: the price floor alone
        NewProductDetailActivity unknown = Robolectric.buildActivity(NewProductDetailActivity.class,
                new Intent().putExtra("ppid", "1001").putExtra("staffCode", "S9999")).setup().get();
        // For a staff code the server does not know, the test waits for the price first, then
        // sleeps and idles so that a staff floor arriving late would already show. "" means no
        // staff name is bound.
        floors(unknown, "¥3999");
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("", floorText(unknown, ProDetailFloorType.FLOOR_STAFF_SERVICE, R.id.tvStaffName));
    }

    /**
     * Sends the token stored in AppConfig, or "" when none is stored. Only the coupon test stores
     * one.
     */
    private String call(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestProperty("Authorization", AppConfig.getString("Authorization", ""));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theCouponOfTheCategoryIsTakenFromItsPopup() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // AppConfig is initialised with the application context before call() reads it or the
        // token is stored in it.
        AppConfig.init(context, "test");
        // Registers through the server's own flow: request a code, read it from the server state's
        // smsCodes keyed by mobile, then register with it. The response's data holds the
        // Authorization token and the userid.
        call("user/registerSendVerify/v2?mobile=13800000081");
        String code = server.getState().setting("smsCodes").getAsJsonObject().get("13800000081").getAsString();
        JsonObject user = JsonParser.parseString(call("user/register/v1?mobile=13800000081&SMSCode=" + code
                + "&password=secret1")).getAsJsonObject().getAsJsonObject("data");
        // Storing the token and the userid makes both the screen and call() act as this new user.
        AppConfig.putString("Authorization", user.get("Authorization").getAsString());
        BaseInfo.getInstance(context).update("userid", user.get("userid").getAsString());

        // a phone: its category has no coupon, no popup
        NewProductDetailActivity phone = open("1002");
        await(() -> !text(phone, R.id.tv_product_name).isEmpty());
        // Sleeping and idling after the name appears gives a coupon popup that comes late time to
        // show before GONE is checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, phone.findViewById(R.id.coupon_popup).getVisibility());

        NewProductDetailActivity accessory = open("3001");
        await(() -> accessory.findViewById(R.id.coupon_popup).getVisibility() == View.VISIBLE);
        assertEquals("运费券", text(accessory, R.id.tvCouponTitle));
        assertEquals("无门槛", text(accessory, R.id.tvCouponSubTitle));
        // Before the click, the user's coupon list lacks R5002, so the click is what adds it.
        assertTrue(!call("youhuima/getYouHuiMaList/v3").contains("R5002"));
        accessory.findViewById(R.id.btnAction).performClick();
        await(() -> {
            try {
                return call("youhuima/getYouHuiMaList/v3").contains("R5002");
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(call("youhuima/getYouHuiMaList/v3").contains("R5002"));
    }

    @Test
    public void aProductOnAppointmentRemindsTheUserOnce() throws Exception {
        // in stock: no reminder to offer
        NewProductDetailActivity inStock = open("1002");
        floors(inStock, "¥4599");
        // floors() waited for the price first, so GONE here is the loaded state and not the state
        // before loading.
        assertEquals(View.GONE, inStock.findViewById(R.id.tv_deposit_remind).getVisibility());

        NewProductDetailActivity activity = open("1003");
        RecyclerView floors = floors(activity, "¥1499");
        await(() -> activity.findViewById(R.id.tv_deposit_remind).getVisibility() == View.VISIBLE);
        // The appointment count starts at 0 for this product.
        assertEquals("已预约0人", appointments(floors));

        activity.findViewById(R.id.tv_deposit_remind).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("yuyue") != null);
        // The extra idle lets the fragment create its view before requireView() is called.
        ShadowLooper.idleMainLooper();
        View result = activity.getSupportFragmentManager().findFragmentByTag("yuyue").requireView();
        assertEquals("预约成功", ((TextView) result.findViewById(R.id.tv_yuyue_result_title)).getText().toString());
        assertEquals("Phone Lite 64G 到货后将第一时间提醒您",
                ((TextView) result.findViewById(R.id.tv_yuyue_result_content)).getText().toString());
        // The positive button dismisses the result, which removes the tagged fragment.
        result.findViewById(R.id.btn_single_positive).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("yuyue") == null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("yuyue") == null);
        // The price floor's count rises to 1 after the reminder is taken.
        await(() -> appointments(floors).equals("已预约1人"));
        assertEquals("已预约1人", appointments(floors));

        // the second time: the server refuses it, the count stays
        activity.findViewById(R.id.tv_deposit_remind).performClick();
        // A repeat reminder is refused with a toast, and no result fragment is expected.
        await(() -> "您已预约过该商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已预约过该商品", ShadowToast.getTextOfLatestToast());
        assertEquals("已预约1人", appointments(floors));
    }

    @Test
    public void theGovernmentCouponWindowShowsItsStepsForItsProductOnly() throws Exception {
        // a product without a window: no dialog
        floors(open("1002"), "¥4599");
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() == null);

        // Product 2001 opens the steps dialog by itself, without any click.
        open("2001");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        RecyclerView steps = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.recyclerView);
        // the dialog's own title, beside the list (whose rows have a title of the same id)
        ViewGroup content = (ViewGroup) steps.getParent();
        String title = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() == R.id.tvTitle) {
                title = ((TextView) content.getChildAt(i)).getText().toString();
            }
        }
        assertEquals("国家补贴领取流程", title);
        assertEquals(2, steps.getAdapter().getItemCount());
        // Binds row 0 by hand to read the first step without laying out the dialog.
        RecyclerView.ViewHolder holder = steps.getAdapter().onCreateViewHolder(steps, 0);
        steps.getAdapter().onBindViewHolder(holder, 0);
        View step = holder.itemView;
        assertEquals("领取补贴券", ((TextView) step.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("立减15%，最高500元", ((TextView) step.findViewById(R.id.tvCateDiscount)).getText().toString());
        assertEquals(View.VISIBLE, step.findViewById(R.id.btnAction).getVisibility());

        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // The empty loop drains every start queued so far, so the next getNextStartedActivity
        // returns the intent started by the button.
        while (shadow.getNextStartedActivity() != null) {
            // what the start opened is not the link's
        }
        step.findViewById(R.id.btnAction).performClick();
        // The receive button routes to the activity class named here.
        Intent next = shadow.getNextStartedActivity();
        assertEquals("ch999.app.UI.View.ExtrasActivity", next.getComponent().getClassName());
    }
}
