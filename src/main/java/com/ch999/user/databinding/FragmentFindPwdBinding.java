/*
 * Gives typed, non-null access to the find-password form: a LinearLayout root with thirteen
 * required children. These are four EditText inputs (account, code, password, confirm password),
 * five ImageViews and four TextViews. Either inflate method builds the view tree and passes it to
 * bind, which resolves the children by id in a fixed order. A binding exists only when every child
 * was found; otherwise bind throws and no partial binding is returned.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.user.R;

/**
 * Typed references to the views of R.layout.fragment_find_pwd.
 */
public final class FragmentFindPwdBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvCoustomHelp;

  @NonNull
  public final ImageView ivPasswordHide;

  @NonNull
  public final ImageView ivConfirmVisibilityPwd;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivAccountDelete;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCodeDelete;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final TextView tvFindPwdTitle;

  /**
   * Private, so bind is the only way to get an instance. It stores the root and the thirteen views
   * found beneath it and does no checking of its own.
   */
  private FragmentFindPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvSubmit, @NonNull TextView tvGetcode, @NonNull TextView tvCoustomHelp, @NonNull ImageView ivPasswordHide, @NonNull ImageView ivConfirmVisibilityPwd, @NonNull EditText etAccount, @NonNull ImageView ivAccountDelete, @NonNull EditText etCode, @NonNull ImageView ivCodeDelete, @NonNull EditText etPassword, @NonNull EditText etConfirmPwd, @NonNull TextView tvFindPwdTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvSubmit = tvSubmit;
    this.tvGetcode = tvGetcode;
    this.tvCoustomHelp = tvCoustomHelp;
    this.ivPasswordHide = ivPasswordHide;
    this.ivConfirmVisibilityPwd = ivConfirmVisibilityPwd;
    this.etAccount = etAccount;
    this.ivAccountDelete = ivAccountDelete;
    this.etCode = etCode;
    this.ivCodeDelete = ivCodeDelete;
    this.etPassword = etPassword;
    this.etConfirmPwd = etConfirmPwd;
    this.tvFindPwdTitle = tvFindPwdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached, and without a parent the
   * root's XML layout params are not applied.
   */
  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build layout params, then attaches the root by hand when attachToParent is
   * true. In that case parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. Attaching would make it return parent
    // instead of the layout's own root, and bind must always receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPwdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. On a null result the code breaks out of the labelled block
    // with id unchanged, so the error names the first missing view in lookup order. For example,
    // if et_code is absent, the eight lookups from btn_close through iv_account_delete succeed, id
    // stays R.id.et_code, and the four views after it are never searched.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_coustom_help;
      TextView tvCoustomHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCoustomHelp == null) {
        break missingId;
      }

      id = R.id.iv_password_hide;
      ImageView ivPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordHide == null) {
        break missingId;
      }

      id = R.id.iv_confirm_visibility_pwd;
      ImageView ivConfirmVisibilityPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmVisibilityPwd == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_account_delete;
      ImageView ivAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountDelete == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code_delete;
      ImageView ivCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeDelete == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.tv_find_pwd_title;
      TextView tvFindPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdTitle == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentFindPwdBinding((LinearLayout) rootView, btnClose, tvSubmit, tvGetcode, tvCoustomHelp, ivPasswordHide, ivConfirmVisibilityPwd, etAccount, ivAccountDelete, etCode, ivCodeDelete, etPassword, etConfirmPwd, tvFindPwdTitle);
    }
    // getResourceName turns the failing id into its full resource name for the
    // NullPointerException message, so the failure names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
