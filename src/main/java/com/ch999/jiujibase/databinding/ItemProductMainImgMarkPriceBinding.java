/*
 * Gives typed access to the item_product_main_img_mark_price layout: a FrameLayout root containing
 * a FrameLayout for prices and a mark ImageView. inflate creates the tree and passes its root to
 * bind. bind finds the two children by ID, prices first, and throws with the first missing ID if
 * either is absent.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ItemProductMainImgMarkPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout prices;

  @NonNull
  public final ImageView markImage;

  private ItemProductMainImgMarkPriceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout prices, @NonNull ImageView markImage) {
    this.rootView = rootView;
    this.prices = prices;
    this.markImage = markImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMainImgMarkPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMainImgMarkPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned view is the layout root; attaching is
    // done by the addView below, and only when asked.
    View root = inflater.inflate(R.layout.item_product_main_img_mark_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMainImgMarkPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layoutPrices ID is exposed under the field name prices.
      id = R.id.layoutPrices;
      FrameLayout prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.product_image_mark;
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      // Both the root and prices are FrameLayouts; getRoot returns the outer one.
      return new ItemProductMainImgMarkPriceBinding((FrameLayout) rootView, prices, markImage);
    }
    // Reached only through a break, so id is the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
