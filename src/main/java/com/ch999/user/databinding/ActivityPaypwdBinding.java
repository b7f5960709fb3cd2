/*
 * Holds the views of the pay password layout: a phone row, a code row with its get-code text, and
 * old, new and confirm password fields, each with a clear icon and a visibility icon, plus the
 * save button and the forget and help texts. inflate builds the layout unattached, attaches it
 * only on request, and passes the root to bind. bind finds each view by id in a fixed order and
 * stops at the first one missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.View.MDToolbar;
import com.ch999.user.R;

/**
 * Binding for activity_paypwd.
 */
public final class ActivityPaypwdBinding implements ViewBinding {
  /**
   * The layout's root. bind's cast makes it a LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View bound by the id fake_status_bar; nothing in this class sizes or colours it.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvPhone;

  /**
   * The phone, code and old password rows are bound as whole containers, so one row can be shown
   * or hidden at once, while the fields inside them are bound separately.
   */
  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final View codeLine;

  @NonNull
  public final LinearLayout oldPwdLayout;

  @NonNull
  public final EditText etOldPwd;

  /**
   * bind finds this icon with R.id.iv_oldpwd_cancle; a layout without that id makes bind throw.
   */
  @NonNull
  public final ImageView ivOldpwdCancle;

  @NonNull
  public final ImageView ivFindpwdVisibilityOldpwd;

  @NonNull
  public final View oldPwdLine;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final ImageView ivNewpwdCancle;

  @NonNull
  public final ImageView ivFindpwdVisibilityNewpwd;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final ImageView ivConfirmPwdCancle;

  @NonNull
  public final ImageView ivConfirmVisibilityPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView tvCoustomHelp;

  private ActivityPaypwdBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar, @NonNull MDToolbar toolbar, @NonNull TextView tvPhone, @NonNull LinearLayout phoneLayout, @NonNull LinearLayout codeLayout, @NonNull EditText etCode, @NonNull TextView tvGetcode, @NonNull View codeLine, @NonNull LinearLayout oldPwdLayout, @NonNull EditText etOldPwd, @NonNull ImageView ivOldpwdCancle, @NonNull ImageView ivFindpwdVisibilityOldpwd, @NonNull View oldPwdLine, @NonNull EditText etNewPwd, @NonNull ImageView ivNewpwdCancle, @NonNull ImageView ivFindpwdVisibilityNewpwd, @NonNull EditText etConfirmPwd, @NonNull ImageView ivConfirmPwdCancle, @NonNull ImageView ivConfirmVisibilityPwd, @NonNull TextView tvForgetPwd, @NonNull Button btnSave, @NonNull TextView tvCoustomHelp) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.etCode = etCode;
    this.tvGetcode = tvGetcode;
    this.codeLine = codeLine;
    this.oldPwdLayout = oldPwdLayout;
    this.etOldPwd = etOldPwd;
    this.ivOldpwdCancle = ivOldpwdCancle;
    this.ivFindpwdVisibilityOldpwd = ivFindpwdVisibilityOldpwd;
    this.oldPwdLine = oldPwdLine;
    this.etNewPwd = etNewPwd;
    this.ivNewpwdCancle = ivNewpwdCancle;
    this.ivFindpwdVisibilityNewpwd = ivFindpwdVisibilityNewpwd;
    this.etConfirmPwd = etConfirmPwd;
    this.ivConfirmPwdCancle = ivConfirmPwdCancle;
    this.ivConfirmVisibilityPwd = ivConfirmVisibilityPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.btnSave = btnSave;
    this.tvCoustomHelp = tvCoustomHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityPaypwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, because attaching here would return
    // the parent and bind would search the wrong root. The root is added to the parent just below.
    View root = inflater.inflate(R.layout.activity_paypwd, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent passed in must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypwdBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a view is missing, the code after the
    // block can name it.
    int id;
    // Each lookup stores its id first and breaks out on null, so the order here decides which view
    // is reported when several are absent. Example: with both tv_phone and btn_save missing,
    // tv_phone is named.
    missingId: {
      id = R.id.fake_status_bar;
      // findChildViewById searches the views under the root for the id and returns null when none
      // has it.
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.code_line;
      View codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.old_pwd_layout;
      LinearLayout oldPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdLayout == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.iv_oldpwd_cancle;
      ImageView ivOldpwdCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivOldpwdCancle == null) {
        break missingId;
      }

      id = R.id.iv_findpwd_visibility_oldpwd;
      ImageView ivFindpwdVisibilityOldpwd = ViewBindings.findChildViewById(rootView, id);
      if (ivFindpwdVisibilityOldpwd == null) {
        break missingId;
      }

      id = R.id.old_pwd_line;
      View oldPwdLine = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdLine == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.iv_newpwd_cancle;
      ImageView ivNewpwdCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivNewpwdCancle == null) {
        break missingId;
      }

      id = R.id.iv_findpwd_visibility_newpwd;
      ImageView ivFindpwdVisibilityNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (ivFindpwdVisibilityNewpwd == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.iv_confirm_pwd_cancle;
      ImageView ivConfirmPwdCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPwdCancle == null) {
        break missingId;
      }

      id = R.id.iv_confirm_visibility_pwd;
      ImageView ivConfirmVisibilityPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmVisibilityPwd == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // The result is taken as a Button here. A view with this id but of another type fails with a
      // ClassCastException instead of the missing-view error.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // This is the last of the 22 lookups, so getting past it means every view was found.
      id = R.id.tv_coustom_help;
      TextView tvCoustomHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCoustomHelp == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout; through inflate, it is the layout's top
      // view.
      return new ActivityPaypwdBinding((LinearLayout) rootView, fakeStatusBar, toolbar, tvPhone, phoneLayout, codeLayout, etCode, tvGetcode, codeLine, oldPwdLayout, etOldPwd, ivOldpwdCancle, ivFindpwdVisibilityOldpwd, oldPwdLine, etNewPwd, ivNewpwdCancle, ivFindpwdVisibilityNewpwd, etConfirmPwd, ivConfirmPwdCancle, ivConfirmVisibilityPwd, tvForgetPwd, btnSave, tvCoustomHelp);
    }
    // getResourceName turns the failed id into its package:id/entry form, so a missing btn_save is
    // reported by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with a NullPointerException instead of returning a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
