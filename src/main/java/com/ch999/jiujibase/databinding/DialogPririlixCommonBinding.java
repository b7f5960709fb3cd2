/*
 * Gives typed references to a common dialog layout with a title, a message inside a height-limited
 * scroll view, a content container and two text buttons. Callers either inflate through one of the
 * two inflate methods or bind a view they already have. Both paths end in bind, which finds each
 * child by id and checks it for null in declaration order. Only when every check passes does bind
 * call the private constructor, and the resulting fields never change after that.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.lib.view.dialog.common.MaxHeightScrollView;

/**
 * DialogPririlixCommonBinding 视图绑定类，用于将布局文件中的视图与代码中的变量绑定
 * 此类实现了ViewBinding接口，用于简化findViewById操作
 */
public final class DialogPririlixCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as the library's MaxHeightScrollView, so bind fails with ClassCastException if the view
   * with this id in the layout is a different class.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * 私有构造函数，由静态bind方法调用
   *
   * @param rootView 根视图
   * @param btnCancel 取消按钮
   * @param btnOk 确定按钮
   * @param flContent 内容容器
   * @param scrollView 滚动视图
   * @param tvMessage 消息文本视图
   * @param tvTitle 标题文本视图
   */
  private DialogPririlixCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull FrameLayout flContent,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.flContent = flContent;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, now typed as ConstraintLayout.
    return root;
  }

  /**
   * 将视图加载并绑定到DialogPririlixCommonBinding实例
   *
   * @param inflater LayoutInflater，用于加载布局
   * @return 返回绑定好的DialogPririlixCommonBinding实例
   */
  @NonNull
  public static DialogPririlixCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not part of any view
    // tree yet.
    return inflate(inflater, null, false);
  }

  /**
   * 将视图加载并绑定到DialogPririlixCommonBinding实例，可指定父容器和是否附加到父容器
   *
   * @param inflater LayoutInflater，用于加载布局
   * @param parent 父容器，可为null
   * @param attachToParent 是否将加载的视图附加到父容器，为true时parent不能为null
   * @return 返回绑定好的DialogPririlixCommonBinding实例
   */
  @NonNull
  public static DialogPririlixCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true returns the parent rather
    // than the layout root. Passing parent still lets the root's layout attributes become the
    // parent's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_pririlix_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将现有视图绑定到DialogPririlixCommonBinding实例
   *
   * @param rootView 需要绑定的视图
   * @return 返回绑定好的DialogPririlixCommonBinding实例
   * @throws NullPointerException 如果rootView中缺少必要的子视图
   */
  @NonNull
  public static DialogPririlixCommonBinding bind(@NonNull View rootView) {
    // 在此处初始化变量和视图。
    int id;
    // Each step writes id first, so the throw below reports exactly the id whose lookup returned
    // null. For example, if btnCancel and btnOk exist but flContent does not, the message ends
    // with the resource name of flContent in the form package:id/flContent, and scrollView,
    // tvMessage and tvTitle are never checked.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // 返回绑定后的对象
      return new DialogPririlixCommonBinding((ConstraintLayout) rootView, btnCancel, btnOk, flContent,
          scrollView, tvMessage, tvTitle);
    }
    // 如果布局中缺少某个ID，抛出异常。
    throw new NullPointerException(
        "Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
