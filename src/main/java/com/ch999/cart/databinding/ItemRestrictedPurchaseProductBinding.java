/*
 * Gives typed access to an RCImageView, two TextViews and a RoundButton under the ConstraintLayout
 * root of item_restricted_purchase_product. inflate builds the tree and hands its root to bind,
 * which returns a binding only when all four IDs are found and otherwise throws naming the first
 * missing one.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;
import com.gcssloop.widget.RCImageView;

public final class ItemRestrictedPurchaseProductBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivProduct;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final RoundButton tvTips;

  /**
   * Called only by bind, with references already checked for null.
   */
  private ItemRestrictedPurchaseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivProduct, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull RoundButton tvTips) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no LayoutParams until a container adds it.
   */
  @NonNull
  public static ItemRestrictedPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent for parent.addView.
   */
  @NonNull
  public static ItemRestrictedPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies fitting LayoutParams, while attachToRoot false keeps the return value the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.item_restricted_purchase_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestrictedPurchaseProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs are checked in this order, ivProduct through tvTips, so the first absent one is the
      // one reported.
      id = R.id.ivProduct;
      RCImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      RoundButton tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemRestrictedPurchaseProductBinding((ConstraintLayout) rootView, ivProduct,
          tvProductCount, tvProductName, tvTips);
    }
    // id holds the missing ID, turned into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
