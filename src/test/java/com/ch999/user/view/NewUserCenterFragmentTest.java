/*
 * Checks NewUserCenterFragment, the user tab on the main screen. tab() taps the tab and fetches
 * the fragment by its tag, and back() pauses and resumes the main activity as if a sign-in screen
 * had just closed. Most tests set the guide flag first, so the guide overlay appears only in the
 * test about it. The others check each signed-in user's name, the menu cells and the screens they
 * open, the tab a member-center link opens on, and an unknown user.
 */
package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.R;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.UserCenterMenuChildStyleData;
import com.ch999.user.view.activity.PayPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import ch999.app.UI.AppStart;
import ch999.app.UI.View.MainActivity;
import config.AppConfig;
import server.ApiServer;

/**
 * The "我的" tab, by its tap on the main screen: signed out it offers the sign-in; after each
 * user's sign-in it checks the user's state and shows that user's center (the coupons held
 * counted; its 优惠码 cell opens the coupons), and its pay-password entry opens the page to set one; the guides run one after the
 * other, and a skip ends them; a member-center link opens the main screen on this tab; an unknown user gets no center.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class NewUserCenterFragmentTest {
    private AppStart app;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
    }

    @After
    public void stop() {
        app.stop();
    }

    private NewUserCenterFragment tab() throws InterruptedException {
        // The tap adds the tab's fragment. The idle lets that transaction finish before the
        // fragment is looked up by tag.
        app.main.findViewById(R.id.tab_user).performClick();
        app.idle(100);
        return (NewUserCenterFragment) app.main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
    }

    /** Back on the main screen, as after the sign-in screen closes. */
    private void back() throws InterruptedException {
        // The resume lets the tab reload the user data, as it would after returning from sign-in.
        app.mainController.pause().resume();
        app.idle(100);
    }

    private TextView name(NewUserCenterFragment fragment) {
        // Lays out the whole main activity, since the tab's views are on screen only within it.
        AppStart.layout(fragment.requireActivity()); // the main screen that holds the tab
        TextView name = fragment.requireView().findViewById(R.id.tv_userName1);
        assertTrue(AppStart.onScreen(name));
        return name;
    }

    @Test
    public void showsEachSignedInUsersStateAfterSignIn() throws Exception {
        // Marks the guides as already seen, so no overlay covers the tab.
        AppConfig.putBoolean("user_center_guide_shown", true);
        NewUserCenterFragment fragment = tab();
        assertEquals("登录/注册", name(fragment).getText().toString());
        // Signing in a second user must replace the first user's name. This shows the tab reloads
        // on each return and does not keep earlier data.
        for (String phone : new String[]{"13800000011", "13800000012"}) {
            app.signIn(phone);
            back();
            assertTrue(app.await(() -> phone.equals(name(fragment).getText().toString())));
            // The loading dialog must be dismissed once the data is shown.
            assertFalse(NewUserCenterFragment.Companion.getLoadingDialog(fragment).isShowing());
        }
    }

    @Test
    public void showsTheCenterAndOpensThePayPassword() throws Exception {
        AppConfig.putBoolean("user_center_guide_shown", true);
        app.signIn("13800000011");
        // Redeems the first prize code from the server's coupon rules for this user, so the coupon
        // cell later counts one coupon.
        HttpURLConnection connection = (HttpURLConnection) new URL(app.server.getHost() + ApiServer.API
                + "exchangeCode/addPrizeCode/v2?code=" + app.server.getState().setting("couponRules").getAsJsonArray()
                .get(0).getAsJsonObject().get("prizeCode").getAsString()).openConnection();
        connection.setRequestProperty("Authorization", AppConfig.getString("Authorization", ""));
        try (InputStream in = connection.getInputStream()) {
            in.readAllBytes();
        }
        NewUserCenterFragment fragment = tab();
        assertTrue(app.await(() -> fragment.getUserCenterData() != null));

        List<String> cells = new ArrayList<>();
        List<UserCenterMenuChildStyleData> data = fragment.getAccountAdapter().getData();
        for (UserCenterMenuChildStyleData cell : data) {
            // Cells of item type 0 are property cells with a number. All other cells are menu
            // items with only a title.
            cells.add(cell.getItemType() == 0 ? ((NewUserCenterData.PropertyBean) cell.getBean()).getTitle() + " "
                    + ((NewUserCenterData.PropertyBean) cell.getBean()).getNumber()
                    : ((NewUserCenterData.MenuItemBean) cell.getBean()).getTitle());
        }
        assertEquals(List.of("优惠码 1", "积分 0", "全部订单", "我的收藏", "浏览记录", "支付密码"), cells);

        RecyclerView grid = fragment.requireView().findViewById(R.id.mly_function);
        // Empties the queue of started activities, so app.next() returns the activity that the tap
        // opens.
        while (shadowOf(app.app).getNextStartedActivity() != null) {
            // the starts before the tap
        }
        // the 优惠码 cell (after the VIP club card) opens the coupons
        AppStart.layout(app.main);
        // Position 0 is the header card, so the coupon cell is at position 1.
        View coupons = grid.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(AppStart.onScreen(coupons) && AppStart.shown(coupons, "优惠码") != null);
        coupons.performClick();
        assertEquals(MyCouponListActivity.class, app.next().getClass());

        // With the header at position 0, the last cell, the pay password, sits at adapter position
        // data.size().
        grid.scrollToPosition(data.size()); // the header (the VIP club card) comes first
        AppStart.layout(app.main);
        grid.findViewHolderForAdapterPosition(data.size()).itemView.performClick();
        assertTrue(app.await(() -> shadowOf(app.app).peekNextStartedActivity() != null));
        android.app.Activity payPassword = app.next();
        assertEquals(PayPasswordActivity.class, payPassword.getClass());
        // The pay-password page is started with flag 0. The default of -1 would show that the
        // extra was missing.
        assertEquals(0, payPassword.getIntent().getIntExtra("flag", -1));

        // the VIP club card opens the club
        grid.scrollToPosition(0);
        AppStart.layout(app.main);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vipvlub_link).performClick();
        assertEquals(VipClubActivity.class, app.next().getClass());
    }

    /**
     * The guide overlay is the last child added to the window's decor view. The lookup returns
     * null once the overlay is gone.
     */
    private static View guideButton(FragmentActivity activity, int id) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1).findViewById(id);
    }

    @Test
    public void theGuidesRunInTurnAndASkipEndsThem() throws Exception {
        AppConfig.putBoolean("user_center_guide_shown", false);
        app.signIn("13800000011");
        NewUserCenterFragment fragment = tab();
        // The result is not asserted. If no guide appears, the later steps fail instead.
        app.await(() -> fragment.getCurrentGuide() != null);
        Object first = fragment.getCurrentGuide();
        guideButton(fragment.requireActivity(), R.id.next).performClick();
        // next moves on to a different guide object.
        assertTrue(fragment.getCurrentGuide() != first);
        guideButton(fragment.requireActivity(), R.id.skip).performClick();
        // A skip records the guides as shown.
        assertTrue(AppConfig.getBoolean("user_center_guide_shown", false));
        // After the skip the overlay is removed, so no skip button is found.
        assertNull(guideButton(fragment.requireActivity(), R.id.skip));
    }

    @Test
    public void aMemberCenterLinkOpensTheMainScreenOnThisTab() throws Exception {
        AppConfig.putBoolean("user_center_guide_shown", true);
        app.signIn("13800000011");
        MainActivity main = (MainActivity) app.open("https://m.shop.example/member");
        // Opening the member-center link starts MainActivity, which selects the user tab.
        assertEquals(MainActivity.TAB_USER, main.getCurrentTab());
        assertTrue(main.findViewById(R.id.tab_user).isSelected());
        NewUserCenterFragment fragment = (NewUserCenterFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        assertTrue(app.await(() -> "13800000011".equals(name(fragment).getText().toString())));
    }

    @Test
    public void anUnknownUserGetsNoCenter() throws Exception {
        BaseInfo.getInstance(app.app).update("userid", "99999");
        NewUserCenterFragment fragment = tab();
        // A fixed 500 ms wait rather than polling, since the data is expected never to arrive.
        app.idle(500);
        assertNull(fragment.getUserCenterData());
    }
}
