package com.ch999.jiujibase.page;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ch999.jiujibase.model.CouponBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 选择优惠券：列出可用的券，选中的合计优惠、券码与是否用券交给监听者。
 */
public class SelectPage {

    public interface OnSelectListener {
        void onSelected(double discount, String codes, boolean use);
    }

    private final Context context;
    private final OnSelectListener listener;
    private final List<CouponBean.ListBean> coupons = new ArrayList<>();
    private boolean useCoupon;
    private Function0<Unit> onChanged;

    public SelectPage(Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public SelectPage configure(String cartIds, String orderType, String couponCodes, String storeId,
                                String ssdzShopId, String expressId, CouponBean couponBean, String extra,
                                boolean useCoupon, int tradeInReduce, String couponParam, boolean quickPickup,
                                String addressParam, int deliveryMode, Function0<Unit> onChanged) {
        this.onChanged = onChanged;
        return setParams(cartIds, orderType, couponCodes, storeId, ssdzShopId, expressId, couponBean, extra, useCoupon);
    }

    public SelectPage setParams(String cartIds, String orderType, String couponCodes, String storeId,
                                String ssdzShopId, String expressId, CouponBean couponBean, String orderId,
                                boolean useCoupon) {
        this.useCoupon = useCoupon;
        coupons.clear();
        if (couponBean != null && couponBean.getList() != null) {
            coupons.addAll(couponBean.getList());
        }
        return this;
    }

    public void show() {
        String[] titles = new String[coupons.size()];
        boolean[] checked = new boolean[coupons.size()];
        for (int i = 0; i < coupons.size(); i++) {
            CouponBean.ListBean coupon = coupons.get(i);
            String name = coupon.getType() != null && coupon.getType().getName() != null ? coupon.getType().getName() : coupon.getCode();
            titles[i] = name + "  ¥" + coupon.getPrice();
            checked[i] = coupon.isUse();
        }
        new AlertDialog.Builder(context)
                .setTitle("优惠券")
                .setMultiChoiceItems(titles, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("确定", (dialog, which) -> onConfirm(checked))
                .setNegativeButton("取消", null)
                .show();
    }

    private void onConfirm(boolean[] checked) {
        double discount = 0;
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < coupons.size(); i++) {
            CouponBean.ListBean coupon = coupons.get(i);
            coupon.setUse(checked[i]);
            if (!checked[i]) {
                continue;
            }
            if (codes.length() > 0) {
                codes.append(",");
            }
            codes.append(coupon.getCode());
            try {
                discount += Double.parseDouble(coupon.getPrice());
            } catch (NumberFormatException ignored) {
            }
        }
        listener.onSelected(discount, codes.toString(), useCoupon || codes.length() > 0);
        if (onChanged != null) {
            onChanged.invoke();
        }
    }
}
