/*
 * Gives typed access to the dialog_swipe_captcha layout: a LinearLayout root with an image area
 * holding a normal and a small image, a drag handle, a refresh button and two text views. inflate
 * builds the hierarchy and forwards the root to bind. bind looks up all eight children in
 * declaration order and builds the instance only when every one is found. The references are final
 * and set once in the constructor, so the binding holds the views that existed when bind ran.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.DragWrapperView;
import com.ch999.jiujibase.R;

/**
 * 视图绑定类，用于处理滑动验证码对话框的视图绑定
 */
public final class DialogSwipeCaptchaBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final LinearLayout root;

  /**
   * 滑动按钮
   */
  @NonNull
  public final DragWrapperView btnDrag;

  /**
   * 刷新按钮
   */
  @NonNull
  public final ImageView btnRefresh;

  /**
   * 图片布局
   */
  @NonNull
  public final RelativeLayout layoutImgs;

  /**
   * 正常显示的图片
   */
  @NonNull
  public final ImageView normalImg;

  /**
   * 小图显示
   */
  @NonNull
  public final ImageView smallImg;

  /**
   * 提示信息文本
   */
  @NonNull
  public final TextView tvHint;

  /**
   * 提示文本
   */
  @NonNull
  public final TextView tvTips;

  /**
   * 拖动视图
   */
  @NonNull
  public final View viewDrag;

  /**
   * 私有构造函数，由静态bind方法调用
   *
   * @param rootView 根视图
   * @param btnDrag 滑动按钮
   * @param btnRefresh 刷新按钮
   * @param layoutImgs 图片布局
   * @param normalImg 正常显示的图片
   * @param smallImg 小图显示
   * @param tvHint 提示信息文本
   * @param tvTips 提示文本
   * @param viewDrag 拖动视图
   */
  private DialogSwipeCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull DragWrapperView btnDrag, @NonNull ImageView btnRefresh,
      @NonNull RelativeLayout layoutImgs, @NonNull ImageView normalImg, @NonNull ImageView smallImg,
      @NonNull TextView tvHint, @NonNull TextView tvTips, @NonNull View viewDrag) {
    this.root = rootView;
    this.btnDrag = btnDrag;
    this.btnRefresh = btnRefresh;
    this.layoutImgs = layoutImgs;
    this.normalImg = normalImg;
    this.smallImg = smallImg;
    this.tvHint = tvHint;
    this.tvTips = tvTips;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * 加载布局并返回绑定对象
   *
   * @param inflater LayoutInflater，用于加载布局
   * @return 返回绑定后的DialogSwipeCaptchaBinding实例
   */
  @NonNull
  public static DialogSwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 加载布局并返回绑定对象
   *
   * @param inflater LayoutInflater，用于加载布局
   * @param parent ViewGroup，可为null
   * @param attachToParent boolean，是否将根视图附加到父视图
   * @return 返回绑定后的DialogSwipeCaptchaBinding实例
   */
  @NonNull
  public static DialogSwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the LinearLayout root itself; with true it
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_swipe_captcha, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; parent must then be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * 绑定布局中的视图到DialogSwipeCaptchaBinding实例
   *
   * @param rootView 根视图，用于查找视图
   * @return 返回绑定后的DialogSwipeCaptchaBinding实例
   */
  @NonNull
  public static DialogSwipeCaptchaBinding bind(@NonNull View rootView) {
    // 在此处初始化变量和视图。
    int id;
    // id tracks whichever of the eight lookups is being tried. For example, a layout missing only
    // small_img passes the first four, breaks on the fifth and reports small_img, leaving tv_hint,
    // tv_tips and view_drag unchecked.
    missingId: {
      id = R.id.btn_drag;
      // Typed as DragWrapperView from the commonUI package; a view with this id of another class
      // throws ClassCastException here.
      DragWrapperView btnDrag = ViewBindings.findChildViewById(rootView, id);
      if (btnDrag == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.layout_imgs;
      RelativeLayout layoutImgs = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgs == null) {
        break missingId;
      }

      id = R.id.normal_img;
      ImageView normalImg = ViewBindings.findChildViewById(rootView, id);
      if (normalImg == null) {
        break missingId;
      }

      id = R.id.small_img;
      ImageView smallImg = ViewBindings.findChildViewById(rootView, id);
      if (smallImg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_drag;
      // Bound as a plain View, so a view of any class with this id is accepted.
      View viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws after all eight
      // lookups succeed.
      return new DialogSwipeCaptchaBinding((LinearLayout) rootView, btnDrag, btnRefresh, layoutImgs,
          normalImg, smallImg, tvHint, tvTips, viewDrag);
    }
    // Resolves the numeric id to its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
