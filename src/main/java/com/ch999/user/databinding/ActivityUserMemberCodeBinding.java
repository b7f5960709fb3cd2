/*
 * Gives typed access to the 22 views of the activity_user_member_code layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads, both
 * of which finish in bind, or pass an existing tree to bind themselves. bind resolves every ID in
 * a fixed sequence and stops at the first one it cannot find, throwing an exception that names it.
 * Once built, the object only hands out its final references; getRoot gives the top view.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.DividerView;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * As a ViewBinding, the object can be handled generically, with getRoot as the single entry to its
 * tree.
 */
public final class ActivityUserMemberCodeBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind's final cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBarCode;

  /**
   * Typed as plain View, like ivBgCardCenter below, so no ImageView methods are available on it
   * without a cast.
   */
  @NonNull
  public final View ivBgCardBottom;

  @NonNull
  public final View ivBgCardCenter;

  @NonNull
  public final ImageView ivBgCardTop;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivMemberLevel;

  @NonNull
  public final RCImageView ivQrCode;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final AppCompatImageView ivStoreArrow;

  @NonNull
  public final ConstraintLayout layoutStore;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final PririlixMediumBoldTextView tvMemberLevel;

  @NonNull
  public final TextView tvNearStore;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance goes through bind, which passes only references it has checked for
   * null.
   */
  private ActivityUserMemberCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull DividerView dividerView,
      @NonNull View fakeStatusBar, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBarCode,
      @NonNull View ivBgCardBottom, @NonNull View ivBgCardCenter, @NonNull ImageView ivBgCardTop,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivMemberLevel, @NonNull RCImageView ivQrCode,
      @NonNull ImageView ivStore, @NonNull AppCompatImageView ivStoreArrow,
      @NonNull ConstraintLayout layoutStore, @NonNull LinearLayout llProperty,
      @NonNull ScrollView scrollView, @NonNull MDToolbar toolbar,
      @NonNull PririlixMediumBoldTextView tvMemberLevel, @NonNull TextView tvNearStore,
      @NonNull TextView tvStoreDistance, @NonNull TextView tvTips, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.dividerView = dividerView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivAvatar = ivAvatar;
    this.ivBarCode = ivBarCode;
    this.ivBgCardBottom = ivBgCardBottom;
    this.ivBgCardCenter = ivBgCardCenter;
    this.ivBgCardTop = ivBgCardTop;
    this.ivBgTop = ivBgTop;
    this.ivMemberLevel = ivMemberLevel;
    this.ivQrCode = ivQrCode;
    this.ivStore = ivStore;
    this.ivStoreArrow = ivStoreArrow;
    this.layoutStore = layoutStore;
    this.llProperty = llProperty;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvMemberLevel = tvMemberLevel;
    this.tvNearStore = tvNearStore;
    this.tvStoreDistance = tvStoreDistance;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityUserMemberCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static ActivityUserMemberCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to work out the root's layout params. Attaching is done by the
    // addView below, so bind always gets the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_user_member_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any ID absent from the inflated tree makes this call throw, so a mismatch between layout and
    // fields shows up at once.
    return bind(root);
  }

  /**
   * Accepts any tree whose descendants carry all 22 IDs and whose root is a ConstraintLayout. If
   * an ID is missing it throws NullPointerException; if the root has another type, the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityUserMemberCodeBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the error
    // path below.
    missingId: {
      id = R.id.clContent;
      // Null here means no view under rootView has the ID. A view of another class under that ID
      // would instead fail the implicit cast to the variable's type.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dividerView;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBarCode;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.ivBgCardBottom;
      View ivBgCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCardBottom == null) {
        break missingId;
      }

      id = R.id.ivBgCardCenter;
      View ivBgCardCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCardCenter == null) {
        break missingId;
      }

      id = R.id.ivBgCardTop;
      ImageView ivBgCardTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCardTop == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivMemberLevel;
      ImageView ivMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberLevel == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      RCImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ivStoreArrow;
      AppCompatImageView ivStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreArrow == null) {
        break missingId;
      }

      id = R.id.layoutStore;
      ConstraintLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.llProperty;
      LinearLayout llProperty = ViewBindings.findChildViewById(rootView, id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMemberLevel;
      PririlixMediumBoldTextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tvNearStore;
      TextView tvNearStore = ViewBindings.findChildViewById(rootView, id);
      if (tvNearStore == null) {
        break missingId;
      }

      id = R.id.tvStoreDistance;
      TextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all 22 lookups have found their views.
      return new ActivityUserMemberCodeBinding((ConstraintLayout) rootView, clContent, dividerView,
          fakeStatusBar, ivAvatar, ivBarCode, ivBgCardBottom, ivBgCardCenter, ivBgCardTop, ivBgTop,
          ivMemberLevel, ivQrCode, ivStore, ivStoreArrow, layoutStore, llProperty, scrollView,
          toolbar, tvMemberLevel, tvNearStore, tvStoreDistance, tvTips, tvUserName);
    }
    // Resolves the numeric ID to its name for the message. If, say, tvTips were the first view not
    // found, the message ends in a name of the form package:id/tvTips. Later IDs are never
    // checked, so several absent views still produce a single report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
