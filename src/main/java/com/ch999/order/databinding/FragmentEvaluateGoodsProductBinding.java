/*
 * Binds the fragment_evaluate_goods_product layout, whose ConstraintLayout root carries a rating
 * bar, a rounded image, an expand control, text views and an inner ConstraintLayout.
 * FragmentEvaluateGoodsItemBinding.bind calls bind here on its included layoutProduct view, and
 * the public inflate methods can also create this layout on its own. Every lookup happens once, in
 * bind, and the results are held in final public fields, so a binding instance never changes after
 * construction.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;
import com.ch999.order.view.CustomRatingBar2;
import com.gcssloop.widget.RCImageView;

public final class FragmentEvaluateGoodsProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextImageView btnEvaluateExpand;

  @NonNull
  public final CustomRatingBar2 crbGoodsBar;

  @NonNull
  public final TextView evaluateFraction;

  @NonNull
  public final RCImageView goodsHeadImg;

  /**
   * An inner ConstraintLayout, found among the views under the root by the id llPRoduct.
   */
  @NonNull
  public final ConstraintLayout llProduct;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvScoreTitle;

  private FragmentEvaluateGoodsProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImageView btnEvaluateExpand, @NonNull CustomRatingBar2 crbGoodsBar,
      @NonNull TextView evaluateFraction, @NonNull RCImageView goodsHeadImg,
      @NonNull ConstraintLayout llProduct, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull TextView tvScoreTitle) {
    this.rootView = rootView;
    this.btnEvaluateExpand = btnEvaluateExpand;
    this.crbGoodsBar = crbGoodsBar;
    this.evaluateFraction = evaluateFraction;
    this.goodsHeadImg = goodsHeadImg;
    this.llProduct = llProduct;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvScoreTitle = tvScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent, so layout_ attributes on the layout's root are
   * not turned into layout params during inflation.
   */
  @NonNull
  public static FragmentEvaluateGoodsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateGoodsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_evaluate_goods_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateGoodsProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // Lookups run in field order and only the first absent id reaches the throw below. For
    // example, if crb_goods_bar and tvProductName were both missing, the message would name only
    // crb_goods_bar.
    missingId: {
      id = R.id.btnEvaluateExpand;
      TextImageView btnEvaluateExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluateExpand == null) {
        break missingId;
      }

      id = R.id.crb_goods_bar;
      CustomRatingBar2 crbGoodsBar = ViewBindings.findChildViewById(rootView, id);
      if (crbGoodsBar == null) {
        break missingId;
      }

      id = R.id.evaluate_fraction;
      TextView evaluateFraction = ViewBindings.findChildViewById(rootView, id);
      if (evaluateFraction == null) {
        break missingId;
      }

      id = R.id.goods_head_img;
      RCImageView goodsHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadImg == null) {
        break missingId;
      }

      id = R.id.llPRoduct;
      ConstraintLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new FragmentEvaluateGoodsProductBinding((ConstraintLayout) rootView, btnEvaluateExpand,
          crbGoodsBar, evaluateFraction, goodsHeadImg, llProduct, tvProductCount, tvProductName,
          tvScoreTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // Missing required view with ID: followed by a name ending in, say, id/tv_score_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
