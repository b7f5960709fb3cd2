package com.ch999.jiujibase.page;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.databinding.ActivityCouponsNewBinding;
import com.ch999.jiujibase.databinding.ItemCouponsNewListBinding;
import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.preseter.CouponContract;
import com.ch999.jiujibase.preseter.CouponPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The page that shows the coupons an order or a cart may use and lets the user pick them: the
 * list comes with the cart's confirm screen, or from the server for an order; each pick is checked
 * by the server, and the chosen codes go to the listener as the page's content.
 */
public class SelectPage implements CouponContract.CouponView {

    /** Told the page's result: its content is the chosen coupon codes, joined by commas. */
    public interface OnSelectListener {
        void onSelect(double score, String content, boolean isAnonymous);
    }

    private final Context context;
    private final OnSelectListener listener;
    private final CouponPresenter presenter;
    private final List<CouponBean.ListBean> coupons = new ArrayList<>();
    private final CouponAdapter adapter = new CouponAdapter();
    private Dialog dialog;
    private ActivityCouponsNewBinding binding;
    private CouponBean couponBean;
    private String orderId;
    private String cartIds;
    private String orderType;
    private String couponCodes;
    private String storeId;
    private String addressParam;
    private boolean useCoupon;
    private int tradeInReduce;
    private boolean quickPickup;
    private Function0<Unit> onChanged;

    public SelectPage(Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.presenter = new CouponPresenter(context, this);
    }

    /** An order's coupons: without a coupon bean they are asked of the server for the order. */
    public SelectPage setParams(String cartIds, String orderType, String couponCodes, String storeId,
                                String ssdzShopId, String expressId, CouponBean couponBean,
                                String orderId, boolean useCoupon) {
        this.cartIds = cartIds;
        this.orderType = orderType;
        this.couponCodes = couponCodes;
        this.storeId = storeId;
        this.couponBean = couponBean;
        this.orderId = orderId;
        this.useCoupon = useCoupon;
        return this;
    }

    /** A cart's coupons, given with the confirm screen's answer; onChanged runs after a choice. */
    public SelectPage configure(String cartIds, String orderType, String couponCodes, String storeId,
                                String ssdzShopId, String expressId, CouponBean couponBean,
                                String orderId, boolean useCoupon, int tradeInReduce, String couponParam,
                                boolean quickPickup, String addressParam, int deliveryMode,
                                Function0<Unit> onChanged) {
        setParams(cartIds, orderType, couponCodes, storeId, ssdzShopId, expressId, couponBean, orderId, useCoupon);
        this.tradeInReduce = tradeInReduce;
        this.quickPickup = quickPickup;
        this.addressParam = addressParam;
        this.onChanged = onChanged;
        return this;
    }

    public void show() {
        binding = ActivityCouponsNewBinding.inflate(LayoutInflater.from(context));
        binding.rlvCanUse.setLayoutManager(new LinearLayoutManager(context));
        binding.rlvCanUse.setAdapter(adapter);
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        binding.tvSure.setOnClickListener(v -> confirm());
        dialog = new Dialog(context, R.style.Theme_AppCompat_Light_Dialog);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        if (couponBean != null) {
            onCouponChosen(couponBean);
        } else if (!TextUtils.isEmpty(orderId)) {
            presenter.getCoupons(orderId, couponCodes, "", false);
        }
    }

    /** The chosen codes go to the listener; the page closes and the owner refreshes. */
    private void confirm() {
        StringBuilder codes = new StringBuilder();
        for (CouponBean.ListBean coupon : coupons) {
            if (coupon.isUse() && !TextUtils.isEmpty(coupon.getCode())) {
                if (codes.length() > 0) codes.append(',');
                codes.append(coupon.getCode());
            }
        }
        dialog.dismiss();
        if (listener != null) listener.onSelect(0, codes.toString(), false);
        if (onChanged != null) onChanged.invoke();
    }

    /** A tap asks the server again with the tapped code added to or taken off the chosen ones. */
    private void toggle(CouponBean.ListBean coupon) {
        if (!coupon.isEnable()) {
            onWarning(coupon.getDisableInfo());
            return;
        }
        List<String> chosen = new ArrayList<>();
        for (CouponBean.ListBean item : coupons) {
            if (item.isUse() && item != coupon) chosen.add(item.getCode());
        }
        if (!coupon.isUse()) chosen.add(coupon.getCode());
        couponCodes = TextUtils.join(",", chosen);
        if (!TextUtils.isEmpty(orderId)) {
            presenter.getCoupons(orderId, couponCodes, coupon.getCode(), false);
        } else {
            presenter.fetchCouponsList(orderType, cartIds, couponCodes, coupon.getCode(), "", storeId,
                    addressParam, useCoupon, tradeInReduce, 0, quickPickup, "", 0);
        }
    }

    @Override
    public void onListItemChosen(CouponBean.ListBean bean) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWarning(String text) {
        if (!TextUtils.isEmpty(text)) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCouponChosen(CouponBean bean) {
        couponBean = bean;
        coupons.clear();
        if (bean.getList() != null) coupons.addAll(bean.getList());
        if (binding != null) {
            binding.tvCouponSelectHint.setText(bean.isEnable() ? "" : bean.getDisableInfo());
            binding.tvCouponSelectHint.setVisibility(bean.isEnable() ? View.GONE : View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    private class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemCouponsNewListBinding item;

            Holder(ItemCouponsNewListBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemCouponsNewListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CouponBean.ListBean coupon = coupons.get(position);
            holder.item.tvPrice.setText(coupon.getPrice());
            holder.item.tvConfineMoney.setText(coupon.getLimitPriceStr());
            holder.item.tvConfineDate.setText(coupon.getDisableInfo());
            holder.item.rbCouponName.setText(coupon.getType() == null ? "" : coupon.getType().getName());
            holder.item.ivChoose.setImageResource(coupon.isUse() ? R.mipmap.icon_check_true_cart : R.mipmap.icon_check_false_cart);
            holder.item.getRoot().setAlpha(coupon.isEnable() ? 1f : 0.5f);
            holder.item.getRoot().setOnClickListener(v -> toggle(coupon));
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }
    }
}
