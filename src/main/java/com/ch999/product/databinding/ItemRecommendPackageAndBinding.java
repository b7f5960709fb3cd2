/*
 * Wraps the item_recommend_package_and layout, whose FrameLayout root has no children bound by id,
 * so the binding holds only the root. inflate creates the view and hands it to bind, which checks
 * for null and casts.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemRecommendPackageAndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemRecommendPackageAndBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPackageAndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPackageAndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_package_and, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPackageAndBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root. The exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a FrameLayout throws ClassCastException here.
    return new ItemRecommendPackageAndBinding((FrameLayout) rootView);
  }
}
