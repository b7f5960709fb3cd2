/*
 * Binds product_image_gallery_activity, a FrameLayout root, to a main image, a second image, a
 * price-mark sub-layout, a second mark container, a play button and a video container. bind
 * resolves each child by ID in that order and throws on the first one that is missing. The mark
 * child is passed to ItemProductMainImgMarkPriceBinding.bind, so its own views are reached through
 * that nested binding. Both inflate overloads route through bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.ItemProductMainImgMarkPriceBinding;
import com.ch999.product.R;

public final class ProductImageGalleryActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the ID imageView; the field name differs from the resource ID.
   */
  @NonNull
  public final ImageView image;

  /**
   * Bound from the ID imageView_adv.
   */
  @NonNull
  public final ImageView advImage;

  /**
   * Nested binding over the child with ID mark, giving typed access to that sub-layout's own
   * views.
   */
  @NonNull
  public final ItemProductMainImgMarkPriceBinding markPrice;

  /**
   * Bound from the ID mark_new; it is held as a plain FrameLayout rather than a binding, so its
   * contents must be reached through it directly.
   */
  @NonNull
  public final FrameLayout markNew;

  @NonNull
  public final ImageView productPlayBtn;

  /**
   * Bound from the ID video_container; it is held as a FrameLayout, so views can be added to it at
   * run time.
   */
  @NonNull
  public final FrameLayout videoContainer;

  private ProductImageGalleryActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image, @NonNull ImageView advImage,
      @NonNull ItemProductMainImgMarkPriceBinding markPrice, @NonNull FrameLayout markNew,
      @NonNull ImageView productPlayBtn, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.image = image;
    this.advImage = advImage;
    this.markPrice = markPrice;
    this.markNew = markNew;
    this.productPlayBtn = productPlayBtn;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind; a true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.product_image_gallery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageGalleryActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView_adv;
      ImageView advImage = ViewBindings.findChildViewById(rootView, id);
      if (advImage == null) {
        break missingId;
      }

      id = R.id.mark;
      View markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }
      // The nested bind runs before the mark_new and later lookups, so any exception it raises
      // comes ahead of the checks on those IDs.
      ItemProductMainImgMarkPriceBinding markPrice = ItemProductMainImgMarkPriceBinding.bind(markView);

      id = R.id.mark_new;
      FrameLayout markNew = ViewBindings.findChildViewById(rootView, id);
      if (markNew == null) {
        break missingId;
      }

      id = R.id.product_play_btn;
      ImageView productPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (productPlayBtn == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // All six children were found; the root is cast to FrameLayout last.
      return new ProductImageGalleryActivityBinding((FrameLayout) rootView, image, advImage,
          markPrice, markNew, productPlayBtn, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
