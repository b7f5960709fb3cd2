/*
 * Wraps the swipe-back layout, whose root must itself be a SwipeBackLayout, and exposes that root
 * both through getRoot and as the public swipe field. bind performs no child lookups, so it fails
 * only on a null or wrongly typed root.
 */
package com.torvinor.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvinor.bauhinia.tools.swipeback.SwipeBackLayout;
import com.torvinor.imkit.R;

public final class ImSwipebackLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  /**
   * The same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final SwipeBackLayout swipe;

  private ImSwipebackLayoutBinding(@NonNull SwipeBackLayout rootView,
      @NonNull SwipeBackLayout swipe) {
    this.rootView = rootView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImSwipebackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSwipebackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the lines below so that bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.im_swipeback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSwipebackLayoutBinding bind(@NonNull View rootView) {
    // The explicit check produces a NullPointerException labelled rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a SwipeBackLayout.
    SwipeBackLayout swipe = (SwipeBackLayout) rootView;

    return new ImSwipebackLayoutBinding((SwipeBackLayout) rootView, swipe);
  }
}
