/*
 * Holds direct references to the six child views of the redeem-points product layout: a count
 * text, an image, an action button, a name text, a points text and a seek bar. Callers can inflate
 * the layout with either inflate method, or pass an already inflated view to bind. Both paths end
 * in bind, which looks up every child by id and fails on the first one it cannot find. The fields
 * are final and set once, so an instance stays tied to one view tree for its whole life.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class LayoutRedeemPointsGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView productCountText;

  @NonNull
  public final RCImageView pointProductImage;

  @NonNull
  public final RoundButton productFunButton;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final AppCompatTextView redeemPointsText;

  @NonNull
  public final SeekBar surplusGoodsSeekBar;

  /**
   * Private, so bind is the only way to build an instance, and every field has already been
   * checked to be non-null. Three parameters share the type AppCompatTextView, so a swapped
   * argument would still compile but would wire the wrong text view to a field.
   */
  private LayoutRedeemPointsGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView productCountText, @NonNull RCImageView pointProductImage,
      @NonNull RoundButton productFunButton, @NonNull AppCompatTextView productNameText,
      @NonNull AppCompatTextView redeemPointsText, @NonNull SeekBar surplusGoodsSeekBar) {
    this.rootView = rootView;
    this.productCountText = productCountText;
    this.pointProductImage = pointProductImage;
    this.productFunButton = productFunButton;
    this.productNameText = productNameText;
    this.redeemPointsText = redeemPointsText;
    this.surplusGoodsSeekBar = surplusGoodsSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedeemPointsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container whose layout params could be applied
    // from the XML. Use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedeemPointsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_redeem_points_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedeemPointsGoodsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order and the first null stops the rest. If both
      // product_name_tv and surplus_goods_sb are missing, only product_name_tv is reported. A view
      // that has the right id but a different class fails at its assignment with
      // ClassCastException, not with the missing-view error.
      id = R.id.number_of_products_tv;
      AppCompatTextView productCountText = ViewBindings.findChildViewById(rootView, id);
      if (productCountText == null) {
        break missingId;
      }

      id = R.id.point_product_rc;
      RCImageView pointProductImage = ViewBindings.findChildViewById(rootView, id);
      if (pointProductImage == null) {
        break missingId;
      }

      id = R.id.product_fun_bt;
      RoundButton productFunButton = ViewBindings.findChildViewById(rootView, id);
      if (productFunButton == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.redeem_points_tv;
      AppCompatTextView redeemPointsText = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsText == null) {
        break missingId;
      }

      id = R.id.surplus_goods_sb;
      SeekBar surplusGoodsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (surplusGoodsSeekBar == null) {
        break missingId;
      }

      // The root is cast here, after all child lookups have passed, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new LayoutRedeemPointsGoodsBinding((ConstraintLayout) rootView, productCountText,
          pointProductImage, productFunButton, productNameText, redeemPointsText,
          surplusGoodsSeekBar);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
