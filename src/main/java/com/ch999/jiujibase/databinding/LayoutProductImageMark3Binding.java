/*
 * Gives typed access to the seven identified child views of layout_product_image_mark_3, including
 * the arrow image, under a ConstraintLayout root. inflate produces the view tree and bind resolves
 * each ID, so an instance exists only when all seven were found. If any one is missing, bind fails
 * with an exception that names it.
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

public final class LayoutProductImageMark3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView hand;

  @NonNull
  public final TextView handPrice;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView zhijiang;

  @NonNull
  public final TextView zhijiangPrice;

  /**
   * Reachable only from bind, which passes views already confirmed non-null.
   */
  private LayoutProductImageMark3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView hand, @NonNull TextView handPrice,
      @NonNull TextView marketPrice, @NonNull RelativeLayout rlTop, @NonNull TextView zhijiang,
      @NonNull TextView zhijiangPrice) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.hand = hand;
    this.handPrice = handPrice;
    this.marketPrice = marketPrice;
    this.rlTop = rlTop;
    this.zhijiang = zhijiang;
    this.zhijiangPrice = zhijiangPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductImageMark3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no parent-derived layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageMark3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the explicit addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_image_mark_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageMark3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. id then still holds that view's ID for the error message.
    // Order decides which absence is reported: arrow is checked first, so a layout lacking both
    // arrow and rl_top reports arrow.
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

      id = R.id.zhijiang;
      TextView zhijiang = ViewBindings.findChildViewById(rootView, id);
      if (zhijiang == null) {
        break missingId;
      }

      id = R.id.zhijiang_price;
      TextView zhijiangPrice = ViewBindings.findChildViewById(rootView, id);
      if (zhijiangPrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast fails with ClassCastException
      // if the layout's root is some other view type.
      return new LayoutProductImageMark3Binding((ConstraintLayout) rootView, arrow, hand, handPrice,
          marketPrice, rlTop, zhijiang, zhijiangPrice);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
