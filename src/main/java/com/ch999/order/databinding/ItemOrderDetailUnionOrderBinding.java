/*
 * Binds the layout item_order_detail_union_order to typed references for its eight views with IDs,
 * under a LinearLayout root. Both inflate overloads end in bind. bind looks up each view by ID in
 * a fixed order, then either builds the binding or throws an exception naming the first ID it
 * could not find. Callers reach the views through the public final fields, and the binding holds
 * no other state.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ItemOrderDetailUnionOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with ID rl_union_discount_money, and expressMoneyLayout from
   * rl_union_express_money, so these two field names do not match their layout IDs.
   */
  @NonNull
  public final RelativeLayout discountMoneyLayout;

  @NonNull
  public final RelativeLayout expressMoneyLayout;

  @NonNull
  public final TextView tvUnionDiscountMoney;

  @NonNull
  public final TextView tvUnionExpressMoney;

  @NonNull
  public final TextView tvUnionMoney;

  @NonNull
  public final TextView tvUnionOrderId;

  @NonNull
  public final TextView tvUnionPaidMoney;

  @NonNull
  public final TextView tvUnionTotalMoney;

  private ItemOrderDetailUnionOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout discountMoneyLayout, @NonNull RelativeLayout expressMoneyLayout,
      @NonNull TextView tvUnionDiscountMoney, @NonNull TextView tvUnionExpressMoney,
      @NonNull TextView tvUnionMoney, @NonNull TextView tvUnionOrderId,
      @NonNull TextView tvUnionPaidMoney, @NonNull TextView tvUnionTotalMoney) {
    this.rootView = rootView;
    this.discountMoneyLayout = discountMoneyLayout;
    this.expressMoneyLayout = expressMoneyLayout;
    this.tvUnionDiscountMoney = tvUnionDiscountMoney;
    this.tvUnionExpressMoney = tvUnionExpressMoney;
    this.tvUnionMoney = tvUnionMoney;
    this.tvUnionOrderId = tvUnionOrderId;
    this.tvUnionPaidMoney = tvUnionPaidMoney;
    this.tvUnionTotalMoney = tvUnionTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailUnionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout parameters and is attached
    // nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailUnionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and bind
    // always receives this layout's own root. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_order_detail_union_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailUnionOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the ID that failed. For
    // example, if rl_union_discount_money is found but rl_union_express_money is not, id ends as
    // R.id.rl_union_express_money, the exception names it, and the later IDs are never checked.
    missingId: {
      id = R.id.rl_union_discount_money;
      RelativeLayout discountMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountMoneyLayout == null) {
        break missingId;
      }

      id = R.id.rl_union_express_money;
      RelativeLayout expressMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressMoneyLayout == null) {
        break missingId;
      }

      id = R.id.tv_union_discount_money;
      TextView tvUnionDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_union_express_money;
      TextView tvUnionExpressMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionExpressMoney == null) {
        break missingId;
      }

      id = R.id.tv_union_money;
      TextView tvUnionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionMoney == null) {
        break missingId;
      }

      id = R.id.tv_union_orderid;
      TextView tvUnionOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionOrderId == null) {
        break missingId;
      }

      id = R.id.tv_union_paid_money;
      TextView tvUnionPaidMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_union_total_money;
      TextView tvUnionTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionTotalMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemOrderDetailUnionOrderBinding((LinearLayout) rootView, discountMoneyLayout,
          expressMoneyLayout, tvUnionDiscountMoney, tvUnionExpressMoney, tvUnionMoney,
          tvUnionOrderId, tvUnionPaidMoney, tvUnionTotalMoney);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
