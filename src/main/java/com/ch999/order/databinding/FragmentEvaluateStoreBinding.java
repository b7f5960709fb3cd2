/*
 * Holds the root LinearLayout of fragment_evaluate_store, which has no child views with ids. It is
 * built by inflating the layout or by binding a root that already exists.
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
 * Binds fragment_evaluate_store: its root and each view with an id.
 */
public final class FragmentEvaluateStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentEvaluateStoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the root is added to the parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_evaluate_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateStoreBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only check bind makes is that the root is not null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout, or the cast throws a ClassCastException.
    return new FragmentEvaluateStoreBinding((LinearLayout) rootView);
  }
}
