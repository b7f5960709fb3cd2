/*
 * Binds the product image container, a ConstraintLayout with a base image and an RCImageView for
 * the product picture. It can be used alone through inflate. It is also used nested, when
 * ItemMemberWaterfallProductBinding passes its clImageContainer view to bind; in that case the
 * root here is that container rather than a freshly inflated layout.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemMemberWaterfallProductImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBasePic;

  /**
   * Typed as RCImageView, so a view of any other type at R.id.rivProductPic fails the lookup's
   * assignment with ClassCastException.
   */
  @NonNull
  public final RCImageView rivProductPic;

  private ItemMemberWaterfallProductImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBasePic, @NonNull RCImageView rivProductPic) {
    this.rootView = rootView;
    this.ivBasePic = ivBasePic;
    this.rivProductPic = rivProductPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberWaterfallProductImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberWaterfallProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_waterfall_product_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even when the root was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMemberWaterfallProductImgBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block; its id is reported below.
    int id;
    // Example in nested use: if ivBasePic is found but rivProductPic is not, the message names
    // R.id.rivProductPic and the exception propagates out of the outer card's bind.
    missingId: {
      id = R.id.ivBasePic;
      ImageView ivBasePic = ViewBindings.findChildViewById(rootView, id);
      if (ivBasePic == null) {
        break missingId;
      }

      id = R.id.rivProductPic;
      RCImageView rivProductPic = ViewBindings.findChildViewById(rootView, id);
      if (rivProductPic == null) {
        break missingId;
      }

      // In nested use, the view with id clImageContainer must be a ConstraintLayout, or this
      // unchecked cast throws ClassCastException.
      return new ItemMemberWaterfallProductImgBinding((ConstraintLayout) rootView, ivBasePic,
          rivProductPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
