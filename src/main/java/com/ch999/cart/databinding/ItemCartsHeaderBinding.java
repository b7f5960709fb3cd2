/*
 * Binds the views of the item_carts_header layout to typed final fields, so callers can reach them
 * without their own findViewById lookups. A caller gets an instance in one of two ways: from
 * inflate, which builds the layout with a LayoutInflater and passes its root to bind, or from bind
 * directly on a view tree already built from that layout. bind looks up twenty-four child views by
 * ID in a fixed order and throws before any instance exists if one is absent, so every public
 * field of a returned binding is non-null. The root must itself be a LinearLayout, because bind
 * casts it to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;

/**
 * Holds the root and its child views in final fields that are set once in the private constructor,
 * so a binding always refers to the one view tree it was created from.
 */
public final class ItemCartsHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView found under the ID countDownTitle_tv.
   */
  @NonNull
  public final TextView countDownTitle;

  @NonNull
  public final TextView dayTitle;

  /**
   * ImageView found under the ID ivGroupCheck.
   */
  @NonNull
  public final ImageView groupCheckIcon;

  @NonNull
  public final LinearLayout chosePackageLink;

  @NonNull
  public final LinearLayout chosePackageTitle;

  /**
   * LinearLayout found under ll_countDown; it is a separate view from the TextView held in
   * countDownTitle, so the two must not be swapped when editing either.
   */
  @NonNull
  public final LinearLayout countDownTitle1;

  @NonNull
  public final LinearLayout groupChoseLink;

  @NonNull
  public final LinearLayout groupPriceLayout;

  @NonNull
  public final LinearLayout groupTitleLayout;

  @NonNull
  public final LinearLayout rushTitleLayout;

  @NonNull
  public final TextView addOldText;

  /**
   * CustomBoldTextView from the shared base view package, found under tvChosePackageContent;
   * groupContent is the same class.
   */
  @NonNull
  public final CustomBoldTextView chosePackageContent;

  @NonNull
  public final TextView chosePackageLinkText;

  /**
   * Found under tvChosePackageTitle but typed as RoundButton, so code touching it must treat it as
   * that class and not as a plain TextView.
   */
  @NonNull
  public final RoundButton chosePackageTitleButton;

  /**
   * daysButton, hoursButton, minuteButton and secondButton are all RoundButton instances, found
   * under tvDays, tvHours, tvMinute and tvSecond.
   */
  @NonNull
  public final RoundButton daysButton;

  @NonNull
  public final TextView groupChoseLinkText;

  @NonNull
  public final CustomBoldTextView groupContent;

  @NonNull
  public final TextView groupPriceText;

  @NonNull
  public final RoundButton groupTitleButton;

  @NonNull
  public final RoundButton hoursButton;

  @NonNull
  public final RoundButton minuteButton;

  @NonNull
  public final TextView reducePriceText;

  @NonNull
  public final RoundButton secondButton;

  /**
   * Typed only as View, so a view of any class under view_dividingLine satisfies the lookup.
   */
  @NonNull
  public final View dividingLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores references and does no lookup itself.
   */
  private ItemCartsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView countDownTitle,
      @NonNull TextView dayTitle, @NonNull ImageView groupCheckIcon,
      @NonNull LinearLayout chosePackageLink, @NonNull LinearLayout chosePackageTitle,
      @NonNull LinearLayout countDownTitle1, @NonNull LinearLayout groupChoseLink,
      @NonNull LinearLayout groupPriceLayout, @NonNull LinearLayout groupTitleLayout,
      @NonNull LinearLayout rushTitleLayout, @NonNull TextView addOldText,
      @NonNull CustomBoldTextView chosePackageContent, @NonNull TextView chosePackageLinkText,
      @NonNull RoundButton chosePackageTitleButton, @NonNull RoundButton daysButton,
      @NonNull TextView groupChoseLinkText, @NonNull CustomBoldTextView groupContent,
      @NonNull TextView groupPriceText, @NonNull RoundButton groupTitleButton,
      @NonNull RoundButton hoursButton, @NonNull RoundButton minuteButton,
      @NonNull TextView reducePriceText, @NonNull RoundButton secondButton,
      @NonNull View dividingLine) {
    this.rootView = rootView;
    this.countDownTitle = countDownTitle;
    this.dayTitle = dayTitle;
    this.groupCheckIcon = groupCheckIcon;
    this.chosePackageLink = chosePackageLink;
    this.chosePackageTitle = chosePackageTitle;
    this.countDownTitle1 = countDownTitle1;
    this.groupChoseLink = groupChoseLink;
    this.groupPriceLayout = groupPriceLayout;
    this.groupTitleLayout = groupTitleLayout;
    this.rushTitleLayout = rushTitleLayout;
    this.addOldText = addOldText;
    this.chosePackageContent = chosePackageContent;
    this.chosePackageLinkText = chosePackageLinkText;
    this.chosePackageTitleButton = chosePackageTitleButton;
    this.daysButton = daysButton;
    this.groupChoseLinkText = groupChoseLinkText;
    this.groupContent = groupContent;
    this.groupPriceText = groupPriceText;
    this.groupTitleButton = groupTitleButton;
    this.hoursButton = hoursButton;
    this.minuteButton = minuteButton;
    this.reducePriceText = reducePriceText;
    this.secondButton = secondButton;
    this.dividingLine = dividingLine;
  }

  /**
   * Returns the LinearLayout that inflate produced or that was passed to bind; a caller attaches
   * this view when inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent the inflater has nothing to build
   * layout params from, so the root's layout_ attributes take effect only once a parent lays it
   * out.
   */
  @NonNull
  public static ItemCartsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving attachment to the next step; attachToParent true needs
    // a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_carts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checked lookups as views bound elsewhere, so a layout
    // missing an ID fails here with the same exception.
    return bind(root);
  }

  /**
   * Finds every child view under rootView and returns a binding, or throws naming the first ID
   * that could not be found.
   */
  @NonNull
  public static ItemCartsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when one returns null and control
    // breaks out of this block, id still names the absent view. For example, if tvHours is
    // missing, the first nineteen lookups succeed, id is R.id.tvHours when the break runs, and the
    // lookups after it are never tried.
    missingId: {
      id = R.id.countDownTitle_tv;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // assignment's type; a view of the wrong class under this ID fails with ClassCastException
      // rather than with the missing-ID exception.
      TextView countDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (countDownTitle == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.ivGroupCheck;
      ImageView groupCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckIcon == null) {
        break missingId;
      }

      id = R.id.ll_ChosePackageLink;
      LinearLayout chosePackageLink = ViewBindings.findChildViewById(rootView, id);
      if (chosePackageLink == null) {
        break missingId;
      }

      id = R.id.llChosePackageTitle;
      LinearLayout chosePackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (chosePackageTitle == null) {
        break missingId;
      }

      id = R.id.ll_countDown;
      LinearLayout countDownTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (countDownTitle1 == null) {
        break missingId;
      }

      id = R.id.llGroupChoseLink;
      LinearLayout groupChoseLink = ViewBindings.findChildViewById(rootView, id);
      if (groupChoseLink == null) {
        break missingId;
      }

      id = R.id.llGroupPrice;
      LinearLayout groupPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceLayout == null) {
        break missingId;
      }

      id = R.id.llGroupTitle;
      LinearLayout groupTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleLayout == null) {
        break missingId;
      }

      id = R.id.llRushTitle;
      LinearLayout rushTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rushTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_addOld;
      TextView addOldText = ViewBindings.findChildViewById(rootView, id);
      if (addOldText == null) {
        break missingId;
      }

      id = R.id.tvChosePackageContent;
      CustomBoldTextView chosePackageContent = ViewBindings.findChildViewById(rootView, id);
      if (chosePackageContent == null) {
        break missingId;
      }

      id = R.id.tv_ChosePackageLinkText;
      TextView chosePackageLinkText = ViewBindings.findChildViewById(rootView, id);
      if (chosePackageLinkText == null) {
        break missingId;
      }

      id = R.id.tvChosePackageTitle;
      RoundButton chosePackageTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (chosePackageTitleButton == null) {
        break missingId;
      }

      id = R.id.tvDays;
      RoundButton daysButton = ViewBindings.findChildViewById(rootView, id);
      if (daysButton == null) {
        break missingId;
      }

      id = R.id.tvGroupChoseLinkText;
      TextView groupChoseLinkText = ViewBindings.findChildViewById(rootView, id);
      if (groupChoseLinkText == null) {
        break missingId;
      }

      id = R.id.tvGroupContent;
      CustomBoldTextView groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.tvGroupPrice;
      TextView groupPriceText = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceText == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      RoundButton groupTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleButton == null) {
        break missingId;
      }

      id = R.id.tvHours;
      RoundButton hoursButton = ViewBindings.findChildViewById(rootView, id);
      if (hoursButton == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      RoundButton minuteButton = ViewBindings.findChildViewById(rootView, id);
      if (minuteButton == null) {
        break missingId;
      }

      id = R.id.tvReducePrice;
      TextView reducePriceText = ViewBindings.findChildViewById(rootView, id);
      if (reducePriceText == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      RoundButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.view_dividingLine;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast requires the root itself to
      // be a LinearLayout, and any other root class throws ClassCastException here.
      return new ItemCartsHeaderBinding((LinearLayout) rootView, countDownTitle, dayTitle,
          groupCheckIcon, chosePackageLink, chosePackageTitle, countDownTitle1, groupChoseLink,
          groupPriceLayout, groupTitleLayout, rushTitleLayout, addOldText, chosePackageContent,
          chosePackageLinkText, chosePackageTitleButton, daysButton, groupChoseLinkText,
          groupContent, groupPriceText, groupTitleButton, hoursButton, minuteButton,
          reducePriceText, secondButton, dividingLine);
    }
    // Runs only after a break, when id has been set; getResourceName turns the numeric ID into its
    // full package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching by type must catch that class; no
    // partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
