/*
 * Wraps the item_product_detail_warranty layout, whose root is itself a ProductWarrantyView, in a
 * holder whose getRoot returns that type directly, so callers need no cast. Both inflate overloads
 * create the view and end in bind, which rejects null and casts.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ch999.product.widget.ProductWarrantyView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_detail_warranty.
 */
public final class ItemProductDetailWarrantyBinding implements ViewBinding {
  @NonNull
  private final ProductWarrantyView rootView;

  private ItemProductDetailWarrantyBinding(@NonNull ProductWarrantyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProductWarrantyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the ProductWarrantyView root and not
    // parent, which the cast in bind would not accept unless parent were that type.
    View root = inflater.inflate(R.layout.item_product_detail_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailWarrantyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemProductDetailWarrantyBinding((ProductWarrantyView) rootView);
  }
}
