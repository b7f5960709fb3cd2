/*
 * Binds the item_user_recommend_product layout, a LinearLayout root with a cover image, an
 * add-to-cart icon, a tag container, and price, tag, title and remark text views. inflate produces
 * the tree, and bind resolves the children by id in order, taking the root itself for
 * llItemRecommend, then builds the binding. Any absent child stops bind with a
 * NullPointerException naming that id, so a returned binding never has a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.gcssloop.widget.RCImageView;

public final class ItemUserRecommendProductBinding implements ViewBinding {
  /**
   * The layout root; llItemRecommend refers to this same view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivAddcart;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final LinearLayout llItemRecommend;

  @NonNull
  public final AppCompatTextView markeRemarksTv;

  /**
   * Typed as LinearLayout by the cast in bind, so a view of another class under tag_layout_fl
   * makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout tagLayoutFl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemUserRecommendProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddcart, @NonNull RCImageView ivCover,
      @NonNull LinearLayout llItemRecommend, @NonNull AppCompatTextView markeRemarksTv,
      @NonNull LinearLayout tagLayoutFl, @NonNull TextView tvPrice, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivAddcart = ivAddcart;
    this.ivCover = ivCover;
    this.llItemRecommend = llItemRecommend;
    this.markeRemarksTv = markeRemarksTv;
    this.tagLayoutFl = tagLayoutFl;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserRecommendProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_addcart;
      ImageView ivAddcart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddcart == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView ivCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // llItemRecommend is the root's own id, so it is taken from rootView directly with no
      // lookup. This step cannot leave the block and does not change id.
      LinearLayout llItemRecommend = (LinearLayout) rootView;

      id = R.id.marke_remarks_tv;
      AppCompatTextView markeRemarksTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (markeRemarksTv == null) {
        break missingId;
      }

      id = R.id.tag_layout_fl;
      LinearLayout tagLayoutFl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLayoutFl == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the first and fourth arguments are rootView, so getRoot() and llItemRecommend return
      // the same object.
      return new ItemUserRecommendProductBinding((LinearLayout) rootView, ivAddcart, ivCover,
          llItemRecommend, markeRemarksTv, tagLayoutFl, tvPrice, tvTag, tvTitle);
    }
    // For example, if iv_cover is absent, id was set to iv_cover just before the break, so the
    // message names iv_cover even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUserRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the caller to add the root to a
    // container and set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
