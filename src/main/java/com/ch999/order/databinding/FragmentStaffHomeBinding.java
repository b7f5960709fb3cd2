/*
 * Gives typed access to the views of the fragment_staff_home layout, whose root must be a
 * ConstraintLayout. inflate creates the layout, optionally attaches it, and passes the root to
 * bind. bind looks up thirty-nine required child views by id in a fixed sequence and builds an
 * instance only when every one is present. The first absent id ends the search and is reported in
 * a NullPointerException, so later views are not checked. Once built, the instance holds final
 * references to those views and the root, and nothing in it reassigns them.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.jiujibase.view.widget.MarqueeRecyclerView;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentStaffHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException
   * before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgToolBar;

  @NonNull
  public final FrameLayout btnAddComment;

  @NonNull
  public final TextImageView btnAllComment;

  @NonNull
  public final RoundButton btnComplaint;

  @NonNull
  public final RoundButton btnOnlineService;

  @NonNull
  public final TextImageView btnThumbDown;

  @NonNull
  public final TextImageView btnThumbUp;

  @NonNull
  public final View fakeStatusBar;

  /**
   * A ConstraintLayout Group is a helper rather than a container: visibility set on it is applied
   * to the views it references, so hiding it hides those views together.
   */
  @NonNull
  public final Group groupStaffMedalTag;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgUserInfo;

  @NonNull
  public final ImageView ivStaffMedalTag;

  @NonNull
  public final ImageView ivStaffQrCode;

  @NonNull
  public final ImageView ivTagSmile;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutTags;

  @NonNull
  public final ConstraintLayout llReward;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvCommentRate;

  @NonNull
  public final RecyclerView rvRewards;

  /**
   * rvTag and rvTag1 are separate views with separate ids; both must be MarqueeRecyclerView
   * instances, not plain RecyclerViews, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeRecyclerView rvTag;

  @NonNull
  public final MarqueeRecyclerView rvTag1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CircleImageView staffIcon;

  /**
   * Here R.id.toolbar must be an MDToolbar, while FragmentOrderStateBinding expects a
   * ConstraintLayout under the same id name; each class looks only inside its own root, so the two
   * layouts do not clash.
   */
  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final TextView tvRewardTitle;

  /**
   * Despite the tv prefix this is a RoundButton, and bind requires the view with id
   * tvStaffMedalTag to be one.
   */
  @NonNull
  public final RoundButton tvStaffMedalTag;

  @NonNull
  public final TextView tvStaffRemark;

  @NonNull
  public final TextImageView tvStaffStore;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so every instance comes from bind after all forty arguments, root included, were
   * found non-null; it only stores references and performs no lookups or view changes of its own.
   */
  private FragmentStaffHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgToolBar,
      @NonNull FrameLayout btnAddComment, @NonNull TextImageView btnAllComment,
      @NonNull RoundButton btnComplaint, @NonNull RoundButton btnOnlineService,
      @NonNull TextImageView btnThumbDown, @NonNull TextImageView btnThumbUp,
      @NonNull View fakeStatusBar, @NonNull Group groupStaffMedalTag, @NonNull ImageView ivBg,
      @NonNull ImageView ivBgUserInfo, @NonNull ImageView ivStaffMedalTag,
      @NonNull ImageView ivStaffQrCode, @NonNull ImageView ivTagSmile, @NonNull ImageView ivWechat,
      @NonNull ConstraintLayout layoutComment, @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout layoutTags, @NonNull ConstraintLayout llReward,
      @NonNull LinearLayout llWechat, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvCommentRate, @NonNull RecyclerView rvRewards,
      @NonNull MarqueeRecyclerView rvTag, @NonNull MarqueeRecyclerView rvTag1,
      @NonNull ScrollView scrollView, @NonNull CircleImageView staffIcon, @NonNull MDToolbar toolbar,
      @NonNull TextView tvCommentCount, @NonNull TextView tvIntegralCount,
      @NonNull CustomBoldTextView tvName, @NonNull TextView tvRewardTitle,
      @NonNull RoundButton tvStaffMedalTag, @NonNull TextView tvStaffRemark,
      @NonNull TextImageView tvStaffStore, @NonNull TextView tvTagTitle,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.bgToolBar = bgToolBar;
    this.btnAddComment = btnAddComment;
    this.btnAllComment = btnAllComment;
    this.btnComplaint = btnComplaint;
    this.btnOnlineService = btnOnlineService;
    this.btnThumbDown = btnThumbDown;
    this.btnThumbUp = btnThumbUp;
    this.fakeStatusBar = fakeStatusBar;
    this.groupStaffMedalTag = groupStaffMedalTag;
    this.ivBg = ivBg;
    this.ivBgUserInfo = ivBgUserInfo;
    this.ivStaffMedalTag = ivStaffMedalTag;
    this.ivStaffQrCode = ivStaffQrCode;
    this.ivTagSmile = ivTagSmile;
    this.ivWechat = ivWechat;
    this.layoutComment = layoutComment;
    this.layoutContainer = layoutContainer;
    this.layoutTags = layoutTags;
    this.llReward = llReward;
    this.llWechat = llWechat;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.rvCommentRate = rvCommentRate;
    this.rvRewards = rvRewards;
    this.rvTag = rvTag;
    this.rvTag1 = rvTag1;
    this.scrollView = scrollView;
    this.staffIcon = staffIcon;
    this.toolbar = toolbar;
    this.tvCommentCount = tvCommentCount;
    this.tvIntegralCount = tvIntegralCount;
    this.tvName = tvName;
    this.tvRewardTitle = tvRewardTitle;
    this.tvStaffMedalTag = tvStaffMedalTag;
    this.tvStaffRemark = tvStaffRemark;
    this.tvStaffStore = tvStaffStore;
    this.tvTagTitle = tvTagTitle;
    this.tvWechat = tvWechat;
  }

  /**
   * Returns the root held since construction; the same object is returned on every call, so
   * callers can rely on identity.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root gets no layout params from a parent and is left detached
   * for the caller to add.
   */
  @NonNull
  public static FragmentStaffHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it; attaching separately below means bind always gets the layout's own
    // ConstraintLayout root, not the parent, so its cast holds.
    View root = inflater.inflate(R.layout.fragment_staff_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bgToolBar;
      // findChildViewById is generic, so the cast to the declared type happens at each assignment
      // in this block; a view with the right id but a different type throws ClassCastException
      // instead of reaching the missing-view message.
      View bgToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bgToolBar == null) {
        break missingId;
      }

      id = R.id.btnAddComment;
      FrameLayout btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.btnAllComment;
      TextImageView btnAllComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAllComment == null) {
        break missingId;
      }

      id = R.id.btnComplaint;
      RoundButton btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.btnOnlineService;
      RoundButton btnOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineService == null) {
        break missingId;
      }

      id = R.id.btnThumbDown;
      TextImageView btnThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (btnThumbDown == null) {
        break missingId;
      }

      id = R.id.btnThumbUp;
      TextImageView btnThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (btnThumbUp == null) {
        break missingId;
      }

      // Some ids are snake_case, such as fake_status_bar, ll_reward, ll_wechat and loading_layout,
      // while their fields are camelCase; search the layout by the id name shown here, not by the
      // field name.
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.groupStaffMedalTag;
      Group groupStaffMedalTag = ViewBindings.findChildViewById(rootView, id);
      if (groupStaffMedalTag == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgUserInfo;
      ImageView ivBgUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBgUserInfo == null) {
        break missingId;
      }

      id = R.id.ivStaffMedalTag;
      ImageView ivStaffMedalTag = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffMedalTag == null) {
        break missingId;
      }

      id = R.id.ivStaffQrCode;
      ImageView ivStaffQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffQrCode == null) {
        break missingId;
      }

      id = R.id.ivTagSmile;
      ImageView ivTagSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivTagSmile == null) {
        break missingId;
      }

      // Reporting follows this sequence: if ivWechat and tvWechat are both absent, the break here
      // leaves id at R.id.ivWechat, the fifteenth check, so only ivWechat is named and tvWechat is
      // never looked up.
      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      ConstraintLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      ConstraintLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      ConstraintLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvCommentRate;
      RecyclerView rvCommentRate = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentRate == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.rvTag;
      MarqueeRecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rvTag1;
      MarqueeRecyclerView rvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (rvTag1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.staffIcon;
      CircleImageView staffIcon = ViewBindings.findChildViewById(rootView, id);
      if (staffIcon == null) {
        break missingId;
      }

      // Unlike most lookups here, this id name is shared with FragmentOrderStateBinding, but the
      // search is confined to this rootView, so only this layout's toolbar can be returned.
      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvIntegralCount;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvStaffMedalTag;
      RoundButton tvStaffMedalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffMedalTag == null) {
        break missingId;
      }

      id = R.id.tvStaffRemark;
      TextView tvStaffRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffRemark == null) {
        break missingId;
      }

      id = R.id.tvStaffStore;
      TextImageView tvStaffStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffStore == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups succeeded, so the constructor never receives a
      // null view and every public field is non-null.
      return new FragmentStaffHomeBinding((ConstraintLayout) rootView, bgToolBar, btnAddComment,
          btnAllComment, btnComplaint, btnOnlineService, btnThumbDown, btnThumbUp, fakeStatusBar,
          groupStaffMedalTag, ivBg, ivBgUserInfo, ivStaffMedalTag, ivStaffQrCode, ivTagSmile,
          ivWechat, layoutComment, layoutContainer, layoutTags, llReward, llWechat, loadingLayout,
          refreshLayout, rvComment, rvCommentRate, rvRewards, rvTag, rvTag1, scrollView, staffIcon,
          toolbar, tvCommentCount, tvIntegralCount, tvName, tvRewardTitle, tvStaffMedalTag,
          tvStaffRemark, tvStaffStore, tvTagTitle, tvWechat);
    }
    // id still holds the resource id assigned just before the break; getResourceName turns it into
    // the full package:type/entry name, for example ending in id/rvRewards when rvRewards was the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
