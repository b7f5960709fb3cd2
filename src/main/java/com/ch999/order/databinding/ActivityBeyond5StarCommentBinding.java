/*
 * Gives typed, non-null access to the views of the activity_beyond_5_star_comment layout. inflate
 * builds the layout and passes the root to bind, which looks up each required child by id. The
 * binding is built only if every child is found; the first missing id ends the search and is
 * reported in a NullPointerException naming that resource. The included staff-info section is
 * wrapped in its own ItemStaffInfoBinding, and the root must be a ConstraintLayout because bind
 * casts it.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class ActivityBeyond5StarCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bgToolBar;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lLayout;

  /**
   * A binding of the included staff-info layout rather than a plain view, built by
   * ItemStaffInfoBinding.bind from the child found under the id layoutStaffInfo.
   */
  @NonNull
  public final ItemStaffInfoBinding layoutStaffInfo;

  @NonNull
  public final LinearLayout llRewardCount;

  @NonNull
  public final LinearLayout llUserAvatars;

  @NonNull
  public final RoundButton rbSubmit;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextImageView tvRewardCount;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final CustomBoldTextView tvTitle;

  private ActivityBeyond5StarCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull View bgToolBar, @NonNull EditText inputText,
      @NonNull ImageView ivTop, @NonNull LinearLayout lLayout,
      @NonNull ItemStaffInfoBinding layoutStaffInfo, @NonNull LinearLayout llRewardCount,
      @NonNull LinearLayout llUserAvatars, @NonNull RoundButton rbSubmit,
      @NonNull RecyclerView rvRewards, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvIntegralCount,
      @NonNull TextImageView tvRewardCount, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvTips, @NonNull CustomBoldTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bgToolBar = bgToolBar;
    this.inputText = inputText;
    this.ivTop = ivTop;
    this.lLayout = lLayout;
    this.layoutStaffInfo = layoutStaffInfo;
    this.llRewardCount = llRewardCount;
    this.llUserAvatars = llUserAvatars;
    this.rbSubmit = rbSubmit;
    this.rvRewards = rvRewards;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvIntegralCount = tvIntegralCount;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeyond5StarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and the caller has to place it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeyond5StarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand when attachToParent is true,
    // so bind receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_beyond_5_star_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeyond5StarCommentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the constructor and
    // reaching the error below. The checks run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgToolBar;
      View bgToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bgToolBar == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.l_layout;
      LinearLayout lLayout = ViewBindings.findChildViewById(rootView, id);
      if (lLayout == null) {
        break missingId;
      }

      id = R.id.layoutStaffInfo;
      View layoutStaffInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffInfo == null) {
        break missingId;
      }
      // The included layout is bound by its own binding class, which checks that layout's children
      // in turn.
      ItemStaffInfoBinding binding_layoutStaffInfo = ItemStaffInfoBinding.bind(layoutStaffInfo);

      id = R.id.llRewardCount;
      LinearLayout llRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (llRewardCount == null) {
        break missingId;
      }

      id = R.id.llUserAvatars;
      LinearLayout llUserAvatars = ViewBindings.findChildViewById(rootView, id);
      if (llUserAvatars == null) {
        break missingId;
      }

      id = R.id.rb_submit;
      RoundButton rbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rbSubmit == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvIntegralCount;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tvRewardCount;
      TextImageView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new ActivityBeyond5StarCommentBinding((ConstraintLayout) rootView, back, bgToolBar,
          inputText, ivTop, lLayout, binding_layoutStaffInfo, llRewardCount, llUserAvatars,
          rbSubmit, rvRewards, scrollView, toolbar, tvIntegralCount, tvRewardCount, tvRewardTitle,
          tvTips, tvTitle);
    }
    // getResourceName turns the numeric id of the missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
