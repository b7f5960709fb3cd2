/*
 * Gives typed references to a list dialog layout holding a title, a close image, a product
 * RecyclerView and a confirm button, so callers need not search the view tree. The inflate
 * overloads create the hierarchy and pass its root to bind. bind can also be called directly on a
 * view already inflated from the same layout. It checks the four children in order and constructs
 * the object only when all are present; otherwise it throws with the first missing id.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

/**
 * DialogShunshoumaiListBinding 视图绑定类，用于将布局文件中的视图与代码中的变量绑定
 */
public final class DialogShunshoumaiListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvProductList;

  /**
   * Typed as the project's CustomBoldTextView, so bind fails with ClassCastException if the view
   * with id tvTitle is any other class.
   */
  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * 私有构造函数，用于构建DialogShunshoumaiListBinding实例
   *
   * @param rootView 根视图
   * @param btnConfirm 确认按钮
   * @param ivClose 关闭按钮图片
   * @param rvProductList 产品列表RecyclerView
   * @param tvTitle 标题文本
   */
  private DialogShunshoumaiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvProductList, @NonNull CustomBoldTextView tvTitle) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvProductList = rvProductList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * 加载DialogShunshoumaiListBinding实例
   *
   * @param inflater LayoutInflater
   * @return DialogShunshoumaiListBinding 绑定实例
   */
  @NonNull
  public static DialogShunshoumaiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 加载DialogShunshoumaiListBinding实例
   *
   * @param inflater LayoutInflater
   * @param parent ViewGroup，可为null
   * @param attachToParent 是否将根视图附加到父视图
   * @return DialogShunshoumaiListBinding 绑定实例
   */
  @NonNull
  public static DialogShunshoumaiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shunshoumai_list, parent, false);
    if (attachToParent) {
      // Reached only when attaching was requested; parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图元素到DialogShunshoumaiListBinding实例
   *
   * @param rootView 根视图
   * @return DialogShunshoumaiListBinding 绑定实例
   * @throws NullPointerException 如果缺少必要的视图
   */
  @NonNull
  public static DialogShunshoumaiListBinding bind(@NonNull View rootView) {
    // 在此处初始化变量和视图。
    int id;
    // Lookups run btnConfirm, ivClose, rvProductList, tvTitle, and id is updated before each one.
    // For example, a layout lacking ivClose throws naming ivClose without checking the last two.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShunshoumaiListBinding((ConstraintLayout) rootView, btnConfirm, ivClose,
          rvProductList, tvTitle);
    }
    // 如果布局中缺少某个ID，抛出此异常。
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
