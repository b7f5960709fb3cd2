/*
 * Gives typed access to the views of the real_name_dialog layout. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up each required child by id, wraps
 * the loading child in its own nested binding, and stores the results in final fields. If any
 * child is absent, bind stops at the first gap and throws with that id's resource name, so a
 * caller gets either a complete binding or none.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;

public final class RealNameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBoldTextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DialogCommonLoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the view returned by getRoot. bind fills it by casting rootView, not by looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final PririlixMediumBoldTextView tvTitle;

  private RealNameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CustomBoldTextView btnOk,
      @NonNull ImageView ivClose, @NonNull DialogCommonLoadingLayoutBinding loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull TextView tvMessage, @NonNull PririlixMediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and attaching
    // happens separately below. Because of that step, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.real_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a view is missing and break leaves this block, id
    // still holds that view's id. The lookups run in this order, so the order decides which id is
    // reported if several are absent.
    missingId: {
      id = R.id.btnOk;
      CustomBoldTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The view found under R.id.loading is passed to the nested binding's bind, so callers reach
      // its children through loadingLayout rather than through a bare View.
      DialogCommonLoadingLayoutBinding loadingLayout = DialogCommonLoadingLayoutBinding.bind(loading);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root field is rootView itself, cast. A root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PririlixMediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RealNameDialogBinding((ConstraintLayout) rootView, btnOk, ivClose, loadingLayout,
          recyclerView, root, tvMessage, tvTitle);
    }
    // getResourceName turns the int id into its full name, so the message names the view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
