/*
 * Binds a layout whose only exposed view is its root LinearLayout, stored both as the root and as
 * content. bind does no child lookup, so it cannot fail on a missing id. It only rejects a null
 * view and a root of the wrong type.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemProductDetailPromotionDialogGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private ItemProductDetailPromotionDialogGiftItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other inflate paths, the view is inflated detached and added to parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_promotion_dialog_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null view would pass through the casts
    // below into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and rootView end up as the same object; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout content = (LinearLayout) rootView;

    return new ItemProductDetailPromotionDialogGiftItemLayoutBinding((LinearLayout) rootView,
        content);
  }
}
