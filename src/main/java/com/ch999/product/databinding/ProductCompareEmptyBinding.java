/*
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only on
 * request, and pass the root to bind. bind throws if emptyView is absent and otherwise wraps the
 * root and that child.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.emptyview.PririlixEmptyView;
import com.ch999.product.R;

/**
 * Binding for product_compare_empty with one required PririlixEmptyView inside a FrameLayout root.
 */
public final class ProductCompareEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PririlixEmptyView emptyView;

  private ProductCompareEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull PririlixEmptyView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCompareEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCompareEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the
    // FrameLayout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_compare_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCompareEmptyBinding bind(@NonNull View rootView) {
    // A child with this id that is not a PririlixEmptyView throws ClassCastException on
    // assignment; only a null result leads to the missing-id message.
    int id = R.id.emptyView;
    PririlixEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
    if (emptyView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout; any other root type throws ClassCastException here.
    return new ProductCompareEmptyBinding((FrameLayout) rootView, emptyView);
  }
}
