/*
 * Binds the fragment_new_login_bangding layout to eleven typed child-view fields and its
 * ConstraintLayout root. Callers either inflate, which builds the tree detached, optionally adds
 * it to a parent, and then binds, or call bind on a tree they already hold. bind checks each
 * required id in a fixed order and throws on the first one missing, so every public field of a
 * returned binding refers to a real view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

public final class FragmentNewLoginBangdingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as TextView, so only TextView members are available on it without a cast, even though it
   * is looked up like the buttons.
   */
  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final LinearLayout layoutSendCode;

  @NonNull
  public final TextView tvBindHint;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final TextView tvLoginTypeTitle;

  @NonNull
  public final TextView tvUsernameLine;

  /**
   * Private; bind is the single entry point and passes only views it has already checked for null.
   */
  private FragmentNewLoginBangdingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSendCode, @NonNull Button btnSubmit,
      @NonNull EditText etCode, @NonNull EditText inputPhoneNumber, @NonNull ImageView ivClearInput,
      @NonNull LinearLayout layoutSendCode, @NonNull TextView tvBindHint,
      @NonNull TextView tvHintPhone, @NonNull TextView tvLoginTypeTitle,
      @NonNull TextView tvUsernameLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSendCode = btnSendCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.inputPhoneNumber = inputPhoneNumber;
    this.ivClearInput = ivClearInput;
    this.layoutSendCode = layoutSendCode;
    this.tvBindHint = tvBindHint;
    this.tvHintPhone = tvHintPhone;
    this.tvLoginTypeTitle = tvLoginTypeTitle;
    this.tvUsernameLine = tvUsernameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLoginBangdingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLoginBangdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so inflate returns the root view instead of the parent.
    View root = inflater.inflate(R.layout.fragment_new_login_bangding, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLoginBangdingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // A break from this labeled block skips the return and reaches the throw below, leaving id set
    // to the failed lookup.
    missingId: {
      // The lookup order here fixes which id is reported when several are missing; it follows the
      // field names, not the layout's view order.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      EditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.layout_send_code;
      LinearLayout layoutSendCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_hint;
      TextView tvBindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBindHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_phone;
      TextView tvHintPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_type_title;
      TextView tvLoginTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_username_line;
      TextView tvUsernameLine = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameLine == null) {
        break missingId;
      }

      // Only reached once all eleven views were found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentNewLoginBangdingBinding((ConstraintLayout) rootView, btnClose, btnSendCode,
          btnSubmit, etCode, inputPhoneNumber, ivClearInput, layoutSendCode, tvBindHint, tvHintPhone,
          tvLoginTypeTitle, tvUsernameLine);
    }
    // Example: if et_code is missing but btn_close, btn_send_code and btn_submit exist, the fourth
    // lookup breaks and the message names et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
