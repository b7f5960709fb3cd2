/*
 * Wraps item_order_evaluate_product, whose layout gives no child an id, so the binding holds only
 * its LinearLayout root. inflate builds the tree, and bind merely checks that root and casts it.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.order.R;

/**
 * Binds item_order_evaluate_product: its root and each view with an id.
 */
public final class ItemOrderEvaluateProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOrderEvaluateProductBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_evaluate_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluateProductBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a null root throws
    // NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ItemOrderEvaluateProductBinding((LinearLayout) rootView);
  }
}
