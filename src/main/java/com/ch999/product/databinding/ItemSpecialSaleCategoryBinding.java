/*
 * Wraps item_special_sale_category, a ConstraintLayout item with a product image, a save-money
 * container and four text views for product name and prices. Both inflate overloads hand the
 * detached root to bind. bind resolves the six children in a fixed order and constructs the
 * binding only when all are present; otherwise it throws NullPointerException naming the first
 * missing id. The fields are final and set once, so a binding stays tied to the views of one
 * inflated item.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemSpecialSaleCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivProduct;

  @NonNull
  public final LinearLayout llSaveMoney;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPricePostfix;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvProduct;

  private ItemSpecialSaleCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivProduct, @NonNull LinearLayout llSaveMoney,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvCurrentPricePostfix,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llSaveMoney = llSaveMoney;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPricePostfix = tvCurrentPricePostfix;
    this.tvOriginPrice = tvOriginPrice;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialSaleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialSaleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the item root; parent is used only for
    // layout params until addView runs on a true flag.
    View root = inflater.inflate(R.layout.item_special_sale_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialSaleCategoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase, so iv_product fills
      // ivProduct; renaming an id in the layout means changing it here as well.
      id = R.id.iv_product;
      RCImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llSaveMoney;
      LinearLayout llSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price_postfix;
      TextView tvCurrentPricePostfix = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPricePostfix == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // By this point all six lookups have succeeded; the cast throws ClassCastException if the
      // root element is not a ConstraintLayout.
      return new ItemSpecialSaleCategoryBinding((ConstraintLayout) rootView, ivProduct, llSaveMoney,
          tvCurrentPrice, tvCurrentPricePostfix, tvOriginPrice, tvProduct);
    }
    // id names the first failed lookup; for example, if tv_origin_price and tv_product are both
    // absent, the message carries tv_origin_price's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
