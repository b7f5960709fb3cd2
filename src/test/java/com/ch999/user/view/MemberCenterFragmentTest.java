package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.R;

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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import config.AppConfig;
import server.ApiServer;

/**
 * The "mine" tab: signed out it offers the sign-in; signed in it shows the user's name from the
 * user center that the API server stand-in answers for that user; an unknown user is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterFragmentTest {
    private static final String PHONE = "13800000003";

    private ApiServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "test");
        BaseInfo.getInstance(context).clearUserInfo();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private MemberCenterFragment open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MemberCenterFragment fragment = new MemberCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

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

        call("user/registerSendVerify/v2?mobile=" + PHONE);
        String code = server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();
        JsonObject user = call("user/register/v1?mobile=" + PHONE + "&SMSCode=" + code + "&password=secret1")
                .getAsJsonObject("data");
        BaseInfo.getInstance(context).update("userid", user.get("userid").getAsString());

        MemberCenterFragment signedIn = open();
        await(signedIn);
        assertEquals(View.GONE, signedIn.requireView().findViewById(R.id.llLogin).getVisibility());
        assertEquals(PHONE, ((TextView) signedIn.requireView().findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void anUnknownUserGetsNoCenter() throws Exception {
        BaseInfo.getInstance(context).update("userid", "99999");
        MemberCenterFragment fragment = open();
        await(fragment);
        assertTrue(fragment.getUserCenterData() == null);
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.llLogin).getVisibility());
    }
}
