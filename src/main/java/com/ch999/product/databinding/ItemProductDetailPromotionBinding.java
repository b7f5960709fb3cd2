/*
 * Binds a promotion row whose root is a LinearLayout holding a RoundButton, an ImageView, an inner
 * LinearLayout and a HorizontalScrollView. Both inflate methods end in bind, and callers can also
 * pass an already inflated view to bind directly. bind looks up each child by id in a fixed order
 * and hands the results to the private constructor. The object holds only final references to
 * views that existed when bind ran.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductDetailPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton couponsBt;

  @NonNull
  public final ImageView ivRedArrow;

  @NonNull
  public final LinearLayout promotion;

  @NonNull
  public final HorizontalScrollView promotionRootLayout;

  private ItemProductDetailPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton couponsBt, @NonNull ImageView ivRedArrow,
      @NonNull LinearLayout promotion, @NonNull HorizontalScrollView promotionRootLayout) {
    this.rootView = rootView;
    this.couponsBt = couponsBt;
    this.ivRedArrow = ivRedArrow;
    this.promotion = promotion;
    this.promotionRootLayout = promotionRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Here parent only supplies layout
    // params, and the addView below attaches the view. Calling with attachToParent true and a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_product_detail_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found,
    // so the code after the block can name it. For example, if coupons_bt is found but ivRedArrow
    // is not, the exception message carries the resource name of ivRedArrow.
    missingId: {
      id = R.id.coupons_bt;
      RoundButton couponsBt = ViewBindings.findChildViewById(rootView, id);
      if (couponsBt == null) {
        break missingId;
      }

      id = R.id.ivRedArrow;
      ImageView ivRedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRedArrow == null) {
        break missingId;
      }

      id = R.id.promotion;
      LinearLayout promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.promotion_root_layout;
      HorizontalScrollView promotionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionRootLayout == null) {
        break missingId;
      }

      // A supplied root that is not a LinearLayout throws ClassCastException here, after all four
      // children were found.
      return new ItemProductDetailPromotionBinding((LinearLayout) rootView, couponsBt, ivRedArrow,
          promotion, promotionRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
