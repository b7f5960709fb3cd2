/*
 * Inflates or binds my_bs_list_entry, whose LinearLayout root must contain an ImageView with id
 * bs_list_image and a TextView with id bs_list_title. inflate creates the tree and defers to bind,
 * which checks both ids in that order. bind then either builds the binding with both fields
 * non-null or throws naming the first missing id.
 */
package com.ch999.myimagegallery.databinding;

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

import com.ch999.myimagegallery.R;

public final class MyBsListEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.bs_list_image.
   */
  @NonNull
  public final ImageView listImage;

  /**
   * Bound from R.id.bs_list_title.
   */
  @NonNull
  public final TextView listTitle;

  private MyBsListEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView listImage,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.listImage = listImage;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBsListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBsListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.my_bs_list_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both views must be descendants of rootView, which must itself be a LinearLayout because of the
   * cast at the end.
   */
  @NonNull
  public static MyBsListEntryBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bs_list_image;
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      // Checked only after the image is found, so if both are missing the message names
      // bs_list_image.
      id = R.id.bs_list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      return new MyBsListEntryBinding((LinearLayout) rootView, listImage, listTitle);
    }
    // getResourceName converts the failing id into its qualified package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
