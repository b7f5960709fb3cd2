/*
 * Binds the views of the activity_staff_reward_list layout to typed fields so callers skip
 * findViewById. An instance comes either from inflate, which creates the layout and then hands its
 * root to bind, or from bind directly when the view tree already exists. bind resolves each
 * required child by id, wraps the included staff info block in ItemStaffInfoBinding, and
 * constructs the object only once every lookup has succeeded; otherwise it throws.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.order.R;

public final class ActivityStaffRewardListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the root to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final Group groupCount;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final View guideLineTop;

  @NonNull
  public final ImageView ivTop;

  /**
   * A nested binding rather than a View, so the included block's children are reached through it.
   */
  @NonNull
  public final ItemStaffInfoBinding staffInfo;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final CustomBoldTextView tvTitle;

  private ActivityStaffRewardListBinding(@NonNull LinearLayout root, @NonNull ImageView back,
      @NonNull View fakeStatusBar, @NonNull Group groupCount, @NonNull Guideline guideLineStart,
      @NonNull View guideLineTop, @NonNull ImageView ivTop, @NonNull ItemStaffInfoBinding staffInfo,
      @NonNull RecyclerView rvRewards, @NonNull Toolbar toolbar, @NonNull TextView tvRewardCount,
      @NonNull CustomBoldTextView tvTitle) {
    this.root = root;
    this.back = back;
    this.fakeStatusBar = fakeStatusBar;
    this.groupCount = groupCount;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivTop = ivTop;
    this.staffInfo = staffInfo;
    this.rvRewards = rvRewards;
    this.toolbar = toolbar;
    this.tvRewardCount = tvRewardCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityStaffRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes produce no layout params and
    // the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params; inflating with attach set to
    // true would return the parent instead of the new root, which bind cannot use, so attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_staff_reward_list, parent, false);
    // Attaching dereferences parent, so a non-null parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffRewardListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed; checks
    // run in field order and stop at the first gap, e.g. with toolbar and tvTitle both absent only
    // toolbar is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.groupCount;
      Group groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      View guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The include is checked as a plain View first, so its absence is reported under
      // layoutStaffInfo before ItemStaffInfoBinding.bind looks inside it.
      id = R.id.layoutStaffInfo;
      View layoutStaffInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffInfo == null) {
        break missingId;
      }
      ItemStaffInfoBinding staffInfo = ItemStaffInfoBinding.bind(layoutStaffInfo);

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRewardCount;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityStaffRewardListBinding((LinearLayout) rootView, back, fakeStatusBar,
          groupCount, guideLineStart, guideLineTop, ivTop, staffInfo, rvRewards, toolbar,
          tvRewardCount, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
