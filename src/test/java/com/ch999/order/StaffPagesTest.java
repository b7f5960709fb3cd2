package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.order.adapter.StaffRewardItemAdapter;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.StaffDetailBean;
import com.ch999.order.model.bean.StaffInfo;
import com.ch999.order.view.StaffRewardFragment;
import com.ch999.order.view.dialog.StaffRewardDialog;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * Staff pages: the reward dialog shows the staff member and the member's points, rewards the
 * chosen points, refuses a choice above the points the member has, and opens the staff member's
 * reward list in OrderActivity through its "cls" extra.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffPagesTest {

    private Activity activity;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PririlixContextProvider.class);
        ImageLoaderHelper.initializeWithHosts(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theRewardDialogRewardsPointsTheMemberHasAndOpensTheRewardList() {
        Gson gson = new Gson();
        StaffInfo staff = gson.fromJson("{\"staffId\":1001,\"staffName\":\"李雷\",\"job\":3,\"jobName\":\"店员\","
                + "\"areaName\":\"中心广场店\",\"rewardCount\":2,\"canIntegralReward\":true,\"canCashReward\":false,"
                + "\"rewardInfo\":{\"msg\":\"\",\"rewardId\":7,\"cashRewardedMsg\":\"今天已打赏过\"}}", StaffInfo.class);
        StaffDetailBean detail = gson.fromJson("{\"memberPoints\":50,\"rewardList\":["
                + "{\"type\":2,\"value\":20},{\"type\":2,\"value\":100},{\"type\":1,\"value\":5}]}", StaffDetailBean.class);
        AtomicReference<Integer> rewarded = new AtomicReference<>();

        new StaffRewardDialog(activity).bindStaffReward(staff, detail, points -> {
            rewarded.set(points);
            return Unit.INSTANCE;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("打赏店员-李雷", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2人打赏过", ((TextView) dialog.findViewById(R.id.tvRewardCount)).getText().toString());

        // the first item (20 points) comes chosen
        dialog.findViewById(R.id.btnCommit).performClick();
        assertEquals(Integer.valueOf(20), rewarded.get());

        // 100 points are more than the member has
        rewarded.set(null);
        StaffRewardItemAdapter adapter = (StaffRewardItemAdapter) ((RecyclerView) dialog.findViewById(R.id.rvRewards)).getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, dialog.findViewById(R.id.rvRewards), 1);
        dialog.findViewById(R.id.btnCommit).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(rewarded.get());
        assertEquals("当前积分不足100哦", ShadowToast.getTextOfLatestToast());

        // the reward count opens the staff member's reward list
        dialog.findViewById(R.id.tvRewardCount).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StaffRewardFragment.class.getName(), opened.getStringExtra("cls"));
        assertEquals(1001, ((OrderData.SubCh999UserListBean) opened.getSerializableExtra("data")).getCh999_id());
        OrderActivity page = Robolectric.buildActivity(OrderActivity.class, opened).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.content) instanceof StaffRewardFragment);
    }
}
