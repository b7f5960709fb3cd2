/*
 * Binds product_detail_comment_list_item, whose root is a FrameLayout, and exposes its child with
 * ID item as a nested ProductDetailCommentItemBinding. bind finds that child, hands it to the
 * nested bind, and only then wraps the root and the nested binding together. Both inflate
 * overloads route through bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ProductDetailCommentListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built from the child view with ID item, not from the FrameLayout root, so its getRoot returns
   * that child.
   */
  @NonNull
  public final ProductDetailCommentItemBinding commentItem;

  private ProductDetailCommentListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ProductDetailCommentItemBinding commentItem) {
    this.rootView = rootView;
    this.commentItem = commentItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_detail_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailCommentListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // If a view inside the nested layout is missing, the nested bind throws with that inner ID
      // before this binding is created; the item view must also be a ConstraintLayout for the
      // nested cast.
      ProductDetailCommentItemBinding commentItem = ProductDetailCommentItemBinding.bind(item);

      return new ProductDetailCommentListItemBinding((FrameLayout) rootView, commentItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
