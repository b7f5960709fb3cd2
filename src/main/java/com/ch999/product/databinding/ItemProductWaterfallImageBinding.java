/*
 * Holds the views of the item_product_waterfall_image layout, whose root must be a FrameLayout: an
 * image, a nested price-mark binding and a second mark container. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves each child in order and throws naming the
 * first absent id. The nested markPrice binding is built from the mark view during that same pass.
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

public final class ItemProductWaterfallImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Wraps the view found under R.id.mark rather than holding it directly.
   */
  @NonNull
  public final ItemProductMainImgMarkPriceBinding markPrice;

  @NonNull
  public final FrameLayout markNewLayout;

  private ItemProductWaterfallImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ItemProductMainImgMarkPriceBinding markPrice,
      @NonNull FrameLayout markNewLayout) {
    this.rootView = rootView;
    this.image = image;
    this.markPrice = markPrice;
    this.markNewLayout = markNewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductWaterfallImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWaterfallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attaching is never delegated to the inflater. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_product_waterfall_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWaterfallImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mark;
      View markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }
      // The mark view is wrapped only after its null check, so the nested bind never receives null
      // and an absent mark is reported as R.id.mark.
      ItemProductMainImgMarkPriceBinding markPrice = ItemProductMainImgMarkPriceBinding.bind(markView);

      id = R.id.markNew;
      FrameLayout markNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (markNewLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; otherwise ClassCastException is thrown.
      return new ItemProductWaterfallImageBinding((FrameLayout) rootView, image, markPrice,
          markNewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
