/*
 * Inflates the fragment_member_center layout, or takes an already inflated tree, and exposes its
 * root and twelve child views as typed, non-null fields. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and hands them all to the private constructor, so a
 * binding exists only when every view was found. If any lookup fails, bind throws instead of
 * returning and names the first absent id. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.dd.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMemberCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout btnBackTop;

  @NonNull
  public final RoundButton btnLogin;

  /**
   * Typed as plain View because the lookup needs nothing more specific, so any view class under
   * this id in the layout satisfies it.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout filterMenuContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final FrameLayout popupTagFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTagFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * references.
   */
  private FragmentMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout btnBackTop, @NonNull RoundButton btnLogin, @NonNull View fakeStatusBar,
      @NonNull FrameLayout filterMenuContainer, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBgTop, @NonNull LinearLayout llLogin,
      @NonNull FrameLayout popupTagFilter, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTagFilter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackTop = btnBackTop;
    this.btnLogin = btnLogin;
    this.fakeStatusBar = fakeStatusBar;
    this.filterMenuContainer = filterMenuContainer;
    this.flContent = flContent;
    this.ivBgTop = ivBgTop;
    this.llLogin = llLogin;
    this.popupTagFilter = popupTagFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvTagFilter = rvTagFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the root itself is returned; a non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_member_center, parent, false);
    // Attaching is done by hand here, so a true flag with a null parent fails at addView; callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.btnBackTop;
      ShadowLayout btnBackTop = ViewBindings.findChildViewById(rootView, id);
      if (btnBackTop == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      RoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.fakeStatusBar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.filterMenuContainer;
      FrameLayout filterMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuContainer == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.popupTagFilter;
      FrameLayout popupTagFilter = ViewBindings.findChildViewById(rootView, id);
      if (popupTagFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTagFilter;
      RecyclerView rvTagFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTagFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FragmentMemberCenterBinding((ConstraintLayout) rootView, btnBackTop, btnLogin,
          fakeStatusBar, filterMenuContainer, flContent, ivBgTop, llLogin, popupTagFilter,
          recyclerView, refreshLayout, rvTagFilter, tvTitle);
    }
    // Example: if the layout lacks btnLogin, id still equals R.id.btnLogin here, so the message
    // ends with the resource name of that id, of the form package:id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
