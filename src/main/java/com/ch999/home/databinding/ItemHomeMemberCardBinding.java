/*
 * Holds direct references to the views of the member-card layout, so callers can use them without
 * doing their own id lookups. A binding comes from one of the inflate methods, which build the
 * view tree from R.layout.item_home_member_card and pass it to bind, or from bind called on a tree
 * that already exists. bind checks thirteen ids in a fixed order. It either builds the object with
 * every view found or throws an exception naming the first id it could not find, so a binding that
 * exists never has a null view field.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;

public final class ItemHomeMemberCardBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and read through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextImageView btnSee;

  /**
   * This is a ConstraintLayout helper, not a container of its own: changing its visibility changes
   * the visibility of the views it references in the layout.
   */
  @NonNull
  public final Group groupUserLevelStar;

  /**
   * A Guideline is never drawn; it only serves as an anchor that other views are constrained to.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * Typed as a plain View, unlike guideLine, so only View methods are available on it.
   */
  @NonNull
  public final View guideLine1;

  @NonNull
  public final ImageView ivBgUserLevel;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserLevelStar;

  /**
   * A ConstraintLayout nested inside the root; it is a separate object from root.
   */
  @NonNull
  public final ConstraintLayout llMemberLevel;

  @NonNull
  public final LinearLayout llProperties;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final TextView tvUpgradeTips;

  @NonNull
  public final CustomBoldTextView tvUserLevelStar;

  @NonNull
  public final TextView tvUserPrivilege;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemHomeMemberCardBinding(@NonNull ConstraintLayout root, @NonNull TextImageView btnSee,
      @NonNull Group groupUserLevelStar, @NonNull Guideline guideLine, @NonNull View guideLine1,
      @NonNull ImageView ivBgUserLevel, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivUserLevelStar, @NonNull ConstraintLayout llMemberLevel,
      @NonNull LinearLayout llProperties, @NonNull TextView tvGreetings,
      @NonNull TextView tvUpgradeTips, @NonNull CustomBoldTextView tvUserLevelStar,
      @NonNull TextView tvUserPrivilege) {
    this.root = root;
    this.btnSee = btnSee;
    this.groupUserLevelStar = groupUserLevelStar;
    this.guideLine = guideLine;
    this.guideLine1 = guideLine1;
    this.ivBgUserLevel = ivBgUserLevel;
    this.ivUserLevel = ivUserLevel;
    this.ivUserLevelStar = ivUserLevelStar;
    this.llMemberLevel = llMemberLevel;
    this.llProperties = llProperties;
    this.tvGreetings = tvGreetings;
    this.tvUpgradeTips = tvUpgradeTips;
    this.tvUserLevelStar = tvUserLevelStar;
    this.tvUserPrivilege = tvUserPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. A non-null parent still supplies
    // layout params, and attaching is done below so that bind receives the inflated root instead
    // of the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_home_member_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMemberCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so on any break, id still names the view that was just
    // missed. For example, if btnSee and groupUserLevelStar are found but guideLine is not, id
    // holds R.id.guideLine when the block is left.
    missingId: {
      id = R.id.btnSee;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      TextImageView btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.groupUserLevelStar;
      Group groupUserLevelStar = ViewBindings.findChildViewById(rootView, id);
      if (groupUserLevelStar == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      View guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.ivBgUserLevel;
      ImageView ivBgUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBgUserLevel == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.ivUserLevelStar;
      ImageView ivUserLevelStar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevelStar == null) {
        break missingId;
      }

      id = R.id.llMemberLevel;
      ConstraintLayout llMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (llMemberLevel == null) {
        break missingId;
      }

      id = R.id.llProperties;
      LinearLayout llProperties = ViewBindings.findChildViewById(rootView, id);
      if (llProperties == null) {
        break missingId;
      }

      id = R.id.tvGreetings;
      TextView tvGreetings = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTips;
      TextView tvUpgradeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTips == null) {
        break missingId;
      }

      id = R.id.tvUserLevelStar;
      CustomBoldTextView tvUserLevelStar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevelStar == null) {
        break missingId;
      }

      id = R.id.tvUserPrivilege;
      TextView tvUserPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivilege == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ItemHomeMemberCardBinding((ConstraintLayout) rootView, btnSee, groupUserLevelStar,
          guideLine, guideLine1, ivBgUserLevel, ivUserLevel, ivUserLevelStar, llMemberLevel,
          llProperties, tvGreetings, tvUpgradeTips, tvUserLevelStar, tvUserPrivilege);
    }
    // Runs only after a break. getResourceName turns the numeric id into its "package:type/entry"
    // name for the message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
