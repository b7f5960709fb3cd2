/*
 * Gives typed access to a customer-service dialog layout rooted in a LinearLayoutCompat, with a
 * title, a second title view, a list, a rounded back button and a close image. The inflate
 * overloads parse the layout and pass the root to bind, which can also take a view inflated
 * elsewhere from the same layout. bind finds the five children in a fixed order and stops at the
 * first missing one, throwing with its resource name. Only when all are found does it call the
 * private constructor, so every public field of a returned binding is non-null.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;

/**
 * DialogWechatCustomerServiceBinding 视图绑定类，用于方便地访问布局文件中的视图
 * 此类通过ViewBinding机制简化了视图的绑定和使用
 */
public final class DialogWechatCustomerServiceBinding implements ViewBinding {
  /**
   * 根布局视图，对于DialogWechatCustomerServiceBinding来说是一个LinearLayoutCompat
   */
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * 返回按钮
   */
  @NonNull
  public final RoundButton backBt;

  /**
   * 关闭按钮
   */
  @NonNull
  public final AppCompatImageView closeBt;

  /**
   * 客服列表的RecyclerView
   */
  @NonNull
  public final RecyclerView customServiceList;

  /**
   * 分割标题文本视图
   */
  @NonNull
  public final AppCompatTextView separationTitleTv;

  /**
   * 标题文本视图
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * 私有构造函数，由静态bind方法调用以创建DialogWechatCustomerServiceBinding实例
   *
   * @param rootView 根布局视图
   * @param backBt 返回按钮
   * @param closeBt 关闭按钮
   * @param customServiceList 客服列表的RecyclerView
   * @param separationTitileTv 分割标题文本视图
   * @param title 标题文本视图
   */
  private DialogWechatCustomerServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundButton backBt, @NonNull AppCompatImageView closeBt,
      @NonNull RecyclerView customServiceList,
      @NonNull AppCompatTextView separationTitileTv, @NonNull AppCompatTextView title) {
    this.root = rootView;
    this.backBt = backBt;
    this.closeBt = closeBt;
    this.customServiceList = customServiceList;
    // The field separationTitleTv is filled from the view with id separation_titile_tv; the lookup
    // in bind uses that id, so renaming the field does not change which view is bound.
    this.separationTitleTv = separationTitileTv;
    this.title = title;
  }

  /**
   * 获取根布局视图
   *
   * @return LinearLayoutCompat 根布局视图
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view bind received, typed as LinearLayoutCompat so callers can use its
    // layout API without a cast.
    return root;
  }

  /**
   * 根据给定的LayoutInflater创建一个新的DialogWechatCustomerServiceBinding实例
   *
   * @param inflater LayoutInflater，用于加载布局文件
   * @return DialogWechatCustomerServiceBinding 绑定实例
   */
  @NonNull
  public static DialogWechatCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 根据给定的LayoutInflater和父ViewGroup创建一个新的DialogWechatCustomerServiceBinding实例
   *
   * @param inflater LayoutInflater，用于加载布局文件
   * @param parent 父ViewGroup，可为null
   * @param attachToParent 是否将布局添加到父ViewGroup
   * @return DialogWechatCustomerServiceBinding 绑定实例
   */
  @NonNull
  public static DialogWechatCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, while the parent
    // still supplies LayoutParams for the root's layout attributes.
    View root = inflater.inflate(R.layout.dialog_wechat_customer_service, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after the view was attached, so a missing child throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * 绑定布局视图到DialogWechatCustomerServiceBinding实例
   *
   * @param rootView 根布局视图
   * @return DialogWechatCustomerServiceBinding 绑定实例
   * @throws NullPointerException 如果布局中缺少某个必须的视图
   */
  @NonNull
  public static DialogWechatCustomerServiceBinding bind(@NonNull View rootView) {
    // 在此处初始化变量和视图。
    int id;
    // id is assigned before every lookup so the throw below reports the one that failed. If
    // back_bt and close_bt exist but custom_service_list does not, the message names
    // custom_service_list, and separation_titile_tv and title are never checked.
    missingId: {
      id = R.id.back_bt;
      // Typed as the project's RoundButton, so a view with this id of any other class throws
      // ClassCastException during the assignment.
      RoundButton backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.close_bt;
      AppCompatImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.custom_service_list;
      RecyclerView customServiceList = ViewBindings.findChildViewById(rootView, id);
      if (customServiceList == null) {
        break missingId;
      }

      id = R.id.separation_titile_tv;
      AppCompatTextView separationTitileTv = ViewBindings.findChildViewById(rootView, id);
      if (separationTitileTv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException here after all five lookups passed.
      return new DialogWechatCustomerServiceBinding((LinearLayoutCompat) rootView, backBt, closeBt,
          customServiceList, separationTitileTv, title);
    }
    // 如果布局中缺少某个ID，抛出此异常。
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
