/*
 * Exposes the three named views of the dialog_select_evaluate_staff layout (an ImageView, a
 * RecyclerView and a CustomBoldTextView) under a ConstraintLayout root. The inflate methods create
 * the tree and pass it to bind. bind resolves the children and constructs the binding only once
 * all three are found.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.order.R;

public final class DialogSelectEvaluateStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvStaff;

  @NonNull
  public final CustomBoldTextView tvTitle;

  private DialogSelectEvaluateStaffBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView btnClose, @NonNull RecyclerView rvStaff,
      @NonNull CustomBoldTextView tvTitle) {
    this.root = root;
    this.btnClose = btnClose;
    this.rvStaff = rvStaff;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind cast, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectEvaluateStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectEvaluateStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned view equal to the layout
    // root; passing attachToParent straight through would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_select_evaluate_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectEvaluateStaffBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run btnClose, then rvStaff, then tvTitle, and only the first absent one is reported,
    // so once that is resolved the next missing one surfaces on the following run.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvStaff;
      RecyclerView rvStaff = ViewBindings.findChildViewById(rootView, id);
      if (rvStaff == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were already found.
      return new DialogSelectEvaluateStaffBinding((ConstraintLayout) rootView, btnClose, rvStaff,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
