/*
 * Gives typed access to the six id-bearing views of the activity_select_update_pwd layout, whose
 * root is a ConstraintLayout. inflate builds the view tree and passes it to bind. bind finds each
 * view by id in a fixed order and either returns the holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class ActivitySelectUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final LinearLayout verifyPhoneNumber;

  @NonNull
  public final LinearLayout verifyPwd;

  private ActivitySelectUpdatePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView, @NonNull TextView secondTitle, @NonNull TextView titleTips,
      @NonNull MDToolbar toolbar, @NonNull LinearLayout verifyPhoneNumber,
      @NonNull LinearLayout verifyPwd) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.secondTitle = secondTitle;
    this.titleTips = titleTips;
    this.toolbar = toolbar;
    this.verifyPhoneNumber = verifyPhoneNumber;
    this.verifyPwd = verifyPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_select_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUpdatePwdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break carries the first missing id to
    // the error message below.
    missingId: {
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.title_tips;
      TextView titleTips = ViewBindings.findChildViewById(rootView, id);
      if (titleTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_phone_number;
      LinearLayout verifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.verify_pwd;
      LinearLayout verifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (verifyPwd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivitySelectUpdatePwdBinding((ConstraintLayout) rootView, lineView, secondTitle,
          titleTips, toolbar, verifyPhoneNumber, verifyPwd);
    }
    // This is reached only when a lookup returned null. The message uses the id's full resource
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
