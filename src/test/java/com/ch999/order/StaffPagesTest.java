package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.util.CommonUtils;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import ch999.app.UI.AppStart;

/**
 * Staff pages: the staff link opens the staff home with the staff member and their store, and the
 * customer service of that store in its dialog (no toast, no jump to the chat) and how many rewarded
 * them; an unknown staff member leaves the page on its failure layer. With the start's switch on,
 * the new staff home shows the comments and their rate, and its reward dialog leads to who
 * rewarded them and with what.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StaffPagesTest {

    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theStaffPageShowsTheStaffMemberAndTheStoreService() throws Exception {
        app = AppStart.start();
        Activity page = app.open("https://m.shop.example/staff/1001");
        TextView name = page.findViewById(R.id.tv_name);
        // the page loads 50 ms after its resume: the looper's clock runs while waiting
        assertTrue(app.await(() -> ticked() && "Li Lei".equals(name.getText().toString())));
        assertEquals("  Central Square Store", ((TextView) page.findViewById(R.id.tv_staff_addr)).getText().toString());
        assertTrue(app.await(() -> AppStart.dialogText("Li Lei") != null));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("2人答谢过", ((TextView) page.findViewById(R.id.tv_reward_count)).getText().toString());

        Activity unknown = app.open("https://m.shop.example/staff/999");
        LoadingLayout loading = unknown.findViewById(R.id.loading_layout);
        assertTrue(app.await(() -> ticked() && loading.getDisplayViewLayer() == 2));
    }

    @Test
    public void theNewStaffHomeShowsCommentsAndWhoRewarded() throws Exception {
        app = AppStart.start();
        app.server.getState().putSetting("newStaffHome", new JsonPrimitive(true));
        app.mainController.recreate(); // the main screen asks for its settings again
        assertTrue(app.await(CommonUtils::useNewStaffHome));
        Activity page = app.open("https://m.shop.example/staff/1001");
        TextView name = page.findViewById(R.id.tvName);
        assertTrue(app.await(() -> ticked() && "Li Lei".equals(name.getText().toString())));
        AppStart.layout(page);
        RecyclerView comments = page.findViewById(R.id.rvComment);
        assertEquals(2, comments.getAdapter().getItemCount());
        TextView comment = comments.getChildAt(0).findViewById(R.id.tvComment);
        assertTrue(AppStart.onScreen(comment));
        assertEquals("讲解耐心，推荐的手机很合适", comment.getText().toString());
        RecyclerView rates = page.findViewById(R.id.rvCommentRate);
        assertEquals("100%", ((TextView) rates.getChildAt(0).findViewById(R.id.tvRateContent)).getText().toString());

        page.findViewById(R.id.ll_reward).performClick();
        assertTrue(app.await(() -> AppStart.dialogText("打赏店员-Li Lei") != null));
        AppStart.dialogText("打赏店员-Li Lei").getRootView().findViewById(R.id.tvRewardCount).performClick();
        Activity rewards = app.next();
        RecyclerView rows = rewards.findViewById(R.id.rvRewards);
        assertTrue(app.await(() -> {
            AppStart.layout(rewards);
            return rows.getChildCount() == 2;
        }));
        TextView second = rows.getChildAt(1).findViewById(R.id.tv_reward_jf);
        assertTrue(AppStart.onScreen(second));
        assertEquals("Zhao Qiang", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name_reward)).getText().toString());
        assertTrue(second.getText().toString().matches("打赏 20(\\.00)? 积分"));
    }

    private static boolean ticked() {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        return true;
    }
}
