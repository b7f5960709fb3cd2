/*
 * Binds the coupon entry of a promotion dialog, whose root is a ConstraintLayout containing a
 * title ConstraintLayout, a TextView, a RecyclerView, two ImageViews and a RoundButton. inflate
 * builds the view tree and delegates to bind. bind resolves the six children by id in a fixed
 * order before calling the private constructor. The first child that cannot be found stops the
 * lookup, so later ids are never checked and the exception reports only that one.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductDetailPromotionDialogCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivTagEnd;

  @NonNull
  public final RoundButton tag;

  private ItemProductDetailPromotionDialogCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView description,
      @NonNull RecyclerView giftList, @NonNull ImageView ivArrowRight, @NonNull ImageView ivTagEnd,
      @NonNull RoundButton tag) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.description = description;
    this.giftList = giftList;
    this.ivArrowRight = ivArrowRight;
    this.ivTagEnd = ivTagEnd;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionDialogCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent is used only for layout params, and the later addView
    // attaches the view, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_promotion_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogCouponBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the throw below. Reaching the return means all six
    // views exist under rootView.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivTagEnd;
      ImageView ivTagEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTagEnd == null) {
        break missingId;
      }

      id = R.id.tag;
      // If tag is the only missing view, the five earlier lookups have already succeeded, and id
      // now equals R.id.tag, so the message names that resource.
      RoundButton tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ItemProductDetailPromotionDialogCouponBinding((ConstraintLayout) rootView,
          clTitle, description, giftList, ivArrowRight, ivTagEnd, tag);
    }
    // getResourceName turns the remembered id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
