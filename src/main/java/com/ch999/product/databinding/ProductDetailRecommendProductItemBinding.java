/*
 * Binds product_detail_recommend_product_item, whose root is an RCRelativeLayout, to a cover
 * image, a title, a price and an add-to-cart icon. bind looks up those four children by ID and
 * throws on the first one that is missing. The container field is not looked up at all: it is the
 * root view itself. As a result, container and getRoot() return the same object.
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

public final class ProductDetailRecommendProductItemBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView addCartIcon;

  @NonNull
  public final RCImageView cover;

  /**
   * Same object as rootView; no separate child view is searched for to fill it.
   */
  @NonNull
  public final RCRelativeLayout container;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ProductDetailRecommendProductItemBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView addCartIcon, @NonNull RCImageView cover,
      @NonNull RCRelativeLayout container, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.addCartIcon = addCartIcon;
    this.cover = cover;
    this.container = container;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailRecommendProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailRecommendProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root for bind; a true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.product_detail_recommend_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailRecommendProductItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_addcart;
      ImageView addCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCartIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The cast runs before the price and title lookups, so a root of the wrong type throws
      // ClassCastException even when those children are also missing.
      RCRelativeLayout container = (RCRelativeLayout) rootView;

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time to the same type, so both the private root and the public
      // container refer to one view.
      return new ProductDetailRecommendProductItemBinding((RCRelativeLayout) rootView, addCartIcon,
          cover, container, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
