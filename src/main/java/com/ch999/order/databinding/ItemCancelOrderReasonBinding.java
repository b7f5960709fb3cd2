/*
 * Gives typed access to the five id-bearing views of item_cancel_order_reason and to its
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind resolves each child
 * by id in a fixed order and either returns a complete holder or throws, naming the first view it
 * could not find.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

/**
 * Binds item_cancel_order_reason: its root and each view with an id.
 */
public final class ItemCancelOrderReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipButton;

  private ItemCancelOrderReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReason, @NonNull ImageView ivCheck, @NonNull LinearLayout layoutTip, @NonNull TextView tvTip, @NonNull TextView tvTipButton) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.ivCheck = ivCheck;
    this.layoutTip = layoutTip;
    this.tvTip = tvTip;
    this.tvTipButton = tvTipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. The root is added to parent afterwards
    // when attachToParent is set, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cancel_order_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelOrderReasonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labelled block it still holds the
    // id that failed. For example, with tvReason present but ivCheck absent, the thrown message
    // names the ivCheck resource and the later views are never searched.
    int id;
    missingId: {
      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layoutTip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipButton;
      TextView tvTipButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTipButton == null) {
        break missingId;
      }

      // Argument order must match the constructor. tvReason, tvTip and tvTipButton share a type,
      // so swapping them would compile and still bind the wrong views.
      return new ItemCancelOrderReasonBinding((LinearLayout) rootView, tvReason, ivCheck, layoutTip, tvTip, tvTipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
