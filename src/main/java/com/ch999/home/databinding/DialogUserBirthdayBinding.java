/*
 * Holds typed references to the views of the dialog_user_birthday layout, so callers can reach
 * them without looking each one up again. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind. A caller can also call bind
 * directly on a view already inflated from that layout. bind resolves each required child by id
 * and hands all of them to the private constructor, so a returned instance never holds a null
 * view. If any child is absent, binding stops at the first one and throws an exception naming its
 * id.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.RoundButton;

public final class DialogUserBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton bgCardBottom;

  @NonNull
  public final View bgDialog;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final View guideBgTop;

  @NonNull
  public final View guideCardTop;

  @NonNull
  public final ImageView ivBirthdayTop;

  @NonNull
  public final ImageView ivCardTop;

  /**
   * This is the same object as the root: bind takes it from the root view itself rather than by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutDialogContent;

  @NonNull
  public final TextView tvDearUser;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DialogUserBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton bgCardBottom, @NonNull View bgDialog, @NonNull TextView btnAccept,
      @NonNull TextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull View guideBgTop, @NonNull View guideCardTop, @NonNull ImageView ivBirthdayTop,
      @NonNull ImageView ivCardTop, @NonNull ConstraintLayout layoutDialogContent,
      @NonNull TextView tvDearUser, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bgCardBottom = bgCardBottom;
    this.bgDialog = bgDialog;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.guideBgTop = guideBgTop;
    this.guideCardTop = guideCardTop;
    this.ivBirthdayTop = ivBirthdayTop;
    this.ivCardTop = ivCardTop;
    this.layoutDialogContent = layoutDialogContent;
    this.tvDearUser = tvDearUser;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params. The add below is done by
    // hand because inflate with attach set to true returns the parent rather than the layout's own
    // root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.dialog_user_birthday, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBirthdayBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on a break it still names the view that failed.
      // For example, if btnAccept is absent, bgCardBottom and bgDialog resolve, id is left at
      // R.id.btnAccept, and the message names that entry. Only the first missing view in this
      // order is reported.
      id = R.id.bgCardBottom;
      RoundButton bgCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgCardBottom == null) {
        break missingId;
      }

      id = R.id.bgDialog;
      View bgDialog = ViewBindings.findChildViewById(rootView, id);
      if (bgDialog == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.guideBgTop;
      View guideBgTop = ViewBindings.findChildViewById(rootView, id);
      if (guideBgTop == null) {
        break missingId;
      }

      id = R.id.guideCardTop;
      View guideCardTop = ViewBindings.findChildViewById(rootView, id);
      if (guideCardTop == null) {
        break missingId;
      }

      id = R.id.ivBirthdayTop;
      ImageView ivBirthdayTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayTop == null) {
        break missingId;
      }

      id = R.id.ivCardTop;
      ImageView ivCardTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTop == null) {
        break missingId;
      }

      // There is no lookup here, because the root is itself the content layout. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutDialogContent = (ConstraintLayout) rootView;

      id = R.id.tvDearUser;
      TextView tvDearUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDearUser == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogUserBirthdayBinding((ConstraintLayout) rootView, bgCardBottom, bgDialog,
          btnAccept, btnCancel, btnClose, guideBgTop, guideCardTop, ivBirthdayTop, ivCardTop,
          layoutDialogContent, tvDearUser, tvTips);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
