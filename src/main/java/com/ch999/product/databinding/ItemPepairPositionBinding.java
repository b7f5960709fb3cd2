/*
 * Gives typed access to the eight child views of the item_pepair_position layout, whose root is a
 * ConstraintLayout. The two inflate overloads build the view tree and hand it to bind, which
 * resolves every child by id and only then calls the private constructor, so a returned binding
 * never holds a null field. bind can also wrap a view tree inflated by other code, as long as all
 * eight ids are present beneath it.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemPepairPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextImageView callPhoneButton;

  @NonNull
  public final TextImageView navigateButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextImageView businessHoursText;

  @NonNull
  public final TextImageView peairAddressText;

  @NonNull
  public final AppCompatTextView peairNameText;

  @NonNull
  public final TextImageView peairPhoneText;

  @NonNull
  public final AppCompatTextView storeDistanceText;

  /**
   * Only reachable from bind, which has already checked each view against null.
   */
  private ItemPepairPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImageView callPhoneButton, @NonNull TextImageView navigateButton,
      @NonNull View divider, @NonNull TextImageView businessHoursText,
      @NonNull TextImageView peairAddressText, @NonNull AppCompatTextView peairNameText,
      @NonNull TextImageView peairPhoneText, @NonNull AppCompatTextView storeDistanceText) {
    this.rootView = rootView;
    this.callPhoneButton = callPhoneButton;
    this.navigateButton = navigateButton;
    this.divider = divider;
    this.businessHoursText = businessHoursText;
    this.peairAddressText = peairAddressText;
    this.peairNameText = peairNameText;
    this.peairPhoneText = peairPhoneText;
    this.storeDistanceText = storeDistanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPepairPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to be resolved against and
    // are not applied by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPepairPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root itself; passing true would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_pepair_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPepairPositionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned before every lookup, so on a break it names exactly the child that failed.
    // With bt_call_phone and bt_navigate present but line absent, the exception reports R.id.line.
    missingId: {
      id = R.id.bt_call_phone;
      TextImageView callPhoneButton = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (callPhoneButton == null) {
        break missingId;
      }

      id = R.id.bt_navigate;
      TextImageView navigateButton = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      // Unlike the other children, this one is typed as View, so no cast can fail for it.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_busnissHours;
      TextImageView businessHoursText = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (businessHoursText == null) {
        break missingId;
      }

      id = R.id.text_pepair_address;
      TextImageView peairAddressText = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (peairAddressText == null) {
        break missingId;
      }

      id = R.id.text_pepair_name;
      AppCompatTextView peairNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (peairNameText == null) {
        break missingId;
      }

      id = R.id.text_pepair_phone;
      TextImageView peairPhoneText = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (peairPhoneText == null) {
        break missingId;
      }

      id = R.id.textStoreDistance;
      AppCompatTextView storeDistanceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (storeDistanceText == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means a root of any other type fails here with
      // ClassCastException, even when all children were found.
      return new ItemPepairPositionBinding((ConstraintLayout) rootView, callPhoneButton,
          navigateButton, divider, businessHoursText, peairAddressText, peairNameText,
          peairPhoneText, storeDistanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by the resource name, for example the name
    // resolved from R.id.textStoreDistance when that lookup was the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
