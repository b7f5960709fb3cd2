/*
 * Gives typed access to the twelve TextViews of the order-list button layout and to its
 * LinearLayout root. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view already inflated from that layout. bind resolves
 * every child id up front, so a constructed instance holds no null references. A layout lacking
 * any of the ids fails inside bind with a NullPointerException, not later when that field is first
 * used. Every field is final and set once in the private constructor.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

public final class ItemOrderlistButtonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only as
   * the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccredit;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCheckLogistics;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvRushOrder;

  @NonNull
  public final TextView tvSeeEvaluation;

  @NonNull
  public final TextView tvUrgeOrder;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemOrderlistButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccredit,
      @NonNull TextView tvAfterSale, @NonNull TextView tvBuyAgain, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCheckLogistics, @NonNull TextView tvConfirmOrder,
      @NonNull TextView tvContactService, @NonNull TextView tvEvaluate, @NonNull TextView tvGoPay,
      @NonNull TextView tvRushOrder, @NonNull TextView tvSeeEvaluation,
      @NonNull TextView tvUrgeOrder) {
    this.rootView = rootView;
    this.tvAccredit = tvAccredit;
    this.tvAfterSale = tvAfterSale;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCheckLogistics = tvCheckLogistics;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvContactService = tvContactService;
    this.tvEvaluate = tvEvaluate;
    this.tvGoPay = tvGoPay;
    this.tvRushOrder = tvRushOrder;
    this.tvSeeEvaluation = tvSeeEvaluation;
    this.tvUrgeOrder = tvUrgeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderlistButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters derived from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderlistButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // parent without adding the view. Attaching is done explicitly below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_orderlist_button, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderlistButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id being
    // searched, which skips the constructor call. For example, if tv_accredit and tv_after_sale
    // are found but tv_buy_again is not, control reaches the throw below with id equal to
    // tv_buy_again.
    missingId: {
      id = com.ch999.user.R.id.tv_accredit;
      TextView tvAccredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccredit == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_after_sale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_buy_again;
      TextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_check_logistics;
      TextView tvCheckLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogistics == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_confirm_order;
      TextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_rush_order;
      TextView tvRushOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRushOrder == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_see_evaluation;
      TextView tvSeeEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeEvaluation == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.tv_urge_order;
      TextView tvUrgeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeOrder == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // a ClassCastException, even when all twelve children exist.
      return new ItemOrderlistButtonBinding((LinearLayout) rootView, tvAccredit, tvAfterSale,
          tvBuyAgain, tvCancelOrder, tvCheckLogistics, tvConfirmOrder, tvContactService, tvEvaluate,
          tvGoPay, tvRushOrder, tvSeeEvaluation, tvUrgeOrder);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
