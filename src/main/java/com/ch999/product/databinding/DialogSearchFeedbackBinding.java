/*
 * Binds the dialog_search_feedback layout: a ConstraintLayout root with a top image and background
 * views, a close button, a reason list, a reward-tips text, and a bottom bar holding a commit
 * button. Either inflate overload builds the tree and passes its root to bind. bind finds the
 * eight children by id one after another and creates the holder only when every lookup succeeds.
 * The result keeps each view in a final field, so callers skip repeated lookups.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class DialogSearchFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RoundButton btnCommit;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvRewardTips;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTop;

  private DialogSearchFeedbackBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView bgTop, @NonNull ImageView btnClose, @NonNull RoundButton btnCommit,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView rvReason,
      @NonNull TextView tvRewardTips, @NonNull View viewBg, @NonNull View viewTop) {
    this.rootLayout = rootLayout;
    this.bgTop = bgTop;
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.layoutBottom = layoutBottom;
    this.rvReason = rvReason;
    this.tvRewardTips = tvRewardTips;
    this.viewBg = viewBg;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSearchFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent, for bind to use.
    // The view is then added by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchFeedbackBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.bgTop;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      RoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rvReason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tvRewardTips;
      TextView tvRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTips == null) {
        break missingId;
      }

      // viewBg and viewTop are typed as plain View, so any widget carrying these ids passes. Only
      // the root's type is checked, by the cast below.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogSearchFeedbackBinding((ConstraintLayout) rootView, bgTop, btnClose, btnCommit,
          layoutBottom, rvReason, tvRewardTips, viewBg, viewTop);
    }
    // Views found before the failing id are dropped. For example, if rvReason is absent, bgTop
    // through layoutBottom were found but the message names only rvReason. tvRewardTips, viewBg
    // and viewTop are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
