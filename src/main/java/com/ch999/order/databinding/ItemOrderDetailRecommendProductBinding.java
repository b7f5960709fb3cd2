/*
 * Gives typed access to the views of the item_order_detail_recommend_product layout: two images
 * (ivAddCart and ivCover) and four texts for price, earlier price, tag and title. The inflate
 * overloads build the tree and pass it to bind, which finds the six children by id and then builds
 * the instance. The layout field is not looked up but is the root itself, so it and getRoot return
 * the same LinearLayout.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class ItemOrderDetailRecommendProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final RCImageView ivCover;

  /**
   * Same object as the root view, held under its own name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderDetailRecommendProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddCart, @NonNull RCImageView ivCover, @NonNull LinearLayout layout,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceBefore, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivCover = ivCover;
    this.layout = layout;
    this.tvPrice = tvPrice;
    this.tvPriceBefore = tvPriceBefore;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout attributes get no LayoutParams, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies LayoutParams; the add below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailRecommendProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The R.id names use snake_case, such as iv_addcart, and do not match the camelCase field
      // names.
      id = R.id.iv_addcart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot break out; a root that is not a LinearLayout throws
      // ClassCastException here, after the two image lookups but before the text lookups.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_before;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOrderDetailRecommendProductBinding((LinearLayout) rootView, ivAddCart, ivCover,
          layout, tvPrice, tvPriceBefore, tvTag, tvTitle);
    }
    // If tv_price and tv_title are both absent, only the first is named, as <package>:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
