/*
 * Binds the user-center level card layout and exposes eighteen of its children: images, a card,
 * four constraint groups, two guide views, a divider, a progress bar, four texts and a vertical
 * pager. Callers get an instance either from an inflate method, which inflates the layout and then
 * calls bind, or by passing an existing view straight to bind. bind checks all eighteen ids in a
 * fixed order before building anything. So a returned binding always has every field set, and a
 * layout missing any of these ids can never be bound. Each instance stays tied to the one root it
 * was built from.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

import me.kaelaela.verticalviewpager.VerticalViewPager;

public final class LayoutUserCenterLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCardImage;

  @NonNull
  public final CardView levelCardView;

  /**
   * Each Group is a ConstraintLayout helper that pushes its visibility onto the views it
   * references, so these four fields let callers show or hide whole sections in a single call.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final Group starGroup;

  @NonNull
  public final Group tipsGroup;

  @NonNull
  public final Group userLevelGroup;

  /**
   * The guide views are typed as plain View, so only View members are reachable through these
   * fields.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final View guideLineAdv;

  @NonNull
  public final ImageView levelMedalImage;

  @NonNull
  public final ImageView levelStarImage;

  @NonNull
  public final ImageView userLevelImage;

  /**
   * Also typed as plain View, like the guide views, so callers get no more specific API than View.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView fullStarTipsText;

  @NonNull
  public final TextView growthValueText;

  @NonNull
  public final TextView levelStarText;

  @NonNull
  public final TextView upgradeTipsText;

  @NonNull
  public final VerticalViewPager userCenterAdvPager;

  /**
   * Private, so only bind creates instances after checking every child. The call is positional,
   * and the parameters contain four Groups, three Views, three ImageViews and four TextViews.
   * Reordering arguments of the same type still compiles but silently crosses the fields.
   */
  private LayoutUserCenterLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCardImage, @NonNull CardView levelCardView,
      @NonNull Group progressGroup, @NonNull Group starGroup, @NonNull Group tipsGroup,
      @NonNull Group userLevelGroup, @NonNull View guideLine, @NonNull View guideLineAdv,
      @NonNull ImageView levelMedalImage, @NonNull ImageView levelStarImage,
      @NonNull ImageView userLevelImage, @NonNull View dividerLine,
      @NonNull ProgressBar progressBar, @NonNull TextView fullStarTipsText,
      @NonNull TextView growthValueText, @NonNull TextView levelStarText,
      @NonNull TextView upgradeTipsText, @NonNull VerticalViewPager userCenterAdvPager) {
    this.rootView = rootView;
    this.bgCardImage = bgCardImage;
    this.levelCardView = levelCardView;
    this.progressGroup = progressGroup;
    this.starGroup = starGroup;
    this.tipsGroup = tipsGroup;
    this.userLevelGroup = userLevelGroup;
    this.guideLine = guideLine;
    this.guideLineAdv = guideLineAdv;
    this.levelMedalImage = levelMedalImage;
    this.levelStarImage = levelStarImage;
    this.userLevelImage = userLevelImage;
    this.dividerLine = dividerLine;
    this.progressBar = progressBar;
    this.fullStarTipsText = fullStarTipsText;
    this.growthValueText = growthValueText;
    this.levelStarText = levelStarText;
    this.upgradeTipsText = upgradeTipsText;
    this.userCenterAdvPager = userCenterAdvPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout params from the XML. Use the
    // three-argument overload when the card will be placed in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, and attaching is deferred to the addView below.
    // When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_user_center_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterLevelBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are checked one by one in this order, and the first null breaks out with id still
      // set to it. For example, if groupTips and tvLevelStar are both absent, only groupTips (the
      // fifth check) is reported, and nothing after it is looked up.
      id = R.id.bgCard;
      ImageView bgCardImage = ViewBindings.findChildViewById(rootView, id);
      if (bgCardImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView levelCardView = ViewBindings.findChildViewById(rootView, id);
      if (levelCardView == null) {
        break missingId;
      }

      id = R.id.groupProgress;
      // Each assignment casts to the field's type. A view that has this id but is not a Group
      // throws ClassCastException here instead of the missing-view exception.
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.groupStar;
      Group starGroup = ViewBindings.findChildViewById(rootView, id);
      if (starGroup == null) {
        break missingId;
      }

      id = R.id.groupTips;
      Group tipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipsGroup == null) {
        break missingId;
      }

      id = R.id.groupUserLevel;
      Group userLevelGroup = ViewBindings.findChildViewById(rootView, id);
      if (userLevelGroup == null) {
        break missingId;
      }

      id = R.id.guideLine;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLineAdv;
      View guideLineAdv = ViewBindings.findChildViewById(rootView, id);
      if (guideLineAdv == null) {
        break missingId;
      }

      id = R.id.ivLevelMedal;
      ImageView levelMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (levelMedalImage == null) {
        break missingId;
      }

      id = R.id.ivLevelStar;
      ImageView levelStarImage = ViewBindings.findChildViewById(rootView, id);
      if (levelStarImage == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView userLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (userLevelImage == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvFullStarTips;
      TextView fullStarTipsText = ViewBindings.findChildViewById(rootView, id);
      if (fullStarTipsText == null) {
        break missingId;
      }

      id = R.id.tvGrowthValue;
      TextView growthValueText = ViewBindings.findChildViewById(rootView, id);
      if (growthValueText == null) {
        break missingId;
      }

      id = R.id.tvLevelStar;
      TextView levelStarText = ViewBindings.findChildViewById(rootView, id);
      if (levelStarText == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTips;
      TextView upgradeTipsText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTipsText == null) {
        break missingId;
      }

      id = R.id.vpUserCenterAdv;
      // This is the last of the eighteen checks. Getting past it means every child exists, so the
      // constructor below receives no nulls.
      VerticalViewPager userCenterAdvPager = ViewBindings.findChildViewById(rootView, id);
      if (userCenterAdvPager == null) {
        break missingId;
      }

      // The root itself is only cast here. A root view that is not a ConstraintLayout throws
      // ClassCastException after all the child lookups have succeeded.
      return new LayoutUserCenterLevelBinding((ConstraintLayout) rootView, bgCardImage,
          levelCardView, progressGroup, starGroup, tipsGroup, userLevelGroup, guideLine,
          guideLineAdv, levelMedalImage, levelStarImage, userLevelImage, dividerLine, progressBar,
          fullStarTipsText, growthValueText, levelStarText, upgradeTipsText, userCenterAdvPager);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName turns it into a
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
