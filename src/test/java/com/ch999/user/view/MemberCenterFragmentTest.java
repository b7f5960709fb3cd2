/*
 * Checks the member center fragment that the "user" route opens. Each test clears the stored user,
 * so it starts signed out. The sign-in test registers a user through the server's HTTP API and
 * stores the returned user id. It then reopens the fragment, polls the main looper until the
 * center data and then all seven floors arrive, and checks each floor's contents. The other test
 * stores an unknown user id and expects no data.
 */
package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.user.R;
import com.ch999.user.adapter.MemberCenterAdapter;
import com.ch999.user.model.MemberCenterData;
import com.ch999.user.model.MemberCenterProductBean;
import com.ch999.user.model.PrivilegeItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import config.AppConfig;
import server.ApiServer;

import ch999.app.UI.AppStart;

/**
 * The "mine" tab: signed out it offers the sign-in; signed in it shows the user's name from the
 * user center that the API server stand-in answers for that user, and the member center's
 * floors: the privileges, those above the member's level locked, the banner, the members'
 * discount, and the welfare divisions with the first one's product cards; an unknown user is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class MemberCenterFragmentTest {
    private static final String PHONE = "13800000003";

    private AppStart app;
    private ApiServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
        server = app.server;
        context = app.app;
        // Clears the user so that every test begins signed out, whatever an earlier test stored.
        BaseInfo.getInstance(context).clearUserInfo();
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Posts to the server's API with no Authorization header and parses the JSON reply. This is
     * enough for the registration calls, which need no signed-in user.
     */
    private JsonObject call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The member center by the router's "user". */
    private MemberCenterFragment open() throws InterruptedException {
        FragmentActivity page = (FragmentActivity) app.open("user");
        // The fragment is held in the activity's content container.
        return (MemberCenterFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Polls every 10 ms for at most 10 seconds. It idles the main looper each time so that
     * responses posted to it are handled. On timeout it returns quietly and leaves the failure to
     * the caller's assertions.
     */
    private static void await(MemberCenterFragment fragment) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (fragment.getUserCenterData() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void offersTheSignInThenShowsTheSignedInUser() throws Exception {
        MemberCenterFragment signedOut = open();
        assertEquals(View.VISIBLE, signedOut.requireView().findViewById(R.id.llLogin).getVisibility());

        // Registration first asks for a code. The server records that code under "smsCodes", where
        // the next line reads it.
        call("user/registerSendVerify/v2?mobile=" + PHONE);
        String code = server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();
        JsonObject user = call("user/register/v1?mobile=" + PHONE + "&SMSCode=" + code + "&password=secret1")
                .getAsJsonObject("data");
        // Storing the new user's id in BaseInfo is what signs the app in for the fragment opened
        // next.
        BaseInfo.getInstance(context).update("userid", user.get("userid").getAsString());

        // A new fragment is opened, so it loads data for the now signed-in user.
        MemberCenterFragment signedIn = open();
        await(signedIn);
        assertEquals(View.GONE, signedIn.requireView().findViewById(R.id.llLogin).getVisibility());
        // Only the direct children of the root are searched, so a view of the same id inside a
        // list floor is never picked.
        ViewGroup root = (ViewGroup) signedIn.requireView(); // the page's own title, not a floor's of its list
        TextView title = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.tvTitle) {
                title = (TextView) root.getChildAt(i);
            }
        }
        assertEquals(PHONE, title.getText().toString());

        MemberCenterAdapter floors = signedIn.getMemberCenterAdapter();
        long end = System.currentTimeMillis() + 10000;
        // The floors arrive after the user center data, so this waits separately for the first
        // floor.
        while (floors.getData().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first floor holds the privileges in the order the server lists them.
        MemberCenterData.PrivilegeDataBean privileges = (MemberCenterData.PrivilegeDataBean) floors.getData().get(0);
        List<String> names = new ArrayList<>();
        List<Boolean> locked = new ArrayList<>();
        for (PrivilegeItemBean privilege : privileges.getPrivileges()) {
            names.add(privilege.getName());
            locked.add(privilege.getLock());
        }
        assertEquals(List.of("生日礼包", "专属客服"), names);
        // The second privilege is locked, matching the overview's rule that privileges above the
        // member's level are locked.
        assertEquals(List.of(false, true), locked);
        // the banner of the page config (only the image meant for the app), the members' discount, the
        // welfare divisions, then the first division's product cards at the members' rate
        end = System.currentTimeMillis() + 10000;
        // Seven floors: the privileges, the banner, the discount, the welfare divisions and three
        // product cards. The later floors come from separate requests, so this waits for all of
        // them.
        while (floors.getData().size() < 7 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(7, floors.getData().size());
        MemberCenterData.AdvImageBannerBean banner = (MemberCenterData.AdvImageBannerBean) floors.getData().get(1);
        // Only one banner image is kept out of the page config: the one meant for the app.
        assertEquals(1, banner.getList().size());
        assertTrue(banner.getList().get(0).getLink().endsWith("/member/day"));
        MemberCenterData.DiscountData discount = (MemberCenterData.DiscountData) floors.getData().get(2);
        List<String> prices = new ArrayList<>();
        for (MemberCenterData.MemberDiscountProduct product : discount.getProduct()) {
            prices.add(product.getName() + " " + product.getPrice());
        }
        assertEquals(List.of("Phone X 128G 3599.10", "Phone X 256G 4139.10"), prices);
        // The discount has a countdown still running.
        assertTrue(discount.getRealCountDown() > 0);
        MemberCenterData.UserWelfareDataBean welfare = (MemberCenterData.UserWelfareDataBean) floors.getData().get(3);
        assertEquals("手机", welfare.getPartition().get(0).getName());
        // The adapter's current division is the first division of the welfare floor, and its
        // products fill the last three floors.
        assertEquals(welfare.getPartition().get(0), floors.getMembershipDivisionEntity());
        List<String> cards = new ArrayList<>();
        for (int i = 4; i < 7; i++) {
            MemberCenterProductBean.ItemBean card = (MemberCenterProductBean.ItemBean) floors.getData().get(i);
            cards.add(card.getProductName() + " " + card.getMemberPrice());
        }
        assertEquals(List.of("Phone X 128G 3799.05", "Phone X 256G 4369.05", "Phone Lite 64G 1424.05"), cards);
        RecyclerView list = signedIn.requireView().findViewById(R.id.recyclerView);
        // An exact width of 1080 and a height of at most 2000 let the RecyclerView create and lay
        // out its child views without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The first floor's view is itself a list, and it shows two items, as many as the
        // privileges checked above.
        assertEquals(2, ((RecyclerView) list.getChildAt(0)).getAdapter().getItemCount());
    }

    @Test
    public void anUnknownUserGetsNoCenter() throws Exception {
        // A user id that the server does not know, so the user center request gets no data.
        BaseInfo.getInstance(context).update("userid", "99999");
        MemberCenterFragment fragment = open();
        // The data never arrives, so this waits the full 10 seconds before returning.
        await(fragment);
        assertTrue(fragment.getUserCenterData() == null);
        // The sign-in offer stays hidden because a user id is stored, even though no center was
        // loaded.
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.llLogin).getVisibility());
    }
}
