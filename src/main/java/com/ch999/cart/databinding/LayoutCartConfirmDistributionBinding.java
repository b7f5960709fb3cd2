/*
 * Binds the views of layout_cart_confirm_distribution to typed final fields, so callers reach each
 * child without their own lookups. Either inflate method inflates that layout and hands its root
 * to bind. bind looks up every required child id in a fixed order beneath that root. It wraps the
 * llSelectExpressTime subtree with LayoutCartConfirmDistributionExpressTimeBinding.bind, and only
 * then calls the private constructor. The first id with no view ends the lookups and is reported
 * by resource name in a NullPointerException, so a built instance never holds a null field. The
 * binding only holds references and sets no view state itself.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;

public final class LayoutCartConfirmDistributionBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the root to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like the other View fields, so only View methods apply without a cast.
   */
  @NonNull
  public final View bgDistributionSelector;

  @NonNull
  public final View bgDistributionStore;

  @NonNull
  public final View bgShippingStoreTop;

  @NonNull
  public final ConstraintLayout clDistributionInfo;

  @NonNull
  public final ConstraintLayout clDistributionStore;

  @NonNull
  public final View guideShippingStore;

  @NonNull
  public final View hookBottomTips;

  @NonNull
  public final ImageView ivDistributionSelectorArc;

  @NonNull
  public final ImageView ivDistributionTitle;

  @NonNull
  public final View lineDistributionUserInfo;

  @NonNull
  public final LinearLayout llAppointToShopTime;

  @NonNull
  public final LinearLayout llDistributionDeliveryTime2;

  @NonNull
  public final LinearLayout llDistributionPicker;

  @NonNull
  public final LinearLayout llDistributionSelector;

  /**
   * This is a nested binding, not a view. Its getRoot is the view found under id
   * llSelectExpressTime, and its own fields reach the views inside that subtree.
   */
  @NonNull
  public final LayoutCartConfirmDistributionExpressTimeBinding llSelectExpressTime;

  @NonNull
  public final FrameLayout llShippingStore;

  /**
   * Bound from id ll_weatherWarning. The field name drops the underscore, so search the layout by
   * the id, not by the field name.
   */
  @NonNull
  public final LinearLayout llWeatherWarning;

  @NonNull
  public final TextView tvAppointToShopTimeLabel;

  /**
   * A TextImageView from the base view package rather than a platform TextView.
   */
  @NonNull
  public final TextImageView tvAppointToShopTimeTime;

  @NonNull
  public final TextView tvDistributionContent;

  @NonNull
  public final RoundButton tvDistributionDefaultAddr;

  @NonNull
  public final TextView tvDistributionDeliveryTime2;

  @NonNull
  public final RoundButton tvDistributionDeliveryTime2Tips;

  @NonNull
  public final CustomBoldTextView tvDistributionDeliveryTimeLabel2;

  @NonNull
  public final TextView tvDistributionDistance;

  @NonNull
  public final TextImageView tvDistributionEmpty;

  @NonNull
  public final TextView tvDistributionMemberTips;

  /**
   * An EditText despite the tv prefix, so the user can type into it and its current text comes
   * from getText.
   */
  @NonNull
  public final EditText tvDistributionPhone;

  @NonNull
  public final TextView tvDistributionPhoneLabel;

  @NonNull
  public final TextView tvDistributionTips;

  @NonNull
  public final TextView tvDistributionTitle;

  /**
   * Also an EditText, so it holds user-entered text rather than text only set by code.
   */
  @NonNull
  public final EditText tvDistributionUser;

  @NonNull
  public final TextView tvDistributionUserLabel;

  /**
   * Bound from id tv_open_time, which is spelled differently from the field.
   */
  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final RoundButton tvOpenTimeTag;

  @NonNull
  public final TextView tvShippingStore;

  /**
   * This field and weatherWarningText are bound from ids weatherWarning_img and
   * weatherWarning_text.
   */
  @NonNull
  public final ImageView weatherWarningImg;

  @NonNull
  public final TextView weatherWarningText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It just stores the references.
   */
  private LayoutCartConfirmDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgDistributionSelector, @NonNull View bgDistributionStore,
      @NonNull View bgShippingStoreTop, @NonNull ConstraintLayout clDistributionInfo,
      @NonNull ConstraintLayout clDistributionStore, @NonNull View guideShippingStore,
      @NonNull View hookBottomTips, @NonNull ImageView ivDistributionSelectorArc,
      @NonNull ImageView ivDistributionTitle, @NonNull View lineDistributionUserInfo,
      @NonNull LinearLayout llAppointToShopTime, @NonNull LinearLayout llDistributionDeliveryTime2,
      @NonNull LinearLayout llDistributionPicker, @NonNull LinearLayout llDistributionSelector,
      @NonNull LayoutCartConfirmDistributionExpressTimeBinding llSelectExpressTime,
      @NonNull FrameLayout llShippingStore, @NonNull LinearLayout llWeatherWarning,
      @NonNull TextView tvAppointToShopTimeLabel, @NonNull TextImageView tvAppointToShopTimeTime,
      @NonNull TextView tvDistributionContent, @NonNull RoundButton tvDistributionDefaultAddr,
      @NonNull TextView tvDistributionDeliveryTime2,
      @NonNull RoundButton tvDistributionDeliveryTime2Tips,
      @NonNull CustomBoldTextView tvDistributionDeliveryTimeLabel2,
      @NonNull TextView tvDistributionDistance, @NonNull TextImageView tvDistributionEmpty,
      @NonNull TextView tvDistributionMemberTips, @NonNull EditText tvDistributionPhone,
      @NonNull TextView tvDistributionPhoneLabel, @NonNull TextView tvDistributionTips,
      @NonNull TextView tvDistributionTitle, @NonNull EditText tvDistributionUser,
      @NonNull TextView tvDistributionUserLabel, @NonNull TextView tvOpenTime,
      @NonNull RoundButton tvOpenTimeTag, @NonNull TextView tvShippingStore,
      @NonNull ImageView weatherWarningImg, @NonNull TextView weatherWarningText) {
    this.rootView = rootView;
    this.bgDistributionSelector = bgDistributionSelector;
    this.bgDistributionStore = bgDistributionStore;
    this.bgShippingStoreTop = bgShippingStoreTop;
    this.clDistributionInfo = clDistributionInfo;
    this.clDistributionStore = clDistributionStore;
    this.guideShippingStore = guideShippingStore;
    this.hookBottomTips = hookBottomTips;
    this.ivDistributionSelectorArc = ivDistributionSelectorArc;
    this.ivDistributionTitle = ivDistributionTitle;
    this.lineDistributionUserInfo = lineDistributionUserInfo;
    this.llAppointToShopTime = llAppointToShopTime;
    this.llDistributionDeliveryTime2 = llDistributionDeliveryTime2;
    this.llDistributionPicker = llDistributionPicker;
    this.llDistributionSelector = llDistributionSelector;
    this.llSelectExpressTime = llSelectExpressTime;
    this.llShippingStore = llShippingStore;
    this.llWeatherWarning = llWeatherWarning;
    this.tvAppointToShopTimeLabel = tvAppointToShopTimeLabel;
    this.tvAppointToShopTimeTime = tvAppointToShopTimeTime;
    this.tvDistributionContent = tvDistributionContent;
    this.tvDistributionDefaultAddr = tvDistributionDefaultAddr;
    this.tvDistributionDeliveryTime2 = tvDistributionDeliveryTime2;
    this.tvDistributionDeliveryTime2Tips = tvDistributionDeliveryTime2Tips;
    this.tvDistributionDeliveryTimeLabel2 = tvDistributionDeliveryTimeLabel2;
    this.tvDistributionDistance = tvDistributionDistance;
    this.tvDistributionEmpty = tvDistributionEmpty;
    this.tvDistributionMemberTips = tvDistributionMemberTips;
    this.tvDistributionPhone = tvDistributionPhone;
    this.tvDistributionPhoneLabel = tvDistributionPhoneLabel;
    this.tvDistributionTips = tvDistributionTips;
    this.tvDistributionTitle = tvDistributionTitle;
    this.tvDistributionUser = tvDistributionUser;
    this.tvDistributionUserLabel = tvDistributionUserLabel;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeTag = tvOpenTimeTag;
    this.tvShippingStore = tvShippingStore;
    this.weatherWarningImg = weatherWarningImg;
    this.weatherWarningText = weatherWarningText;
  }

  /**
   * Returns the same view that was passed to bind or inflated. This is what gets set as content or
   * added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent, and
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutCartConfirmDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartConfirmDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent but
    // return the layout root itself. With true it would return parent, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_cart_confirm_distribution, parent, false);
    // attachToParent true requires a non-null parent. With null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids, not only one from inflate here. The id
   * lookups succeed or fail independently of how rootView was created.
   */
  @NonNull
  public static LayoutCartConfirmDistributionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below it. A full pass
    // never reaches the block's end because the block ends in a return.
    missingId: {
      id = R.id.bgDistributionSelector;
      // findChildViewById searches beneath rootView and returns null when no view has the id. Its
      // generic result is cast to the declared local type, so a view of another class under this
      // id throws ClassCastException here, not the missing-view error.
      View bgDistributionSelector = ViewBindings.findChildViewById(rootView, id);
      if (bgDistributionSelector == null) {
        break missingId;
      }

      id = R.id.bgDistributionStore;
      View bgDistributionStore = ViewBindings.findChildViewById(rootView, id);
      if (bgDistributionStore == null) {
        break missingId;
      }

      id = R.id.bgShippingStoreTop;
      View bgShippingStoreTop = ViewBindings.findChildViewById(rootView, id);
      if (bgShippingStoreTop == null) {
        break missingId;
      }

      id = R.id.clDistributionInfo;
      ConstraintLayout clDistributionInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDistributionInfo == null) {
        break missingId;
      }

      id = R.id.clDistributionStore;
      ConstraintLayout clDistributionStore = ViewBindings.findChildViewById(rootView, id);
      if (clDistributionStore == null) {
        break missingId;
      }

      id = R.id.guideShippingStore;
      View guideShippingStore = ViewBindings.findChildViewById(rootView, id);
      if (guideShippingStore == null) {
        break missingId;
      }

      id = R.id.hookBottomTips;
      View hookBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (hookBottomTips == null) {
        break missingId;
      }

      id = R.id.ivDistributionSelectorArc;
      ImageView ivDistributionSelectorArc = ViewBindings.findChildViewById(rootView, id);
      if (ivDistributionSelectorArc == null) {
        break missingId;
      }

      id = R.id.ivDistributionTitle;
      ImageView ivDistributionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDistributionTitle == null) {
        break missingId;
      }

      id = R.id.lineDistributionUserInfo;
      View lineDistributionUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineDistributionUserInfo == null) {
        break missingId;
      }

      id = R.id.llAppointToShopTime;
      LinearLayout llAppointToShopTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppointToShopTime == null) {
        break missingId;
      }

      id = R.id.llDistributionDeliveryTime2;
      LinearLayout llDistributionDeliveryTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llDistributionDeliveryTime2 == null) {
        break missingId;
      }

      id = R.id.llDistributionPicker;
      LinearLayout llDistributionPicker = ViewBindings.findChildViewById(rootView, id);
      if (llDistributionPicker == null) {
        break missingId;
      }

      id = R.id.llDistributionSelector;
      LinearLayout llDistributionSelector = ViewBindings.findChildViewById(rootView, id);
      if (llDistributionSelector == null) {
        break missingId;
      }

      id = R.id.llSelectExpressTime;
      // Found as a plain View because it is only handed to the nested bind below.
      View llSelectExpressTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectExpressTime == null) {
        break missingId;
      }
      // The nested bind runs at once, before llShippingStore and later ids are checked. A view
      // missing inside it throws from the nested bind, naming that inner id, even if an outer id
      // further down is also missing.
      LayoutCartConfirmDistributionExpressTimeBinding binding_llSelectExpressTime = LayoutCartConfirmDistributionExpressTimeBinding.bind(llSelectExpressTime);

      id = R.id.llShippingStore;
      FrameLayout llShippingStore = ViewBindings.findChildViewById(rootView, id);
      if (llShippingStore == null) {
        break missingId;
      }

      // The id spelling, ll_weatherWarning, differs from the field name llWeatherWarning.
      id = R.id.ll_weatherWarning;
      LinearLayout llWeatherWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherWarning == null) {
        break missingId;
      }

      id = R.id.tvAppointToShopTimeLabel;
      TextView tvAppointToShopTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointToShopTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvAppointToShopTimeTime;
      TextImageView tvAppointToShopTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointToShopTimeTime == null) {
        break missingId;
      }

      id = R.id.tvDistributionContent;
      TextView tvDistributionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionContent == null) {
        break missingId;
      }

      id = R.id.tvDistributionDefaultAddr;
      RoundButton tvDistributionDefaultAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionDefaultAddr == null) {
        break missingId;
      }

      id = R.id.tvDistributionDeliveryTime2;
      TextView tvDistributionDeliveryTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionDeliveryTime2 == null) {
        break missingId;
      }

      id = R.id.tvDistributionDeliveryTime2Tips;
      RoundButton tvDistributionDeliveryTime2Tips = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionDeliveryTime2Tips == null) {
        break missingId;
      }

      id = R.id.tvDistributionDeliveryTimeLabel2;
      CustomBoldTextView tvDistributionDeliveryTimeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionDeliveryTimeLabel2 == null) {
        break missingId;
      }

      id = R.id.tvDistributionDistance;
      TextView tvDistributionDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionDistance == null) {
        break missingId;
      }

      id = R.id.tvDistributionEmpty;
      TextImageView tvDistributionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionEmpty == null) {
        break missingId;
      }

      id = R.id.tvDistributionMemberTips;
      TextView tvDistributionMemberTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionMemberTips == null) {
        break missingId;
      }

      id = R.id.tvDistributionPhone;
      EditText tvDistributionPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionPhone == null) {
        break missingId;
      }

      id = R.id.tvDistributionPhoneLabel;
      TextView tvDistributionPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvDistributionTips;
      TextView tvDistributionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionTips == null) {
        break missingId;
      }

      id = R.id.tvDistributionTitle;
      TextView tvDistributionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionTitle == null) {
        break missingId;
      }

      id = R.id.tvDistributionUser;
      EditText tvDistributionUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionUser == null) {
        break missingId;
      }

      id = R.id.tvDistributionUserLabel;
      TextView tvDistributionUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeTag;
      RoundButton tvOpenTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeTag == null) {
        break missingId;
      }

      id = R.id.tvShippingStore;
      TextView tvShippingStore = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingStore == null) {
        break missingId;
      }

      id = R.id.weatherWarning_img;
      ImageView weatherWarningImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningImg == null) {
        break missingId;
      }

      id = R.id.weatherWarning_text;
      TextView weatherWarningText = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout. Arguments must follow the constructor's parameter order: many
      // share View or TextView types, so a swap would still compile but bind fields to the wrong
      // views.
      return new LayoutCartConfirmDistributionBinding((ConstraintLayout) rootView,
          bgDistributionSelector, bgDistributionStore, bgShippingStoreTop, clDistributionInfo,
          clDistributionStore, guideShippingStore, hookBottomTips, ivDistributionSelectorArc,
          ivDistributionTitle, lineDistributionUserInfo, llAppointToShopTime,
          llDistributionDeliveryTime2, llDistributionPicker, llDistributionSelector,
          binding_llSelectExpressTime, llShippingStore, llWeatherWarning, tvAppointToShopTimeLabel,
          tvAppointToShopTimeTime, tvDistributionContent, tvDistributionDefaultAddr,
          tvDistributionDeliveryTime2, tvDistributionDeliveryTime2Tips,
          tvDistributionDeliveryTimeLabel2, tvDistributionDistance, tvDistributionEmpty,
          tvDistributionMemberTips, tvDistributionPhone, tvDistributionPhoneLabel,
          tvDistributionTips, tvDistributionTitle, tvDistributionUser, tvDistributionUserLabel,
          tvOpenTime, tvOpenTimeTag, tvShippingStore, weatherWarningImg, weatherWarningText);
    }
    // Reached only through a break, so id holds the first id that failed. For example, if
    // bgDistributionSelector and bgDistributionStore exist but bgShippingStoreTop does not, id is
    // R.id.bgShippingStoreTop and no later id is checked. getResourceName turns it into the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and both inflate methods get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
