/*
 * Opens the settings page through AppStart by its web link and waits, idling the main looper,
 * until the group adapter holds server data. The first group's title is checked. Then the group
 * list and the first group's nested list are measured and laid out by hand, so the nested adapter
 * can be reached and its entry titles read in order.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.model.PageConfigBean;
import com.ch999.user.adapter.UserSettingAdapter;
import com.ch999.user.adapter.UserSettingChildAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import server.ApiServer;

import ch999.app.UI.AppStart;

/**
 * The settings page: the groups of its page config on the API server stand-in, with the app's own
 * entries added to "系统设置" and the entries not meant for Android left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class UserSettingActivityTest {
    private AppStart app;
    private ApiServer server;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
        server = app.server;
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Measures at exactly 1080 px wide and at most 2000 tall, then lays out at the measured height
     * so item views exist.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void showsTheSettingGroupsWithTheAppsOwnEntries() throws Exception {
        UserSettingActivity page = (UserSettingActivity) app.open("https://m.shop.example/member/setting");
        RecyclerView groups = page.findViewById(R.id.rv_setting);
        UserSettingAdapter adapter = (UserSettingAdapter) groups.getAdapter();
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 seconds without failing on timeout; an empty list then fails at get(0)
        // below.
        while (adapter.getData().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("系统设置", adapter.getData().get(0).getTitle());

        layOut(groups);
        // The nested list lives in the first group's item view, which exists only after the group
        // list is laid out.
        RecyclerView entries = (RecyclerView) adapter.getViewByPosition(0, R.id.rlv_user_setting_parent_recycler);
        layOut(entries);
        List<String> titles = new ArrayList<>();
        for (PageConfigBean entry : ((UserSettingChildAdapter) entries.getAdapter()).getData()) {
            titles.add(entry.getTitle());
        }
        // Exact contents and order: the app's own entries are present and the other entries are
        // left out.
        assertEquals(List.of("剪切板设置", "系统权限管理", "主题换肤"), titles);
    }
}
