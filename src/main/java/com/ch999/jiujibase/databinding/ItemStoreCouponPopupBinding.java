/*
 * Binds the item_store_coupon_popup layout: a ConstraintLayout root with a background image, a use
 * button, a left LinearLayout and four text views. inflate creates the tree, and bind looks up
 * seven children in declared order, stopping at the first absent id and throwing with its resource
 * name. The constructor is private and bind calls it only after every lookup succeeds, so each
 * public field of a returned binding refers to a view from the same tree as getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;

public final class ItemStoreCouponPopupBinding implements ViewBinding {
  /**
   * Layout root. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bgCoupon;

  @NonNull
  public final RoundButton btnUse;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvLimitDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLimit;

  @NonNull
  public final TextView tvUserLimit;

  /**
   * Takes the views in the same order bind finds them, and all of them are already checked
   * non-null.
   */
  private ItemStoreCouponPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCoupon, @NonNull RoundButton btnUse, @NonNull LinearLayout llLeft,
      @NonNull TextView tvLimitDate, @NonNull TextView tvPrice, @NonNull TextView tvPriceLimit,
      @NonNull TextView tvUserLimit) {
    this.root = rootView;
    this.bgCoupon = bgCoupon;
    this.btnUse = btnUse;
    this.llLeft = llLeft;
    this.tvLimitDate = tvLimitDate;
    this.tvPrice = tvPrice;
    this.tvPriceLimit = tvPriceLimit;
    this.tvUserLimit = tvUserLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStoreCouponPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bgCoupon;
      // findChildViewById searches under the children of rootView, not rootView itself, so an id
      // placed on the root would not be found here.
      ImageView bgCoupon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgCoupon == null) {
        break missingId;
      }

      id = R.id.btnUse;
      RoundButton btnUse = (RoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tvLimitDate;
      TextView tvLimitDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLimit;
      TextView tvPriceLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLimit == null) {
        break missingId;
      }

      id = R.id.tvUserLimit;
      TextView tvUserLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserLimit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. A root that is not a ConstraintLayout
      // fails on this cast.
      return new ItemStoreCouponPopupBinding((ConstraintLayout) rootView, bgCoupon, btnUse,
          llLeft, tvLimitDate, tvPrice, tvPriceLimit, tvUserLimit);
    }
    // For example, a layout lacking both tvPriceLimit and tvUserLimit throws naming tvPriceLimit,
    // since the sixth lookup breaks before the seventh runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemStoreCouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, and attaching is done below so that bind
    // receives the layout root. Passing a null parent with attachToParent true ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_store_coupon_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
