/*
 * Binds the item_cart_confirm_order_recommend layout: a ConstraintLayout root with a rounded-image
 * view, three text views and a check icon. Inflating ends in bind, which resolves the five ids in
 * sequence and either builds an instance with every field set or throws a NullPointerException
 * naming the first missing id. Instances hold only these final view references.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.gcssloop.widget.RCImageView;

public final class ItemCartConfirmOrderRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final RCImageView picImage;

  @NonNull
  public final TextView priceText;

  /**
   * nameText, priceText and originalPriceText are all TextView. Any two swapped between this
   * signature and the call in bind would compile and bind the wrong views.
   */
  private ItemCartConfirmOrderRecommendBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView nameText, @NonNull RCImageView picImage, @NonNull TextView priceText,
      @NonNull TextView originalPriceText, @NonNull ImageView checkIcon) {
    this.rootLayout = rootLayout;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
    this.originalPriceText = originalPriceText;
    this.picImage = picImage;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCartConfirmOrderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartConfirmOrderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. When attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.item_cart_confirm_order_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartConfirmOrderRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: with confirm_order_recommend_price and iv_check both missing, the price lookup runs
    // first, so only the price id appears in the exception message.
    missingId: {
      id = R.id.confirm_order_recommend_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_pic;
      RCImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_price_orignal;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the field order. rootView must
      // be a ConstraintLayout, or this cast throws after all lookups pass.
      return new ItemCartConfirmOrderRecommendBinding((ConstraintLayout) rootView, nameText,
          picImage, priceText, originalPriceText, checkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
