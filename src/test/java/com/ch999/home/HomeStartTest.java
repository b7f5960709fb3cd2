package com.ch999.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.AppStart;
import ch999.app.UI.View.AdvLeadView;

import com.ch999.jiujibase.util.UiHelper;
import com.ch999.msgcenter.view.NewMsgCenterActivity;
import com.ch999.upgrade.PririlixUpgradeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import server.ApiServer;

/** The home page as the start reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's window, 1080x1920 as AppStart lays screens out
public class HomeStartTest {

    private AppStart start;

    @After
    public void stop() {
        start.stop();
    }

    /**
     * Once the boot advertisement is skipped the page asks for the location; allowed, the start's
     * popups show one after another (the notice, confirmed by its worded button, the birthday greeting, the sale's gift), and when the last is
     * confirmed the upgrade check shows the new version.
     */
    @Test
    public void theStartsPopupsShowOneAfterAnotherThenTheUpgrade() throws Exception {
        UiHelper.setOpen(false); // a new process: no location ask on screen yet
        // the location ask is answered as a user would: allowed
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        start = AppStart.start();
        ((AdvLeadView) start.main.findViewById(ch999.app.UI.R.id.adv_lead)).getSkipBt().performClick();
        assertTrue(start.await(() -> AppStart.dialogText("允许") != null));
        AppStart.dialogText("允许").performClick();

        assertTrue(start.await(() -> AppStart.dialogText("门店公告") != null));
        assertTrue(AppStart.dialogText("本周六起门店营业时间调整为 9:00-21:00。") != null);
        // the notice reads its confirming word, 知道了, beside 取消, and closes by it
        TextView ok = AppStart.dialogText("知道了");
        TextView cancel = AppStart.dialogText("取消");
        assertTrue(AppStart.onScreen(ok) && AppStart.onScreen(cancel));
        android.graphics.Rect okRect = new android.graphics.Rect();
        android.graphics.Rect cancelRect = new android.graphics.Rect();
        ok.getGlobalVisibleRect(okRect);
        cancel.getGlobalVisibleRect(cancelRect);
        assertFalse(android.graphics.Rect.intersects(okRect, cancelRect));
        ok.performClick();

        assertTrue(start.await(() -> AppStart.dialogText("门店公告") == null && AppStart.dialogText("新人专享") != null));
        // confirmed to the server, which leaves the notice out of the start's popups
        Set<Integer> offered = new HashSet<>();
        for (com.google.gson.JsonElement popup : start.call("homepage/pop-up/windows?isFirstIn=0")
                .getAsJsonObject("data").getAsJsonArray("popUpWindows")) {
            offered.add(popup.getAsJsonObject().get("type").getAsInt());
        }
        assertFalse(offered.contains(1));
        assertTrue(offered.contains(3));
        tap("新人专享", R.id.get_newcomer_bt);
        tap("会员降级提醒", R.id.rb_relegation_confirm);
        tap("亲爱的Li Lei", R.id.btnAccept);
        tap("以旧换新价保", R.id.btnOk);
        View[] gift = new View[1];
        assertTrue(start.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && (gift[0] = d.findViewById(com.ch999.jiujibase.R.id.ivContent)) != null)));
        assertTrue(AppStart.onScreen(gift[0].getRootView().findViewById(com.ch999.jiujibase.R.id.btnClose)));
        gift[0].performClick(); // the sale's gift picture opens its page
        Intent[] upgrade = new Intent[2];
        assertTrue(start.await(() -> {
            for (Intent i; (i = shadowOf(start.app).getNextStartedActivity()) != null; ) {
                upgrade[0] = PririlixUpgradeActivity.class.getName().equals(i.getComponent().getClassName()) ? i : upgrade[0];
                upgrade[1] = String.valueOf(i.getExtras()).contains("hottopic?actId=5") ? i : upgrade[1];
            }
            return upgrade[0] != null && upgrade[1] != null;
        }));
        Activity prompt = Robolectric.buildActivity(PririlixUpgradeActivity.class, upgrade[0]).setup().get();
        AppStart.layout(prompt);
        TextView version = prompt.findViewById(com.ch999.upgrade.R.id.version_name);
        assertTrue(AppStart.onScreen(version));
        assertEquals("发现新版本 V9.9.0", version.getText().toString());
    }

    /** Waits for the popup that shows the text, then taps its button. */
    private void tap(String text, int button) throws InterruptedException {
        assertTrue(start.await(() -> AppStart.dialogText(text) != null));
        AppStart.dialogText(text).getRootView().findViewById(button).performClick();
    }

    /** The texts of the views with the id that the list shows on screen. */
    private static void collect(RecyclerView list, int id, Set<String> seen) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && AppStart.onScreen(view)) {
                seen.add(view.getText().toString());
            }
        }
    }

    /**
     * Scrolled down, the home tab shows the server's floors, the gallery, the star models and today's
     * flash sale among them, and its product cards; at the list's end the second page of cards comes.
     */
    @Test
    public void theHomeTabDrawsItsFloorsAndLoadsItsSecondPage() throws Exception {
        RecyclerView list = startOnFloors();
        Set<String> hints = new HashSet<>();
        Set<String> cards = new HashSet<>();
        Set<String> floors = new HashSet<>();
        assertTrue(start.await(() -> {
            AppStart.layout(start.main);
            collect(list, R.id.tv_hint, hints);
            collect(list, R.id.tvProductName, cards);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppStart.onScreen(list.getChildAt(i))) {
                    floors.add(list.getChildViewHolder(list.getChildAt(i)).getClass().getSimpleName());
                }
            }
            list.scrollBy(0, 400);
            return cards.contains("Charger 65W");
        }));
        assertTrue(floors.containsAll(List.of("FloorStyle11Holder", "FloorStyle28Holder", "TodayQiangGouNewHolder")));
        assertTrue(hints.contains("今日抢购"));
        assertTrue(cards.containsAll(List.of("Phone X 128G", "Phone X 256G", "Phone Lite 64G", "Tab 11 Wi-Fi")));
    }

    /** A product of today's flash sale, not its first, opens its own detail. */
    @Test
    public void aFlashSaleProductOpensItsOwnDetail() throws Exception {
        start = AppStart.start();
        RecyclerView list = start.main.findViewById(R.id.sub_recycler_view);
        View second = flashSale(list, "今日抢购").getChildAt(1);
        TextView name = second.findViewById(R.id.tvName);
        assertEquals("Phone X 256G", name.getText().toString());
        assertEquals(0, name.getLayout().getEllipsisCount(name.getLineCount() - 1)); // the whole name shows
        second.performClick();
        Activity detail = start.next();
        assertTrue(detail instanceof com.ch999.product.view.activity.NewProductDetailActivity);
        TextView title = detail.findViewById(com.ch999.product.R.id.tv_product_name);
        assertTrue(start.await(() -> "Phone X 256G".equals(title.getText().toString())));
        AppStart.layout(detail);
        assertTrue(AppStart.onScreen(title));
    }

    /** Today's flash sale answered without its more-link: a product's tap opens nothing. */
    @Test
    public void aFlashSaleProductWithoutTheSectionsLinkOpensNothing() throws Exception {
        RecyclerView list = startOnFloors();
        answerFloors(root -> {
            JsonObject rush = rush(root);
            if (rush != null) {
                rush.remove("moreLink");
                rush.addProperty("text", "限时抢购");
            }
        });
        assertTrue(((SmartRefreshLayout) start.main.findViewById(R.id.top_swipe_load_layout)).autoRefresh()); // pulled down
        flashSale(list, "限时抢购").getChildAt(1).performClick();
        assertEquals(null, start.next());
    }

    /** Floors answered without the trade-in floor (huishouFloorVO): a pull down still shows them. */
    @Test
    public void floorsWithoutTheTradeInFloorStillShow() throws Exception {
        RecyclerView list = startOnFloors();
        answerFloors(root -> {
            root.remove("huishouFloorVO");
            JsonObject rush = rush(root);
            if (rush != null) {
                rush.addProperty("text", "限时抢购");
            }
        });
        assertTrue(((SmartRefreshLayout) start.main.findViewById(R.id.top_swipe_load_layout)).autoRefresh()); // pulled down
        flashSale(list, "限时抢购");
    }

    /** Starts the app and waits for the home tab's list to hold its floors. */
    private RecyclerView startOnFloors() throws Exception {
        start = AppStart.start();
        RecyclerView list = start.main.findViewById(R.id.sub_recycler_view);
        assertTrue(start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4));
        return list;
    }

    /** Scrolls down until the flash sale's second product shows its name, and waits for the sale to read the hint; its products. */
    private ViewGroup flashSale(RecyclerView list, String hint) throws InterruptedException {
        ViewGroup[] products = new ViewGroup[1];
        assertTrue(start.await(() -> {
            AppStart.layout(start.main);
            for (int i = 0; i < list.getChildCount(); i++) {
                View floor = list.getChildAt(i);
                if (list.getChildViewHolder(floor) instanceof com.ch999.home.holder.TodayQiangGouNewHolder
                        && AppStart.onScreen(products[0] = floor.findViewById(R.id.llProducts))
                        && products[0].getChildCount() > 1
                        && AppStart.onScreen(products[0].getChildAt(1).findViewById(R.id.tvName))) {
                    return hint.equals(((TextView) floor.findViewById(R.id.tv_hint)).getText().toString());
                }
            }
            list.scrollBy(0, 400);
            return false;
        }));
        return products[0];
    }

    /** From now on the stand-in's home floors answer with the change made to them. */
    private void answerFloors(Consumer<JsonObject> change) {
        for (String path : List.of("floors/v2", "floors/v3")) {
            ApiServer.Route floors = start.server.routeOf(ApiServer.API + path);
            start.server.api(path, request -> {
                JsonObject root = (JsonObject) floors.handle(request);
                change.accept(root);
                return root;
            });
        }
    }

    /** The flash sale's block (a type 33 floor) of a floors answer, or null. */
    private static JsonObject rush(JsonObject root) {
        for (JsonElement floor : root.getAsJsonObject("container").getAsJsonArray("floor")) {
            if (floor.getAsJsonObject().get("type").getAsInt() == 33) {
                return floor.getAsJsonObject().getAsJsonObject("content").getAsJsonObject("rush");
            }
        }
        return null;
    }

    /**
     * Signed out, the home's search box asks the user info as a guest and flips the data file's search
     * hints; tapped, it opens the search page.
     */
    @Test
    public void aGuestsSearchBoxShowsTheHintsAndOpensTheSearch() throws Exception {
        start = AppStart.start();
        android.widget.ViewFlipper[] box = new android.widget.ViewFlipper[1];
        assertTrue(start.await(() -> {
            for (androidx.fragment.app.Fragment tab : start.main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof com.ch999.home.view.HomeFragment && tab.getView() != null) {
                    box[0] = tab.getView().findViewById(R.id.vf_search);
                }
            }
            return box[0] != null && box[0].getChildCount() == 2;
        }));
        AppStart.layout(start.main);
        assertTrue(AppStart.onScreen(box[0]));
        assertEquals("Phone X", ((TextView) box[0].getChildAt(0).findViewById(R.id.tv_search_text)).getHint().toString());
        box[0].performClick();
        assertTrue(start.next() instanceof com.ch999.product.view.activity.ProductSearchActivity);
    }

    /** The services page shows its title and opens the message centre from its message entry. */
    @Test
    public void theServicesPageOpensTheMessageCentre() throws Exception {
        start = AppStart.start();
        Activity page = start.open("member/services");
        TextView title = page.findViewById(R.id.service_title);
        assertTrue(AppStart.onScreen(title));
        assertEquals("服务", title.getText().toString());
        page.findViewById(R.id.iv_service_top_msg).performClick();
        assertTrue(start.next() instanceof NewMsgCenterActivity);
    }
}
