/*
 * Gives typed access to the seven views of the activity_user_suggest layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind, which finds
 * each view by ID in order. It throws as soon as one is missing, so a returned object always has
 * all seven references set.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.user.R;

public final class ActivityUserSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnAddImg;

  @NonNull
  public final CustomBoldTextView btnSuggestSubmit;

  @NonNull
  public final EditText etSuggestContact;

  @NonNull
  public final EditText etSuggestContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvInputCount;

  /**
   * Private, so only bind creates instances, after it has checked every argument for null.
   */
  private ActivityUserSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnAddImg, @NonNull CustomBoldTextView btnSuggestSubmit,
      @NonNull EditText etSuggestContact, @NonNull EditText etSuggestContent,
      @NonNull RecyclerView recyclerView, @NonNull MDToolbar toolbar,
      @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.btnAddImg = btnAddImg;
    this.btnSuggestSubmit = btnSuggestSubmit;
    this.etSuggestContact = etSuggestContact;
    this.etSuggestContent = etSuggestContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvInputCount = tvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves as inflate(inflater, null, false): no parent and no attaching.
   */
  @NonNull
  public static ActivityUserSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attaching happens through
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root with all seven IDs below it. Otherwise it throws
   * NullPointerException for a missing ID, or ClassCastException at the cast.
   */
  @NonNull
  public static ActivityUserSuggestBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btnAddImg;
      // A null result means no view under rootView has the ID. A view of the wrong class would
      // fail the assignment cast instead.
      FrameLayout btnAddImg = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImg == null) {
        break missingId;
      }

      id = R.id.btn_suggest_submit;
      CustomBoldTextView btnSuggestSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestSubmit == null) {
        break missingId;
      }

      id = R.id.et_suggest_contact;
      EditText etSuggestContact = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestContact == null) {
        break missingId;
      }

      id = R.id.et_suggest_content;
      EditText etSuggestContent = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded.
      return new ActivityUserSuggestBinding((LinearLayout) rootView, btnAddImg, btnSuggestSubmit,
          etSuggestContact, etSuggestContent, recyclerView, toolbar, tvInputCount);
    }
    // Builds the message from the resource name, for example one of the form
    // package:id/tvInputCount if that view were the first missing. IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
