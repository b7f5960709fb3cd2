package ch999.app.UI.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.view.activity.NewProductDetailActivity;
import com.ch999.product.view.activity.ProductSearchNewListActivity;
import com.ch999.user.LoginActivity;
import com.ch999.user.view.RechargeablePhoneActivity;
import com.ch999.user.view.SelectUpdatePwdActivity;
import com.ch999.user.view.VipClubActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.userinfo.AppUrls;
import ch999.app.UI.AppStart;

/**
 * From the start runner's start, the app's own links reach their native screens: a search list
 * (searched on the stand-in after the start's settings) whose product tap opens the product
 * detail; a members-only page signed out opens the sign-in screen; two routes that differ only in
 * case reach their own screens; the settings, the vip club (its floors below its title bar), a store's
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
        View first = rows.getLayoutManager().findViewByPosition(0);
        assertTrue(AppStart.onScreen(first));
        first.performClick();
        assertTrue(start.next() instanceof NewProductDetailActivity);

        Activity signIn = start.open(AppUrls.getMobileHost() + "/member/favorite");
        assertTrue(signIn instanceof LoginActivity);
        assertNotNull(signIn.getIntent().getStringExtra("redirect"));

        start.signIn("13800000023");
        assertTrue(start.open(AppUrls.getMobileHost() + "/operator/recharge") instanceof RechargeablePhoneActivity);
        assertEquals(LoadFragment.class, start.open(AppUrls.getMobileHost() + "/operator/Recharge").getClass());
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
