package ch999.app.UI.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.view.activity.NewProductDetailActivity;
import com.ch999.product.view.activity.ProductSearchNewListActivity;
import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.LoginActivity;
import com.ch999.user.view.CollectionActivity;
import com.ch999.user.view.RechargeablePhoneActivity;
import com.ch999.user.view.SelectUpdatePwdActivity;
import com.ch999.user.view.VipClubActivity;
import com.gardevex.mylib.Routers.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CompletableFuture;

import app.userinfo.AppUrls;
import ch999.app.UI.AppStart;
import server.ApiServer;

/**
 * From the start runner's start, the app's own links reach their native screens: a search list
 * (searched on the stand-in after the start's settings) whose product tap opens the product
 * detail; a members-only page signed out opens the sign-in screen, and once signed in there the
 * page; two routes that differ only in case reach their own screens (the recharge page lists the
 * stand-in's amounts, one chosen at a time); the order-detail link shows the order; a store's parking row lists its car
 * parks; the settings, the vip club (its floors below its title bar), a store's
 * comments and the account page show their rows on screen, and the account's password row opens the
 * password change.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensAndLinksTest {
    private AppStart start;

    @Before
    public void start() throws Exception {
        start = AppStart.start();
    }

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void theAppsLinksReachTheirScreens() throws Exception {
        Activity list = start.open(AppUrls.getMobileHost() + "/search?keyword=Phone");
        assertTrue(list instanceof ProductSearchNewListActivity);
        RecyclerView rows = list.findViewById(com.ch999.product.R.id.swipe_target);
        assertTrue(start.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        AppStart.layout(list);
        // the list's header (the search's analyzer line, moved there by the screen) comes before the rows
        View first = rows.getLayoutManager().findViewByPosition(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getHeaderLayoutCount());
        assertTrue(AppStart.onScreen(first));
        first.performClick();
        assertTrue(start.next() instanceof NewProductDetailActivity);

        start.signIn("13800000023");
        assertTrue(start.open(AppUrls.getMobileHost() + "/operator/recharge") instanceof RechargeablePhoneActivity);
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
    public void aMembersOnlyLinkOpensItsPageOnceSignedIn() throws Exception {
        start.signIn("13800000025");
        BaseInfo.getInstance(start.app).clearUserInfo();
        Activity signIn = start.open(AppUrls.getMobileHost() + "/member/favorite");
        assertTrue(signIn instanceof LoginActivity);
        ((CheckBox) signIn.findViewById(com.ch999.user.R.id.privacy_cb)).setChecked(true);
        ((EditText) signIn.findViewById(com.ch999.user.R.id.et_username)).setText("13800000025");
        signIn.findViewById(com.ch999.user.R.id.tv_login_type_change).performClick();
        ((EditText) signIn.findViewById(com.ch999.user.R.id.et_password)).setText("secret1");
        signIn.findViewById(com.ch999.user.R.id.btn_user_login).performClick();
        Intent[] opened = new Intent[1];
        assertTrue(start.await(() -> {
            for (Intent i; (i = org.robolectric.Shadows.shadowOf(start.app).getNextStartedActivity()) != null; ) {
                opened[0] = i.getComponent() != null ? i : opened[0]; // the screen, not the location ask after sign-in
            }
            return opened[0] != null;
        }));
        assertEquals(CollectionActivity.class.getName(), opened[0].getComponent().getClassName());
        Activity page = Robolectric.buildActivity(CollectionActivity.class, opened[0]).setup().get();
        AppStart.layout(page);
        assertTrue(AppStart.onScreen(AppStart.shown(page.getWindow().getDecorView(), "我的收藏")));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
    public void theOrderDetailLinkShowsTheOrder() throws Exception {
        start.signIn("13800000026");
        Activity detail = start.open(AppUrls.getMobileHost() + "/user/orderDetail.aspx?orderId=90001");
        assertTrue(start.await(() -> onScreen(detail, AppStart.shown(detail.getWindow().getDecorView(), "Charger 65W"))));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
    public void theRechargeGridListsTheAmounts() throws Exception {
        Activity recharge = start.open(AppUrls.getMobileHost() + "/operator/Recharge");
        assertTrue(start.await(() -> recharge.findViewById(com.ch999.topic.R.id.frame_num) != null
                && onScreen(recharge, ((ViewGroup) recharge.findViewById(com.ch999.topic.R.id.frame_num)).getChildAt(2))));
        ViewGroup grid = recharge.findViewById(com.ch999.topic.R.id.frame_num);
        assertEquals(3, grid.getChildCount());
        assertEquals("50元", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("200元", ((TextView) grid.getChildAt(2)).getText().toString());
        TextView tip = recharge.findViewById(com.ch999.topic.R.id.tip_area);
        assertTrue(AppStart.onScreen(tip));
        assertEquals("充值后约10分钟到账", tip.getText().toString().trim());
        MDToolbar bar = recharge.findViewById(ch999.app.UI.R.id.load_fragment_toolbar);
        assertTrue(AppStart.onScreen(bar));
        assertEquals("充值", bar.getMainTitle().toString());
        // a tapped amount shows it is chosen: its frame and its text turn red
        TextView amount = (TextView) grid.getChildAt(1);
        assertTrue(AppStart.onScreen(amount));
        android.graphics.drawable.Drawable frame = amount.getBackground().getCurrent();
        ((android.widget.GridView) grid).performItemClick(amount, 1, 1);
        assertEquals(recharge.getColor(com.ch999.topic.R.color.es_red1), amount.getCurrentTextColor());
        assertTrue(frame != amount.getBackground().getCurrent());
        // a second amount tapped is the one chosen: the first turns back
        TextView second = (TextView) grid.getChildAt(2);
        assertTrue(onScreen(recharge, second));
        ((android.widget.GridView) grid).performItemClick(second, 2, 2);
        AppStart.layout(recharge);
        assertEquals(recharge.getColor(com.ch999.topic.R.color.es_red1), ((TextView) grid.getChildAt(2)).getCurrentTextColor());
        assertTrue(recharge.getColor(com.ch999.topic.R.color.es_red1) != ((TextView) grid.getChildAt(1)).getCurrentTextColor());
    }

    /** Turned while its frame still loads, the recharge page loads it again and lists the amounts. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
    public void theRechargeGridShowsAfterTurningWhileItsFrameLoads() throws Exception {
        CompletableFuture<Void> turned = new CompletableFuture<>();
        ApiServer.Route frame = start.server.routeOf(ApiServer.API + "topic/frame/v1");
        start.server.api("topic/frame/v1", request -> {
            turned.join(); // answered once the screen has turned
            return frame.handle(request);
        });
        new RouterHelper.RouterBuilder().setUrl(AppUrls.getMobileHost() + "/operator/Recharge").setContext(start.main).start();
        org.robolectric.android.controller.ActivityController<LoadFragment> page = Robolectric.buildActivity(LoadFragment.class,
                org.robolectric.Shadows.shadowOf(start.app).getNextStartedActivity()).setup();
        page.recreate();
        turned.complete(null);
        assertTrue(start.await(() -> page.get().findViewById(com.ch999.topic.R.id.frame_num) != null
                && onScreen(page.get(), ((ViewGroup) page.get().findViewById(com.ch999.topic.R.id.frame_num)).getChildAt(2))));
        page.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
    public void aStoresParkingRowListsItsCarParks() throws Exception {
        Activity shop = start.open(AppUrls.getMobileHost() + "/store/shopdetail.aspx?shopId=15");
        assertTrue(start.await(() -> onScreen(shop, shop.findViewById(com.ch999.topic.R.id.parking_info))));
        TextView row = shop.findViewById(com.ch999.topic.R.id.parking_info);
        assertEquals("停车指引\n附近2个停车场", row.getText().toString());
        ((View) row.getParent()).performClick();
        Activity parking = start.next();
        RecyclerView list = parking.findViewById(com.ch999.topic.R.id.recycler_view);
        assertTrue(start.await(() -> list.getChildCount() == 3 && onScreen(parking, list.getChildAt(2))));
        assertEquals("Lake Road Store", ((TextView) list.getChildAt(0).findViewById(com.ch999.topic.R.id.shop_name_tv)).getText().toString());
        assertEquals("Lake Road P1", ((TextView) list.getChildAt(1).findViewById(com.ch999.topic.R.id.parking_name_tv)).getText().toString());
        assertEquals("Lakeside Plaza Parking", ((TextView) list.getChildAt(2).findViewById(com.ch999.topic.R.id.parking_name_tv)).getText().toString());
        list.getChildAt(2).findViewById(com.ch999.topic.R.id.navigate_bt).performClick();
        assertEquals(com.ch999.topic.view.page.MapStoresActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(start.app).getNextStartedActivity().getComponent().getClassName());
        // each page's title bar shows its back arrow, which closes it: the parking page's MDToolbar (by default), the store's
        ViewGroup back = (ViewGroup) ((ViewGroup) ((ViewGroup) parking.findViewById(com.ch999.topic.R.id.toolbar)).getChildAt(0)).getChildAt(0);
        android.widget.ImageView arrow = (android.widget.ImageView) back.getChildAt(0);
        assertTrue(AppStart.onScreen(arrow) && arrow.getDrawable() != null);
        back.performClick();
        assertTrue(parking.isFinishing());
        androidx.appcompat.widget.Toolbar shopBar = shop.findViewById(com.ch999.topic.R.id.toolbar);
        View shopBack = null;
        for (int i = 0; i < shopBar.getChildCount(); i++) {
            shopBack = shopBar.getChildAt(i) instanceof android.widget.ImageButton ? shopBar.getChildAt(i) : shopBack;
        }
        assertTrue(AppStart.onScreen(shopBack));
        shopBack.performClick();
        assertTrue(shop.isFinishing());
    }

    /** The rows of a screen's list, laid out at a phone's size, each on screen once it shows. */
    private boolean onScreen(Activity page, View row) {
        AppStart.layout(page);
        return AppStart.onScreen(row);
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
    public void theSettingsVipClubStoreCommentsAndAccountShowTheirRows() throws Exception {
        start.signIn("13800000024");
        Activity settings = start.open(AppUrls.getMobileHost() + "/member/setting");
        assertTrue(start.await(() -> onScreen(settings, AppStart.shown(settings.getWindow().getDecorView(), "系统权限管理"))));

        Activity club = start.open("user_vipclub");
        assertTrue(club instanceof VipClubActivity);
        RecyclerView floors = club.findViewById(com.ch999.user.R.id.vip_recycler);
        assertTrue(start.await(() -> floors.getAdapter().getItemCount() > 3));
        AppStart.layout(club);
        View bar = club.findViewById(com.ch999.user.R.id.toolbar);
        int[] barAt = new int[2];
        int[] listAt = new int[2];
        bar.getLocationOnScreen(barAt);
        floors.getLocationOnScreen(listAt);
        assertTrue(listAt[1] >= barAt[1] + bar.getHeight());
        assertTrue(AppStart.onScreen(floors.getLayoutManager().findViewByPosition(0)));
        assertTrue(AppStart.onScreen(floors.getLayoutManager().findViewByPosition(2))); // below the member card

        Activity shop = start.open(AppUrls.getMobileHost() + "/store/shopdetail.aspx?shopId=12");
        assertTrue(start.await(() -> onScreen(shop, shop.findViewById(com.ch999.topic.R.id.tv_comment_content))));
        assertTrue(AppStart.onScreen(shop.findViewById(com.ch999.topic.R.id.tv_comment_number)));
        View commentsLink = shop.findViewById(com.ch999.topic.R.id.ll_store_comment_title);
        assertTrue(AppStart.onScreen(commentsLink));
        commentsLink.performClick();
        Activity comments = start.next();
        RecyclerView list = comments.findViewById(com.ch999.topic.R.id.recycler_view);
        assertTrue(start.await(() -> list.getChildCount() == 2 && onScreen(comments, list.getChildAt(1).findViewById(com.ch999.topic.R.id.tv_comment_content))));

        Activity account = start.open("accountManager");
        assertTrue(AppStart.onScreen(account.findViewById(com.ch999.user.R.id.back)));
        View password = account.findViewById(com.ch999.user.R.id.ll_pwd);
        assertTrue(AppStart.onScreen(password));
        password.performClick();
        assertTrue(start.await(() -> org.robolectric.Shadows.shadowOf(start.app).peekNextStartedActivity() != null));
        Activity change = start.next();
        assertEquals(SelectUpdatePwdActivity.class, change.getClass());
        assertEquals(0, change.getIntent().getIntExtra("select", -1));
    }
}
