/*
 * Binds the gift entry of a promotion dialog, whose root is a ConstraintLayout holding a TextView,
 * a RecyclerView, an ImageView and a RoundButton. inflate creates the view tree from the layout
 * and passes it to bind. bind finds each child by id and builds the holder through the private
 * constructor. A missing child aborts binding with a NullPointerException naming the first id that
 * failed.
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

public final class ItemProductDetailPromotionDialogGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final ImageView ivTagEnd;

  @NonNull
  public final RoundButton tag;

  private ItemProductDetailPromotionDialogGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull RecyclerView giftList, @NonNull ImageView ivTagEnd,
      @NonNull RoundButton tag) {
    this.rootView = rootView;
    this.description = description;
    this.giftList = giftList;
    this.ivTagEnd = ivTagEnd;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and attached by addView only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.item_product_detail_promotion_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so that a break leaves it on the failed one. For
    // example, if description and gift_list are found but ivTagEnd is not, the message names
    // ivTagEnd and tag is never looked up.
    missingId: {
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

      id = R.id.ivTagEnd;
      ImageView ivTagEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTagEnd == null) {
        break missingId;
      }

      id = R.id.tag;
      RoundButton tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemProductDetailPromotionDialogGiftBinding((ConstraintLayout) rootView,
          description, giftList, ivTagEnd, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
