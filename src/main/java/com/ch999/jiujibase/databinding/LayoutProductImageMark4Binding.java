/*
 * Binds layout_product_image_mark_4, exposing seven typed child views that include lijian and
 * lijian_price, under a ConstraintLayout root. The two inflate overloads share one path: inflate
 * detached, optionally add to the parent, then bind. bind checks each ID in a fixed sequence and
 * returns only a fully populated instance; otherwise it throws.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class LayoutProductImageMark4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView hand;

  @NonNull
  public final TextView handPrice;

  @NonNull
  public final TextView lijian;

  @NonNull
  public final TextView lijianPrice;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Private, so every instance has all seven fields set to views that bind has already found.
   */
  private LayoutProductImageMark4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView hand, @NonNull TextView handPrice,
      @NonNull TextView lijian, @NonNull TextView lijianPrice, @NonNull TextView marketPrice,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.hand = hand;
    this.handPrice = handPrice;
    this.lijian = lijian;
    this.lijianPrice = lijianPrice;
    this.marketPrice = marketPrice;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductImageMark4Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent layout params; the caller is
    // responsible for adding getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageMark4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the separate addView does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_image_mark_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageMark4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first child that cannot be found ends the search. id is left holding its ID, which the
    // code after the block reports. For example, if lijian_price and market_price are both absent,
    // the message names lijian_price because it is checked earlier.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.lijian;
      TextView lijian = ViewBindings.findChildViewById(rootView, id);
      if (lijian == null) {
        break missingId;
      }

      id = R.id.lijian_price;
      TextView lijianPrice = ViewBindings.findChildViewById(rootView, id);
      if (lijianPrice == null) {
        break missingId;
      }

      id = R.id.market_price;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new LayoutProductImageMark4Binding((ConstraintLayout) rootView, arrow, hand, handPrice,
          lijian, lijianPrice, marketPrice, rlTop);
    }
    // Builds a readable resource name from the ID that was being looked up when the search
    // stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
