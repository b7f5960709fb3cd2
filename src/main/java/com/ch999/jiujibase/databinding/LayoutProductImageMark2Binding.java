/*
 * Wraps an inflated layout_product_image_mark_2 view tree in an object that holds typed references
 * to its eleven identified child views, so callers read fields instead of searching by ID. Both
 * inflate overloads inflate the layout without attaching it and pass the result to bind. bind
 * looks up each required ID in turn. It either builds the instance through the private constructor
 * or throws, naming the first absent view.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class LayoutProductImageMark2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hand;

  @NonNull
  public final TextView handPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView lijian;

  @NonNull
  public final TextView lijianPrice;

  @NonNull
  public final LinearLayout llLijian;

  @NonNull
  public final LinearLayout llZhijiang;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView zhijiang;

  @NonNull
  public final TextView zhijiangPrice;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private LayoutProductImageMark2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hand, @NonNull TextView handPrice, @NonNull ImageView ivAdd,
      @NonNull TextView lijian, @NonNull TextView lijianPrice, @NonNull LinearLayout llLijian,
      @NonNull LinearLayout llZhijiang, @NonNull TextView marketPrice,
      @NonNull RelativeLayout rlTop, @NonNull TextView zhijiang, @NonNull TextView zhijiangPrice) {
    this.rootView = rootView;
    this.hand = hand;
    this.handPrice = handPrice;
    this.ivAdd = ivAdd;
    this.lijian = lijian;
    this.lijianPrice = lijianPrice;
    this.llLijian = llLijian;
    this.llZhijiang = llZhijiang;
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
  public static LayoutProductImageMark2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root's own XML layout params are not applied and
    // the view is added nowhere. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageMark2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the parent only
    // supplies layout params; the actual attaching is done by addView below. If attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_product_image_mark_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required view fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageMark2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path. Because id always
    // holds the last ID tried, after a break it names the missing view. The lookups run in a fixed
    // order: if both hand and market_price were absent, only hand would be reported.
    missingId: {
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

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.ll_lijian;
      LinearLayout llLijian = ViewBindings.findChildViewById(rootView, id);
      if (llLijian == null) {
        break missingId;
      }

      id = R.id.ll_zhijiang;
      LinearLayout llZhijiang = ViewBindings.findChildViewById(rootView, id);
      if (llZhijiang == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // eleven children were found.
      return new LayoutProductImageMark2Binding((ConstraintLayout) rootView, hand, handPrice, ivAdd,
          lijian, lijianPrice, llLijian, llZhijiang, marketPrice, rlTop, zhijiang, zhijiangPrice);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
