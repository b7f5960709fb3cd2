/*
 * Binds the dialog_invoice_information layout, rooted in a ConstraintLayout, to six typed child
 * fields. inflate creates the layout and passes the root to bind; bind resolves each child by id
 * in field order and either builds the binding or throws naming the first id it could not find.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class DialogInvoiceInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView closeImg;

  /**
   * Field names do not all match the XML ids: this is confirm_bt and invoiceInfoLayout is
   * invoice_info_linearL.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayoutCompat invoiceInfoLayout;

  @NonNull
  public final AppCompatTextView invoicePromptText;

  /**
   * Typed as TextImageView, so the XML element must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextImageView invoiceTitleText;

  private DialogInvoiceInformationBinding(@NonNull ConstraintLayout root,
      @NonNull View bottomLine, @NonNull AppCompatImageView closeImg,
      @NonNull AppCompatButton confirmButton, @NonNull LinearLayoutCompat invoiceInfoLayout,
      @NonNull AppCompatTextView invoicePromptText, @NonNull TextImageView invoiceTitleText) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.closeImg = closeImg;
    this.confirmButton = confirmButton;
    this.invoiceInfoLayout = invoiceInfoLayout;
    this.invoicePromptText = invoicePromptText;
    this.invoiceTitleText = invoiceTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the new root, which bind needs; the parent only
    // sets its layout params.
    View root = inflater.inflate(R.layout.dialog_invoice_information, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceInformationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A lookup that finds nothing returns null and breaks out, e.g. a layout lacking close_img
    // stops at the second check and later views are never searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirm_bt;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.invoice_info_linearL;
      LinearLayoutCompat invoiceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoLayout == null) {
        break missingId;
      }

      id = R.id.invoice_prompt_text;
      AppCompatTextView invoicePromptText = ViewBindings.findChildViewById(rootView, id);
      if (invoicePromptText == null) {
        break missingId;
      }

      id = R.id.invoice_title_text;
      TextImageView invoiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element; any other type fails with
      // ClassCastException.
      return new DialogInvoiceInformationBinding((ConstraintLayout) rootView, bottomLine, closeImg,
          confirmButton, invoiceInfoLayout, invoicePromptText, invoiceTitleText);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
