/*
 * Gives callers direct, typed references to the views of the item_vip_floor_user_level layout so
 * they can fill them without repeated lookups. Instances come only from bind, which is called
 * either directly on a view the caller already holds or through the inflate overloads, which
 * inflate the layout first and then bind it. bind looks up each required child in a fixed order
 * and throws at the first one that is absent, so a returned binding has every field set. The root
 * is a ConstraintLayout and is exposed twice, by getRoot and by the llCard field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.ch999.user.view.VipGrowthValueView;
import com.ch999.user.widget.ArcImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVipFloorUserLevelBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, and llCard refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, and bind only builds an
   * instance when all of them were found, so none is null on a returned binding.
   */
  @NonNull
  public final LottieAnimationView animInsignia;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final AppCompatImageView imageInsignia;

  @NonNull
  public final CircleImageView imageUserAvatar;

  @NonNull
  public final ArcImageView imageVipBg;

  @NonNull
  public final AppCompatImageView ivFamilyIcon;

  @NonNull
  public final ImageView ivGloryMask;

  @NonNull
  public final ImageView ivGrowthLink;

  @NonNull
  public final AppCompatImageView ivMedalIcon;

  @NonNull
  public final ImageView ivVipStar;

  @NonNull
  public final ImageView ivVipType;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so llCard and getRoot()
   * are the same object, and the layout's root must stay a ConstraintLayout for the cast in bind
   * to succeed.
   */
  @NonNull
  public final ConstraintLayout llCard;

  @NonNull
  public final LinearLayout llRelegation;

  @NonNull
  public final RoundButton rbApply;

  @NonNull
  public final VipGrowthValueView sbVipGrowthValue;

  @NonNull
  public final AppCompatTextView textGrowthValue1;

  @NonNull
  public final AppCompatTextView textGrowthValue2;

  @NonNull
  public final AppCompatTextView textGrowthValue3;

  @NonNull
  public final AppCompatTextView textGrowthValueCurrent;

  @NonNull
  public final AppCompatTextView textNextUserClassName;

  @NonNull
  public final AppCompatTextView textRelegation;

  @NonNull
  public final CustomBoldTextView textUserName;

  @NonNull
  public final AppCompatTextView textVipExceedText;

  @NonNull
  public final AppCompatTextView textVipExpire;

  @NonNull
  public final TextView tvVipStarCount;

  /**
   * Private so that instances can only be made by bind, which has already checked every view; it
   * only stores the references it is given.
   */
  private ItemVipFloorUserLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animInsignia, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatImageView imageHelp, @NonNull AppCompatImageView imageInsignia,
      @NonNull CircleImageView imageUserAvatar, @NonNull ArcImageView imageVipBg,
      @NonNull AppCompatImageView ivFamilyIcon, @NonNull ImageView ivGloryMask,
      @NonNull ImageView ivGrowthLink, @NonNull AppCompatImageView ivMedalIcon,
      @NonNull ImageView ivVipStar, @NonNull ImageView ivVipType,
      @NonNull ConstraintLayout llCard, @NonNull LinearLayout llRelegation,
      @NonNull RoundButton rbApply, @NonNull VipGrowthValueView sbVipGrowthValue,
      @NonNull AppCompatTextView textGrowthValue1, @NonNull AppCompatTextView textGrowthValue2,
      @NonNull AppCompatTextView textGrowthValue3, @NonNull AppCompatTextView textGrowthValueCurrent,
      @NonNull AppCompatTextView textNextUserClassName, @NonNull AppCompatTextView textRelegation,
      @NonNull CustomBoldTextView textUserName, @NonNull AppCompatTextView textVipExceedText,
      @NonNull AppCompatTextView textVipExpire, @NonNull TextView tvVipStarCount) {
    this.rootView = rootView;
    this.animInsignia = animInsignia;
    this.animationView = animationView;
    this.imageHelp = imageHelp;
    this.imageInsignia = imageInsignia;
    this.imageUserAvatar = imageUserAvatar;
    this.imageVipBg = imageVipBg;
    this.ivFamilyIcon = ivFamilyIcon;
    this.ivGloryMask = ivGloryMask;
    this.ivGrowthLink = ivGrowthLink;
    this.ivMedalIcon = ivMedalIcon;
    this.ivVipStar = ivVipStar;
    this.ivVipType = ivVipType;
    this.llCard = llCard;
    this.llRelegation = llRelegation;
    this.rbApply = rbApply;
    this.sbVipGrowthValue = sbVipGrowthValue;
    this.textGrowthValue1 = textGrowthValue1;
    this.textGrowthValue2 = textGrowthValue2;
    this.textGrowthValue3 = textGrowthValue3;
    this.textGrowthValueCurrent = textGrowthValueCurrent;
    this.textNextUserClassName = textNextUserClassName;
    this.textRelegation = textRelegation;
    this.textUserName = textUserName;
    this.textVipExceedText = textVipExceedText;
    this.textVipExpire = textVipExpire;
    this.tvVipStarCount = tvVipStarCount;
  }

  /**
   * Returns the view that was passed to bind, which is also llCard.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent the inflater builds no
   * LayoutParams for the root, so whoever adds the view later must supply them.
   */
  @NonNull
  public static ItemVipFloorUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException;
   * when false, parent may be null and only helps build the root's LayoutParams.
   */
  @NonNull
  public static ItemVipFloorUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when the caller asked to attach, so the inflater returns the
    // layout's own root instead of the parent, which is what bind needs; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.item_vip_floor_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a child view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Only one missing view is ever reported: lookups run in the order below and stop at the first
   * null, so if image_help and text_user_name were both absent the message would name image_help
   * alone.
   */
  @NonNull
  public static ItemVipFloorUserLevelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.animInsignia;
      LottieAnimationView animInsignia = ViewBindings.findChildViewById(rootView, id);
      if (animInsignia == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image_help;
      AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.image_insignia;
      AppCompatImageView imageInsignia = ViewBindings.findChildViewById(rootView, id);
      if (imageInsignia == null) {
        break missingId;
      }

      id = R.id.image_user_avator;
      CircleImageView imageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.image_vip_bg;
      ArcImageView imageVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imageVipBg == null) {
        break missingId;
      }

      id = R.id.iv_family_icon;
      AppCompatImageView ivFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      id = R.id.ivGloryMask;
      ImageView ivGloryMask = ViewBindings.findChildViewById(rootView, id);
      if (ivGloryMask == null) {
        break missingId;
      }

      id = R.id.iv_growth_link;
      ImageView ivGrowthLink = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthLink == null) {
        break missingId;
      }

      id = R.id.iv_medal_icon;
      AppCompatImageView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_star;
      ImageView ivVipStar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStar == null) {
        break missingId;
      }

      id = R.id.iv_vip_type;
      ImageView ivVipType = ViewBindings.findChildViewById(rootView, id);
      if (ivVipType == null) {
        break missingId;
      }

      // The root serves as llCard with no lookup or null check; if rootView is not a
      // ConstraintLayout this cast throws ClassCastException, and it is reached only after the
      // twelve lookups above have succeeded.
      ConstraintLayout llCard = (ConstraintLayout) rootView;

      id = R.id.ll_Relegation;
      LinearLayout llRelegation = ViewBindings.findChildViewById(rootView, id);
      if (llRelegation == null) {
        break missingId;
      }

      id = R.id.rb_apply;
      RoundButton rbApply = ViewBindings.findChildViewById(rootView, id);
      if (rbApply == null) {
        break missingId;
      }

      id = R.id.sb_vip_growthValue;
      VipGrowthValueView sbVipGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (sbVipGrowthValue == null) {
        break missingId;
      }

      id = R.id.text_growthValue1;
      AppCompatTextView textGrowthValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textGrowthValue1 == null) {
        break missingId;
      }

      id = R.id.text_growthValue2;
      AppCompatTextView textGrowthValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textGrowthValue2 == null) {
        break missingId;
      }

      id = R.id.text_growthValue3;
      AppCompatTextView textGrowthValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textGrowthValue3 == null) {
        break missingId;
      }

      id = R.id.text_growthValue_current;
      AppCompatTextView textGrowthValueCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textGrowthValueCurrent == null) {
        break missingId;
      }

      id = R.id.text_nextUserClassName;
      AppCompatTextView textNextUserClassName = ViewBindings.findChildViewById(rootView, id);
      if (textNextUserClassName == null) {
        break missingId;
      }

      id = R.id.text_Relegation;
      AppCompatTextView textRelegation = ViewBindings.findChildViewById(rootView, id);
      if (textRelegation == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      CustomBoldTextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_vip_exceedText;
      AppCompatTextView textVipExceedText = ViewBindings.findChildViewById(rootView, id);
      if (textVipExceedText == null) {
        break missingId;
      }

      id = R.id.text_vip_expire;
      AppCompatTextView textVipExpire = ViewBindings.findChildViewById(rootView, id);
      if (textVipExpire == null) {
        break missingId;
      }

      id = R.id.tv_vip_star_count;
      TextView tvVipStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStarCount == null) {
        break missingId;
      }

      // Reached only when all 25 child lookups returned views; casting the root again cannot fail
      // here, because the llCard cast above already succeeded on the same object.
      return new ItemVipFloorUserLevelBinding((ConstraintLayout) rootView, animInsignia, animationView,
          imageHelp, imageInsignia, imageUserAvatar, imageVipBg, ivFamilyIcon, ivGloryMask,
          ivGrowthLink, ivMedalIcon, ivVipStar, ivVipType, llCard, llRelegation, rbApply,
          sbVipGrowthValue, textGrowthValue1, textGrowthValue2, textGrowthValue3,
          textGrowthValueCurrent, textNextUserClassName, textRelegation, textUserName,
          textVipExceedText, textVipExpire, tvVipStarCount);
    }
    // getResourceName gives the id in its full package:type/entry form, so the message shows the
    // id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required child fails here, at bind time, instead of later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
