/*
 * Holds only the view callbacks a coupon screen implements: choosing a list item, choosing a
 * coupon, and showing a warning.
 */
package com.ch999.jiujibase.preseter;

import com.ch999.jiujibase.model.CouponBean;

public class CouponContract {

    public interface CouponView {
        void onListItemChosen(CouponBean.ListBean bean);
        void onWarning(String text);
        void onCouponChosen(CouponBean bean);
    }

}
