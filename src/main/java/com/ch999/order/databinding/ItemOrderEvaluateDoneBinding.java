/*
 * Binds the layout item_order_evaluate_done to eleven typed views under a ConstraintLayout root.
 * Two of them are bindings for included sub-layouts: the store header and the product row. bind
 * resolves each ID in a fixed order and wraps the two included roots with their own bind methods.
 * It throws a NullPointerException naming the first ID it cannot find. The inflate overloads only
 * create the root view and pass it to bind.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.ch999.order.view.CustomRatingBar2;

public final class ItemOrderEvaluateDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID btnAction, not btnOrderAction.
   */
  @NonNull
  public final RoundButton btnOrderAction;

  @NonNull
  public final ConstraintLayout clEvaluate;

  /**
   * Filled from the view with ID llHeader. It holds a nested binding rather than a View, so the
   * header's child views are reached through this field's own members.
   */
  @NonNull
  public final ItemOrderEvaluateStoreHeaderBinding llOrderHeader;

  @NonNull
  public final ItemOrderEvaluateProductBinding llProduct;

  @NonNull
  public final CustomRatingBar2 ratingBar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ratingBarMsk;

  @NonNull
  public final RecyclerView rvEvaluateImg;

  @NonNull
  public final TextView tvEvaluateIntegralTips;

  @NonNull
  public final TextView tvProductEvaluate;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvStarLabel;

  private ItemOrderEvaluateDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnOrderAction, @NonNull ConstraintLayout clEvaluate,
      @NonNull ItemOrderEvaluateStoreHeaderBinding llOrderHeader,
      @NonNull ItemOrderEvaluateProductBinding llProduct, @NonNull CustomRatingBar2 ratingBar,
      @NonNull View ratingBarMsk, @NonNull RecyclerView rvEvaluateImg,
      @NonNull TextView tvEvaluateIntegralTips, @NonNull TextView tvProductEvaluate,
      @NonNull TextView tvServiceContent, @NonNull TextView tvStarLabel) {
    this.rootView = rootView;
    this.btnOrderAction = btnOrderAction;
    this.clEvaluate = clEvaluate;
    this.llOrderHeader = llOrderHeader;
    this.llProduct = llProduct;
    this.ratingBar = ratingBar;
    this.ratingBarMsk = ratingBarMsk;
    this.rvEvaluateImg = rvEvaluateImg;
    this.tvEvaluateIntegralTips = tvEvaluateIntegralTips;
    this.tvProductEvaluate = tvProductEvaluate;
    this.tvServiceContent = tvServiceContent;
    this.tvStarLabel = tvStarLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluateDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; addView does the attaching, so bind receives
    // this layout's root. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_evaluate_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluateDoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view that failed. Order
    // matters: if both llHeader and tvStarLabel are missing, the message names llHeader and
    // tvStarLabel is never searched.
    missingId: {
      id = R.id.btnAction;
      RoundButton btnOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderAction == null) {
        break missingId;
      }

      id = R.id.clEvaluate;
      ConstraintLayout clEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (llOrderHeader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws for the
      // header's own missing views surfaces here, before ratingBar and the later IDs are checked.
      ItemOrderEvaluateStoreHeaderBinding binding_llOrderHeader = ItemOrderEvaluateStoreHeaderBinding.bind(llOrderHeader);

      id = R.id.llProduct;
      View llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }
      // As with the header, the llProduct view is wrapped by ItemOrderEvaluateProductBinding.bind,
      // and a failure there stops the scan before ratingBar.
      ItemOrderEvaluateProductBinding binding_llProduct = ItemOrderEvaluateProductBinding.bind(llProduct);

      id = R.id.ratingBar;
      CustomRatingBar2 ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarMsk;
      View ratingBarMsk = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarMsk == null) {
        break missingId;
      }

      id = R.id.rvEvaluateImg;
      RecyclerView rvEvaluateImg = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateImg == null) {
        break missingId;
      }

      id = R.id.tvEvaluateIntegralTips;
      TextView tvEvaluateIntegralTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateIntegralTips == null) {
        break missingId;
      }

      id = R.id.tvProductEvaluate;
      TextView tvProductEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductEvaluate == null) {
        break missingId;
      }

      id = R.id.tvServiceContent;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tvStarLabel;
      TextView tvStarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStarLabel == null) {
        break missingId;
      }

      return new ItemOrderEvaluateDoneBinding((ConstraintLayout) rootView, btnOrderAction,
          clEvaluate, binding_llOrderHeader, binding_llProduct, ratingBar, ratingBarMsk,
          rvEvaluateImg, tvEvaluateIntegralTips, tvProductEvaluate, tvServiceContent, tvStarLabel);
    }
    // getResourceName converts the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
