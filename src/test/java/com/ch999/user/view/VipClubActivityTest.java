package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.user.R;
import com.ch999.user.adapter.VipClubAdapter;
import com.ch999.user.model.AllLevelDataBean;
import com.ch999.user.model.MemberDiscountProductEntity;
import com.ch999.user.model.VipShowBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

import ch999.app.UI.AppStart;

/**
 * The vip club of a signed-in member against the API server stand-in: its floors in order (the
 * member's card, the level's privileges, points, birthday gift, welfare, coupon ads, ad banner,
 * the goods that points buy, the sale title and menu), then the first division's products at the
 * member price; a type tag narrows them. Signed out, the club's link leads to the sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class VipClubActivityTest {
    private static final String PHONE = "13800000012";

    private AppStart app;
    private ApiServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
        server = app.server;
        context = app.app;
        BaseInfo.getInstance(context).clearUserInfo();
    }

    @After
    public void stop() {
        app.stop();
    }

    private JsonObject call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<Integer> floors(VipClubAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (MultiItemEntity item : adapter.getData()) {
            if (!types.contains(item.getItemType())) {
                types.add(item.getItemType());
            }
        }
        return types;
    }

    private static List<String> products(VipClubAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (MultiItemEntity item : adapter.getData()) {
            if (item.getItemType() == 16) {
                MemberDiscountProductEntity product = (MemberDiscountProductEntity) ((VipShowBean) item).getObject();
                names.add(product.getName() + " " + product.getPrice());
            }
        }
        return names;
    }

    @Test
    public void showsTheMembersFloorsThenTheDivisionsProducts() throws Exception {
        app.signIn(PHONE);
        VipClubActivity page = (VipClubActivity) app.open("user_vipclub");
        RecyclerView list = page.findViewById(R.id.vip_recycler);
        VipClubAdapter adapter = (VipClubAdapter) list.getAdapter();
        await(() -> floors(adapter).contains(8) && floors(adapter).contains(17) && floors(adapter).contains(3));
        assertEquals(List.of(2, 3, 18, 4, 22, 5, 17, 6, 7, 8), floors(adapter).subList(0, 10)); // the products (16) may follow once the sale menu shows
        AllLevelDataBean level = adapter.getSelectLevel();
        assertEquals("V0 普通会员", level.getLevelName());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_user_name);
        assertEquals(PHONE, name.getText().toString());

        // scrolled down to the sale menu, the first division's products load
        list.scrollToPosition(adapter.getSaleMenuIndex());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        await(() -> !products(adapter).isEmpty());
        assertEquals(List.of("Phone X 128G 3799.05", "Phone X 256G 4369.05", "Phone Lite 64G 1424.05"), products(adapter));

        adapter.getFloatMenuBinding().tlSaleTab.getTabAt(1).select();
        await(() -> products(adapter).size() == 2);
        assertEquals(List.of("Tab 11 Wi-Fi 2754.05", "Charger 65W 141.55"), products(adapter));
        list.scrollToPosition(adapter.getSaleMenuIndex());
        AppStart.layout(page); // the sale menu shows the division's own tags
        // the chargers' type tag (the division's second, after Tablets) narrows the division
        adapter.getTagAdapter().getOnItemClickListener().onItemClick(adapter.getTagAdapter(), list, 1);
        await(() -> products(adapter).size() == 1);
        assertEquals(List.of("Charger 65W 141.55"), products(adapter));
    }

    /** The floors stand on the member level's background (V0's #F7F8FA), not see-through. */
    @Test
    public void theFloorsShowTheLevelsBackground() throws Exception {
        app.signIn(PHONE);
        VipClubActivity page = (VipClubActivity) app.open("user_vipclub");
        RecyclerView list = page.findViewById(R.id.vip_recycler);
        VipClubAdapter adapter = (VipClubAdapter) list.getAdapter();
        assertTrue(app.await(() -> {
            AppStart.layout(page);
            int welfare = floors(adapter).indexOf(22); // one row each up to the welfare floor
            return welfare >= 0 && list.findViewHolderForAdapterPosition(welfare) != null;
        }));
        View welfare = list.findViewHolderForAdapterPosition(floors(adapter).indexOf(22)).itemView;
        assertEquals(android.graphics.Color.parseColor("#F7F8FA"),
                ((android.graphics.drawable.ColorDrawable) welfare.getBackground()).getColor());
    }

    /** Scrolled to the sale menu, the shown text's view that takes taps (a tag or a tab), tapped. */
    private void tap(VipClubActivity page, RecyclerView list, String text) throws InterruptedException {
        VipClubAdapter adapter = (VipClubAdapter) list.getAdapter();
        assertTrue(text, app.await(() -> {
            list.scrollToPosition(adapter.getSaleMenuIndex());
            AppStart.layout(page);
            return AppStart.onScreen(AppStart.shown(list, text));
        }));
        View view = AppStart.shown(list, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        app.idle(300);
    }

    /** A tag chosen on 手机 stays there: 平板与配件 lists its own goods with none of its tags chosen. */
    @Test
    public void aTabSwitchAfterATagListsThatTabsGoods() throws Exception {
        app.signIn(PHONE);
        VipClubActivity page = (VipClubActivity) app.open("user_vipclub");
        RecyclerView list = page.findViewById(R.id.vip_recycler);
        VipClubAdapter adapter = (VipClubAdapter) list.getAdapter();
        tap(page, list, "Smartphones");
        assertTrue(AppStart.shown(list, "Smartphones").isSelected());
        tap(page, list, "平板与配件");
        await(() -> products(adapter).size() == 2);
        assertEquals(List.of("Tab 11 Wi-Fi 2754.05", "Charger 65W 141.55"), products(adapter));
        AppStart.layout(page);
        assertTrue(!AppStart.shown(list, "Tablets").isSelected() && !AppStart.shown(list, "Chargers").isSelected());
    }

    /** A tap on a good of 手机 opens its product's detail, with its name and price. */
    @Test
    public void aTapOnAGoodOpensItsProductsDetail() throws Exception {
        app.signIn(PHONE);
        VipClubActivity page = (VipClubActivity) app.open("user_vipclub");
        RecyclerView list = page.findViewById(R.id.vip_recycler);
        assertTrue(app.await(() -> { // scrolled to the list's end, the sale menu and then its goods
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppStart.layout(page);
            return AppStart.onScreen(AppStart.shown(list, "Phone X 128G"));
        }));
        View card = AppStart.shown(list, "Phone X 128G");
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        card.performClick();
        android.app.Activity detail = app.next();
        TextView name = detail.findViewById(com.ch999.product.R.id.tv_product_name);
        assertTrue(app.await(() -> name.getText().toString().equals("Phone X 128G")));
        assertEquals("¥3999.00", ((TextView) detail.findViewById(com.ch999.product.R.id.tv_product_price)).getText().toString());
    }

    @Test
    public void signedOutTheClubSendsToTheSignIn() throws Exception {
        assertTrue(app.open("user_vipclub") instanceof com.ch999.user.LoginActivity);
    }
}
