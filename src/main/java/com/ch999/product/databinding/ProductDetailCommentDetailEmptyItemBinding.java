/*
 * Wraps the product_detail_comment_detail_empty_item layout, whose single view is the root itself.
 * Because of that, bind does no child lookup and only checks for null and casts.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.lib.view.emptyview.PririlixEmptyView;
import com.ch999.product.R;

/**
 * The layout is a single PririlixEmptyView, so the root and emptyView are the same object.
 */
public final class ProductDetailCommentDetailEmptyItemBinding implements ViewBinding {
  @NonNull
  private final PririlixEmptyView rootView;

  @NonNull
  public final PririlixEmptyView emptyView;

  private ProductDetailCommentDetailEmptyItemBinding(@NonNull PririlixEmptyView rootView,
      @NonNull PririlixEmptyView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public PririlixEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCommentDetailEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCommentDetailEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws; otherwise parent
    // only guides the layout params.
    View root = inflater.inflate(R.layout.product_detail_comment_detail_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailCommentDetailEmptyItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java; without it, a null root
    // would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PririlixEmptyView fails here with ClassCastException.
    PririlixEmptyView emptyView = (PririlixEmptyView) rootView;

    // Both casts return the same object, so any change made through emptyView is visible on the
    // view from getRoot.
    return new ProductDetailCommentDetailEmptyItemBinding((PririlixEmptyView) rootView, emptyView);
  }
}
