/*
 * Calls UpgradeManager.checkUpdate from a plain activity and reads its Boolean callback. A null
 * result means the callback never ran. A true result means the prompt activity was started, and
 * the test then builds that activity from the recorded intent to read its text. Each test picks
 * its own setup before checking: init or initWithAppId, or a release edited in the server's state.
 * The download test clicks the prompt's button and waits for the button text to change before
 * checking the file on disk.
 */
package com.ch999.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import server.ApiServer;

/**
 * Upgrade: a check that the user starts asks the server stand-in for the published release and,
 * the release being newer, opens the upgrade prompt with its text; without an app id the server
 * refuses the check and no prompt opens. The prompt's button downloads the release's apk from the
 * server and then offers to install it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    private ApiServer server;
    private Activity activity;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 100 times 50 ms, draining the main looper each round. The callback stays unset
     * if no answer comes, so callers compare with Boolean.TRUE or FALSE rather than unboxing.
     */
    private Boolean check() throws InterruptedException {
        AtomicReference<Boolean> result = new AtomicReference<>();
        UpgradeManager.checkUpdate(activity, false, UpgradeManager.INSTANCE.getStrategyVersionOne(), found -> {
            result.set(found);
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return result.get();
    }

    @Test
    public void aNewerReleaseOpensThePromptWithItsText() throws Exception {
        UpgradeManager.init();
        assertEquals(Boolean.TRUE, check());

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PririlixUpgradeActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records a started activity, so the prompt is built from that intent to
        // see what it shows.
        Activity prompt = Robolectric.buildActivity(PririlixUpgradeActivity.class, started).setup().get();
        assertEquals("发现新版本 V9.9.0", ((TextView) prompt.findViewById(R.id.version_name)).getText().toString());
        assertEquals("立即升级", ((TextView) prompt.findViewById(R.id.beta_confirm_button)).getText().toString());
    }

    @Test
    public void aReleaseNewerInItsMinorNumberOpensThePrompt() throws Exception {
        // 5.10.0 follows the installed 5.9.0
        server.getState().setting("upgrade").getAsJsonObject().getAsJsonObject("release").addProperty("versionName", "5.10.0");
        UpgradeManager.init();
        assertEquals(Boolean.TRUE, check());
        assertEquals(PririlixUpgradeActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCheckWithoutAppIdIsRefused() throws Exception {
        // An empty app id must make the server refuse the check, reported as false with no prompt
        // started.
        UpgradeManager.initWithAppId("");
        assertEquals(Boolean.FALSE, check());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thePromptDownloadsTheReleaseFromTheServer() throws Exception {
        UpgradeManager.init();
        assertEquals(Boolean.TRUE, check());
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        Activity prompt = Robolectric.buildActivity(PririlixUpgradeActivity.class, started).setup().get();
        TextView button = prompt.findViewById(R.id.beta_confirm_button);
        // The path the prompt writes the download to, under the app's external "apk" folder.
        File apk = new File(prompt.getExternalFilesDir("apk"), "pririlix_app.apk");

        button.performClick();
        // The button text switches to "立即安装" once the download ends, so it serves as the sign that
        // the download has finished.
        for (int i = 0; i < 100 && !"立即安装".equals(button.getText().toString()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("立即安装", button.getText().toString());
        // Checks that the whole file arrived, 65536 bytes, not just that the download began.
        assertEquals(65536, apk.length());
    }
}
