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
import com.ch999.user.view.VipClubActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.userinfo.AppUrls;
import ch999.app.UI.AppStart;

/**
 * From the start runner's start, the app's own links reach their native screens: a search list
 * (searched on the stand-in after the start's settings) whose product tap opens the product
 * detail; a members-only page signed out opens the sign-in screen; two routes that differ only in
 * case reach their own screens; the vip club's floors lie below its title bar.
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

    @Test
    public void theVipClubsFloorsLieBelowItsBar() throws Exception {
        start.signIn("13800000024");
        Activity club = start.open("user_vipclub");
        assertTrue(club instanceof VipClubActivity);
        RecyclerView floors = club.findViewById(com.ch999.user.R.id.vip_recycler);
        assertTrue(start.await(() -> floors.getAdapter().getItemCount() > 3));
        AppStart.layout(club);
        assertTrue(AppStart.onScreen(floors));
        View bar = club.findViewById(com.ch999.user.R.id.toolbar);
        int[] barAt = new int[2];
        int[] listAt = new int[2];
        bar.getLocationOnScreen(barAt);
        floors.getLocationOnScreen(listAt);
        assertTrue(listAt[1] >= barAt[1] + bar.getHeight());
        assertTrue(AppStart.onScreen(floors.getLayoutManager().findViewByPosition(0)));
    }
}
