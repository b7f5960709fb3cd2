package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.util.CommonUtils;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
 * them, all on screen; an unknown staff member leaves the page on its failure layer, without its bottom bar. With the start's switch on,
 * the new staff home shows the tags, the comments and their rate, and its reward dialog leads to who
 * rewarded them and with what; it keeps likes and dislikes, adds comments, shows the staff member's
 * QR code (refreshed on the stand-in), and shows the WeChat entry of one who has left.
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
        AppStart.layout(page);
        for (int shown : new int[]{R.id.toolbar, R.id.staff_icon, R.id.tv_name, R.id.tv_staff_addr, R.id.tag_group, R.id.tv_reward_count}) {
            assertTrue(AppStart.onScreen(page.findViewById(shown)));
        }

        Activity unknown = app.open("https://m.shop.example/staff/999");
        LoadingLayout loading = unknown.findViewById(R.id.loading_layout);
        assertTrue(app.await(() -> ticked() && loading.getDisplayViewLayer() == 2));
        // the bottom bar goes with the page it belongs to: 在线客服, if still shown, is tapped as a user would
        AppStart.layout(unknown);
        TextView chat = AppStart.shown(unknown.getWindow().getDecorView(), "在线客服");
        if (chat != null && AppStart.onScreen(chat)) {
            ((View) chat.getParent()).performClick();
        }
        assertNull(chat);
    }

    /** A staff member with five reward amounts: their page still loads whole. */
    @Test
    public void aStaffMemberWithFiveRewardAmountsShowsTheirPage() throws Exception {
        app = AppStart.start();
        JsonArray amounts = new JsonArray();
        for (int amount : new int[]{2, 5, 10, 20, 50}) {
            amounts.add(amount);
        }
        app.server.getState().setting("staff").getAsJsonArray().get(0).getAsJsonObject().add("rewardAmounts", amounts);
        Activity page = app.open("https://m.shop.example/staff/1001");
        TextView rewarded = page.findViewById(R.id.tv_reward_count);
        assertTrue(app.await(() -> ticked() && "2人答谢过".equals(rewarded.getText().toString())));
        AppStart.layout(page);
        assertTrue(AppStart.onScreen(rewarded));
    }

    /** The new staff home of the staff member, with the start's switch on, once it shows their name. */
    private Activity newStaffHome(String id, String staffName) throws Exception {
        app.server.getState().putSetting("newStaffHome", new JsonPrimitive(true));
        app.mainController.recreate(); // the main screen asks for its settings again
        assertTrue(app.await(CommonUtils::useNewStaffHome));
        Activity page = app.open("https://m.shop.example/staff/" + id);
        TextView name = page.findViewById(R.id.tvName);
        assertTrue(app.await(() -> ticked() && staffName.equals(name.getText().toString())));
        AppStart.layout(page);
        return page;
    }

    @Test
    public void theNewStaffHomeShowsCommentsAndWhoRewarded() throws Exception {
        app = AppStart.start();
        Activity page = newStaffHome("1001", "Li Lei");
        RecyclerView tags = page.findViewById(R.id.rvTag);
        assertTrue(AppStart.onScreen(tags.getChildAt(0)));
        assertEquals("讲解耐心 +12", ((TextView) tags.getChildAt(0)).getText().toString());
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

    /** One who has left: their store's WeChat entry shows (none for one at work) and opens its QR code page. */
    @Test
    public void theWechatEntryOfOneWhoLeftOpensTheirStoresQrCode() throws Exception {
        app = AppStart.start();
        Activity atWork = newStaffHome("1001", "Li Lei");
        assertEquals(View.GONE, atWork.findViewById(R.id.ll_wechat).getVisibility());
        Activity left = newStaffHome("1002", "Han Mei");
        View wechat = left.findViewById(R.id.ll_wechat);
        assertTrue(app.await(() -> {
            AppStart.layout(left);
            return AppStart.onScreen(wechat);
        }));
        wechat.performClick();
        Activity qrCode = app.next();
        assertEquals("1002", qrCode.getIntent().getStringExtra("staffId"));
        assertTrue(qrCode.getIntent().getStringExtra("pathUrl").contains("qr-code"));
    }

    /** The QR code icon's dialog: the staff member, their store and their QR code; its refresh reaches the stand-in. */
    @Test
    public void theQrCodeDialogShowsTheStaffMembersCodeAndRefreshesIt() throws Exception {
        app = AppStart.start();
        Activity page = newStaffHome("1001", "Li Lei");
        page.findViewById(R.id.ivStaffQrCode).performClick();
        assertTrue(app.await(() -> ticked() && AppStart.onScreen(AppStart.dialogText("Li Lei"))
                && AppStart.onScreen(AppStart.dialogText("Central Square Store"))));
        View dialog = AppStart.dialogText("Li Lei").getRootView();
        ImageView qr = dialog.findViewById(R.id.ivQrCode);
        assertTrue(app.await(() -> "/img/wechat-s1001.png".equals(glideModel(qr))));
        assertTrue(AppStart.onScreen(dialog.findViewById(R.id.llRefresh)));
        dialog.findViewById(R.id.llRefresh).performClick();
        JsonObject staff = app.server.getState().setting("staff").getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(app.await(() -> staff.has("wechatRefreshes")));
    }

    /** What Glide, the project's image loader, was asked to load into the view. */
    private static Object glideModel(ImageView view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        try {
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException | NullPointerException e) {
            return null;
        }
    }

    /** A like, then a dislike that takes the like back, then the dislike taken back. */
    @Test
    public void likesAndDislikesShowTheirCountsAndAreKept() throws Exception {
        app = AppStart.start();
        Activity page = newStaffHome("1001", "Li Lei");
        TextView up = page.findViewById(R.id.btnThumbUp);
        TextView down = page.findViewById(R.id.btnThumbDown);
        up.performClick();
        assertTrue(app.await(() -> "1".equals(up.getText().toString()) && up.isSelected()));
        down.performClick();
        assertTrue(app.await(() -> "1".equals(down.getText().toString()) && down.isSelected()));
        AppStart.layout(page);
        assertTrue(AppStart.onScreen(up));
        assertEquals("0", up.getText().toString());
        assertFalse(up.isSelected());
        JsonObject staff = app.server.getState().setting("staff").getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(staff.get("dislikeStatus").getAsBoolean() && !staff.get("likeStatus").getAsBoolean());
        down.performClick();
        assertTrue(app.await(() -> "0".equals(down.getText().toString()) && !down.isSelected()));
        assertFalse(staff.get("dislikeStatus").getAsBoolean());
    }

    /** Comments added (an empty one refused), one by name and one anonymous, listed first once the page loads anew. */
    @Test
    public void commentsAddedAreListedFirst() throws Exception {
        app = AppStart.start();
        app.signIn("13800002611");
        Activity page = newStaffHome("1001", "Li Lei");
        RecyclerView comments = page.findViewById(R.id.rvComment);
        String[][] added = {{"很专业", "false"}, {"下次还找你", "true"}};
        for (String[] comment : added) {
            page.findViewById(R.id.btnAddComment).performClick();
            assertTrue(app.await(() -> AppStart.dialogText("提交") != null));
            View input = AppStart.dialogText("提交").getRootView();
            if (comment == added[0]) {
                input.findViewById(R.id.btnCommit).performClick();
                assertTrue(app.await(() -> "缺少参数content".equals(ShadowToast.getTextOfLatestToast())));
            }
            ((EditText) input.findViewById(R.id.inputComment)).setText(comment[0]);
            ((CheckBox) input.findViewById(R.id.cbAnonymous)).setChecked(Boolean.parseBoolean(comment[1]));
            input.findViewById(R.id.btnCommit).performClick();
            assertTrue(app.await(() -> {
                AppStart.layout(page);
                return comments.getChildCount() > 0 && comment[0].equals(
                        ((TextView) comments.getChildAt(0).findViewById(R.id.tvComment)).getText().toString());
            }));
        }
        assertEquals(4, comments.getAdapter().getItemCount());
        assertTrue(AppStart.onScreen(comments.getChildAt(0).findViewById(R.id.tvComment)));
        assertEquals("匿名用户", ((TextView) comments.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("13800002611", ((TextView) comments.getChildAt(1).findViewById(R.id.tvUserName)).getText().toString());
    }

    private static boolean ticked() {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        return true;
    }
}
