/*
 * Maps the dialog_expedited_delivery_explain layout onto typed view fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds five required child views by id and
 * hands them to the private constructor, so every instance has all fields non-null. getRoot
 * returns the ConstraintLayout root that callers install as the dialog content.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

public final class DialogExpeditedDeliveryExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btnClose. The field names differ from the layout ids, so match a field to its
   * XML element through bind.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomBoldTextView okButton;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomBoldTextView titleText;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all five
   * lookups succeed.
   */
  private DialogExpeditedDeliveryExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull CustomBoldTextView okButton,
      @NonNull ImageView contentImage, @NonNull ScrollView scrollView,
      @NonNull CustomBoldTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.okButton = okButton;
    this.contentImage = contentImage;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpeditedDeliveryExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpeditedDeliveryExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params and the call
    // returns the layout root itself. Attaching happens through addView below. Passing
    // attachToParent true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.dialog_expedited_delivery_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpeditedDeliveryExplainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a break leaves the block, id still holds the id of the
    // first absent view in this order, and the message below reports that id.
    missingId: {
      id = R.id.btnClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomBoldTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogExpeditedDeliveryExplainBinding((ConstraintLayout) rootView, closeButton,
          okButton, contentImage, scrollView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
