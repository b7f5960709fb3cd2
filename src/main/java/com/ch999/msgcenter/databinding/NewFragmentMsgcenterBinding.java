/*
 * Holds direct references to the fourteen child views of the message-center fragment layout, whose
 * root is a ConstraintLayout. Callers get an instance from either inflate overload, which inflates
 * R.layout.new_fragment_msgcenter and hands the root to bind, or by calling bind on a view they
 * already inflated. bind looks up every child by id before it constructs anything, so a binding is
 * only ever built with all fields non-null. The first id it cannot find stops the build with a
 * NullPointerException that names that id.
 */
package com.ch999.msgcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.msgcenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NewFragmentMsgcenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTopImage;

  @NonNull
  public final TextImageView btnSetting;

  @NonNull
  public final TextView emptyMsgHint;

  @NonNull
  public final LinearLayout emptyMsgHintLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout imCustomService;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextImageView llComplain;

  @NonNull
  public final SmartRefreshLayout msgListRefreshLayout;

  @NonNull
  public final LinearLayout msgSearch;

  @NonNull
  public final RecyclerView msgTypeListView;

  @NonNull
  public final ConstraintLayout rlTopTitleBar;

  @NonNull
  public final CustomBoldTextView titleText;

  @NonNull
  public final ImageView tvClearMsg;

  /**
   * Private; the only caller is bind, and only after every lookup has succeeded.
   */
  private NewFragmentMsgcenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTopImage, @NonNull TextImageView btnSetting,
      @NonNull TextView emptyMsgHint, @NonNull LinearLayout emptyMsgHintLayout,
      @NonNull View fakeStatusBar, @NonNull LinearLayout imCustomService,
      @NonNull ImageView ivClose, @NonNull TextImageView llComplain,
      @NonNull SmartRefreshLayout msgListRefreshLayout, @NonNull LinearLayout msgSearch,
      @NonNull RecyclerView msgTypeListView, @NonNull ConstraintLayout rlTopTitleBar,
      @NonNull CustomBoldTextView titleText, @NonNull ImageView tvClearMsg) {
    this.rootView = rootView;
    this.bgTopImage = bgTopImage;
    this.btnSetting = btnSetting;
    this.emptyMsgHint = emptyMsgHint;
    this.emptyMsgHintLayout = emptyMsgHintLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.imCustomService = imCustomService;
    this.ivClose = ivClose;
    this.llComplain = llComplain;
    this.msgListRefreshLayout = msgListRefreshLayout;
    this.msgSearch = msgSearch;
    this.msgTypeListView = msgTypeListView;
    this.rlTopTitleBar = rlTopTitleBar;
    this.titleText = titleText;
    this.tvClearMsg = tvClearMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentMsgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentMsgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root rather
    // than the parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.new_fragment_msgcenter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentMsgcenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failed id, and
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bgTop;
      // The lookups run in a fixed order, so when several views are missing the error names the
      // earliest one; if both title_text and tv_clear_msg are absent, the message names
      // title_text.
      ImageView bgTopImage = ViewBindings.findChildViewById(rootView, id);
      if (bgTopImage == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      TextImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.empty_msg_hint;
      TextView emptyMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsgHint == null) {
        break missingId;
      }

      id = R.id.empty_msg_hint_layout;
      LinearLayout emptyMsgHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsgHintLayout == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.im_custom_service;
      LinearLayout imCustomService = ViewBindings.findChildViewById(rootView, id);
      if (imCustomService == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_complain;
      TextImageView llComplain = ViewBindings.findChildViewById(rootView, id);
      if (llComplain == null) {
        break missingId;
      }

      id = R.id.msg_list_refresh_layout;
      SmartRefreshLayout msgListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.msg_search;
      LinearLayout msgSearch = ViewBindings.findChildViewById(rootView, id);
      if (msgSearch == null) {
        break missingId;
      }

      id = R.id.msg_type_list_view;
      RecyclerView msgTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (msgTypeListView == null) {
        break missingId;
      }

      id = R.id.rl_top_title_bar;
      ConstraintLayout rlTopTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_clear_msg;
      ImageView tvClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a view of any other class
      // throws ClassCastException here.
      return new NewFragmentMsgcenterBinding((ConstraintLayout) rootView, bgTopImage, btnSetting,
          emptyMsgHint, emptyMsgHintLayout, fakeStatusBar, imCustomService, ivClose, llComplain,
          msgListRefreshLayout, msgSearch, msgTypeListView, rlTopTitleBar, titleText, tvClearMsg);
    }
    // getResourceName gives the id in package:type/name form, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
