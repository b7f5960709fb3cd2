/*
 * Binds the product coupon item, whose FrameLayout root holds seventeen required child views: two
 * plain views, two RoundButtons, nested ConstraintLayout, LinearLayout and RCRelativeLayout
 * containers, a DividerView, an image view and several text views. Callers obtain it from inflate
 * or bind; inflate creates the layout detached, optionally adds it to a parent, then hands the
 * root to bind. bind resolves the ids in a fixed order and returns a binding only when every
 * lookup succeeds; otherwise it throws NullPointerException naming the first missing id. The
 * constructor just stores what bind found, so every public field is non-null once a binding
 * exists.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.DividerView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemProductCouponsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View and found by R.id.bottom_radius, so bind accepts any widget class under
   * that id.
   */
  @NonNull
  public final View bottomRadius;

  @NonNull
  public final RoundButton btnGetCoupon;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final ImageView ivCouponReceived;

  @NonNull
  public final LinearLayout llRootLeft;

  /**
   * Typed ConstraintLayout; if the element with id ll_root_right is another class, the assignment
   * in bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout llRootRight;

  /**
   * Obtained by id lookup in bind, unlike rootView, which is the inflated root itself.
   */
  @NonNull
  public final RCRelativeLayout llRootView;

  @NonNull
  public final View topRadius;

  @NonNull
  public final TextView tvConfineBig;

  @NonNull
  public final TextView tvConfineDate;

  @NonNull
  public final TextView tvConfinePririlix;

  @NonNull
  public final TextView tvConfineMoney;

  /**
   * Holds a RoundButton, as btnGetCoupon does; the two are found under separate ids,
   * tv_confine_tag and btn_get_coupon.
   */
  @NonNull
  public final RoundButton tvConfineTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceStr;

  @NonNull
  public final TextView tvPriceTag;

  private ItemProductCouponsBinding(@NonNull FrameLayout rootView, @NonNull View bottomRadius,
      @NonNull RoundButton btnGetCoupon, @NonNull ConstraintLayout couponLayout,
      @NonNull DividerView dividerView, @NonNull ImageView ivCouponReceived,
      @NonNull LinearLayout llRootLeft, @NonNull ConstraintLayout llRootRight,
      @NonNull RCRelativeLayout llRootView, @NonNull View topRadius,
      @NonNull TextView tvConfineBig, @NonNull TextView tvConfineDate,
      @NonNull TextView tvConfinePririlix, @NonNull TextView tvConfineMoney,
      @NonNull RoundButton tvConfineTag, @NonNull TextView tvPrice, @NonNull TextView tvPriceStr,
      @NonNull TextView tvPriceTag) {
    this.rootView = rootView;
    this.bottomRadius = bottomRadius;
    this.btnGetCoupon = btnGetCoupon;
    this.couponLayout = couponLayout;
    this.dividerView = dividerView;
    this.ivCouponReceived = ivCouponReceived;
    this.llRootLeft = llRootLeft;
    this.llRootRight = llRootRight;
    this.llRootView = llRootView;
    this.topRadius = topRadius;
    this.tvConfineBig = tvConfineBig;
    this.tvConfineDate = tvConfineDate;
    this.tvConfinePririlix = tvConfinePririlix;
    this.tvConfineMoney = tvConfineMoney;
    this.tvConfineTag = tvConfineTag;
    this.tvPrice = tvPrice;
    this.tvPriceStr = tvPriceStr;
    this.tvPriceTag = tvPriceTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and gets layout params from parent when one is given; with
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_product_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCouponsBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Seventeen ids are checked in this order; if tv_confine_date and tv_price are both absent,
      // the chain stops at tv_confine_date, the eleventh lookup, and the six after it are never
      // tried.
      id = R.id.bottom_radius;
      View bottomRadius = ViewBindings.findChildViewById(rootView, id);
      if (bottomRadius == null) {
        break missingId;
      }

      id = R.id.btn_get_coupon;
      RoundButton btnGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_coupon_received;
      ImageView ivCouponReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponReceived == null) {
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

      id = R.id.ll_root_view;
      RCRelativeLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.top_radius;
      View topRadius = ViewBindings.findChildViewById(rootView, id);
      if (topRadius == null) {
        break missingId;
      }

      id = R.id.tv_confine_big;
      TextView tvConfineBig = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many neighbouring arguments
      // share the type TextView, so swapping two of them still compiles yet wires the wrong views
      // to fields.
      return new ItemProductCouponsBinding((FrameLayout) rootView, bottomRadius, btnGetCoupon,
          couponLayout, dividerView, ivCouponReceived, llRootLeft, llRootRight, llRootView,
          topRadius, tvConfineBig, tvConfineDate, tvConfinePririlix, tvConfineMoney, tvConfineTag,
          tvPrice, tvPriceStr, tvPriceTag);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
