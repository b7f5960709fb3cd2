/*
 * Binds the activity_upgrade_log layout, whose root is a ConstraintLayout, to six typed child
 * views, among them a SmartRefreshLayout, a ClassicsFooter and a RecyclerView. inflate() builds
 * the tree and calls bind(), which finds each child by id. bind() throws with the resource name of
 * the first missing id; otherwise it hands every view to the private constructor.
 */
package com.ch999.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.upgrade.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class ActivityUpgradeLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its id, back_iv, so renaming either the field or the id must keep
   * the lookup in bind() in step.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by id like the other fields, so bind() requires a ClassicsFooter with id
   * swipe_load_more_footer somewhere under the root.
   */
  @NonNull
  public final ClassicsFooter swipeLoadMoreFooter;

  /**
   * Bound from the id upgrade_log_rv, not from a name matching the field.
   */
  @NonNull
  public final RecyclerView upgradeLogList;

  @NonNull
  public final RelativeLayout upgradeLogTitleLayout;

  private ActivityUpgradeLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout emptyLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ClassicsFooter swipeLoadMoreFooter,
      @NonNull RecyclerView upgradeLogList, @NonNull RelativeLayout upgradeLogTitleLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.upgradeLogList = upgradeLogList;
    this.upgradeLogTitleLayout = upgradeLogTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, while parent only
    // supplies layout params for the root. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_upgrade_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Each step stores the id before its lookup, so the shared error path after the block reports
    // whichever lookup failed.
    missingId: {
      id = R.id.back_iv;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      ClassicsFooter swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.upgrade_log_rv;
      RecyclerView upgradeLogList = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLogList == null) {
        break missingId;
      }

      id = R.id.upgrade_log_title_layout;
      RelativeLayout upgradeLogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLogTitleLayout == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind() gets a tree with
      // another root type, even when all children were found.
      return new ActivityUpgradeLogBinding((ConstraintLayout) rootView, backButton, emptyLayout,
          refreshLayout, swipeLoadMoreFooter, upgradeLogList, upgradeLogTitleLayout);
    }
    // getResourceName turns the int id into its package, type and entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
