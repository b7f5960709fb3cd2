/*
 * Binds the web content dialog layout, whose root is a CardView holding a single WebView from the
 * imported SDK rather than android.webkit. inflate parses the layout and hands its root to bind.
 * bind checks for the one required child and either builds the binding or throws with that child's
 * id name.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.tencent.smtt.sdk.WebView;

/**
 * DialogWebContentBinding 类是用于绑定对话框内容的视图属性的ViewBinding类
 * 它通过实现ViewBinding接口来简化视图绑定的过程
 */
public final class DialogWebContentBinding implements ViewBinding {
  /**
   * 根视图，对于DialogWebContentBinding来说是CardView
   */
  @NonNull
  private final CardView root;

  /**
   * 对话框内容的WebView组件
   */
  @NonNull
  public final WebView webView;

  /**
   * 私有构造函数，用于确保只能通过该类内的静态方法进行实例化
   *
   * @param rootView 作为根视图的CardView
   * @param webView 对话框内容的WebView组件
   */
  private DialogWebContentBinding(@NonNull CardView rootView, @NonNull WebView webView) {
    this.root = rootView;
    this.webView = webView;
  }

  /**
   * 获取根视图的方法
   *
   * @return 根视图CardView
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * 根据给定的LayoutInflater创建并初始化DialogWebContentBinding实例
   *
   * @param inflater LayoutInflater，用于加载布局资源
   * @return 初始化后的DialogWebContentBinding实例
   */
  @NonNull
  public static DialogWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 根据给定的LayoutInflater、ViewGroup和布尔值，创建并初始化DialogWebContentBinding实例
   * 如果attachToParent为true，则将根视图添加到父布局中
   *
   * @param inflater LayoutInflater，用于加载布局资源
   * @param parent 父ViewGroup，可为null
   * @param attachToParent 是否将根视图添加到父布局中
   * @return 初始化后的DialogWebContentBinding实例
   */
  @NonNull
  public static DialogWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the CardView itself. When attachToParent is true the view is
    // added afterwards by addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图到DialogWebContentBinding实例
   *
   * @param rootView 需要绑定的根视图
   * @return 绑定后的DialogWebContentBinding实例
   */
  @NonNull
  public static DialogWebContentBinding bind(@NonNull View rootView) {
    // 在此处初始化变量和视图。
    int id;
    // With only one lookup, a break can only come from webView, so the exception always names that
    // id.
    missingId: {
      id = R.id.webView;
      // The target type is the SDK's WebView, so a standard android.webkit.WebView with this id
      // would fail the assignment with ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException even though
      // webView was found.
      return new DialogWebContentBinding((CardView) rootView, webView);
    }
    // 如果布局中缺少某个ID，抛出此异常。
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
