/*
 * Binds the layout_user_vipclub layout to typed references for its RelativeLayout root and
 * twenty-six views. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up twenty-five children by ID in a fixed order and only then builds the instance through
 * the private constructor. contentLayout is not looked up: it is the root itself cast to
 * RelativeLayout, so it and getRoot() return the same object. The first child not found ends
 * binding with a NullPointerException carrying its resource name.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

import me.kaelaela.verticalviewpager.VerticalViewPager;

/**
 * Created only by bind, so every public field is non-null once an instance exists. The fields are
 * final and refer to views inside the single root this binding was made from.
 */
public final class LayoutUserVipclubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bgTitle;

  @NonNull
  public final RCImageView clubBgImage;

  @NonNull
  public final RCImageView vipBgImage;

  @NonNull
  public final RCImageView topAdvBgImage;

  @NonNull
  public final RCImageView vipBackgroundImage;

  @NonNull
  public final AppCompatImageView vipIcon;

  @NonNull
  public final AppCompatImageView vipCardTitleImage;

  @NonNull
  public final AppCompatImageView vipClubTitleImage;

  @NonNull
  public final AppCompatImageView vipClubTitleImage2;

  @NonNull
  public final ConstraintLayout vipAd1Layout;

  @NonNull
  public final ConstraintLayout vipAd2Layout;

  @NonNull
  public final ConstraintLayout vipAd3Layout;

  /**
   * Holds the same object as rootView. It is taken from the root instead of being searched for by
   * ID, so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextImageView vipContentText;

  @NonNull
  public final TextView vipDividerText;

  @NonNull
  public final RoundButton vipLinkButton;

  @NonNull
  public final PririlixMediumBoldTextView vipTitleText;

  @NonNull
  public final TextImageView vipCardContentText;

  @NonNull
  public final TextImageView vipCardTitleText;

  @NonNull
  public final TextImageView vipClubContentText;

  @NonNull
  public final TextImageView vipClubContentText2;

  @NonNull
  public final TextImageView vipClubTitleText;

  @NonNull
  public final TextImageView vipClubTitleText2;

  @NonNull
  public final RoundButton vipLubLinkButton;

  /**
   * Looked up last. If any earlier view is missing, this lookup never runs and the error names
   * that earlier ID instead.
   */
  @NonNull
  public final VerticalViewPager topAdvPager;

  /**
   * Private so that only bind, after every lookup has succeeded, can create a binding. rootView
   * and contentLayout are passed the same root object.
   */
  private LayoutUserVipclubBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bgTitle, @NonNull RCImageView clubBgImage,
      @NonNull RCImageView vipBgImage, @NonNull RCImageView topAdvBgImage,
      @NonNull RCImageView vipBackgroundImage, @NonNull AppCompatImageView vipIcon,
      @NonNull AppCompatImageView vipCardTitleImage, @NonNull AppCompatImageView vipClubTitleImage,
      @NonNull AppCompatImageView vipClubTitleImage2, @NonNull ConstraintLayout vipAd1Layout,
      @NonNull ConstraintLayout vipAd2Layout, @NonNull ConstraintLayout vipAd3Layout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView lineText,
      @NonNull TextImageView vipContentText, @NonNull TextView vipDividerText,
      @NonNull RoundButton vipLinkButton, @NonNull PririlixMediumBoldTextView vipTitleText,
      @NonNull TextImageView vipCardContentText, @NonNull TextImageView vipCardTitleText,
      @NonNull TextImageView vipClubContentText, @NonNull TextImageView vipClubContentText2,
      @NonNull TextImageView vipClubTitleText, @NonNull TextImageView vipClubTitleText2,
      @NonNull RoundButton vipLubLinkButton, @NonNull VerticalViewPager topAdvPager) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.clubBgImage = clubBgImage;
    this.vipBgImage = vipBgImage;
    this.topAdvBgImage = topAdvBgImage;
    this.vipBackgroundImage = vipBackgroundImage;
    this.vipIcon = vipIcon;
    this.vipCardTitleImage = vipCardTitleImage;
    this.vipClubTitleImage = vipClubTitleImage;
    this.vipClubTitleImage2 = vipClubTitleImage2;
    this.vipAd1Layout = vipAd1Layout;
    this.vipAd2Layout = vipAd2Layout;
    this.vipAd3Layout = vipAd3Layout;
    this.contentLayout = contentLayout;
    this.lineText = lineText;
    this.vipContentText = vipContentText;
    this.vipDividerText = vipDividerText;
    this.vipLinkButton = vipLinkButton;
    this.vipTitleText = vipTitleText;
    this.vipCardContentText = vipCardContentText;
    this.vipCardTitleText = vipCardTitleText;
    this.vipClubContentText = vipClubContentText;
    this.vipClubContentText2 = vipClubContentText2;
    this.vipClubTitleText = vipClubTitleText;
    this.vipClubTitleText2 = vipClubTitleText2;
    this.vipLubLinkButton = vipLubLinkButton;
    this.topAdvPager = topAdvPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserVipclubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout params the root declares in XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserVipclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterward, so a non-null parent
    // still supplies layout params. attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_user_vipclub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserVipclubBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // id is assigned before every lookup, so a break leaves it naming the missing view. For
    // example, if tvVipLink is absent, id equals R.id.tvVipLink at the break, every later lookup
    // is skipped, and the message names that ID.
    missingId: {
      id = R.id.bg_vipclub_title;
      // The generic result is cast to the local's declared type. A view found with this ID but of
      // another class throws ClassCastException rather than taking the break.
      AppCompatImageView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg_club;
      RCImageView clubBgImage = ViewBindings.findChildViewById(rootView, id);
      if (clubBgImage == null) {
        break missingId;
      }

      id = R.id.iv_bg_vip;
      RCImageView vipBgImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBgImage == null) {
        break missingId;
      }

      id = R.id.iv_top_adv_bg;
      RCImageView topAdvBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topAdvBgImage == null) {
        break missingId;
      }

      id = R.id.ivVipBackground;
      RCImageView vipBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      AppCompatImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.iv_vipcard_title;
      AppCompatImageView vipCardTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (vipCardTitleImage == null) {
        break missingId;
      }

      id = R.id.iv_vipclub_title;
      AppCompatImageView vipClubTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (vipClubTitleImage == null) {
        break missingId;
      }

      id = R.id.iv_vipclub_title2;
      AppCompatImageView vipClubTitleImage2 = ViewBindings.findChildViewById(rootView, id);
      if (vipClubTitleImage2 == null) {
        break missingId;
      }

      id = R.id.layout_vip_ad1;
      ConstraintLayout vipAd1Layout = ViewBindings.findChildViewById(rootView, id);
      if (vipAd1Layout == null) {
        break missingId;
      }

      id = R.id.layout_vip_ad2;
      ConstraintLayout vipAd2Layout = ViewBindings.findChildViewById(rootView, id);
      if (vipAd2Layout == null) {
        break missingId;
      }

      id = R.id.layout_vip_ad3;
      ConstraintLayout vipAd3Layout = ViewBindings.findChildViewById(rootView, id);
      if (vipAd3Layout == null) {
        break missingId;
      }

      // Set between lookups without touching id. The root must be a RelativeLayout or this cast
      // throws ClassCastException, and that failure is not reported through the missing-ID
      // message.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_line;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.tvVipContent;
      TextImageView vipContentText = ViewBindings.findChildViewById(rootView, id);
      if (vipContentText == null) {
        break missingId;
      }

      id = R.id.tvVipDivider;
      TextView vipDividerText = ViewBindings.findChildViewById(rootView, id);
      if (vipDividerText == null) {
        break missingId;
      }

      id = R.id.tvVipLink;
      RoundButton vipLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (vipLinkButton == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      PririlixMediumBoldTextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleText == null) {
        break missingId;
      }

      id = R.id.tv_vipcard_content;
      TextImageView vipCardContentText = ViewBindings.findChildViewById(rootView, id);
      if (vipCardContentText == null) {
        break missingId;
      }

      id = R.id.tv_vipcard_title;
      TextImageView vipCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipCardTitleText == null) {
        break missingId;
      }

      id = R.id.tv_vipclub_content;
      TextImageView vipClubContentText = ViewBindings.findChildViewById(rootView, id);
      if (vipClubContentText == null) {
        break missingId;
      }

      id = R.id.tv_vipclub_content2;
      TextImageView vipClubContentText2 = ViewBindings.findChildViewById(rootView, id);
      if (vipClubContentText2 == null) {
        break missingId;
      }

      id = R.id.tv_vipclub_title;
      TextImageView vipClubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipClubTitleText == null) {
        break missingId;
      }

      id = R.id.tv_vipclub_title2;
      TextImageView vipClubTitleText2 = ViewBindings.findChildViewById(rootView, id);
      if (vipClubTitleText2 == null) {
        break missingId;
      }

      id = R.id.tv_vipvlub_link;
      RoundButton vipLubLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (vipLubLinkButton == null) {
        break missingId;
      }

      id = R.id.vvp_top_adv;
      VerticalViewPager topAdvPager = ViewBindings.findChildViewById(rootView, id);
      if (topAdvPager == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The root is cast again here, so both
      // rootView and contentLayout end up referring to it.
      return new LayoutUserVipclubBinding((RelativeLayout) rootView, bgTitle, clubBgImage,
          vipBgImage, topAdvBgImage, vipBackgroundImage, vipIcon, vipCardTitleImage,
          vipClubTitleImage, vipClubTitleImage2, vipAd1Layout, vipAd2Layout, vipAd3Layout,
          contentLayout, lineText, vipContentText, vipDividerText, vipLinkButton, vipTitleText,
          vipCardContentText, vipCardTitleText, vipClubContentText, vipClubContentText2,
          vipClubTitleText, vipClubTitleText2, vipLubLinkButton, topAdvPager);
    }
    // Converts the ID left in id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
