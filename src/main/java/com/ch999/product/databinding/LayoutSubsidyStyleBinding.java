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
import com.ch999.product.R;

/**
 * Binding for R.layout.layout_subsidy_style.
 */
public final class LayoutSubsidyStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View pointExchangeCoupon;

  @NonNull
  public final View couponColor;

  @NonNull
  public final View tagBackground;

  @NonNull
  public final View ppid;

  @NonNull
  public final View couponId;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View tag;

  @NonNull
  public final TextView tvCoupon;

  private LayoutSubsidyStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView tagText, @NonNull View pointExchangeCoupon, @NonNull View couponColor, @NonNull View tagBackground, @NonNull View ppid, @NonNull View couponId, @NonNull TextView tvTag, @NonNull View tag, @NonNull TextView tvCoupon) {
    this.rootView = rootView;
    this.tagText = tagText;
    this.pointExchangeCoupon = pointExchangeCoupon;
    this.couponColor = couponColor;
    this.tagBackground = tagBackground;
    this.ppid = ppid;
    this.couponId = couponId;
    this.tvTag = tvTag;
    this.tag = tag;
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
      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.pointExchangeCoupon;
      View pointExchangeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (pointExchangeCoupon == null) {
        break missingId;
      }

      id = R.id.couponColor;
      View couponColor = ViewBindings.findChildViewById(rootView, id);
      if (couponColor == null) {
        break missingId;
      }

      id = R.id.tagBackground;
      View tagBackground = ViewBindings.findChildViewById(rootView, id);
      if (tagBackground == null) {
        break missingId;
      }

      id = R.id.ppid;
      View ppid = ViewBindings.findChildViewById(rootView, id);
      if (ppid == null) {
        break missingId;
      }

      id = R.id.couponId;
      View couponId = ViewBindings.findChildViewById(rootView, id);
      if (couponId == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      return new LayoutSubsidyStyleBinding((LinearLayout) rootView, tagText, pointExchangeCoupon, couponColor, tagBackground, ppid, couponId, tvTag, tag, tvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
