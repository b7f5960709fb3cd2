/*
 * Inflates or wraps the product-info compare item layout and exposes four of its child views as
 * typed fields. Both inflate overloads end in bind, which searches the root for each required id
 * in a fixed order and stops at the first one absent, so a constructed binding never holds a null
 * view. The root is cast to FrameLayout and also published as container, so both names refer to
 * the same view.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_compare_product_info.
 */
public final class ItemProductCompareProductInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; the constructor sets it from the root, not from an id lookup, so it
   * has no parameter of its own.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final PririlixMediumBoldTextView tvPrice;

  @NonNull
  public final RoundButton rbFinalPrice;

  @NonNull
  public final PririlixMediumBoldTextView tvBuy;

  private ItemProductCompareProductInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvProductName, @NonNull PririlixMediumBoldTextView tvPrice, @NonNull RoundButton rbFinalPrice, @NonNull PririlixMediumBoldTextView tvBuy) {
    this.rootView = rootView;
    this.container = rootView;
    this.tvProductName = tvProductName;
    this.tvPrice = tvPrice;
    this.rbFinalPrice = rbFinalPrice;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCompareProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCompareProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it; attaching
    // is always done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_compare_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCompareProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id; for example,
    // if tvPrice is absent, rbFinalPrice and tvBuy are never searched and the message names
    // tvPrice.
    missingId: {
      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      PririlixMediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.rbFinalPrice;
      RoundButton rbFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      PririlixMediumBoldTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      return new ItemProductCompareProductInfoBinding((FrameLayout) rootView, tvProductName, tvPrice, rbFinalPrice, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
