/*
 * Wraps the item_productsearch_top_adv_tab layout, whose root is itself a CustomBoldTextView with
 * no child views looked up. The inflate overloads inflate the layout and pass its root to bind,
 * which only checks for null and casts it.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ItemProductsearchTopAdvTabBinding implements ViewBinding {
  @NonNull
  private final CustomBoldTextView rootView;

  private ItemProductsearchTopAdvTabBinding(@NonNull CustomBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsearchTopAdvTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsearchTopAdvTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_productsearch_top_adv_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsearchTopAdvTabBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only missing-view case. Its message is just
    // the parameter name rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than CustomBoldTextView throws ClassCastException here.
    return new ItemProductsearchTopAdvTabBinding((CustomBoldTextView) rootView);
  }
}
