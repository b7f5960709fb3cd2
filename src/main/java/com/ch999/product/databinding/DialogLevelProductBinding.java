// Generated view binding for R.layout.dialog_level_product: the level dialog's title and picture.
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.DrawableTextView;
import com.ch999.product.R;

/**
 * Holds the dialog's LinearLayout root and its two required children; instances come only from
 * inflate or bind.
 */
public final class DialogLevelProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView title;

  @NonNull
  public final ImageView image;

  private DialogLevelProductBinding(@NonNull LinearLayout rootView, @NonNull DrawableTextView title,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.title = title;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_level_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelProductBinding bind(@NonNull View rootView) {
    int id;
    // Looks up title, then image; a missing one breaks out with id still set to it.
    missingId: {
      id = R.id.title;
      DrawableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogLevelProductBinding((LinearLayout) rootView, title, image);
    }
    // Runs only after a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
