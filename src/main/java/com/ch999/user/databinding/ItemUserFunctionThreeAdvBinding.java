/*
 * Gives typed access to the views of the item_user_function_three_adv layout: two numbered sets of
 * image, LinearLayout and text views under a ConstraintLayout root. Inflation goes through bind,
 * which finds six children by ID, exposes the root as main, and only then constructs the immutable
 * binding. Any absent child aborts with an exception naming its ID.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemUserFunctionThreeAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivAd1;

  @NonNull
  public final RCImageView ivAd2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout llAd1;

  @NonNull
  public final LinearLayout llAd2;

  @NonNull
  public final CustomBoldTextView tvAd1;

  @NonNull
  public final CustomBoldTextView tvAd2;

  private ItemUserFunctionThreeAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivAd1, @NonNull RCImageView ivAd2, @NonNull ConstraintLayout main,
      @NonNull LinearLayout llAd1, @NonNull LinearLayout llAd2,
      @NonNull CustomBoldTextView tvAd1, @NonNull CustomBoldTextView tvAd2) {
    this.rootView = rootView;
    this.ivAd1 = ivAd1;
    this.ivAd2 = ivAd2;
    this.main = main;
    this.llAd1 = llAd1;
    this.llAd2 = llAd2;
    this.tvAd1 = tvAd1;
    this.tvAd2 = tvAd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunctionThreeAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root carries no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunctionThreeAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the new root, so
    // attaching is done by hand below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_user_function_three_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunctionThreeAdvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: every null result breaks to the shared error path,
    // and reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.iv_ad1;
      RCImageView ivAd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd1 == null) {
        break missingId;
      }

      id = R.id.iv_ad2;
      RCImageView ivAd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd2 == null) {
        break missingId;
      }

      // main is the root under another name, so changing main changes the whole item view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.ll_ad1;
      LinearLayout llAd1 = ViewBindings.findChildViewById(rootView, id);
      if (llAd1 == null) {
        break missingId;
      }

      id = R.id.ll_ad2;
      LinearLayout llAd2 = ViewBindings.findChildViewById(rootView, id);
      if (llAd2 == null) {
        break missingId;
      }

      id = R.id.tv_ad1;
      CustomBoldTextView tvAd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1 == null) {
        break missingId;
      }

      id = R.id.tv_ad2;
      CustomBoldTextView tvAd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd2 == null) {
        break missingId;
      }

      return new ItemUserFunctionThreeAdvBinding((ConstraintLayout) rootView, ivAd1, ivAd2, main,
          llAd1, llAd2, tvAd1, tvAd2);
    }
    // getResourceName gives the full package:id/name string of the last assigned ID, for example
    // ending in iv_ad2 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
