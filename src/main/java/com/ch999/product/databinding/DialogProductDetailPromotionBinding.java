/*
 * Binds the product promotion dialog layout to typed fields, including one nested binding for an
 * embedded title layout. inflate creates the view tree and hands its root to bind. bind finds
 * twelve children by ID in a fixed order, wraps the title view in its own binding, and builds a
 * holder of final fields. It throws at the first ID it cannot find. Two fields are plain View,
 * since bind only needs them as View.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.LayoutDialogCustomTitleBinding;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class DialogProductDetailPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from clArrivalPriceLayout.
   */
  @NonNull
  public final ConstraintLayout arrivalPriceLayout;

  /**
   * Bound from clTop.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView dealText;

  /**
   * Holds the LayoutDialogCustomTitleBinding built over the view found at dialog_title, not the
   * raw view; access the title's children through this binding.
   */
  @NonNull
  public final LayoutDialogCustomTitleBinding dialogTitleBinding;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout arrivalContentLayout;

  @NonNull
  public final TextView countPriceText;

  @NonNull
  public final PririlixMediumBoldTextView finalPriceText;

  @NonNull
  public final PririlixMediumBoldTextView finalPriceTitleText;

  @NonNull
  public final TextView promotionDescText;

  /**
   * Plain View bound from viewArrivalBgBottom; typed only as View, so the layout can use any view
   * class there.
   */
  @NonNull
  public final View arrivalBgBottomView;

  @NonNull
  public final View promotionDescBgView;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private DialogProductDetailPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout arrivalPriceLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView dealText, @NonNull LayoutDialogCustomTitleBinding dialogTitleBinding,
      @NonNull RecyclerView list, @NonNull LinearLayout arrivalContentLayout,
      @NonNull TextView countPriceText, @NonNull PririlixMediumBoldTextView finalPriceText,
      @NonNull PririlixMediumBoldTextView finalPriceTitleText, @NonNull TextView promotionDescText,
      @NonNull View arrivalBgBottomView, @NonNull View promotionDescBgView) {
    this.rootView = rootView;
    this.arrivalPriceLayout = arrivalPriceLayout;
    this.topLayout = topLayout;
    this.dealText = dealText;
    this.dialogTitleBinding = dialogTitleBinding;
    this.list = list;
    this.arrivalContentLayout = arrivalContentLayout;
    this.countPriceText = countPriceText;
    this.finalPriceText = finalPriceText;
    this.finalPriceTitleText = finalPriceTitleText;
    this.promotionDescText = promotionDescText;
    this.arrivalBgBottomView = arrivalBgBottomView;
    this.promotionDescBgView = promotionDescBgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflater has no container to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is a separate step so bind always receives the layout
    // root itself. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_product_detail_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailPromotionBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it naming the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.clArrivalPriceLayout;
      ConstraintLayout arrivalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalPriceLayout == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.deal;
      TextView dealText = ViewBindings.findChildViewById(rootView, id);
      if (dealText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding.
      View dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      // Runs before list and the later lookups, so the title is wrapped only once its container
      // view exists.
      LayoutDialogCustomTitleBinding dialogTitleBinding = LayoutDialogCustomTitleBinding.bind(dialogTitle);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llArrivalContent;
      LinearLayout arrivalContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalContentLayout == null) {
        break missingId;
      }

      id = R.id.tvCountPrice;
      TextView countPriceText = ViewBindings.findChildViewById(rootView, id);
      if (countPriceText == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      // PririlixMediumBoldTextView is a custom TextView type; the layout must declare that class
      // under tvFinalPrice or the assignment fails.
      PririlixMediumBoldTextView finalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceText == null) {
        break missingId;
      }

      id = R.id.tvFinalPriceTitle;
      PririlixMediumBoldTextView finalPriceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTitleText == null) {
        break missingId;
      }

      id = R.id.tvPromotionDesc;
      TextView promotionDescText = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescText == null) {
        break missingId;
      }

      id = R.id.viewArrivalBgBottom;
      View arrivalBgBottomView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalBgBottomView == null) {
        break missingId;
      }

      id = R.id.viewPromotionDescBg;
      View promotionDescBgView = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescBgView == null) {
        break missingId;
      }

      // Reached when all twelve lookups succeed; the cast demands a LinearLayout root, otherwise
      // ClassCastException.
      return new DialogProductDetailPromotionBinding((LinearLayout) rootView, arrivalPriceLayout,
          topLayout, dealText, dialogTitleBinding,
              list, arrivalContentLayout, countPriceText, finalPriceText, finalPriceTitleText,
          promotionDescText, arrivalBgBottomView, promotionDescBgView);
    }
    // Converts the failing int ID into its resource name; for example, a break at tvCountPrice
    // reports that entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
