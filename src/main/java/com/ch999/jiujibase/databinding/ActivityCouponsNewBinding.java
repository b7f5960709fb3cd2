/*
 * View binding for the activity_coupons_new layout: it inflates that layout and resolves each
 * required child view once, exposing them as final fields. Control flows from either inflate
 * overload into bind, which looks up every child by id under the root. bind builds the object
 * through the private constructor only when all of them are found. The root LinearLayout doubles
 * as layoutContent, so both fields refer to the same view. A missing child aborts binding with a
 * NullPointerException naming the first absent id.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCouponsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView rlvCanUse;

  @NonNull
  public final RecyclerView rlvIntegralExchange;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView tvCouponSelectHint;

  @NonNull
  public final LinearLayout tvInput;

  @NonNull
  public final TextView tvIntegralExchangeTips;

  @NonNull
  public final CustomBoldTextView tvSure;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a non-null
   * view found in the inflated tree.
   */
  private ActivityCouponsNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llBottom,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView rlvCanUse,
      @NonNull RecyclerView rlvIntegralExchange, @NonNull CommonTabLayout tabLayout,
      @NonNull AppBarLayout toolbarLayout, @NonNull TextView tvCouponSelectHint,
      @NonNull LinearLayout tvInput, @NonNull TextView tvIntegralExchangeTips,
      @NonNull CustomBoldTextView tvSure) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutContent = layoutContent;
    this.llBottom = llBottom;
    this.loadingLayout = loadingLayout;
    this.rlvCanUse = rlvCanUse;
    this.rlvIntegralExchange = rlvIntegralExchange;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvCouponSelectHint = tvCouponSelectHint;
    this.tvInput = tvInput;
    this.tvIntegralExchangeTips = tvIntegralExchangeTips;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params generated from
    // a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater returns the parent rather than the
    // inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_coupons_new, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found. The lookups run in a fixed order, so with several missing views only
      // the first is reported.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // No lookup here: the root is itself the content container and is cast rather than searched
      // for, so a root that is not a LinearLayout fails with a ClassCastException.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rlv_can_use;
      RecyclerView rlvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (rlvCanUse == null) {
        break missingId;
      }

      id = R.id.rlvIntegralExchange;
      RecyclerView rlvIntegralExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlvIntegralExchange == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_select_hint;
      TextView tvCouponSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSelectHint == null) {
        break missingId;
      }

      id = R.id.tv_input;
      LinearLayout tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvIntegralExchangeTips;
      TextView tvIntegralExchangeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralExchangeTips == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      CustomBoldTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is passed twice, once as the root
      // and once as layoutContent.
      return new ActivityCouponsNewBinding((LinearLayout) rootView, btnClose, layoutContent,
          llBottom, loadingLayout, rlvCanUse, rlvIntegralExchange, tabLayout, toolbarLayout,
          tvCouponSelectHint, tvInput, tvIntegralExchangeTips, tvSure);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
