/*
 * Holds the LinearLayout root of item_evaluate_tag_expand and its single id-bearing child,
 * expandView, typed as plain View. inflate produces the tree and bind finds expandView beneath the
 * root, throwing with the resource name when it is missing.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

/**
 * Binds item_evaluate_tag_expand: its root and each view with an id.
 */
public final class ItemEvaluateTagExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View expandView;

  private ItemEvaluateTagExpandBinding(@NonNull LinearLayout rootView, @NonNull View expandView) {
    this.rootView = rootView;
    this.expandView = expandView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateTagExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateTagExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root the parent's layout params without attaching
    // it. The attach happens only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_evaluate_tag_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateTagExpandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandView;
      View expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      // expandView was found, so only the root cast remains; it throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemEvaluateTagExpandBinding((LinearLayout) rootView, expandView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
