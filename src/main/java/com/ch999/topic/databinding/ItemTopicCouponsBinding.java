/*
 * Binds the item_topic_coupons layout, a RelativeLayout with seven TextView children, to typed
 * fields. bind looks up each child in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException with its resource name. inflate creates the tree and routes
 * through bind, so both entry points check the same views.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class ItemTopicCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * couponText holds the view with id R.id.tv_get_coupon; the constructor takes it as getCoupon.
   */
  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView limitPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * All seven view parameters share the TextView type, so bind must pass them in exactly this
   * order; a swapped pair would compile and bind fields to the wrong views.
   */
  private ItemTopicCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull TextView getCoupon, @NonNull TextView limitPrice,
      @NonNull TextView price, @NonNull TextView tag, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.description = description;
    this.couponText = getCoupon;
    this.limitPrice = limitPrice;
    this.price = price;
    this.tag = tag;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself is returned; parent contributes layout params
    // and receives the root only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    // A break leaves id naming the missing view, which the code after the block turns into the
    // exception message.
    missingId: {
      id = R.id.tv_description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.tv_get_coupon;
      TextView getCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getCoupon == null) {
        break missingId;
      }

      id = R.id.tv_limitPrice;
      TextView limitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ItemTopicCouponsBinding((RelativeLayout) rootView, description, getCoupon, limitPrice,
          price, tag, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
