package com.ch999.jiujibase.view.dialog.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.AppStart;

import com.blankj.utilcode.util.ActivityUtils;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.MyShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * An order of a subsidised product asks for its buyer's real name: an entry without a name is
 * refused, a valid one is saved on the order, and the form opened again reads it back. It is also
 * shared from its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's window, 1080x1920 as AppStart lays screens out
public class RealNameOrderTest {

    private AppStart start;

    @After
    public void stop() {
        start.stop();
    }

    /** The real-name form that the order's button opened, laid out; null while none shows. */
    private static RecyclerView form(Activity screen) {
        DialogFragment fragment = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag(RealNameDialogFragment.class.getSimpleName());
        Dialog dialog = fragment == null ? null : fragment.getDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(AppStart.WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(AppStart.HEIGHT, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, AppStart.WIDTH, list.getMeasuredHeight());
        return list;
    }

    private static EditText field(RecyclerView list, int index) {
        return list.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.etContent);
    }

    /** An order of the subsidised product (the data file's orderShare also names it), made through the cart. */
    private String order() throws Exception {
        int basket = start.call("tmpBasket/add/v1?ppid=2001&count=1").get("data").getAsInt();
        return start.call("order/submitOrder/v1?id=" + basket).getAsJsonObject("data")
                .getAsJsonObject("order").get("id").getAsString();
    }

    /** The order's 分享 button opens the share sheet with the order's share title and text (no sub label: its desc). */
    @Test
    public void anOrderIsSharedFromItsDetail() throws Exception {
        start = AppStart.start();
        start.signIn("13800000032");
        View decor = start.open("orderDes?orderId=" + order()).getWindow().getDecorView();
        assertTrue(start.await(() -> AppStart.shown(decor, "分享") != null));
        AppStart.shown(decor, "分享").performClick();
        Activity sheet = start.next();
        assertTrue(sheet instanceof MyShareActivity);
        assertTrue(AppStart.onScreen(AppStart.shown(sheet.getWindow().getDecorView(), "我买了Tab 11 Wi-Fi")));
        assertTrue(AppStart.onScreen(AppStart.shown(sheet.getWindow().getDecorView(), "国家补贴立减15%，一起来买")));
    }

    @Test
    public void anOrdersRealNameIsSavedAndReadBack() throws Exception {
        start = AppStart.start();
        start.signIn("13800000031");
        String orderId = order();
        Activity detail = start.open("orderDes?orderId=" + orderId);
        View decor = detail.getWindow().getDecorView();
        assertTrue(start.await(() -> AppStart.shown(decor, "实名信息") != null));

        AppStart.shown(decor, "实名信息").performClick();
        assertTrue(start.await(() -> form(detail) != null));
        RecyclerView list = form(detail);
        list.getRootView().findViewById(R.id.btnOk).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        field(list, 0).setText("张三");
        field(list, 1).setText("11010519491231002X");
        list.getRootView().findViewById(R.id.btnOk).performClick();
        assertTrue(start.await(() -> start.server.getState().order(orderId).has("realName")));
        assertEquals("张三", start.server.getState().order(orderId).getAsJsonObject("realName").get("realName").getAsString());

        assertTrue(start.await(() -> form(detail) == null));
        AppStart.shown(decor, "实名信息").performClick();
        assertTrue(start.await(() -> form(detail) != null && "张三".equals(field(form(detail), 0).getText().toString())));
    }

    /** The form open when its screen is built again (a rotation) closes with it, and the screen comes back. */
    @Test
    public void theRealNameFormClosesWhenItsScreenIsRebuilt() throws Exception {
        start = AppStart.start();
        start.signIn("13800000033");
        Activity detail = start.open("orderDes?orderId=" + order());
        assertTrue(start.await(() -> AppStart.shown(detail.getWindow().getDecorView(), "实名信息") != null));
        AppStart.shown(detail.getWindow().getDecorView(), "实名信息").performClick();
        assertTrue(start.await(() -> form(detail) != null));

        detail.recreate(); // as on a rotation: built again from its saved state
        assertTrue(start.await(() -> ActivityUtils.getTopActivity() != detail));
        Activity again = ActivityUtils.getTopActivity();
        assertTrue(AppStart.shown(again.getWindow().getDecorView(), "订单详情") != null);
        assertNull(form(again));
    }
}
