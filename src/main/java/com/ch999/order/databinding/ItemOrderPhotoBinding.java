/*
 * Binds the layout item_order_photo, whose root is a single RCImageView with no child views, so
 * bind needs no ID lookups.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class ItemOrderPhotoBinding implements ViewBinding {
  @NonNull
  private final RCImageView rootView;

  @NonNull
  public final RCImageView ivPhoto;

  private ItemOrderPhotoBinding(@NonNull RCImageView rootView, @NonNull RCImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RCImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPhotoBinding bind(@NonNull View rootView) {
    // Checked explicitly because the parameter annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as ivPhoto, so ivPhoto and getRoot() return the same object. A root
    // of any other class throws ClassCastException here.
    RCImageView ivPhoto = (RCImageView) rootView;

    return new ItemOrderPhotoBinding((RCImageView) rootView, ivPhoto);
  }
}
