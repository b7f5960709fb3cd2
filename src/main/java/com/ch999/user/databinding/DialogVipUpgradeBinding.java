/*
 * Collects the required child views of the dialog_vip_upgrade layout into one object, with one
 * typed final field per child, so callers reach views without their own id lookups. Either inflate
 * method inflates the layout and passes its root to bind, or a caller can call bind directly on a
 * view already inflated from that layout. bind looks up seventeen children by id in a fixed order
 * and builds the object only when all are found; the first absent id stops the lookup and is
 * reported in a NullPointerException. The layout root must be a ConstraintLayout, since bind casts
 * it to one.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

/**
 * Instances are immutable: each field is final and set once by the private constructor, which only
 * bind calls, so every instance holds eighteen non-null references fixed for its lifetime.
 */
public final class DialogVipUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animDoubleDiamond;

  /**
   * A ConstraintLayout Barrier is a layout helper positioned from the views it references; bind
   * still requires it, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomBoldTextView btBenefit;

  @NonNull
  public final ImageView doubleDiamondStarIcon;

  @NonNull
  public final AppCompatTextView doubleDiamondStarText;

  @NonNull
  public final TextView imageBenefitOne;

  @NonNull
  public final ImageView imageBenefitOneIv;

  @NonNull
  public final TextView imageBenefitThree;

  @NonNull
  public final ImageView imageBenefitThreeIv;

  @NonNull
  public final TextView imageBenefitTwo;

  @NonNull
  public final ImageView imageBenefitTwoIv;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imgVipIcon;

  @NonNull
  public final RCImageView rcBg;

  @NonNull
  public final AppCompatTextView textBenefitTitle;

  @NonNull
  public final AppCompatTextView textUpgradeTitle;

  @NonNull
  public final ConstraintLayout viewTrant;

  private DialogVipUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animDoubleDiamond, @NonNull Barrier barrier,
      @NonNull CustomBoldTextView btBenefit, @NonNull ImageView doubleDiamondStarIcon,
      @NonNull AppCompatTextView doubleDiamondStarText, @NonNull TextView imageBenefitOne,
      @NonNull ImageView imageBenefitOneIv, @NonNull TextView imageBenefitThree,
      @NonNull ImageView imageBenefitThreeIv, @NonNull TextView imageBenefitTwo,
      @NonNull ImageView imageBenefitTwoIv, @NonNull AppCompatImageView imageClose,
      @NonNull AppCompatImageView imgVipIcon, @NonNull RCImageView rcBg,
      @NonNull AppCompatTextView textBenefitTitle, @NonNull AppCompatTextView textUpgradeTitle,
      @NonNull ConstraintLayout viewTrant) {
    this.rootView = rootView;
    this.animDoubleDiamond = animDoubleDiamond;
    this.barrier = barrier;
    this.btBenefit = btBenefit;
    this.doubleDiamondStarIcon = doubleDiamondStarIcon;
    this.doubleDiamondStarText = doubleDiamondStarText;
    this.imageBenefitOne = imageBenefitOne;
    this.imageBenefitOneIv = imageBenefitOneIv;
    this.imageBenefitThree = imageBenefitThree;
    this.imageBenefitThreeIv = imageBenefitThreeIv;
    this.imageBenefitTwo = imageBenefitTwo;
    this.imageBenefitTwoIv = imageBenefitTwoIv;
    this.imageClose = imageClose;
    this.imgVipIcon = imgVipIcon;
    this.rcBg = rcBg;
    this.textBenefitTitle = textBenefitTitle;
    this.textUpgradeTitle = textUpgradeTitle;
    this.viewTrant = viewTrant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the root's own layout_ attributes get no
   * LayoutParams here; whoever later adds getRoot() to a container supplies them.
   */
  @NonNull
  public static DialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching LayoutParams. Attachment is
   * left false so that inflate returns the layout root rather than the parent, which is what bind
   * needs. Attaching is then done by hand; attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpgradeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id whose view was not found.
    int id;
    // Any failed check breaks out of this block, skipping the constructor and falling through to
    // the throw below; checks run top to bottom and stop at the first gap, so one call reports at
    // most one missing id.
    missingId: {
      id = R.id.anim_doubleDiamond;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared type unchecked, so a view of another class under
      // this id raises ClassCastException instead of the missing-view message.
      LottieAnimationView animDoubleDiamond = ViewBindings.findChildViewById(rootView, id);
      if (animDoubleDiamond == null) {
        break missingId;
      }

      // Example: if anim_doubleDiamond exists but barrier does not, the break happens here with id
      // equal to R.id.barrier, and the message names barrier even when later views are missing
      // too.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btBenefit;
      CustomBoldTextView btBenefit = ViewBindings.findChildViewById(rootView, id);
      if (btBenefit == null) {
        break missingId;
      }

      id = R.id.doubleDiamondStarIcon;
      ImageView doubleDiamondStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (doubleDiamondStarIcon == null) {
        break missingId;
      }

      id = R.id.doubleDiamondStarText;
      AppCompatTextView doubleDiamondStarText = ViewBindings.findChildViewById(rootView, id);
      if (doubleDiamondStarText == null) {
        break missingId;
      }

      id = R.id.imageBenefitOne;
      TextView imageBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitOne == null) {
        break missingId;
      }

      id = R.id.imageBenefitOne_iv;
      ImageView imageBenefitOneIv = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitOneIv == null) {
        break missingId;
      }

      id = R.id.imageBenefitThree;
      TextView imageBenefitThree = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitThree == null) {
        break missingId;
      }

      id = R.id.imageBenefitThree_iv;
      ImageView imageBenefitThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitThreeIv == null) {
        break missingId;
      }

      id = R.id.imageBenefitTwo;
      TextView imageBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitTwo == null) {
        break missingId;
      }

      id = R.id.imageBenefitTwo_iv;
      ImageView imageBenefitTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitTwoIv == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imgVipIcon;
      AppCompatImageView imgVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVipIcon == null) {
        break missingId;
      }

      id = R.id.rc_bg;
      RCImageView rcBg = ViewBindings.findChildViewById(rootView, id);
      if (rcBg == null) {
        break missingId;
      }

      id = R.id.textBenefitTitle;
      AppCompatTextView textBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBenefitTitle == null) {
        break missingId;
      }

      id = R.id.textUpgradeTitle;
      AppCompatTextView textUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.viewTrant;
      ConstraintLayout viewTrant = ViewBindings.findChildViewById(rootView, id);
      if (viewTrant == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The cast throws
      // ClassCastException when rootView is not a ConstraintLayout, such as when bind is given the
      // root of another layout.
      return new DialogVipUpgradeBinding((ConstraintLayout) rootView, animDoubleDiamond, barrier,
          btBenefit, doubleDiamondStarIcon, doubleDiamondStarText, imageBenefitOne,
          imageBenefitOneIv, imageBenefitThree, imageBenefitThreeIv, imageBenefitTwo,
          imageBenefitTwoIv, imageClose, imgVipIcon, rcBg, textBenefitTitle, textUpgradeTitle,
          viewTrant);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
