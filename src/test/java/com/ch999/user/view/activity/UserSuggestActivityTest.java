/*
 * Posts feedback from UserSuggestActivity to a local ApiServer. Before each test, start registers
 * PHONE straight through the server API: it asks for a code, reads it back from the server's
 * "smsCodes" setting and registers with it. It then stores the returned Authorization and userid
 * the way a sign-in would. The test submits a blank suggestion and then a written one, reading the
 * server's "suggestions" setting to see what arrived. Dialogs track progress: a loading dialog,
 * then a thank-you whose dismissal closes the page.
 */
package com.ch999.user.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.user.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

/**
 * The feedback page (UserSuggestActivity) of a signed-in user against the API server stand-in: a
 * blank suggestion is refused on the page; a written one reaches the server with the phone to
 * answer on, and the page closes once its thank-you is dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSuggestActivityTest {
    private static final String PHONE = "13800000008";

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        // The provider has to be set up by hand here, because the test builds the activity
        // directly rather than starting the whole app.
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "test");
        // This only makes the server issue a code; the code itself is read from server state on
        // the next line.
        call("user/registerSendVerify/v2?mobile=" + PHONE);
        // "smsCodes" is a JSON object keyed by phone number, holding the latest code for each.
        String code = server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();
        JsonObject user = call("user/register/v1?mobile=" + PHONE + "&SMSCode=" + code + "&password=secret1")
                .getAsJsonObject("data");
        // Both the token and the userid are stored, so the page's requests come from this
        // registered user.
        AppConfig.putString("Authorization", user.get("Authorization").getAsString());
        BaseInfo.getInstance(context).update("userid", user.get("userid").getAsString());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * POSTs without an Authorization header, which is enough for the sign-up calls start makes,
     * and parses the UTF-8 body as JSON.
     */
    private JsonObject call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Returns silently on the 10 s timeout; the assertions after it report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Fills both fields and then clicks, so each call replaces whatever the previous submit left
     * in them.
     */
    private static void submit(UserSuggestActivity page, String content, String contact) {
        ((EditText) page.findViewById(R.id.et_suggest_content)).setText(content);
        ((EditText) page.findViewById(R.id.et_suggest_contact)).setText(contact);
        page.findViewById(R.id.btn_suggest_submit).performClick();
    }

    @Test
    public void postsAWrittenSuggestion() throws Exception {
        UserSuggestActivity page = Robolectric.buildActivity(UserSuggestActivity.class).setup().get();

        // Whitespace-only content counts as blank: it is refused with a toast before any request,
        // so "suggestions" stays null.
        submit(page, "   ", PHONE);
        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());
        assertNull(server.getState().setting("suggestions"));

        submit(page, "希望增加夜间模式", PHONE);
        // Captured right after the click, so a different showing dialog later means the server has
        // answered.
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> ShadowDialog.getLatestDialog() != loading && ShadowDialog.getLatestDialog().isShowing());
        JsonElement suggestions = server.getState().setting("suggestions");
        // Exactly one entry, which shows the blank attempt added nothing.
        assertEquals(1, suggestions.getAsJsonArray().size());
        JsonObject suggestion = suggestions.getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", suggestion.get("content").getAsString());
        // The contact field's value is stored as tel.
        assertEquals(PHONE, suggestion.get("tel").getAsString());

        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(!page.isFinishing() && thanks.isShowing());
        // Dismissing the dialog is what closes the page; idling then runs the dismiss handling
        // before isFinishing is checked.
        thanks.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
