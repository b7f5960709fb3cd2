/*
 * Checks that a coupon the user has taken can be shared by its link. The test signs in, takes both
 * offered coupons from the list and waits until the server marks both as taken. It then reopens
 * the list, taps each coupon's button and reads the link the share sheet copied to the clipboard.
 */
package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.AppStart;

import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.user.R;
import com.ch999.user.adapter.MyCouponItemAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A coupon taken from the coupon list is given to a friend: its 送好友 button opens the share sheet with its link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CouponShareTest {

    private AppStart start;

    @After
    public void stop() {
        start.stop();
    }

    private MyCouponItemAdapter list() throws InterruptedException {
        Activity page = start.open("https://m.shop.example/member/coupon");
        RecyclerView list = page.findViewById(R.id.rv_coupon_list);
        // Waits until the adapter is set and holds both coupons, since the list loads them from
        // the server after the page opens.
        assertTrue(start.await(() -> list.getAdapter() != null && ((MyCouponItemAdapter) list.getAdapter()).getData().size() == 2));
        AppStart.layout(page);
        return (MyCouponItemAdapter) list.getAdapter();
    }

    private static TextView button(MyCouponItemAdapter coupons, int position) {
        // Adapter positions count the header views, so the data position is shifted by the number
        // of headers before the row's view is looked up.
        return (TextView) coupons.getViewByPosition(position + coupons.getHeaderLayoutCount(), R.id.tvCouponBtn);
    }

    /** Taps the coupon's button and copies the link that the share sheet it opens holds. */
    private String share(MyCouponItemAdapter coupons, int position) throws InterruptedException {
        TextView button = button(coupons, position);
        assertTrue(AppStart.onScreen(button));
        assertEquals("送好友", button.getText().toString());
        button.performClick();
        // next() returns the activity the tap started, here the share sheet.
        Activity sheet = start.next();
        assertTrue(sheet instanceof MyShareActivity);
        // The copy item belongs to the shared library, hence the library's R class.
        sheet.findViewById(com.ch999.jiujibase.R.id.item_share_copy).performClick();
        // Gives the copy 100 ms to reach the clipboard before it is read.
        start.idle(100);
        return ((ClipboardManager) start.app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    @Test
    public void aTakenCouponIsSharedByItsLink() throws Exception {
        start = AppStart.start();
        start.signIn("13800000029");
        MyCouponItemAdapter offered = list();
        button(offered, 0).performClick();
        button(offered, 1).performClick();
        // Both coupons must show as taken before the list is reopened, otherwise the new list
        // could still offer them.
        assertTrue(start.await(() -> offered.getData().get(0).isUserReceive() && offered.getData().get(1).isUserReceive()));

        // A new list page is loaded, whose rows are the coupons now held.
        MyCouponItemAdapter held = list();
        // Each link carries the code of its own coupon, so the two shares must differ.
        assertEquals("https://m.shop.example/member/coupon/receive?code=880001", share(held, 0));
        assertEquals("https://m.shop.example/member/coupon/receive?code=880002", share(held, 1));
    }
}
