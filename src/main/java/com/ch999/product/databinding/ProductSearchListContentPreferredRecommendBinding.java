/*
 * Binds the product_search_list_content_preferred_recommend layout to typed fields: a
 * ConstraintLayout root holding an arrow image, a RecyclerView, a RoundButton subtitle and a bold
 * title. ProductSearchListContentBinding.bind builds one from its view with id cl_secondDiscount,
 * and it can also be inflated on its own. bind looks up all four children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ProductSearchListContentPreferredRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvSecondDiscount;

  @NonNull
  public final RoundButton subTitle;

  @NonNull
  public final CustomBoldTextView title;

  /**
   * Private, so only bind creates instances, after confirming every view exists.
   */
  private ProductSearchListContentPreferredRecommendBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvSecondDiscount, @NonNull RoundButton subTitle,
      @NonNull CustomBoldTextView title) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvSecondDiscount = rvSecondDiscount;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchListContentPreferredRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get matching layout params but attaches only when attachToParent is
   * true, which then requires parent to be non-null.
   */
  @NonNull
  public static ProductSearchListContentPreferredRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_search_list_content_preferred_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchListContentPreferredRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Any break skips the return and falls through to the exception, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Checked after ivArrow, so when both are absent the message names ivArrow only.
      id = R.id.rv_secondDiscount;
      RecyclerView rvSecondDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondDiscount == null) {
        break missingId;
      }

      id = R.id.subTitle;
      RoundButton subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails with
      // ClassCastException even when all four children exist.
      return new ProductSearchListContentPreferredRecommendBinding((ConstraintLayout) rootView,
          ivArrow, rvSecondDiscount, subTitle, title);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
