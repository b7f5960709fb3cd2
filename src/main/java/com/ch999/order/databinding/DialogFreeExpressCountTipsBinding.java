/*
 * Binds the dialog_free_express_count_tips layout to typed fields: a ConstraintLayout root holding
 * eleven required children, five of them RoundButton views and one, clContent, a ConstraintLayout
 * of its own. inflate creates the layout and hands the root to bind, which resolves the children
 * in field order and builds the binding only when none is missing. The binding keeps only these
 * view references.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class DialogFreeExpressCountTipsBinding implements ViewBinding {
  /**
   * Distinct from clContent: this is the layout's top element, cast in bind, while clContent is a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundButton bgBottom;

  @NonNull
  public final RoundButton bgContent;

  @NonNull
  public final RoundButton btnOk;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundButton icTitleLeft;

  @NonNull
  public final RoundButton icTitleRight;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus eleven views in the same order as the fields; only bind calls it, after
   * every view is known to be non-null.
   */
  private DialogFreeExpressCountTipsBinding(@NonNull ConstraintLayout root,
      @NonNull RoundButton bgBottom, @NonNull RoundButton bgContent, @NonNull RoundButton btnOk,
      @NonNull ConstraintLayout clContent, @NonNull RoundButton icTitleLeft,
      @NonNull RoundButton icTitleRight, @NonNull ImageView ivHeader, @NonNull ImageView ivTag,
      @NonNull TextView tvContent, @NonNull TextView tvSubContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.bgBottom = bgBottom;
    this.bgContent = bgContent;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.icTitleLeft = icTitleLeft;
    this.icTitleRight = icTitleRight;
    this.ivHeader = ivHeader;
    this.ivTag = ivTag;
    this.tvContent = tvContent;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFreeExpressCountTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeExpressCountTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the new root; the parent, if any, only provides layout
    // params for it.
    View root = inflater.inflate(R.layout.dialog_free_express_count_tips, parent, false);
    if (attachToParent) {
      // Dereferences parent, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeExpressCountTipsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // With eleven lookups the message reports only the first missing one, e.g. if btnOk and
    // tvTitle are both absent it names btnOk.
    missingId: {
      id = R.id.bgBottom;
      // The declared type fixes the lookup's generic type, so an element that is not a RoundButton
      // fails with ClassCastException instead of breaking out.
      RoundButton bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgContent;
      RoundButton bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.btnOk;
      RoundButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.icTitleLeft;
      RoundButton icTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (icTitleLeft == null) {
        break missingId;
      }

      id = R.id.icTitleRight;
      RoundButton icTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (icTitleRight == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has passed here, so all eleven fields are non-null as annotated.
      return new DialogFreeExpressCountTipsBinding((ConstraintLayout) rootView, bgBottom, bgContent,
          btnOk, clContent, icTitleLeft, icTitleRight, ivHeader, ivTag, tvContent, tvSubContent,
          tvTitle);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
