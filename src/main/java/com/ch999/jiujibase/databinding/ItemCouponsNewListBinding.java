/*
 * Binds the item_coupons_new_list layout, whose root is a CardView, to eighteen typed child-view
 * fields. inflate builds the view tree and forwards its root to bind. bind searches for each child
 * id in a fixed order and constructs the binding only after every lookup has succeeded. A missing
 * id stops the search and raises a NullPointerException naming that id, so code holding this
 * binding can use each field without a null check.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.DividerView;
import com.ch999.jiujibase.view.RoundButton;

public final class ItemCouponsNewListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundButton btnExchange;

  /**
   * dividerGap1 and dividerGap2 are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View dividerGap1;

  @NonNull
  public final View dividerGap2;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RoundButton ivExchangedTag;

  @NonNull
  public final LinearLayout llRootLeft;

  @NonNull
  public final ConstraintLayout llRootRight;

  /**
   * A child found by R.id.ll_root_view, not the root; the root is the CardView returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout llRootView;

  @NonNull
  public final RoundButton rbCouponName;

  @NonNull
  public final CustomBoldTextView tvConfineBig;

  @NonNull
  public final TextView tvConfineDate;

  @NonNull
  public final TextView tvConfinePririlix;

  @NonNull
  public final TextView tvConfineMoney;

  @NonNull
  public final RoundButton tvConfineTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceStr;

  /**
   * Private. bind is the only caller, and it passes the root cast to CardView followed by the
   * eighteen views in declaration order.
   */
  private ItemCouponsNewListBinding(@NonNull CardView rootView, @NonNull RoundButton btnExchange,
      @NonNull View dividerGap1, @NonNull View dividerGap2, @NonNull DividerView dividerView,
      @NonNull FrameLayout flBtn, @NonNull ImageView ivChoose, @NonNull RoundButton ivExchangedTag,
      @NonNull LinearLayout llRootLeft, @NonNull ConstraintLayout llRootRight,
      @NonNull ConstraintLayout llRootView, @NonNull RoundButton rbCouponName,
      @NonNull CustomBoldTextView tvConfineBig, @NonNull TextView tvConfineDate,
      @NonNull TextView tvConfinePririlix, @NonNull TextView tvConfineMoney,
      @NonNull RoundButton tvConfineTag, @NonNull TextView tvPrice, @NonNull TextView tvPriceStr) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.dividerGap1 = dividerGap1;
    this.dividerGap2 = dividerGap2;
    this.dividerView = dividerView;
    this.flBtn = flBtn;
    this.ivChoose = ivChoose;
    this.ivExchangedTag = ivExchangedTag;
    this.llRootLeft = llRootLeft;
    this.llRootRight = llRootRight;
    this.llRootView = llRootView;
    this.rbCouponName = rbCouponName;
    this.tvConfineBig = tvConfineBig;
    this.tvConfineDate = tvConfineDate;
    this.tvConfinePririlix = tvConfinePririlix;
    this.tvConfineMoney = tvConfineMoney;
    this.tvConfineTag = tvConfineTag;
    this.tvPrice = tvPrice;
    this.tvPriceStr = tvPriceStr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens through addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupons_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsNewListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error code below. The block ends in a
    // return, so that code runs only when a view was not found.
    missingId: {
      id = R.id.btnExchange;
      RoundButton btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.dividerGap1;
      View dividerGap1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGap1 == null) {
        break missingId;
      }

      id = R.id.dividerGap2;
      View dividerGap2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGap2 == null) {
        break missingId;
      }

      // Example: if divider_view is absent, id holds R.id.divider_view at the break. btnExchange
      // and both gap views were found but are discarded, and flBtn onward are not checked.
      id = R.id.divider_view;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.flBtn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivExchangedTag;
      RoundButton ivExchangedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangedTag == null) {
        break missingId;
      }

      id = R.id.ll_root_left;
      LinearLayout llRootLeft = ViewBindings.findChildViewById(rootView, id);
      if (llRootLeft == null) {
        break missingId;
      }

      id = R.id.ll_root_right;
      ConstraintLayout llRootRight = ViewBindings.findChildViewById(rootView, id);
      if (llRootRight == null) {
        break missingId;
      }

      // Searched under the root like the other children; finding it does not replace the CardView
      // held as rootView.
      id = R.id.ll_root_view;
      ConstraintLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.rb_coupon_name;
      RoundButton rbCouponName = ViewBindings.findChildViewById(rootView, id);
      if (rbCouponName == null) {
        break missingId;
      }

      id = R.id.tv_confine_big;
      CustomBoldTextView tvConfineBig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfineBig == null) {
        break missingId;
      }

      id = R.id.tv_confine_date;
      TextView tvConfineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfineDate == null) {
        break missingId;
      }

      id = R.id.tv_confine_pririlix;
      TextView tvConfinePririlix = ViewBindings.findChildViewById(rootView, id);
      if (tvConfinePririlix == null) {
        break missingId;
      }

      id = R.id.tv_confine_money;
      TextView tvConfineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConfineMoney == null) {
        break missingId;
      }

      id = R.id.tv_confine_tag;
      RoundButton tvConfineTag = ViewBindings.findChildViewById(rootView, id);
      if (tvConfineTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_str;
      TextView tvPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStr == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CardView; any other root type throws
      // ClassCastException here, after all eighteen lookups succeeded.
      return new ItemCouponsNewListBinding((CardView) rootView, btnExchange, dividerGap1,
          dividerGap2, dividerView, flBtn, ivChoose, ivExchangedTag, llRootLeft, llRootRight,
          llRootView, rbCouponName, tvConfineBig, tvConfineDate, tvConfinePririlix, tvConfineMoney,
          tvConfineTag, tvPrice, tvPriceStr);
    }
    // Turns the id of the failed lookup into its package:type/name form so the exception message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
