/*
 * Binds layout_product_image_mark_5, which has six identified child views: background image,
 * market price, hand and butie labels with their prices. inflate builds the tree detached and
 * hands it to bind. bind confirms each view in order and constructs the binding only when all six
 * exist.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;

public final class LayoutProductImageMark5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView butie;

  @NonNull
  public final TextView butiePrice;

  @NonNull
  public final TextView hand;

  @NonNull
  public final TextView handPrice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView marketPrice;

  /**
   * Only bind calls this, after a successful lookup of all six views.
   */
  private LayoutProductImageMark5Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView butie, @NonNull TextView butiePrice, @NonNull TextView hand,
      @NonNull TextView handPrice, @NonNull ImageView ivBg, @NonNull TextView marketPrice) {
    this.rootView = rootView;
    this.butie = butie;
    this.butiePrice = butiePrice;
    this.hand = hand;
    this.handPrice = handPrice;
    this.ivBg = ivBg;
    this.marketPrice = marketPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductImageMark5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params; add getRoot()
    // to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageMark5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_image_mark_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageMark5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the error path, and id keeps the ID that failed. Since butie is
    // checked first and market_price last, a layout missing both reports butie.
    missingId: {
      id = R.id.butie;
      TextView butie = ViewBindings.findChildViewById(rootView, id);
      if (butie == null) {
        break missingId;
      }

      id = R.id.butie_price;
      TextView butiePrice = ViewBindings.findChildViewById(rootView, id);
      if (butiePrice == null) {
        break missingId;
      }

      id = R.id.hand;
      TextView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.hand_price;
      TextView handPrice = ViewBindings.findChildViewById(rootView, id);
      if (handPrice == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.market_price;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout.
      return new LayoutProductImageMark5Binding((ConstraintLayout) rootView, butie, butiePrice,
          hand, handPrice, ivBg, marketPrice);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
