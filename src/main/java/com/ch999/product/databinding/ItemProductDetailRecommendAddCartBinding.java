/*
 * Binds a recommended-product card whose root is an RCRelativeLayout holding an add-to-cart
 * ImageView, an RCImageView cover and two TextViews for price and title. The root is exposed both
 * through getRoot and as the field root. inflate creates the tree and delegates to bind, which
 * resolves the children by id in a fixed order. bind stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemProductDetailRecommendAddCartBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivAddcart;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final RCRelativeLayout root;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemProductDetailRecommendAddCartBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView ivAddcart, @NonNull RCImageView ivCover, @NonNull RCRelativeLayout root,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddcart = ivAddcart;
    this.ivCover = ivCover;
    this.root = root;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailRecommendAddCartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailRecommendAddCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent supplying only layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_detail_recommend_add_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailRecommendAddCartBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_addcart, iv_cover, tv_price, tv_title. If iv_cover is
    // missing, id equals R.id.iv_cover when the block is left, and the two text views are never
    // looked up.
    missingId: {
      id = R.id.iv_addcart;
      ImageView ivAddcart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddcart == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // root and rootView are the same object. A root that is not an RCRelativeLayout throws
      // ClassCastException here, before the text views are checked.
      RCRelativeLayout root = (RCRelativeLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProductDetailRecommendAddCartBinding((RCRelativeLayout) rootView, ivAddcart,
          ivCover, root, tvPrice, tvTitle);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
