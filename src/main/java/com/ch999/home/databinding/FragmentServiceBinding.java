/*
 * Binds the views of the fragment_service layout to typed fields. One of them is an included
 * empty-state layout, wrapped in EmptyProductLayoutCenterBinding. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves every required child in a fixed order and
 * builds the instance through the private constructor. The first missing view stops binding with
 * an exception naming its id, so a returned instance never holds a null view.
 */
package com.ch999.home.databinding;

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

import com.ch999.home.R;
import com.ch999.jiujibase.databinding.EmptyProductLayoutCenterBinding;
import com.ch999.jiujibase.view.RoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView btnBack;

  /**
   * A nested binding for the included empty-state layout rather than a raw view; its inner views
   * are reached through its own fields.
   */
  @NonNull
  public final EmptyProductLayoutCenterBinding empty;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivServiceTopMsg;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RoundButton tvServiceTopMsgCount;

  private FragmentServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTop,
      @NonNull ImageView btnBack, @NonNull EmptyProductLayoutCenterBinding empty,
      @NonNull View fakeStatusBar, @NonNull ImageView ivServiceTopMsg,
      @NonNull RecyclerView rvServices, @NonNull TextView serviceTitle,
      @NonNull SmartRefreshLayout srl, @NonNull RoundButton tvServiceTopMsgCount) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnBack = btnBack;
    this.empty = empty;
    this.fakeStatusBar = fakeStatusBar;
    this.ivServiceTopMsg = ivServiceTopMsg;
    this.rvServices = rvServices;
    this.serviceTitle = serviceTitle;
    this.srl = srl;
    this.tvServiceTopMsgCount = tvServiceTopMsgCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place the returned root in a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind, while a non-null parent still supplies
    // layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it naming the failed view. For example,
      // if btnBack is missing, bgTop is found, id remains R.id.btnBack, and the message names it.
      id = R.id.bgTop;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind checks the empty layout's own required views and throws its own exception
      // if one is absent, bypassing the missingId path here.
      EmptyProductLayoutCenterBinding binding_empty = EmptyProductLayoutCenterBinding.bind(empty);

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_service_top_msg;
      ImageView ivServiceTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTopMsg == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_service_top_msg_count;
      RoundButton tvServiceTopMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTopMsgCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException if the layout's
      // root is another type.
      return new FragmentServiceBinding((ConstraintLayout) rootView, bgTop, btnBack,
          binding_empty, fakeStatusBar, ivServiceTopMsg, rvServices, serviceTitle, srl,
          tvServiceTopMsgCount);
    }
    // Reached only through a break; getResourceName converts the numeric id to its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
