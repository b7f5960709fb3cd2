/*
 * Wraps item_sell_point_service, which has an icon, a bold name label and a divider view under a
 * LinearLayout root. inflate produces a detached view, attaches it only on request, and passes it
 * to bind. bind resolves ivIcon, tvName and viewDivider in that order and throws naming the first
 * id not found.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class ItemSellPointServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PririlixMediumBoldTextView tvName;

  /**
   * viewDivider is held as a plain View, so any view class at that id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private ItemSellPointServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull PririlixMediumBoldTextView tvName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellPointServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellPointServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sell_point_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellPointServiceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The generic lookup is assigned to PririlixMediumBoldTextView, so a plain TextView at
      // tvName would throw ClassCastException here.
      PririlixMediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout; the
      // three children are stored as found.
      return new ItemSellPointServiceBinding((LinearLayout) rootView, ivIcon, tvName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
