/*
 * Wraps a layout_product_image_mark_9 view tree rooted at a ConstraintLayout and holds typed
 * references to five of its views plus a nested LayoutProductImageMarkBottomPriceBinding for the
 * subtree under llPrice. Both inflate overloads end in bind, so every binding is built the same
 * way whether the caller inflates fresh or passes an existing tree. bind looks each id up once in
 * a fixed order and throws on the first one absent. The fields are final and set only by the
 * private constructor, which runs after every lookup has succeeded, so a returned object never
 * holds a null view.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.R;

public final class LayoutProductImageMark9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ImageView found under R.id.iv_add; the other fields are likewise renamed from their
   * ids, so topLayout is rl_top and govPriceText is tvGovPrice.
   */
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView lijianLabel;

  @NonNull
  public final TextView lijianPrice;

  /**
   * This is not a view but a binding over the llPrice subtree, so the market and on-hand price
   * texts are reached through its fields rather than from here.
   */
  @NonNull
  public final LayoutProductImageMarkBottomPriceBinding priceBinding;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView govPriceText;

  private LayoutProductImageMark9Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull TextView lijian, @NonNull TextView lijianPrice,
      @NonNull LayoutProductImageMarkBottomPriceBinding llPrice, @NonNull LinearLayout rlTop,
      @NonNull TextView tvGovPrice) {
    this.rootView = rootView;
    this.addIcon = ivAdd;
    this.lijianLabel = lijian;
    this.lijianPrice = lijianPrice;
    this.priceBinding = llPrice;
    this.topLayout = rlTop;
    this.govPriceText = tvGovPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductImageMark9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageMark9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes in with attachToRoot false, so the inflater can take layout params from it
    // without adding the view. The manual addView below then attaches it, which means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_image_mark_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageMark9Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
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

      id = R.id.llPrice;
      View llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence. If tvOnHandPrice is absent inside
      // llPrice, that inner id is reported and rl_top and tvGovPrice are never checked.
      LayoutProductImageMarkBottomPriceBinding binding_llPrice = LayoutProductImageMarkBottomPriceBinding.bind(llPrice);

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvGovPrice;
      TextView tvGovPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGovPrice == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast; it is reached only after all six
      // lookups above return non-null.
      return new LayoutProductImageMark9Binding((ConstraintLayout) rootView, ivAdd, lijian,
          lijianPrice, binding_llPrice, rlTop, tvGovPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
