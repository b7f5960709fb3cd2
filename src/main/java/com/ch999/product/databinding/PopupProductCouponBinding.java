/*
 * Turns popup_product_coupon into a typed holder for a RoundButton, an RCImageView and three
 * TextViews inside a ShadowLayout root. Both inflate overloads inflate the layout, optionally add
 * it to a parent, and pass it to bind. bind resolves the five children by id and either builds the
 * binding or throws naming the first id that was not found.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.dd.ShadowLayout;
import com.gcssloop.widget.RCImageView;

public final class PopupProductCouponBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RoundButton btnAction;

  @NonNull
  public final RCImageView ivLogo;

  @NonNull
  public final TextView tvCouponSubTime;

  @NonNull
  public final TextView tvCouponSubTitle;

  @NonNull
  public final TextView tvCouponTitle;

  private PopupProductCouponBinding(@NonNull ShadowLayout rootView,
      @NonNull RoundButton btnAction, @NonNull RCImageView ivLogo,
      @NonNull TextView tvCouponSubTime, @NonNull TextView tvCouponSubTitle,
      @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivLogo = ivLogo;
    this.tvCouponSubTime = tvCouponSubTime;
    this.tvCouponSubTitle = tvCouponSubTitle;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the view is added afterwards, so bind gets the
    // ShadowLayout root. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.popup_product_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break leaves the missing view's id behind. For
    // example, if btnAction and ivLogo resolve but tvCouponSubTime does not, the message names
    // tvCouponSubTime and the two title views are never looked up.
    missingId: {
      id = R.id.btnAction;
      RoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RCImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvCouponSubTime;
      TextView tvCouponSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubTime == null) {
        break missingId;
      }

      id = R.id.tvCouponSubTitle;
      TextView tvCouponSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; any other root type makes this cast throw
      // ClassCastException.
      return new PopupProductCouponBinding((ShadowLayout) rootView, btnAction, ivLogo,
          tvCouponSubTime, tvCouponSubTitle, tvCouponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
