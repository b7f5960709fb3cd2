/*
 * Wraps a layout whose only view is a TextView, so root and title are the same object. inflate
 * builds it, and bind checks the given view and casts it.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemCompareParamsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView title;

  /**
   * bind passes the same reference for both arguments, so changes made through either field reach
   * one view.
   */
  private ItemCompareParamsTitleBinding(@NonNull TextView root, @NonNull TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCompareParamsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareParamsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_compare_params_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareParamsTitleBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming rootView; there are no child ids to search.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TextView.
    TextView title = (TextView) rootView;

    return new ItemCompareParamsTitleBinding((TextView) rootView, title);
  }
}
