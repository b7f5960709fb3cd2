/*
 * Maps the dialog_half_price_rebuy layout onto nine typed view fields under a LinearLayout root.
 * Two of the choices are each bound as a LinearLayout row plus an ImageView check. The other
 * fields are a close icon, two RoundButtons and two TextViews. Instances come only from inflate or
 * bind. bind returns a fully populated binding or throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;

public final class DialogHalfPriceRebuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ivClose. The view found there must be an AppCompatImageView or a subclass.
   * Otherwise the generic lookup's result fails its cast when assigned in bind, and a
   * ClassCastException is thrown.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ImageView notUseCheck;

  @NonNull
  public final ImageView useCheck;

  /**
   * Bound from R.id.llNotUse. Its check image is notUseCheck, from ivNotUseCheck.
   */
  @NonNull
  public final LinearLayout notUseLayout;

  /**
   * Bound from R.id.llUse. Its check image is useCheck, from ivUseCheck.
   */
  @NonNull
  public final LinearLayout useLayout;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final TextView notUseText;

  /**
   * A RoundButton even though its id is R.id.tvTips, so the tvTips element must inflate to
   * RoundButton or a subclass.
   */
  @NonNull
  public final RoundButton tipsButton;

  @NonNull
  public final TextView useTitleText;

  private DialogHalfPriceRebuyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull ImageView notUseCheck,
      @NonNull ImageView useCheck, @NonNull LinearLayout notUseLayout,
      @NonNull LinearLayout useLayout, @NonNull RoundButton confirmButton,
      @NonNull TextView notUseText, @NonNull RoundButton tipsButton,
      @NonNull TextView useTitleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.notUseCheck = notUseCheck;
    this.useCheck = useCheck;
    this.notUseLayout = notUseLayout;
    this.useLayout = useLayout;
    this.confirmButton = confirmButton;
    this.notUseText = notUseText;
    this.tipsButton = tipsButton;
    this.useTitleText = useTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHalfPriceRebuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root's layout params must be set by
    // whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHalfPriceRebuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_half_price_rebuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHalfPriceRebuyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivClose, ivNotUseCheck, ivUseCheck, llNotUse, llUse, rbConfirm, tvNotUse,
    // tvTips, tvUseTitle. If ivClose is found but ivNotUseCheck is not, the block is left at the
    // second lookup, and the exception names ivNotUseCheck.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivNotUseCheck;
      ImageView notUseCheck = ViewBindings.findChildViewById(rootView, id);
      if (notUseCheck == null) {
        break missingId;
      }

      id = R.id.ivUseCheck;
      ImageView useCheck = ViewBindings.findChildViewById(rootView, id);
      if (useCheck == null) {
        break missingId;
      }

      id = R.id.llNotUse;
      LinearLayout notUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (notUseLayout == null) {
        break missingId;
      }

      id = R.id.llUse;
      LinearLayout useLayout = ViewBindings.findChildViewById(rootView, id);
      if (useLayout == null) {
        break missingId;
      }

      id = R.id.rbConfirm;
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvNotUse;
      TextView notUseText = ViewBindings.findChildViewById(rootView, id);
      if (notUseText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      RoundButton tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      id = R.id.tvUseTitle;
      TextView useTitleText = ViewBindings.findChildViewById(rootView, id);
      if (useTitleText == null) {
        break missingId;
      }

      return new DialogHalfPriceRebuyBinding((LinearLayout) rootView, closeIcon, notUseCheck,
          useCheck, notUseLayout, useLayout, confirmButton, notUseText, tipsButton, useTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
