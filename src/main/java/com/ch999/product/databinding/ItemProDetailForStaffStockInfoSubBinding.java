/*
 * Wraps the root LinearLayout of item_pro_detail_for_staff_stock_info_sub without binding any
 * child views, since no ids are looked up. Both inflate and bind end with an instance whose only
 * content is that root.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemProDetailForStaffStockInfoSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProDetailForStaffStockInfoSubBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailForStaffStockInfoSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailForStaffStockInfoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pro_detail_for_staff_stock_info_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailForStaffStockInfoSubBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is caught here and reported by parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemProDetailForStaffStockInfoSubBinding((LinearLayout) rootView);
  }
}
