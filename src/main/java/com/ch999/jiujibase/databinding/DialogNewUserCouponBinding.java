/*
 * Gives typed access to the coupon dialog layout: a ConstraintLayout root, a close button, a guide
 * view and three images. Either inflate overload parses the layout and hands the root to bind.
 * bind looks up every required child by id in a fixed order, then builds the immutable instance
 * through the private constructor. If a child is missing, bind throws an exception naming the
 * first id it could not find, so a successful binding always has every field set.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

/**
 * DialogNewUserCouponBinding 视图绑定类
 * 提供对布局文件 R.layout.dialog_new_user_coupon 的视图绑定支持
 */
public final class DialogNewUserCouponBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCoupons;

  private DialogNewUserCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull View guideLine, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottom, @NonNull ImageView ivCoupons) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideLine = guideLine;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivCoupons = ivCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static DialogNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and its LayoutParams are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }
 
  @NonNull
  public static DialogNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // searches the right view. The parent still supplies layout params, and attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.dialog_new_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图元素到DialogNewUserCouponBinding实例
   * @param rootView 需要进行视图绑定的根视图
   * @return DialogNewUserCouponBinding 视图绑定实例
   */
  @NonNull
  public static DialogNewUserCouponBinding bind(@NonNull View rootView) {
    // 在此处初始化变量和视图。
    int id;
    // id is set before each lookup, so after a break out of this labeled block it still holds the
    // id that failed. Checks stop at the first missing view: with btnClose found and guideLine
    // absent, the message names guideLine and the last three ids are never looked up.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.guideLine;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivCoupons;
      ImageView ivCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupons == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new DialogNewUserCouponBinding((ConstraintLayout) rootView, btnClose, guideLine, ivBg,
          ivBottom, ivCoupons);
    }
    // 如果布局中缺少某个ID，抛出此异常。
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
