package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ricky.loadinglayout.LoadingLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import ch999.app.UI.AppStart;

/**
 * Staff pages: the staff link opens the staff home with the staff member and their store, and the
 * customer service of that store in its dialog (no toast, no jump to the chat); an unknown staff
 * member leaves the page on its failure layer.
 */
@RunWith(RobolectricTestRunner.class)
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
        assertTrue(app.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Li Lei")));
        assertEquals("  Central Square Store", ((TextView) page.findViewById(R.id.tv_staff_addr)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        Activity unknown = app.open("https://m.shop.example/staff/999");
        LoadingLayout loading = unknown.findViewById(R.id.loading_layout);
        assertTrue(app.await(() -> ticked() && loading.getDisplayViewLayer() == 2));
    }

    private static boolean ticked() {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        return true;
    }

    private static String text(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
