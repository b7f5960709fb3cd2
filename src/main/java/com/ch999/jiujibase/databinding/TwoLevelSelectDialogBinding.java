/*
 * Binds the two_level_select_dialog layout: two RecyclerViews, rvLeft and rvRight, a bottom
 * FrameLayout, a close ImageView, and two PririlixMediumBoldTextView views, btnOk and tvTitle.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id, reuses the
 * root as the root field, and returns a binding only when every lookup succeeds. The first missing
 * id stops the lookups and is reported in the exception.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;

public final class TwoLevelSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PririlixMediumBoldTextView btnOk;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot; it is set by a cast, not by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final PririlixMediumBoldTextView tvTitle;

  private TwoLevelSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PririlixMediumBoldTextView btnOk, @NonNull FrameLayout flBottom,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout root, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull PririlixMediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.flBottom = flBottom;
    this.ivClose = ivClose;
    this.root = root;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLevelSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root carries no parent layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLevelSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.two_level_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLevelSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id already set, so the code after the
    // block knows which view was missing.
    missingId: {
      id = R.id.btnOk;
      PririlixMediumBoldTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // rootView is cast here and again at the return. A root that is not a ConstraintLayout
      // throws ClassCastException before rvLeft is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvLeft;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvRight;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PririlixMediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every public field is set.
      return new TwoLevelSelectDialogBinding((ConstraintLayout) rootView, btnOk, flBottom, ivClose,
          root, rvLeft, rvRight, tvTitle);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
