/*
 * Wraps the item_product_detail_select_reason_content layout, a FrameLayout holding an image and a
 * text view, in typed references. inflate creates the tree and passes it to bind, which finds
 * ivContent and then tvContent and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailSelectReasonContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView contentImage;

  /**
   * Bound to R.id.tvContent; the select-reason binding looks up an id of the same name, but each
   * binding searches only below its own root.
   */
  @NonNull
  public final TextView contentText;

  private ItemProductDetailSelectReasonContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView contentImage, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailSelectReasonContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailSelectReasonContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams derived from parent;
    // attaching is done by hand below so that the returned view is the root, not parent.
    View root = inflater.inflate(R.layout.item_product_detail_select_reason_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailSelectReasonContentBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // If ivContent is missing, the break fires before tvContent is looked up, so id is
    // R.id.ivContent when the message is built.
    missingId: {
      id = R.id.ivContent;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemProductDetailSelectReasonContentBinding((FrameLayout) rootView, contentImage,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
