/*
 * Binds a layout whose root is itself a single RoundButton: inflate builds
 * R.layout.gridview_item_style and bind wraps that root without any child lookups.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.topic.R;

public final class GridviewItemStyleBinding implements ViewBinding {
  @NonNull
  private final RoundButton rootView;

  /**
   * Refers to the same object as rootView, because the layout has no children to search.
   */
  @NonNull
  public final RoundButton button;

  private GridviewItemStyleBinding(@NonNull RoundButton rootView, @NonNull RoundButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public RoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_item_style, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemStyleBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before the cast
    // below is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RoundButton.
    RoundButton button = (RoundButton) rootView;

    return new GridviewItemStyleBinding((RoundButton) rootView, button);
  }
}
