/*
 * Turns pop_window_search_list_filter_menu into a typed holder for one LinearLayout child,
 * content, inside a LinearLayout root. The inflate overloads hand the inflated root to bind, which
 * throws if content is absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class PopWindowSearchListFilterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private PopWindowSearchListFilterMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowSearchListFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowSearchListFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the root; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_window_search_list_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowSearchListFilterMenuBinding bind(@NonNull View rootView) {
    // With a single required child, a direct null check does the job of the labelled block used
    // when there are several lookups; the message names the content id.
    int id = R.id.content;
    LinearLayout content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopWindowSearchListFilterMenuBinding((LinearLayout) rootView, content);
  }
}
