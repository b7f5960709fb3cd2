/*
 * Binds the item_shop_coupons layout to typed references, so callers can reach its seven child
 * views without repeating id lookups. Either inflate overload creates the view tree and hands it
 * to bind, which finds each child by id and builds the immutable holder. bind can also be called
 * directly on a view tree that was inflated elsewhere. All seven children are required: the first
 * one not found stops binding with a NullPointerException naming its id, and the root must be a
 * ConstraintLayout.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

/**
 * Only bind calls the private constructor, so every public field of a constructed binding is
 * non-null and fixed for the life of the binding.
 */
public final class ItemShopCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View couponsBg;

  @NonNull
  public final AppCompatImageView couponsIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvGetCoupon;

  @NonNull
  public final AppCompatTextView tvLimitPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemShopCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull View couponsBg,
      @NonNull AppCompatImageView couponsIcon, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvGetCoupon, @NonNull AppCompatTextView tvLimitPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.couponsBg = couponsBg;
    this.couponsIcon = couponsIcon;
    this.tvDescription = tvDescription;
    this.tvGetCoupon = tvGetCoupon;
    this.tvLimitPrice = tvLimitPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemShopCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attaching is then done by hand. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_shop_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCouponsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and falls through to the throw below, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.coupons_bg;
      View couponsBg = ViewBindings.findChildViewById(rootView, id);
      if (couponsBg == null) {
        break missingId;
      }

      id = R.id.get_coupons_iv;
      AppCompatImageView couponsIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponsIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      AppCompatTextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_limitPrice;
      AppCompatTextView tvLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemShopCouponsBinding((ConstraintLayout) rootView, couponsBg, couponsIcon,
          tvDescription, tvGetCoupon, tvLimitPrice, tvPrice, tvTitle);
    }
    // For example, if tv_limitPrice is the first id not found, getResourceName returns its full
    // name in the form package:id/tv_limitPrice, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
