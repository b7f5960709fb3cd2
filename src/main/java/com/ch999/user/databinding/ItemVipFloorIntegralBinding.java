/*
 * Binds the item_vip_floor_integral layout: a ConstraintLayout that holds two background images,
 * an exchange icon and label, a tag button, a left content LinearLayout, and two containers that
 * share one sub-layout structure. bind looks up each child in a fixed order. The two containers
 * are passed to ItemVipFloorIntegralItemBinding.bind, so their inner views are exposed through
 * nested binding objects rather than as fields here. The first view that cannot be found, at
 * either level, stops binding with a NullPointerException.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ItemVipFloorIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgLeft;

  @NonNull
  public final ImageView bgRight;

  /**
   * Nested binding built on the view with id clExpiredIntegral; its fields point only at views
   * inside that container.
   */
  @NonNull
  public final ItemVipFloorIntegralItemBinding expiredIntegralItem;

  /**
   * Nested binding built on the view with id clIntegral. It is made by the same bind as
   * expiredIntegralItem but on a separate subtree, so the two never share views even where their
   * inner ids are the same.
   */
  @NonNull
  public final ItemVipFloorIntegralItemBinding integralItem;

  @NonNull
  public final ImageView ivIntegralExchange;

  @NonNull
  public final LinearLayout llLeftContent;

  @NonNull
  public final TextImageView tvIntegralExchange;

  @NonNull
  public final RoundButton tvTag;

  private ItemVipFloorIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgLeft,
      @NonNull ImageView bgRight, @NonNull ItemVipFloorIntegralItemBinding expiredIntegralItem,
      @NonNull ItemVipFloorIntegralItemBinding integralItem, @NonNull ImageView ivIntegralExchange,
      @NonNull LinearLayout llLeftContent, @NonNull TextImageView tvIntegralExchange,
      @NonNull RoundButton tvTag) {
    this.rootView = rootView;
    this.bgLeft = bgLeft;
    this.bgRight = bgRight;
    this.expiredIntegralItem = expiredIntegralItem;
    this.integralItem = integralItem;
    this.ivIntegralExchange = ivIntegralExchange;
    this.llLeftContent = llLeftContent;
    this.tvIntegralExchange = tvIntegralExchange;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFloorIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true, the root is added by hand, so a null
   * parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ItemVipFloorIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_floor_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFloorIntegralBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id holds the last id tried, so when a break leaves this block the exception names the view
    // that was missing.
    missingId: {
      id = R.id.bgLeft;
      ImageView bgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgLeft == null) {
        break missingId;
      }

      id = R.id.bgRight;
      ImageView bgRight = ViewBindings.findChildViewById(rootView, id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.clExpiredIntegral;
      View clExpiredIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clExpiredIntegral == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. If this container lacks one of its own
      // children, the inner bind throws with that inner id, for example tvLabel, and the lookups
      // from clIntegral onward never run.
      ItemVipFloorIntegralItemBinding expiredIntegralItem = ItemVipFloorIntegralItemBinding.bind(clExpiredIntegral);

      id = R.id.clIntegral;
      View clIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clIntegral == null) {
        break missingId;
      }
      ItemVipFloorIntegralItemBinding integralItem = ItemVipFloorIntegralItemBinding.bind(clIntegral);

      id = R.id.ivIntegralExchange;
      ImageView ivIntegralExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralExchange == null) {
        break missingId;
      }

      id = R.id.llLeftContent;
      LinearLayout llLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (llLeftContent == null) {
        break missingId;
      }

      id = R.id.tvIntegralExchange;
      TextImageView tvIntegralExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralExchange == null) {
        break missingId;
      }

      id = R.id.tvTag;
      RoundButton tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a ConstraintLayout throws ClassCastException
      // even after every child has been found.
      return new ItemVipFloorIntegralBinding((ConstraintLayout) rootView, bgLeft, bgRight,
          expiredIntegralItem, integralItem, ivIntegralExchange, llLeftContent, tvIntegralExchange,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
