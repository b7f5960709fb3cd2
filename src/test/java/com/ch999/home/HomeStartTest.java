package com.ch999.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.AppStart;
import ch999.app.UI.View.AdvLeadView;

import com.ch999.msgcenter.view.NewMsgCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The home page as the start reaches it. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    private AppStart start;

    @After
    public void stop() {
        start.stop();
    }

    /** The shown view of the latest dialog whose text is the given one, or null. */
    public static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with the text in a dialog on screen, or null. */
    static View dialogText(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? text(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Once the boot advertisement is skipped the page asks for the location; allowed, the start's
     * popups show one after another (the notice, then the birthday greeting), and when the last is
     * confirmed the upgrade check shows the new version.
     */
    @Test
    public void theStartsPopupsShowOneAfterAnotherThenTheUpgrade() throws Exception {
        start = AppStart.start();
        System.out.println("DIAG splash " + start.main.isSplashShowing());
        ((AdvLeadView) start.main.findViewById(ch999.app.UI.R.id.adv_lead)).getSkipBt().performClick();
        start.await(() -> dialogText("允许") != null);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            System.out.println("DIAG dialog " + d.isShowing() + " " + dump(d.getWindow().getDecorView()));
        }
        assertTrue(start.await(() -> dialogText("允许") != null));
        dialogText("允许").performClick();

        assertTrue(start.await(() -> dialogText("门店公告") != null));
        assertTrue(dialogText("本周六起门店营业时间调整为 9:00-21:00。") != null);
        dialogText("门店公告").getRootView().findViewById(R.id.btn_ok).performClick();
        assertTrue(start.await(() -> dialogText("亲爱的Li Lei") != null));
        dialogText("亲爱的Li Lei").getRootView().findViewById(R.id.btnAccept).performClick();
        assertTrue(start.await(() -> dialogText("立即升级") != null));
    }

    static String dump(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append("[").append(((TextView) v).getText()).append("]");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The product names of the cards that the home tab's list shows on screen. */
    private static List<String> cards(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvProductName);
            if (name != null && AppStart.onScreen(name)) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /**
     * The home tab draws the server's floors, the gallery, the star models and today's flash sale
     * among them, with the first page of product cards; at the list's end the second page comes.
     */
    @Test
    public void theHomeTabDrawsItsFloorsAndLoadsItsSecondPage() throws Exception {
        start = AppStart.start();
        RecyclerView list = start.main.findViewById(R.id.sub_recycler_view);
        assertTrue(start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4));
        AppStart.layout(start.main);
        for (Object o : ((com.ch999.home.adapter.HomeStyleListAdapter) list.getAdapter()).getData()) {
            System.out.println("DIAG floor " + ((com.ch999.home.model.bean.HomeStyleBean) o).style);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("DIAG child " + list.getChildAt(i).getClass().getSimpleName() + " " + list.getChildAt(i).getTop() + " " + list.getChildAt(i).getHeight() + " " + dump(list.getChildAt(i)));
        }
        assertTrue(AppStart.onScreen(text(list, "今日抢购")));
        assertTrue(AppStart.onScreen(text(list, "Phone X 128G")));

        List<String> seen = new ArrayList<>();
        assertTrue(start.await(() -> {
            list.scrollBy(0, 600);
            AppStart.layout(start.main);
            seen.addAll(cards(list));
            return seen.contains("Charger 65W");
        }));
        assertTrue(seen.containsAll(List.of("Phone X 128G", "Phone X 256G", "Phone Lite 64G", "Tab 11 Wi-Fi")));
    }

    /** The services page shows its title and opens the message centre from its message entry. */
    @Test
    public void theServicesPageOpensTheMessageCentre() throws Exception {
        start = AppStart.start();
        Activity page = start.open("member/services");
        TextView title = page.findViewById(R.id.service_title);
        assertTrue(AppStart.onScreen(title));
        assertEquals("服务", title.getText().toString());
        page.findViewById(R.id.iv_service_top_msg).performClick();
        assertTrue(start.next() instanceof NewMsgCenterActivity);
    }
}
