/*
 * Holds the subsidy-style row's root, its tag text and its RoundButton coupon. inflate builds the
 * layout and passes the root to bind, which requires both children by id before the private
 * constructor runs. A returned binding therefore never holds a missing view.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

/**
 * Binding for R.layout.layout_subsidy_style: a points-for-coupon tag, its title and its coupon.
 */
public final class LayoutSubsidyStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RoundButton tvCoupon;

  private LayoutSubsidyStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag,
      @NonNull RoundButton tvCoupon) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvCoupon = tvCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubsidyStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubsidyStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Attaching is left to
    // addView, so the same path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.layout_subsidy_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubsidyStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      // findChildViewById is generic, so the variable's type decides the cast. A view with this id
      // of another class fails with a ClassCastException rather than the missing-view error.
      RoundButton tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      return new LayoutSubsidyStyleBinding((LinearLayout) rootView, tvTag, tvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
