/*
 * Wraps the item_new_search_footer layout, whose root FrameLayout is the only view exposed. Both
 * inflate overloads lead to bind, which has no child IDs to check, so it only rejects null and
 * casts.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.R;

public final class ItemNewSearchFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemNewSearchFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at this call so that inflate returns the layout root for bind;
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSearchFooterBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is caught here rather than at
    // first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewSearchFooterBinding((FrameLayout) rootView);
  }
}
