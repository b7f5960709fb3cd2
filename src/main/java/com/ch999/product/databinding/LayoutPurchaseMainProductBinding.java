/*
 * Turns the layout_purchase_main_product layout into a typed holder for its image and two text
 * children. Both inflate overloads end in bind, which looks up every required child by id and then
 * either builds the binding or throws for the first one it cannot find. getRoot returns the
 * LinearLayout that was inflated or passed to bind.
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

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class LayoutPurchaseMainProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivMainProduct;

  @NonNull
  public final TextView tvMainProductName;

  @NonNull
  public final TextView tvMainProductPrice;

  private LayoutPurchaseMainProductBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivMainProduct, @NonNull TextView tvMainProductName,
      @NonNull TextView tvMainProductPrice) {
    this.rootView = rootView;
    this.ivMainProduct = ivMainProduct;
    this.tvMainProductName = tvMainProductName;
    this.tvMainProductPrice = tvMainProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params and bind gets the layout's own root rather than the parent. If attachToParent is
    // true, parent must be non-null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_purchase_main_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseMainProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. Lookups run in field order: if both tvMainProductName and tvMainProductPrice are
    // absent, tvMainProductName is the one reported.
    missingId: {
      id = R.id.ivMainProduct;
      RCImageView ivMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivMainProduct == null) {
        break missingId;
      }

      id = R.id.tvMainProductName;
      TextView tvMainProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProductName == null) {
        break missingId;
      }

      id = R.id.tvMainProductPrice;
      TextView tvMainProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProductPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutPurchaseMainProductBinding((LinearLayout) rootView, ivMainProduct,
          tvMainProductName, tvMainProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
