/*
 * Inflates the item_product_detail_like_grid layout and keeps typed references to five of its
 * child views and its LinearLayout root. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order. It calls the private constructor only when every lookup
 * succeeds, and throws otherwise. The instance holds nothing but these final references, so it
 * lives as long as the view tree it wraps.
 */
package com.ch999.product.databinding;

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

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductDetailLikeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView addCartIcon;

  @NonNull
  public final RCImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView originalPrice;

  private ItemProductDetailLikeGridBinding(@NonNull LinearLayout root,
      @NonNull ImageView addCartIcon, @NonNull RCImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView originalPrice) {
    this.root = root;
    this.addCartIcon = addCartIcon;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.originalPrice = originalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductDetailLikeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailLikeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and bind needs
    // that root. A non-null parent still supplies layout params. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_like_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailLikeGridBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself. If both product_image
      // and product_price are absent, id still holds R.id.product_image when the block exits, so
      // only that id is reported.
      id = R.id.iv_addcart;
      ImageView addCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCartIcon == null) {
        break missingId;
      }

      id = R.id.product_image;
      RCImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      return new ItemProductDetailLikeGridBinding((LinearLayout) rootView, addCartIcon,
          productImage, productName, productPrice, originalPrice);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
