/*
 * Binds the product stage dialog layout, whose root is a ConstraintLayout, to ten typed child
 * views. inflate creates the view tree from the layout resource and calls bind. bind searches for
 * each ID in a fixed order and builds a holder of final fields, or throws NullPointerException
 * naming the first ID it does not find.
 */
package com.ch999.product.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.gcssloop.widget.RCImageView;

public final class DialogProductDetailStageBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final RoundButton detailSubsidyButton;

  @NonNull
  public final RCImageView image;

  @NonNull
  public final LinearLayout stageNormalLayout;

  /**
   * Bound from the ID price and typed ConstraintLayout, so it is the container, not a text view.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * Bound from the ID title although it is a SlidingTabLayout; the layout must keep that ID on the
   * tab strip.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView choiceDescText;

  @NonNull
  public final TextView currentPriceText;

  /**
   * Private; only bind reaches it, once each view is known to be non-null.
   */
  private DialogProductDetailStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView confirmText,
      @NonNull ViewPager contentPager, @NonNull RoundButton detailSubsidyButton,
      @NonNull RCImageView image, @NonNull LinearLayout stageNormalLayout,
      @NonNull ConstraintLayout priceLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView choiceDescText, @NonNull TextView currentPriceText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmText = confirmText;
    this.contentPager = contentPager;
    this.detailSubsidyButton = detailSubsidyButton;
    this.image = image;
    this.stageNormalLayout = stageNormalLayout;
    this.priceLayout = priceLayout;
    this.tabLayout = tabLayout;
    this.choiceDescText = choiceDescText;
    this.currentPriceText = currentPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the parent is used only for the root's layout
    // params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_product_detail_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailStageBinding bind(@NonNull View rootView) {
    // Set before every lookup so a break leaves it holding the ID that failed.
    int id;
    missingId: {
      // The first failing lookup ends the search. For example, if img is absent, detail_subsidy
      // and earlier views were found but ll_stage_normal and later ones are never searched.
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.content_pager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.detail_subsidy;
      RoundButton detailSubsidyButton = ViewBindings.findChildViewById(rootView, id);
      if (detailSubsidyButton == null) {
        break missingId;
      }

      id = R.id.img;
      RCImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_stage_normal;
      LinearLayout stageNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageNormalLayout == null) {
        break missingId;
      }

      id = R.id.price;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.title;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_choice_dsc;
      TextView choiceDescText = ViewBindings.findChildViewById(rootView, id);
      if (choiceDescText == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView currentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogProductDetailStageBinding((ConstraintLayout) rootView, closeButton,
          confirmText, contentPager, detailSubsidyButton, image, stageNormalLayout, priceLayout,
          tabLayout, choiceDescText, currentPriceText);
    }
    // Expands the int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
