/*
 * Binds a layout that is a single ImageView with no children: inflate builds
 * R.layout.item_shop_adv_img, and bind only checks and casts the root, so the binding exposes
 * nothing beyond getRoot.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.topic.R;

public final class ItemShopAdvImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemShopAdvImgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAdvImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAdvImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the ImageView itself comes back; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_adv_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAdvImgBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not an ImageView.
    return new ItemShopAdvImgBinding((ImageView) rootView);
  }
}
