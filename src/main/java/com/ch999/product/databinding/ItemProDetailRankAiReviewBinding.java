/*
 * Wraps the item_pro_detail_rank_ai_review layout, whose root is itself an ImageView. bind
 * performs no child lookup. It casts the root and exposes it both through getRoot and through
 * ivAiReview.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemProDetailRankAiReviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView, not to a child of it.
   */
  @NonNull
  public final ImageView ivAiReview;

  private ItemProDetailRankAiReviewBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivAiReview) {
    this.rootView = rootView;
    this.ivAiReview = ivAiReview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailRankAiReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailRankAiReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pro_detail_rank_ai_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailRankAiReviewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView makes this cast throw ClassCastException.
    ImageView ivAiReview = (ImageView) rootView;

    return new ItemProDetailRankAiReviewBinding((ImageView) rootView, ivAiReview);
  }
}
