/*
 * Binds the item_order_recommend_product layout: a ConstraintLayout root holding an RCImageView
 * and two TextViews with the IDs ivProduct, tvName and tvPrice. inflate creates the tree and hands
 * its root to bind, which checks the three children in that order and throws on the first absent
 * ID, so a returned binding never carries a null view.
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
import com.gcssloop.widget.RCImageView;

public final class ItemOrderRecommendProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RCImageView comes from the com.gcssloop.widget package; the lookup casts to it, so a different
   * image view class under ivProduct fails bind with ClassCastException.
   */
  @NonNull
  public final RCImageView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemOrderRecommendProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivProduct, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; the root is attached to it by
    // hand, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRecommendProductBinding bind(@NonNull View rootView) {
    int id;
    // id is set only on the failure path, just before the break, so for example a missing tvName
    // leaves id equal to R.id.tvName and tvPrice is not searched.
    missingId: {
      RCImageView ivProduct = ViewBindings.findChildViewById(rootView, R.id.ivProduct);
      if (ivProduct == null) {
        id = R.id.ivProduct;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }

      // Reached only when all three children were found; the root must be a ConstraintLayout, or
      // the cast throws.
      return new ItemOrderRecommendProductBinding((ConstraintLayout) rootView, ivProduct, tvName,
          tvPrice);
    }
    // Reached only through a break, when id holds the first missing child's ID; the resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
