/*
 * Holds direct references to the views of the activity_safeverify_new layout, whose root must be a
 * ConstraintLayout. inflate creates the view tree and passes it to bind. bind looks up each of the
 * ten child views by id in a fixed order and builds the holder. The first id that is not found
 * ends the lookup and is reported by its resource name in a NullPointerException.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;

/**
 * Every field is set once in the constructor and never changes afterwards.
 */
public final class ActivitySafeverifyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final AppCompatTextView forgotPasswd;

  @NonNull
  public final ImageView ivPasswordHide;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ImageView safeIv;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView userIdView;

  private ActivitySafeverifyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword, @NonNull View fakeStatusBar,
      @NonNull AppCompatTextView forgotPasswd, @NonNull ImageView ivPasswordHide,
      @NonNull LoadingLayout loadingLayout, @NonNull ImageView safeIv,
      @NonNull AppCompatButton submit, @NonNull TextView textView, @NonNull MDToolbar toolbar,
      @NonNull TextView userIdView) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.fakeStatusBar = fakeStatusBar;
    this.forgotPasswd = forgotPasswd;
    this.ivPasswordHide = ivPasswordHide;
    this.loadingLayout = loadingLayout;
    this.safeIv = safeIv;
    this.submit = submit;
    this.textView = textView;
    this.toolbar = toolbar;
    this.userIdView = userIdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeverifyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeverifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. The root is added by hand only when
    // attachToParent is true, and in that case parent must be non-null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_safeverify_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeverifyNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of the labelled block leaves id
    // naming the view that was not found. Only the first missing view is reported.
    missingId: {
      id = R.id.et_password;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.forgot_passwd;
      AppCompatTextView forgotPasswd = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswd == null) {
        break missingId;
      }

      id = R.id.iv_password_hide;
      ImageView ivPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordHide == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.safe_iv;
      ImageView safeIv = ViewBindings.findChildViewById(rootView, id);
      if (safeIv == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userid;
      TextView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivitySafeverifyNewBinding((ConstraintLayout) rootView, etPassword,
          fakeStatusBar, forgotPasswd, ivPasswordHide, loadingLayout, safeIv, submit, textView,
          toolbar, userIdView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
