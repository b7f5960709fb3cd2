/*
 * Checks how CouponBean.getAllList merges its two lists and when DialogBean.isDataNotEmpty counts
 * as having data, under Robolectric with a plain Application.
 */
package com.blankj.utilcode.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.model.DialogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** utilcodex's CollectionUtils decides for CouponBean's and DialogBean's lists what is empty. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollectionUtilsTest {
    @Test
    public void couponListsMergeOnlyThoseWithItems() {
        CouponBean.ListBean exchange1 = new CouponBean.ListBean();
        CouponBean.ListBean exchange2 = new CouponBean.ListBean();
        CouponBean.ListBean normal = new CouponBean.ListBean();
        CouponBean bean = new CouponBean();
        bean.setMemberPointExchangeList(Arrays.asList(exchange1, exchange2));
        // A null normal list contributes nothing, so the result is exactly the two exchange
        // entries in their order.
        bean.setList(null);
        assertEquals(Arrays.asList(exchange1, exchange2), bean.getAllList());

        // An empty exchange list and a single normal entry give a one-element result.
        bean.setMemberPointExchangeList(new ArrayList<CouponBean.ListBean>());
        bean.setList(Arrays.asList(normal));
        List<CouponBean.ListBean> all = bean.getAllList();
        assertEquals(1, all.size());
        // assertSame shows that the merge keeps the original object rather than a copy.
        assertSame(normal, all.get(0));
    }

    @Test
    public void dialogHasDataOnlyWithTextOrItems() {
        DialogBean dialog = new DialogBean();
        // An empty message together with an empty item list counts as no data.
        dialog.setMessage("");
        dialog.setMessageItems(new ArrayList<DialogBean.MessageItemsBean>());
        assertFalse(dialog.isDataNotEmpty());

        // One item, even one with no fields set, is enough for the dialog to count as having data.
        dialog.setMessageItems(Arrays.asList(new DialogBean.MessageItemsBean()));
        assertTrue(dialog.isDataNotEmpty());
    }
}
