package com.ch999.home.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ch999.home.R;
import com.ch999.lib.common.provider.PririlixContextProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import server.ApiServer;

/**
 * The home page's popups: the server stand-in's notice for this start shows in a dialog with its
 * title and words; "知道了" confirms it and the birthday greeting shows next; accepting that closes
 * the last popup and lets the page go on, and confirmed popups are not sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticeTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(List<Boolean> results, int size) throws InterruptedException {
        for (int i = 0; i < 100 && results.size() < size; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theServersNoticeShowsUntilConfirmed() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeNoticeHelper helper = new HomeNoticeHelper(activity);
        List<Boolean> results = new ArrayList<>();
        List<String> closed = new ArrayList<>();
        helper.loadNotice(shown -> {
            results.add(shown);
            return Unit.INSTANCE;
        }, () -> {
            closed.add("closed");
            return Unit.INSTANCE;
        });
        waitFor(results, 1);
        assertEquals(List.of(true), results);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(helper.isShowingNotice());
        assertEquals("门店公告", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("本周六起门店营业时间调整为 9:00-21:00。", ((TextView) dialog.findViewById(R.id.tip_info)).getText().toString());

        dialog.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        Dialog birthday = ShadowDialog.getLatestDialog();
        assertTrue(helper.isShowingNotice());
        assertEquals(List.of(), closed);
        assertEquals("亲爱的Li Lei", ((TextView) birthday.findViewById(R.id.tvDearUser)).getText().toString());
        assertEquals("生日当月下单享双倍积分", ((TextView) birthday.findViewById(R.id.tvTips)).getText().toString());

        birthday.findViewById(R.id.btnAccept).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(helper.isShowingNotice());
        assertEquals(List.of("closed"), closed);

        Thread.sleep(1000); // the confirmation reaches the server
        helper.loadNotice(shown -> {
            results.add(shown);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        waitFor(results, 2);
        assertEquals(List.of(true, false), results);
    }
}
