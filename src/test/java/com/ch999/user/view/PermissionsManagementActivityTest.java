/*
 * Runs the permissions page in Robolectric against a local ApiServer. Before each test, start
 * brings up the server, initialises the utility library, the context provider and AppConfig, and
 * sets the server's "recommend" setting. The test polls with await, idling the main looper until
 * the list fills, and reads row text through row, which lays the list out first. It then grants
 * the camera permission and pauses and resumes the activity, so the page shows the new permission
 * state. The server started in start is shut down in stop after every test.
 */
package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.user.R;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

/**
 * The permissions page (PermissionsManagementActivity with PermissionInfoAdapter) against the API
 * server stand-in: each permission's row tells whether it is on, the recommendation row follows
 * the server's setting, and a permission granted meanwhile shows on when the page comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsManagementActivityTest {
    /**
     * Created fresh for each test in start and stopped in stop, so no server state carries over
     * between tests.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Robolectric.setupContentProvider(PririlixContextProvider.class);
        // AppConfig must be initialised before the activity is built, since the page reads its
        // settings through it.
        AppConfig.init(app, "test");
        // Written before the activity loads, so the recommendation row's first fetch sees 0; the
        // test expects 去设置 for that row with this value.
        server.getState().putSetting("recommend", new JsonPrimitive(0));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Checks the condition every 10 ms for up to 10 s, idling the main looper on each pass so
     * results posted to the main thread get applied. If the time runs out, the final assertTrue
     * fails the test instead of letting it continue with stale views.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Forces a 1080x2400 measure and layout so the RecyclerView binds child views before one is
     * read. getChildAt counts only laid-out children, so it matches the adapter position only
     * while every row fits and nothing is scrolled.
     */
    private static TextView row(RecyclerView list, int row, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.getChildAt(row).findViewById(id);
    }

    private static String status(RecyclerView list, int row) {
        return row(list, row, R.id.tv_status).getText().toString();
    }

    private static String name(RecyclerView list, int row) {
        return row(list, row, R.id.tv_name).getText().toString();
    }

    @Test
    public void showsEachPermissionsStateAndTheServersRecommendation() throws Exception {
        ActivityController<PermissionsManagementActivity> controller =
                Robolectric.buildActivity(PermissionsManagementActivity.class).setup();
        // Finds the list as the second child of the toolbar's parent, so this breaks if the
        // layout's child order changes.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) controller.get().findViewById(R.id.toolbar).getParent()).getChildAt(1);
        // Five rows are expected: the camera at index 0 and the recommendation at index 4.
        await(() -> list.getAdapter().getItemCount() == 5);

        assertEquals("相机", name(list, 0));
        assertEquals("去设置", status(list, 0));
        assertEquals("个性化推荐", name(list, 4));
        assertEquals("去设置", status(list, 4));

        // Grants the camera permission only, so row 1 must still show 去设置 afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The pause and resume is what lets the page pick up the grant; without it, row 0 would
        // keep its old text.
        controller.pause().resume();
        // Runs the work posted during resume before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已开启", status(list, 0));
        assertEquals("去设置", status(list, 1));
    }
}
