/*
 * Wraps a product share-image layout whose root is a LinearLayout and exposes ten children: three
 * image views, one LinearLayout and six text views. Callers either inflate the layout, optionally
 * adding it to a parent, or pass an existing view to bind. bind checks the ten ids one by one in a
 * fixed order and constructs the binding only after all of them resolve. The first absent one ends
 * the search and is reported by resource name. Because the constructor is private and bind
 * supplies only checked views, every public field of a returned instance is non-null and final.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;

public final class LayoutDrawShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivVipBlackImg;

  @NonNull
  public final LinearLayout llProductTag;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductOriginalPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTagPrefix;

  /**
   * Arguments must arrive in the same order as the fields; bind is the only caller and passes them
   * in that order.
   */
  private LayoutDrawShareImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductImg, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivVipBlackImg, @NonNull LinearLayout llProductTag,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvProductOriginalPrice, @NonNull TextView tvProductPrice,
      @NonNull TextView tvTagContent, @NonNull TextView tvTagPrefix) {
    this.root = rootView;
    this.ivProductImg = ivProductImg;
    this.ivQrcode = ivQrcode;
    this.ivVipBlackImg = ivVipBlackImg;
    this.llProductTag = llProductTag;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvTagContent = tvTagContent;
    this.tvTagPrefix = tvTagPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDrawShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, and the view is added by hand afterwards.
    // Passing a null parent together with true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_draw_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawShareImageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // The ten checks run top to bottom and id always holds the one being tried. For example, if
    // iv_product_img and iv_qrcode are found but iv_vip_black_img is not, the break leaves id at
    // iv_vip_black_img, and the later lookups never run.
    missingId: {
      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_vip_black_img;
      ImageView ivVipBlackImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBlackImg == null) {
        break missingId;
      }

      id = R.id.ll_product_tag;
      LinearLayout llProductTag = ViewBindings.findChildViewById(rootView, id);
      if (llProductTag == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_original_price;
      TextView tvProductOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag_content;
      TextView tvTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagContent == null) {
        break missingId;
      }

      id = R.id.tv_tag_prefix;
      TextView tvTagPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPrefix == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must also be a LinearLayout, or this
      // cast throws ClassCastException.
      return new LayoutDrawShareImageBinding((LinearLayout) rootView, ivProductImg, ivQrcode,
          ivVipBlackImg, llProductTag, tvProductDesc, tvProductName, tvProductOriginalPrice,
          tvProductPrice, tvTagContent, tvTagPrefix);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
