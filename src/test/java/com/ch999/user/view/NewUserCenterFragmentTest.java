package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.user.R;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.UserCenterMenuChildStyleData;
import com.ch999.user.view.activity.PayPasswordActivity;
import com.github.mzule.activityrouter.router.z_2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

/**
 * The "我的" tab: signed out it offers the sign-in; signed in it shows the user's name and the
 * account grid of the user center that the API server stand-in answers (the coupons the user
 * holds counted), and its pay-password entry asks the server and opens the page to set one; the
 * guides run one after the other, and a skip ends them; an unknown user gets no center.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserCenterFragmentTest {
    private static final String PHONE = "13800000011";

    private ApiServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
        context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "test");
        BaseInfo.getInstance(context).clearUserInfo();
        z_2.a(); // the user module's routes, as the table of tables (i_2, still left out) registers them
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", AppConfig.getString("Authorization", ""));
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void signIn() throws IOException {
        call("user/registerSendVerify/v2?mobile=" + PHONE);
        String code = server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();
        JsonObject user = call("user/register/v1?mobile=" + PHONE + "&SMSCode=" + code + "&password=secret1")
                .getAsJsonObject("data");
        AppConfig.putString("Authorization", user.get("Authorization").getAsString());
        BaseInfo.getInstance(context).update("userid", user.get("userid").getAsString());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private NewUserCenterFragment open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewUserCenterFragment fragment = new NewUserCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String name(NewUserCenterFragment fragment) {
        return ((TextView) fragment.requireView().findViewById(R.id.tv_userName1)).getText().toString();
    }

    @Test
    public void showsTheSignedInUsersCenterAndOpensThePayPassword() throws Exception {
        assertEquals("登录/注册", name(open()));

        AppConfig.putBoolean("user_center_guide_shown", true);
        signIn();
        call("exchangeCode/addPrizeCode/v2?code=" + server.getState().setting("couponRules").getAsJsonArray()
                .get(0).getAsJsonObject().get("prizeCode").getAsString());
        NewUserCenterFragment fragment = open();
        await(() -> fragment.getUserCenterData() != null);
        assertEquals(PHONE, name(fragment));

        List<String> cells = new ArrayList<>();
        List<UserCenterMenuChildStyleData> data = fragment.getAccountAdapter().getData();
        for (UserCenterMenuChildStyleData cell : data) {
            cells.add(cell.getItemType() == 0 ? ((NewUserCenterData.PropertyBean) cell.getBean()).getTitle() + " "
                    + ((NewUserCenterData.PropertyBean) cell.getBean()).getNumber()
                    : ((NewUserCenterData.MenuItemBean) cell.getBean()).getTitle());
        }
        assertEquals(List.of("优惠码 1", "积分 0", "全部订单", "我的收藏", "浏览记录", "支付密码"), cells);

        RecyclerView grid = fragment.requireView().findViewById(R.id.mly_function);
        grid.scrollToPosition(data.size()); // the header (the VIP club card) comes first
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        grid.findViewHolderForAdapterPosition(data.size()).itemView.performClick();
        FragmentActivity activity = fragment.requireActivity();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PayPasswordActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(0, started[0].getIntExtra("flag", -1));

        // the VIP club card opens the club
        grid.scrollToPosition(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vipvlub_link).performClick();
        assertEquals(VipClubActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static View guideButton(FragmentActivity activity, int id) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1).findViewById(id);
    }

    @Test
    public void theGuidesRunInTurnAndASkipEndsThem() throws Exception {
        signIn();
        NewUserCenterFragment fragment = open();
        await(() -> fragment.getCurrentGuide() != null);
        Object first = fragment.getCurrentGuide();
        guideButton(fragment.requireActivity(), R.id.next).performClick();
        assertTrue(fragment.getCurrentGuide() != first);
        guideButton(fragment.requireActivity(), R.id.skip).performClick();
        assertTrue(AppConfig.getBoolean("user_center_guide_shown", false));
        assertNull(guideButton(fragment.requireActivity(), R.id.skip));
    }

    @Test
    public void anUnknownUserGetsNoCenter() throws Exception {
        BaseInfo.getInstance(context).update("userid", "99999");
        NewUserCenterFragment fragment = open();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.getUserCenterData());
    }
}
