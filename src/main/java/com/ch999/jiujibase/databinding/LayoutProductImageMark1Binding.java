/*
 * Wraps a product image mark layout with a ConstraintLayout root and exposes eleven of its
 * children. These are seven text views, one image view, two LinearLayouts and one RelativeLayout.
 * inflate produces the root view, optionally adds it to a parent, and passes it to bind. bind
 * resolves the eleven ids in a fixed order and creates the instance only when every one is found.
 * The first absent id aborts the binding with its resource name in the message. The constructor is
 * private and receives only checked views, so every public final field of a returned binding is
 * non-null.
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

public final class LayoutProductImageMark1Binding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ConstraintLayout, and set once in the constructor like every
   * other field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView butie;

  @NonNull
  public final TextView butiePrice;

  @NonNull
  public final TextView hand;

  @NonNull
  public final TextView handPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llButie;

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
   * Parameter order matches the field order and the argument order used by bind; keep all three in
   * step when adding or removing a child.
   */
  private LayoutProductImageMark1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView butie, @NonNull TextView butiePrice, @NonNull TextView hand,
      @NonNull TextView handPrice, @NonNull ImageView ivAdd, @NonNull LinearLayout llButie,
      @NonNull LinearLayout llZhijiang, @NonNull TextView marketPrice,
      @NonNull RelativeLayout rlTop, @NonNull TextView zhijiang, @NonNull TextView zhijiangPrice) {
    this.root = rootView;
    this.butie = butie;
    this.butiePrice = butiePrice;
    this.hand = hand;
    this.handPrice = handPrice;
    this.ivAdd = ivAdd;
    this.llButie = llButie;
    this.llZhijiang = llZhijiang;
    this.marketPrice = marketPrice;
    this.rlTop = rlTop;
    this.zhijiang = zhijiang;
    this.zhijiangPrice = zhijiangPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutProductImageMark1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageMark1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. The view is added by hand below, and a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_product_image_mark_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageMark1Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each step stores the id before searching, so a break leaves id on the failing child. For
    // example, if butie through iv_add are found but ll_butie is not, the exception names
    // ll_butie, and ll_zhijiang and the later ids are never looked up.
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

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_butie;
      LinearLayout llButie = ViewBindings.findChildViewById(rootView, id);
      if (llButie == null) {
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

      // All eleven lookups have succeeded by this point. The remaining requirement is that the
      // root be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutProductImageMark1Binding((ConstraintLayout) rootView, butie, butiePrice,
          hand, handPrice, ivAdd, llButie, llZhijiang, marketPrice, rlTop, zhijiang, zhijiangPrice);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
