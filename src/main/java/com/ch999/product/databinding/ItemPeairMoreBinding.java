/*
 * Gives typed access to the nine child views of the item_peair_more layout, whose root is a
 * ConstraintLayout. Both inflate overloads lead into bind, which finds every child by id and
 * passes them to the private constructor. bind can also be called on a view tree inflated
 * elsewhere. A missing child makes bind throw rather than return, so every public field is
 * non-null on any instance that exists.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemPeairMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callPhoneLayout;

  @NonNull
  public final ImageView callPhoneIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextImageView callPhoneText;

  @NonNull
  public final TextImageView checkMoreText;

  @NonNull
  public final TextImageView naviteAddressText;

  @NonNull
  public final AppCompatTextView peairAddressText;

  @NonNull
  public final AppCompatTextView peairNameText;

  @NonNull
  public final RoundButton openTimeTagButton;

  /**
   * Private, so instances come only from bind after each argument has been found.
   */
  private ItemPeairMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callPhoneLayout, @NonNull ImageView callPhoneIcon,
      @NonNull View divider, @NonNull TextImageView callPhoneText,
      @NonNull TextImageView checkMoreText, @NonNull TextImageView naviteAddressText,
      @NonNull AppCompatTextView peairAddressText, @NonNull AppCompatTextView peairNameText,
      @NonNull RoundButton openTimeTagButton) {
    this.rootView = rootView;
    this.callPhoneLayout = callPhoneLayout;
    this.callPhoneIcon = callPhoneIcon;
    this.divider = divider;
    this.callPhoneText = callPhoneText;
    this.checkMoreText = checkMoreText;
    this.naviteAddressText = naviteAddressText;
    this.peairAddressText = peairAddressText;
    this.peairNameText = peairNameText;
    this.openTimeTagButton = openTimeTagButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeairMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeairMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new view rather than the parent, while a
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_peair_more, parent, false);
    // Adding the view by hand keeps the new view available for bind. A parent must be supplied
    // whenever this flag is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeairMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id just tried.
    // For example, if flTextCallPhone and ivCallPhone are found but line is not, the message names
    // R.id.line.
    missingId: {
      id = R.id.flTextCallPhone;
      ConstraintLayout callPhoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (callPhoneLayout == null) {
        break missingId;
      }

      id = R.id.ivCallPhone;
      ImageView callPhoneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callPhoneIcon == null) {
        break missingId;
      }

      id = R.id.line;
      // Bound as a plain View with no cast, so any view type carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textCallPhone;
      TextImageView callPhoneText = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (callPhoneText == null) {
        break missingId;
      }

      id = R.id.textCheckMorePeair;
      TextImageView checkMoreText = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkMoreText == null) {
        break missingId;
      }

      id = R.id.textNaviteAddress;
      TextImageView naviteAddressText = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (naviteAddressText == null) {
        break missingId;
      }

      id = R.id.textPeairAddress;
      AppCompatTextView peairAddressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (peairAddressText == null) {
        break missingId;
      }

      id = R.id.textPeairName;
      AppCompatTextView peairNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (peairNameText == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeTag;
      RoundButton openTimeTagButton = (RoundButton) ViewBindings.findChildViewById(rootView, id);
      if (openTimeTagButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemPeairMoreBinding((ConstraintLayout) rootView, callPhoneLayout, callPhoneIcon,
          divider, callPhoneText, checkMoreText, naviteAddressText, peairAddressText, peairNameText,
          openTimeTagButton);
    }
    // Reached only via a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
