/*
 * Wraps the root of the item_product_detail_brand layout in a typed holder, and that root must
 * itself be a ProductBrandZoneView. The inflate overloads create the view tree and pass it to
 * bind, which checks for null and casts. The layout declares no child views that this holder
 * tracks, so the root is its only field.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ch999.product.widget.ProductBrandZoneView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_detail_brand.
 */
public final class ItemProductDetailBrandBinding implements ViewBinding {
  @NonNull
  private final ProductBrandZoneView rootView;

  /**
   * Private, so bind is the only way in, and bind has already checked and cast the root.
   */
  private ItemProductDetailBrandBinding(@NonNull ProductBrandZoneView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProductBrandZoneView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailBrandBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemProductDetailBrandBinding((ProductBrandZoneView) rootView);
  }
}
