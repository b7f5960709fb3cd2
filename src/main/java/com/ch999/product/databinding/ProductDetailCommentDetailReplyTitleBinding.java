/*
 * Wraps product_detail_comment_detail_reply_title, whose only view is a PririlixMediumBoldTextView
 * acting as root. bind checks for null and casts that one view into both fields, so there is no
 * child lookup and no missing-id error path.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

/**
 * The layout is a single PririlixMediumBoldTextView, so the root and tvTitle are the same view.
 */
public final class ProductDetailCommentDetailReplyTitleBinding implements ViewBinding {
  @NonNull
  private final PririlixMediumBoldTextView rootView;

  @NonNull
  public final PririlixMediumBoldTextView tvTitle;

  private ProductDetailCommentDetailReplyTitleBinding(@NonNull PririlixMediumBoldTextView rootView,
      @NonNull PririlixMediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public PririlixMediumBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCommentDetailReplyTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCommentDetailReplyTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_detail_comment_detail_reply_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailCommentDetailReplyTitleBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding that holds null from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    PririlixMediumBoldTextView tvTitle = (PririlixMediumBoldTextView) rootView;

    // The same object fills both fields, so text set through tvTitle changes the view from
    // getRoot.
    return new ProductDetailCommentDetailReplyTitleBinding((PririlixMediumBoldTextView) rootView,
        tvTitle);
  }
}
