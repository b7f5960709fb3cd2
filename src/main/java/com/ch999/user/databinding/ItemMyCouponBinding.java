/*
 * Gives typed access to one coupon entry of item_my_coupon: a LinearLayout root with sixteen
 * required child views. Among them are a card, a divider, two images, an info layout, a round
 * button and nine text views. Either inflate method builds the tree and hands it to bind, which
 * resolves the children by id in a fixed order and returns a binding only when every one was
 * found. Callers then work directly on the public final view fields, while the root is reached
 * through getRoot.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.jiujibase.view.DividerView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

/**
 * Binding for item_my_coupon.
 */
public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View bgLeft;

  @NonNull
  public final TextView cancelExchange;

  @NonNull
  public final CardView cardCoupon;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final ImageView ivCouponImage;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout layoutCouponInfo;

  /**
   * Declared as a TextView, and tvCouponBtn below as a RoundButton, whatever their prefixes
   * suggest. Callers get exactly these types.
   */
  @NonNull
  public final TextView rbCouponTag;

  @NonNull
  public final RoundButton tvCouponBtn;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponUseDesc;

  @NonNull
  public final TextView tvLargeCategory;

  @NonNull
  public final TextView tvLimitDesc;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Private, so every instance comes from bind with all sixteen views already checked for null.
   */
  private ItemMyCouponBinding(@NonNull LinearLayout rootView, @NonNull View bgLeft, @NonNull TextView cancelExchange, @NonNull CardView cardCoupon, @NonNull DividerView dividerView, @NonNull ImageView ivCouponImage, @NonNull ImageView ivLabel, @NonNull LinearLayout layoutCouponInfo, @NonNull TextView rbCouponTag, @NonNull RoundButton tvCouponBtn, @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponUseDesc, @NonNull TextView tvLargeCategory, @NonNull TextView tvLimitDesc, @NonNull TextView tvPriceSymbol, @NonNull TextView tvRecommendTitle, @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.bgLeft = bgLeft;
    this.cancelExchange = cancelExchange;
    this.cardCoupon = cardCoupon;
    this.dividerView = dividerView;
    this.ivCouponImage = ivCouponImage;
    this.ivLabel = ivLabel;
    this.layoutCouponInfo = layoutCouponInfo;
    this.rbCouponTag = rbCouponTag;
    this.tvCouponBtn = tvCouponBtn;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponUseDesc = tvCouponUseDesc;
    this.tvLargeCategory = tvLargeCategory;
    this.tvLimitDesc = tvLimitDesc;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, matching inflate(inflater, null, false).
   */
  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params apply, but never lets the inflater attach. The
   * root is added by hand only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root rather than parent, because the inflater was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // A null lookup breaks out with id still set, so the error names the first missing view in
    // lookup order. For example, with tvCouponPrice absent, the nine lookups from bgLeft through
    // tvCouponBtn succeed, id stays R.id.tvCouponPrice, and the six views after it are never
    // searched.
    int id;
    missingId: {
      id = R.id.bgLeft;
      View bgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgLeft == null) {
        break missingId;
      }

      id = R.id.cancelExchange;
      TextView cancelExchange = ViewBindings.findChildViewById(rootView, id);
      if (cancelExchange == null) {
        break missingId;
      }

      id = R.id.cardCoupon;
      CardView cardCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cardCoupon == null) {
        break missingId;
      }

      id = R.id.dividerView;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivCouponImage;
      ImageView ivCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImage == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.layoutCouponInfo;
      LinearLayout layoutCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponInfo == null) {
        break missingId;
      }

      id = R.id.rbCouponTag;
      TextView rbCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (rbCouponTag == null) {
        break missingId;
      }

      id = R.id.tvCouponBtn;
      // findChildViewById is generic, so its result is cast to RoundButton on assignment. A view
      // of another class under this id throws ClassCastException here rather than being reported
      // as missing.
      RoundButton tvCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBtn == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponUseDesc;
      TextView tvCouponUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseDesc == null) {
        break missingId;
      }

      id = R.id.tvLargeCategory;
      TextView tvLargeCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeCategory == null) {
        break missingId;
      }

      id = R.id.tvLimitDesc;
      TextView tvLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDesc == null) {
        break missingId;
      }

      id = R.id.tvPriceSymbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tvValidTime;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ItemMyCouponBinding((LinearLayout) rootView, bgLeft, cancelExchange, cardCoupon, dividerView, ivCouponImage, ivLabel, layoutCouponInfo, rbCouponTag, tvCouponBtn, tvCouponPrice, tvCouponUseDesc, tvLargeCategory, tvLimitDesc, tvPriceSymbol, tvRecommendTitle, tvValidTime);
    }
    // Converts the numeric id to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
