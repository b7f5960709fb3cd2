/*
 * Wraps the evaluate item layout, whose root must be a FrameLayout, and exposes its single
 * required child, a checkable text view, for callers that inflate or reuse the item.
 */
package com.torvinor.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.bauhinia.view.IMCheckableTextView;
import com.torvinor.imkit.R;

public final class ImItemEvaluateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.checkboxtext below the root, so it is never null once a binding exists.
   */
  @NonNull
  public final IMCheckableTextView checkboxtext;

  private ImItemEvaluateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull IMCheckableTextView checkboxtext) {
    this.rootView = rootView;
    this.checkboxtext = checkboxtext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attachment is done below so that
    // bind receives the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.im_item_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemEvaluateLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.checkboxtext;
      IMCheckableTextView checkboxtext = ViewBindings.findChildViewById(rootView, id);
      if (checkboxtext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a FrameLayout.
      return new ImItemEvaluateLayoutBinding((FrameLayout) rootView, checkboxtext);
    }
    // Reached only when checkboxtext was absent. The message names that id in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
