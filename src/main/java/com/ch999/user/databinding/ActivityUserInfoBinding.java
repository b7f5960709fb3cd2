/*
 * Gives typed access to the views of the activity_user_info layout, so callers avoid repeated ID
 * lookups. Both inflate overloads inflate that layout and then pass the root to bind, and callers
 * can also call bind directly on a tree they already have. bind looks up 24 descendants in a fixed
 * order and builds the object only when every one is found; otherwise it throws with the first
 * missing ID. The object holds no state beyond these final references, and getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot alone,
 * without knowing the individual fields.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; its LinearLayout type
   * is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  /**
   * Typed as plain View, so callers get only View methods here without casting.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBirthdayGo;

  @NonNull
  public final ImageView ivFaceGo;

  @NonNull
  public final ImageView ivIdentityStatus;

  @NonNull
  public final ImageView ivStudentGo;

  @NonNull
  public final ImageView ivStudentStatus;

  @NonNull
  public final LinearLayout llIdentifyVerify;

  @NonNull
  public final LinearLayout rlBirthdayLayout;

  @NonNull
  public final FrameLayout rlFaceLayout;

  @NonNull
  public final LinearLayout rlNicknameLayout;

  @NonNull
  public final LinearLayout rlPersonInfoDownload;

  @NonNull
  public final LinearLayout rlRealNameLayout;

  @NonNull
  public final LinearLayout rlSexLayout;

  @NonNull
  public final LinearLayout rlStudentLayout;

  @NonNull
  public final LinearLayout rlUserNameLayout;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextImageView tvNickname;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final CustomBoldTextView tvStudentLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null before this stores it.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civFace,
      @NonNull View fakeStatusBar, @NonNull ImageView ivBirthdayGo, @NonNull ImageView ivFaceGo,
      @NonNull ImageView ivIdentityStatus, @NonNull ImageView ivStudentGo,
      @NonNull ImageView ivStudentStatus, @NonNull LinearLayout llIdentifyVerify,
      @NonNull LinearLayout rlBirthdayLayout, @NonNull FrameLayout rlFaceLayout,
      @NonNull LinearLayout rlNicknameLayout, @NonNull LinearLayout rlPersonInfoDownload,
      @NonNull LinearLayout rlRealNameLayout, @NonNull LinearLayout rlSexLayout,
      @NonNull LinearLayout rlStudentLayout, @NonNull LinearLayout rlUserNameLayout,
      @NonNull MDToolbar toolbar, @NonNull TextView tvBirthday, @NonNull TextImageView tvNickname,
      @NonNull TextView tvPersonInfo, @NonNull TextView tvRealName, @NonNull TextView tvSex,
      @NonNull CustomBoldTextView tvStudentLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBirthdayGo = ivBirthdayGo;
    this.ivFaceGo = ivFaceGo;
    this.ivIdentityStatus = ivIdentityStatus;
    this.ivStudentGo = ivStudentGo;
    this.ivStudentStatus = ivStudentStatus;
    this.llIdentifyVerify = llIdentifyVerify;
    this.rlBirthdayLayout = rlBirthdayLayout;
    this.rlFaceLayout = rlFaceLayout;
    this.rlNicknameLayout = rlNicknameLayout;
    this.rlPersonInfoDownload = rlPersonInfoDownload;
    this.rlRealNameLayout = rlRealNameLayout;
    this.rlSexLayout = rlSexLayout;
    this.rlStudentLayout = rlStudentLayout;
    this.rlUserNameLayout = rlUserNameLayout;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvNickname = tvNickname;
    this.tvPersonInfo = tvPersonInfo;
    this.tvRealName = tvRealName;
    this.tvSex = tvSex;
    this.tvStudentLabel = tvStudentLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent: the root gets no layout params
   * from a container and stays detached.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false even when a parent is given. The parent only supplies the root's
    // layout params, and the explicit addView below does the attaching, so bind always receives
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout whose IDs do not match the fields fails here, at inflate time, rather than later as
    // a null field.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and whose descendants carry all 24 IDs. A
   * missing ID raises NullPointerException, and a root of another type fails the cast at the end
   * with ClassCastException.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the error path,
    // with no nesting or flag variables.
    missingId: {
      id = R.id.civ_face;
      // findChildViewById returns null when no view under rootView has this ID. The result takes
      // its type from the variable, so a view of another class under the same ID would fail that
      // cast instead of returning null.
      CircleImageView civFace = ViewBindings.findChildViewById(rootView, id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_birthday_go;
      ImageView ivBirthdayGo = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayGo == null) {
        break missingId;
      }

      id = R.id.iv_face_go;
      ImageView ivFaceGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceGo == null) {
        break missingId;
      }

      id = R.id.ivIdentityStatus;
      ImageView ivIdentityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityStatus == null) {
        break missingId;
      }

      id = R.id.iv_student_go;
      ImageView ivStudentGo = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentGo == null) {
        break missingId;
      }

      id = R.id.iv_student_status;
      ImageView ivStudentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentStatus == null) {
        break missingId;
      }

      id = R.id.llIdentifyVerify;
      LinearLayout llIdentifyVerify = ViewBindings.findChildViewById(rootView, id);
      if (llIdentifyVerify == null) {
        break missingId;
      }

      id = R.id.rl_birthday_layout;
      LinearLayout rlBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.rl_face_layout;
      FrameLayout rlFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceLayout == null) {
        break missingId;
      }

      id = R.id.rl_nickname_layout;
      LinearLayout rlNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNicknameLayout == null) {
        break missingId;
      }

      id = R.id.rl_person_info_download;
      LinearLayout rlPersonInfoDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonInfoDownload == null) {
        break missingId;
      }

      id = R.id.rl_realName_layout;
      LinearLayout rlRealNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRealNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_sex_layout;
      LinearLayout rlSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSexLayout == null) {
        break missingId;
      }

      id = R.id.rl_student_layout;
      LinearLayout rlStudentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlStudentLayout == null) {
        break missingId;
      }

      id = R.id.rl_userName_layout;
      LinearLayout rlUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUserNameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextImageView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvStudentLabel;
      CustomBoldTextView tvStudentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLabel == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed, so every constructor argument is non-null.
      return new ActivityUserInfoBinding((LinearLayout) rootView, civFace, fakeStatusBar,
          ivBirthdayGo, ivFaceGo, ivIdentityStatus, ivStudentGo, ivStudentStatus, llIdentifyVerify,
          rlBirthdayLayout, rlFaceLayout, rlNicknameLayout, rlPersonInfoDownload, rlRealNameLayout,
          rlSexLayout, rlStudentLayout, rlUserNameLayout, toolbar, tvBirthday, tvNickname,
          tvPersonInfo, tvRealName, tvSex, tvStudentLabel, tvUserName);
    }
    // Turns the numeric ID into its resource name for the message. For example, if tv_sex were the
    // first view not found, the message reads "Missing required view with ID: " followed by a name
    // in package:id/tv_sex form. Lookups after the first miss are never made, so only one ID is
    // reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
