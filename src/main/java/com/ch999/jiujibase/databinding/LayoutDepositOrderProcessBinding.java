/*
 * Wraps the deposit-order-process layout, whose root is a LinearLayout, and gives callers typed
 * references to its image view and its inner LinearLayout. Both inflate overloads end in bind.
 * bind looks up each child by id and only then calls the private constructor, so every field is
 * set once and is never null after construction.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class LayoutDepositOrderProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llProcess;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked.
   */
  private LayoutDepositOrderProcessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llProcess) {
    this.root = rootView;
    this.ivArrow = ivArrow;
    this.llProcess = llProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDepositOrderProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepositOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout params that suit it, and attaching is
    // left to addView below. If attachToParent is true and parent is null, that addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_deposit_order_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepositOrderProcessBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failed one: if
    // ivArrow exists but llProcess does not, the message names llProcess.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llProcess;
      LinearLayout llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      // This is reached only when both children exist. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new LayoutDepositOrderProcessBinding((LinearLayout) rootView, ivArrow, llProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
