/*
 * Wraps the item_recommend_package_divider layout, whose root is kept as a plain View with no
 * bound children. bind only rejects null, so the binding accepts whatever view type the layout's
 * root is.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemRecommendPackageDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemRecommendPackageDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPackageDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPackageDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, inflation uses it for layout params but does not attach; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.item_recommend_package_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPackageDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so unlike the other bindings this one cannot fail on the root's type.
    return new ItemRecommendPackageDividerBinding(rootView);
  }
}
