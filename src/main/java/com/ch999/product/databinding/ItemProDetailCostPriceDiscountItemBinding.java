/*
 * Binds the item_pro_detail_cost_price_discount_item layout, a ConstraintLayout root with one
 * ImageView and two TextViews. The inflate overloads inflate the tree and pass it to bind, which
 * resolves the three children in order and only then builds the binding. Otherwise it throws with
 * the first missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProDetailCostPriceDiscountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final TextView onHandPriceText;

  /**
   * Private, reached only from bind once all three views are known to be non-null.
   */
  private ItemProDetailCostPriceDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView labelIcon, @NonNull TextView discountPriceText,
      @NonNull TextView onHandPriceText) {
    this.rootView = rootView;
    this.labelIcon = labelIcon;
    this.discountPriceText = discountPriceText;
    this.onHandPriceText = onHandPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailCostPriceDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailCostPriceDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pro_detail_cost_price_discount_item, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailCostPriceDiscountItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // With ivLabel and tvDiscountPrice found but tvOnHandPrice absent, the break leaves id as
    // R.id.tvOnHandPrice and the exception names that resource.
    missingId: {
      id = R.id.ivLabel;
      ImageView labelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView discountPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountPriceText == null) {
        break missingId;
      }

      id = R.id.tvOnHandPrice;
      TextView onHandPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onHandPriceText == null) {
        break missingId;
      }

      // Binding a view whose root is not a ConstraintLayout fails at this cast with
      // ClassCastException.
      return new ItemProDetailCostPriceDiscountItemBinding((ConstraintLayout) rootView, labelIcon,
          discountPriceText, onHandPriceText);
    }
    // Reached only via a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
