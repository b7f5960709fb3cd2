/*
 * Inflates the item_product_detail_living layout and binds five child views under a RelativeLayout
 * root into final fields. The one-argument inflate passes a null parent to the three-argument
 * form, which inflates without attaching and then calls bind. bind checks the ids in declaration
 * order and builds the binding only after all five are found. It reports the first absent one
 * through a NullPointerException instead.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailLivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView livingImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView contentText;

  private ItemProductDetailLivingBinding(@NonNull RelativeLayout root,
      @NonNull ImageButton closeButton, @NonNull ImageView livingImage,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView productList,
      @NonNull TextView contentText) {
    this.root = root;
    this.closeButton = closeButton;
    this.livingImage = livingImage;
    this.contentLayout = contentLayout;
    this.productList = productList;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductDetailLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated root, not parent.
    // Attachment happens only through the explicit addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_product_detail_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailLivingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order. For example, if only rv_living_products is missing, the
      // first three pass and id is left at R.id.rv_living_products for the message.
      id = R.id.iv_living_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_living_img;
      ImageView livingImage = ViewBindings.findChildViewById(rootView, id);
      if (livingImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_living_products;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_living_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ItemProductDetailLivingBinding((RelativeLayout) rootView, closeButton, livingImage,
          contentLayout, productList, contentText);
    }
    // Only a break reaches here. id is the resource id whose lookup returned null, and it is
    // turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
