/*
 * Turns pop_window_search_item_filter_menu into a typed holder for an ImageView and a TextView
 * inside a LinearLayout root, which is also exposed as layout. The inflate overloads create the
 * layout, optionally add it to a parent, and pass it to bind. bind checks both child ids and
 * either builds the binding or throws for the one that is missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class PopWindowSearchItemFilterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * layout is the same LinearLayout object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  private PopWindowSearchItemFilterMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout layout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowSearchItemFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowSearchItemFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind sees the LinearLayout root. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_window_search_item_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowSearchItemFilterMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // This cast comes after the iv_check lookup, so a missing iv_check is reported before a root
      // that is not a LinearLayout would throw ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast a second time here; the result is the same object already stored in
      // layout.
      return new PopWindowSearchItemFilterMenuBinding((LinearLayout) rootView, ivCheck, layout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
