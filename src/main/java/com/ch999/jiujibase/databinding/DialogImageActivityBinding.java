/*
 * Binds the dialog_image_activity layout, a LinearLayout root with two required children: an
 * AppCompatImageView under ID btnClose and an ImageView under ID ivContent. inflate hands the new
 * tree to bind. bind throws, naming the first missing ID, unless both children are present.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.R;

public final class DialogImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the element with ID btnClose must be
   * that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Holds the view with ID ivContent.
   */
  @NonNull
  public final ImageView contentImage;

  private DialogImageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ImageView ivContent) {
    this.root = rootView;
    this.closeButton = btnClose;
    this.contentImage = ivContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout parameters for the root, and
    // the call still returns the root for bind.
    View root = inflater.inflate(R.layout.dialog_image_activity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root element must be a LinearLayout for this
      // cast.
      return new DialogImageActivityBinding((LinearLayout) rootView, btnClose, ivContent);
    }
    // Turns the ID that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
