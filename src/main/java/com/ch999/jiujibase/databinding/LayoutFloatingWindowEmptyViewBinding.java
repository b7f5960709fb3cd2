/*
 * Wraps a layout whose single view is a PririlixEmptyView at the root. Each inflate overload ends
 * in bind, and bind only checks for null and casts the root, since there are no children to look
 * up.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.R;
import com.ch999.lib.view.emptyview.PririlixEmptyView;

/**
 * This layout has no id-bearing children to bind; the binding exposes only the PririlixEmptyView
 * root.
 */
public final class LayoutFloatingWindowEmptyViewBinding implements ViewBinding {
  @NonNull
  private final PririlixEmptyView root;

  /**
   * Private, so the only instances are the ones made by bind from a view already cast to
   * PririlixEmptyView.
   */
  private LayoutFloatingWindowEmptyViewBinding(@NonNull PririlixEmptyView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public PririlixEmptyView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFloatingWindowEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingWindowEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_floating_window_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingWindowEmptyViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
    // argument into a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a PririlixEmptyView, or this cast throws ClassCastException.
    return new LayoutFloatingWindowEmptyViewBinding((PririlixEmptyView) rootView);
  }
}
