/*
 * Maps the dialog_pririlix_service_select layout onto five typed view fields. inflate creates the
 * view tree and passes its root to bind. bind looks up close_bt, confirm_service_bt,
 * select_service_tv, services_layout and title in that order. It returns a binding only when all
 * five are found, and otherwise throws with the first absent id's name.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;

/**
 * Holds the views of the dialog_pririlix_service_select layout; the root is a LinearLayout, and
 * servicesLayout is the container for the service rows.
 */
public final class DialogPririlixServiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.close_bt. The found view must be an AppCompatImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final AppCompatTextView selectServiceText;

  /**
   * Bound from R.id.services_layout. It is typed LinearLayout, so views added to it lay out in
   * that LinearLayout's orientation.
   */
  @NonNull
  public final LinearLayout servicesLayout;

  /**
   * Bound from R.id.title. The lookup searches the root's children in order and keeps the first
   * view carrying that id.
   */
  @NonNull
  public final AppCompatTextView titleText;

  private DialogPririlixServiceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull RoundButton confirmButton,
      @NonNull AppCompatTextView selectServiceText, @NonNull LinearLayout servicesLayout,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.selectServiceText = selectServiceText;
    this.servicesLayout = servicesLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPririlixServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so nothing is attached and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPririlixServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. addView runs separately,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pririlix_service_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPririlixServiceSelectBinding bind(@NonNull View rootView) {
    int id;
    // id records each id before its lookup, so a break leaves the failing id behind for the error
    // message.
    missingId: {
      id = R.id.close_bt;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_service_bt;
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.select_service_tv;
      AppCompatTextView selectServiceText = ViewBindings.findChildViewById(rootView, id);
      if (selectServiceText == null) {
        break missingId;
      }

      id = R.id.services_layout;
      LinearLayout servicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new DialogPririlixServiceSelectBinding((LinearLayout) rootView, closeButton,
          confirmButton, selectServiceText, servicesLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
