/*
 * Binds the fragment_msgcenterlist layout, rooted in a RelativeLayout, to typed fields for its
 * loading layout, go-to-top image, recycler view, transparent view and refresh layout. Both
 * inflate overloads end in bind. bind looks up every child by id and builds the holder only when
 * all five exist. Otherwise it throws, naming the first id that was not found.
 */
package com.ch999.msgcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.msgcenter.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMsgcenterlistBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final LoadingLayout loadingLayout;

  @NonNull public final ImageView msgGoTopBtn;

  @NonNull public final RecyclerView msgMixtureRecyclerView;

  @NonNull public final View msgTransparentView;

  @NonNull public final SmartRefreshLayout swipeLoadLayout;

  /**
   * Private, so an instance exists only once bind has found every view; each argument goes
   * unchanged into its final field.
   */
  private FragmentMsgcenterlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ImageView msgGoTopBtn,
      @NonNull RecyclerView msgMixtureRecyclerView, @NonNull View msgTransparentView,
      @NonNull SmartRefreshLayout swipeLoadLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.msgGoTopBtn = msgGoTopBtn;
    this.msgMixtureRecyclerView = msgMixtureRecyclerView;
    this.msgTransparentView = msgTransparentView;
    this.swipeLoadLayout = swipeLoadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgcenterlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgcenterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. Attaching is
    // done by hand below, which means passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_msgcenterlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgcenterlistBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block and skips the remaining lookups; id still holds
    // the id that was not found.
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.msg_go_top_btn;
      ImageView msgGoTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgGoTopBtn == null) {
        break missingId;
      }

      id = R.id.msg_mixture_recycler_view;
      RecyclerView msgMixtureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgMixtureRecyclerView == null) {
        break missingId;
      }

      id = R.id.msg_transparent_view;
      View msgTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (msgTransparentView == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SmartRefreshLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed; a root of another type
      // throws ClassCastException here.
      return new FragmentMsgcenterlistBinding((RelativeLayout) rootView, loadingLayout, msgGoTopBtn,
          msgMixtureRecyclerView, msgTransparentView, swipeLoadLayout);
    }
    // Lookups run in a fixed order, so only the first missing view is reported. If msg_go_top_btn
    // is absent, id is R.id.msg_go_top_btn and the message ends in that view's full resource name,
    // id/msg_go_top_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
