/*
 * Binds the coupon exchange item layout to typed references to its root and seven child views.
 * Both inflate overloads end in bind, which looks up each child by id and throws if any is absent.
 * Otherwise bind hands all the views to the private constructor, so every public field is non-null
 * once an instance exists. Instances only hold references and set no content or listeners on the
 * views.
 */
package com.ch999.user.databinding;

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

import com.ch999.jiujibase.view.DividerView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class ItemMemberCenterExchangeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnExchange;

  @NonNull
  public final View circleLeft;

  @NonNull
  public final View circleRight;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final ImageView ivExpireTag;

  @NonNull
  public final TextView tvCouponLimit;

  @NonNull
  public final TextView tvCouponPrice;

  private ItemMemberCenterExchangeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnExchange, @NonNull View circleLeft, @NonNull View circleRight,
      @NonNull DividerView dividerView, @NonNull ImageView ivExpireTag,
      @NonNull TextView tvCouponLimit, @NonNull TextView tvCouponPrice) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.circleLeft = circleLeft;
    this.circleRight = circleRight;
    this.dividerView = dividerView;
    this.ivExpireTag = ivExpireTag;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponPrice = tvCouponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // width and height from the layout file are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout parameters are built for it. Passing
    // false keeps the inflater returning the item root rather than parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.item_member_center_exchange_coupon, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required child throws even though the root
    // was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterExchangeCouponBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block; its id is reported below.
    int id;
    // Lookups run in the fixed order below. For example, if btnExchange is found but circleLeft is
    // not, id still holds R.id.circleLeft when the block is left, and the message names that
    // entry.
    missingId: {
      id = R.id.btnExchange;
      RoundButton btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.circleLeft;
      View circleLeft = ViewBindings.findChildViewById(rootView, id);
      if (circleLeft == null) {
        break missingId;
      }

      id = R.id.circleRight;
      View circleRight = ViewBindings.findChildViewById(rootView, id);
      if (circleRight == null) {
        break missingId;
      }

      id = R.id.dividerView;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivExpireTag;
      ImageView ivExpireTag = ViewBindings.findChildViewById(rootView, id);
      if (ivExpireTag == null) {
        break missingId;
      }

      id = R.id.tvCouponLimit;
      TextView tvCouponLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLimit == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException here even when all children were found.
      return new ItemMemberCenterExchangeCouponBinding((ConstraintLayout) rootView, btnExchange,
          circleLeft, circleRight, dividerView, ivExpireTag, tvCouponLimit, tvCouponPrice);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the error
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
