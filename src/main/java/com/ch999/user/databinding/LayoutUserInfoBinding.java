/*
 * Binds the layout_user_info layout to typed references for its ConstraintLayout root and
 * seventeen required child views. Either inflate overload inflates the layout, optionally attaches
 * it, and passes the root to bind. bind resolves every child by ID and only then calls the private
 * constructor, so a returned instance never holds a null view. A missing child stops binding with
 * a NullPointerException naming that ID, and a child or root of another type fails its cast. The
 * instance stores these references and keeps no other state.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, reached directly or through either inflate overload. The fields
 * are final, so a binding always points at the views of the one root it was built from.
 */
public final class LayoutUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView memberIcon;

  @NonNull
  public final ImageView realNameIcon;

  @NonNull
  public final ImageView userClassDistanceIcon;

  @NonNull
  public final CircleImageView userFace;

  @NonNull
  public final ImageView userIsParentIcon;

  @NonNull
  public final AppCompatImageView weChatIcon;

  @NonNull
  public final LinearLayout userClassLayout;

  @NonNull
  public final LinearLayout userClassDistanceLayout;

  @NonNull
  public final LinearLayout userIsParentLayout;

  @NonNull
  public final TextView loginTips;

  @NonNull
  public final TextView memberIconStart;

  @NonNull
  public final CustomBoldTextView registerButton;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final TextImageView userClassDistanceText;

  @NonNull
  public final TextImageView userIsParentText;

  @NonNull
  public final TextImageView userMedal;

  @NonNull
  public final CustomBoldTextView userName;

  /**
   * Private so that bind is the only caller, and it calls this only after every lookup has
   * succeeded. Each argument is stored as given.
   */
  private LayoutUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView memberIcon, @NonNull ImageView realNameIcon,
      @NonNull ImageView userClassDistanceIcon, @NonNull CircleImageView userFace,
      @NonNull ImageView userIsParentIcon, @NonNull AppCompatImageView weChatIcon,
      @NonNull LinearLayout userClassLayout, @NonNull LinearLayout userClassDistanceLayout,
      @NonNull LinearLayout userIsParentLayout, @NonNull TextView loginTips,
      @NonNull TextView memberIconStart, @NonNull CustomBoldTextView registerButton,
      @NonNull TextView topTips, @NonNull TextImageView userClassDistanceText,
      @NonNull TextImageView userIsParentText, @NonNull TextImageView userMedal,
      @NonNull CustomBoldTextView userName) {
    this.rootView = rootView;
    this.memberIcon = memberIcon;
    this.realNameIcon = realNameIcon;
    this.userClassDistanceIcon = userClassDistanceIcon;
    this.userFace = userFace;
    this.userIsParentIcon = userIsParentIcon;
    this.weChatIcon = weChatIcon;
    this.userClassLayout = userClassLayout;
    this.userClassDistanceLayout = userClassDistanceLayout;
    this.userIsParentLayout = userIsParentLayout;
    this.loginTips = loginTips;
    this.memberIconStart = memberIconStart;
    this.registerButton = registerButton;
    this.topTips = topTips;
    this.userClassDistanceText = userClassDistanceText;
    this.userIsParentText = userIsParentText;
    this.userMedal = userMedal;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so any layout params the root declares in XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterward keeps attaching separate from inflation, while a
    // non-null parent still supplies layout params. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView. If bind then throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the ID
    // that was not found. The block cannot end normally, because its last statement returns.
    missingId: {
      id = R.id.image_member_icon;
      // The generic result is cast to the local's type. A view that has this ID but is of another
      // class therefore throws ClassCastException instead of taking the break.
      AppCompatImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.ivRealName;
      ImageView realNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (realNameIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_class_distance;
      ImageView userClassDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (userClassDistanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_face;
      CircleImageView userFace = ViewBindings.findChildViewById(rootView, id);
      if (userFace == null) {
        break missingId;
      }

      id = R.id.ivUserIsParent;
      ImageView userIsParentIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIsParentIcon == null) {
        break missingId;
      }

      id = R.id.iv_weiChat;
      AppCompatImageView weChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (weChatIcon == null) {
        break missingId;
      }

      id = R.id.ll_user_class;
      LinearLayout userClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (userClassLayout == null) {
        break missingId;
      }

      id = R.id.llUserClassDistance;
      LinearLayout userClassDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (userClassDistanceLayout == null) {
        break missingId;
      }

      id = R.id.llUserIsParent;
      LinearLayout userIsParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIsParentLayout == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView loginTips = ViewBindings.findChildViewById(rootView, id);
      if (loginTips == null) {
        break missingId;
      }

      id = R.id.tv_member_icon_start;
      TextView memberIconStart = ViewBindings.findChildViewById(rootView, id);
      if (memberIconStart == null) {
        break missingId;
      }

      id = R.id.tv_register_btn;
      CustomBoldTextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      TextView topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.tv_user_class_distance;
      TextImageView userClassDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (userClassDistanceText == null) {
        break missingId;
      }

      id = R.id.tvUserIsParent;
      TextImageView userIsParentText = ViewBindings.findChildViewById(rootView, id);
      if (userIsParentText == null) {
        break missingId;
      }

      id = R.id.tv_user_medal;
      TextImageView userMedal = ViewBindings.findChildViewById(rootView, id);
      if (userMedal == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      CustomBoldTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutUserInfoBinding((ConstraintLayout) rootView, memberIcon, realNameIcon,
          userClassDistanceIcon, userFace, userIsParentIcon, weChatIcon, userClassLayout,
          userClassDistanceLayout, userIsParentLayout, loginTips, memberIconStart, registerButton,
          topTips, userClassDistanceText, userIsParentText, userMedal, userName);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
