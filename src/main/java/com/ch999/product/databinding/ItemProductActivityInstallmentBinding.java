/*
 * Binds the item_product_activity_installment layout, a ConstraintLayout containing two
 * sub-layouts, and wraps each of those views in its own binding class so callers reach their
 * children through layoutProductActivity and llUsedProduct.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductActivityInstallmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ItemProductDetailActivityBinding layoutProductActivity;

  @NonNull
  public final ItemProductDetailUsedProductBinding llUsedProduct;

  private ItemProductActivityInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ItemProductDetailActivityBinding layoutProductActivity,
      @NonNull ItemProductDetailUsedProductBinding llUsedProduct) {
    this.rootView = rootView;
    this.container = container;
    this.layoutProductActivity = layoutProductActivity;
    this.llUsedProduct = llUsedProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductActivityInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductActivityInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_activity_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductActivityInstallmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_product_activity;
      // Located as a plain View and then handed to ItemProductDetailActivityBinding.bind, which
      // does its own lookups inside that subtree.
      View layoutProductActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductActivity == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before ll_used_product is looked up, and
      // this method's own missing-id message is not reached.
      ItemProductDetailActivityBinding binding_layoutProductActivity = ItemProductDetailActivityBinding.bind(layoutProductActivity);

      id = R.id.ll_used_product;
      View llUsedProduct = ViewBindings.findChildViewById(rootView, id);
      if (llUsedProduct == null) {
        break missingId;
      }
      ItemProductDetailUsedProductBinding binding_llUsedProduct = ItemProductDetailUsedProductBinding.bind(llUsedProduct);

      // No lookup is needed because the container is the root itself; the cast fails with
      // ClassCastException if the root is some other type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemProductActivityInstallmentBinding((ConstraintLayout) rootView, container,
          binding_layoutProductActivity, binding_llUsedProduct);
    }
    // Only the two sub-layout roots are checked here, and id holds whichever of them was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
