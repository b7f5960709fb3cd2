/*
 * Wraps empty_product_layout_center with only its root exposed; bind performs no lookups and only
 * casts the view, so it fails only if the root is not a LinearLayout.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.R;

/**
 * Holds the root of empty_product_layout_center.
 */
public final class EmptyProductLayoutCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private EmptyProductLayoutCenterBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Unlike the other bindings here, only the three-argument inflate exists, so callers must pass a
   * parent or null and a flag.
   */
  @NonNull
  public static EmptyProductLayoutCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_product_layout_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyProductLayoutCenterBinding bind(@NonNull View rootView) {
    return new EmptyProductLayoutCenterBinding((LinearLayout) rootView);
  }
}
