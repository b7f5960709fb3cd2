/*
 * Binds the layout_upgrade_log_item view tree, rooted in a ConstraintLayout, to seven child views:
 * three TextViews, one LinearLayout and three plain Views. inflate() creates the tree and
 * delegates to bind(). bind() resolves each child by id, fails with a NullPointerException naming
 * the first missing id, and otherwise builds the binding through the private constructor. Passing
 * a containing ViewGroup with attachToParent false gives the root layout params from that parent
 * without adding it.
 */
package com.ch999.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.upgrade.R;

public final class LayoutUpgradeLogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind() only checks that some view with this id exists and accepts any
   * widget class there.
   */
  @NonNull
  public final View bottomDistanceView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Plain View as well; any view class at date_icon_view satisfies bind().
   */
  @NonNull
  public final View dateIconView;

  /**
   * Plain View; bind() fails only if record_line_view is absent from the tree.
   */
  @NonNull
  public final View recordLineView;

  @NonNull
  public final TextView updateLogContentTv;

  @NonNull
  public final TextView updateLogTimeTv;

  @NonNull
  public final TextView updateLogTitleTv;

  /**
   * All fields are final and set once here, so a binding keeps referring to the views found when
   * bind() ran.
   */
  private LayoutUpgradeLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDistanceView, @NonNull LinearLayout contentLayout,
      @NonNull View dateIconView, @NonNull View recordLineView,
      @NonNull TextView updateLogContentTv, @NonNull TextView updateLogTimeTv,
      @NonNull TextView updateLogTitleTv) {
    this.rootView = rootView;
    this.bottomDistanceView = bottomDistanceView;
    this.contentLayout = contentLayout;
    this.dateIconView = dateIconView;
    this.recordLineView = recordLineView;
    this.updateLogContentTv = updateLogContentTv;
    this.updateLogTimeTv = updateLogTimeTv;
    this.updateLogTitleTv = updateLogTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below does it, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_upgrade_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeLogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookups follow field order, so if several ids are missing, the error names the first in this
    // sequence.
    missingId: {
      id = R.id.bottom_distance_view;
      View bottomDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDistanceView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_icon_view;
      View dateIconView = ViewBindings.findChildViewById(rootView, id);
      if (dateIconView == null) {
        break missingId;
      }

      id = R.id.record_line_view;
      View recordLineView = ViewBindings.findChildViewById(rootView, id);
      if (recordLineView == null) {
        break missingId;
      }

      id = R.id.update_log_content_tv;
      TextView updateLogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (updateLogContentTv == null) {
        break missingId;
      }

      id = R.id.update_log_time_tv;
      TextView updateLogTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateLogTimeTv == null) {
        break missingId;
      }

      id = R.id.update_log_title_tv;
      TextView updateLogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (updateLogTitleTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind() to be a ConstraintLayout; another root type
      // throws ClassCastException here, after all children were found.
      return new LayoutUpgradeLogItemBinding((ConstraintLayout) rootView, bottomDistanceView,
          contentLayout, dateIconView, recordLineView, updateLogContentTv, updateLogTimeTv,
          updateLogTitleTv);
    }
    // The numeric id becomes its resource name, so the exception text identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
