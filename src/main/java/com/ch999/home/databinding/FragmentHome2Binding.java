/*
 * Binds the views of the fragment_home2 layout to typed fields. The inflate overloads inflate the
 * layout and delegate to bind, or a caller can call bind on an existing root. bind resolves each
 * required child in turn and wraps the two included sub-layouts in LayoutHomeSearchBarBinding and
 * LayoutHomeSecondFloorBinding. It then passes everything to the private constructor. If a
 * required view is missing, binding stops at the first one and throws, so every field of a
 * returned instance is set. The root layout is held twice, as the private root and as llLayout.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.home.R;
import com.ch999.home.view.widget.CustomClassicHeader;
import com.ch999.jiujibase.view.RoundButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnHomeLogin;

  @NonNull
  public final CircleImageView btnUp;

  @NonNull
  public final CustomClassicHeader classics;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgOldBanner;

  @NonNull
  public final ImageView ivBgTopDefault;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Wraps the included top bar; views inside it are reached through this nested binding's own
   * fields, not through this class.
   */
  @NonNull
  public final LayoutHomeSearchBarBinding layoutHomeTopBar;

  /**
   * This is the same object as the root view, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final RelativeLayout rlHomeShowlogin;

  /**
   * Wraps the included second-floor layout the same way as the top bar, so its inner views are
   * reached through the nested binding.
   */
  @NonNull
  public final LayoutHomeSecondFloorBinding secondFloor;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final View topEmptyView;

  @NonNull
  public final SmartRefreshLayout topSwipeLoadLayout;

  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTopBgHook;

  /**
   * The constructor is private, so instances come only from bind, where each view and nested
   * binding has already been resolved.
   */
  private FragmentHome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnHomeLogin, @NonNull CircleImageView btnUp,
      @NonNull CustomClassicHeader classics,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View fakeStatusBar,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgOldBanner,
      @NonNull ImageView ivBgTopDefault, @NonNull ImageView ivTopBg,
      @NonNull LayoutHomeSearchBarBinding layoutHomeTopBar,
      @NonNull ConstraintLayout llLayout, @NonNull RelativeLayout rlHomeShowlogin,
      @NonNull LayoutHomeSecondFloorBinding secondFloor, @NonNull AppBarLayout toolbarLayout,
      @NonNull View topEmptyView, @NonNull SmartRefreshLayout topSwipeLoadLayout,
      @NonNull TwoLevelHeader twoLevelHeader, @NonNull ViewPager2 viewPager,
      @NonNull View viewTopBgHook) {
    this.rootView = rootView;
    this.btnHomeLogin = btnHomeLogin;
    this.btnUp = btnUp;
    this.classics = classics;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.frameLayout = frameLayout;
    this.ivBgOldBanner = ivBgOldBanner;
    this.ivBgTopDefault = ivBgTopDefault;
    this.ivTopBg = ivTopBg;
    this.layoutHomeTopBar = layoutHomeTopBar;
    this.llLayout = llLayout;
    this.rlHomeShowlogin = rlHomeShowlogin;
    this.secondFloor = secondFloor;
    this.toolbarLayout = toolbarLayout;
    this.topEmptyView = topEmptyView;
    this.topSwipeLoadLayout = topSwipeLoadLayout;
    this.twoLevelHeader = twoLevelHeader;
    this.viewPager = viewPager;
    this.viewTopBgHook = viewTopBgHook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied;
    // the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs. A non-null
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the failed view. For
      // example, if classics is missing, btn_home_login and btn_up are found first, id still holds
      // R.id.classics at the break, and the exception names it. Views later in the order are never
      // checked.
      id = R.id.btn_home_login;
      RoundButton btnHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeLogin == null) {
        break missingId;
      }

      id = R.id.btn_up;
      CircleImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.classics;
      CustomClassicHeader classics = ViewBindings.findChildViewById(rootView, id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg_old_banner;
      ImageView ivBgOldBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOldBanner == null) {
        break missingId;
      }

      id = R.id.iv_bg_top_default;
      ImageView ivBgTopDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTopDefault == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_home_top_bar;
      // The included sub-layout's root is located first, so a missing include is reported under
      // this layout's id before any of its inner views are examined.
      View layoutHomeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTopBar == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views and throws its own
      // exception if one is missing. That exception leaves this method directly rather than
      // through the missingId path below.
      LayoutHomeSearchBarBinding binding_layoutHomeTopBar = LayoutHomeSearchBarBinding.bind(layoutHomeTopBar);

      // The root itself serves as llLayout. The cast throws ClassCastException if the root is
      // another type, and it does not change id, so a later break still reports the correct view.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

      id = R.id.rl_home_showlogin;
      RelativeLayout rlHomeShowlogin = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeShowlogin == null) {
        break missingId;
      }

      id = R.id.second_floor;
      View secondFloor = ViewBindings.findChildViewById(rootView, id);
      if (secondFloor == null) {
        break missingId;
      }
      // The second-floor include gets the same two-step treatment as the top bar: find its root
      // here, then let LayoutHomeSecondFloorBinding verify its inner views.
      LayoutHomeSecondFloorBinding binding_secondFloor = LayoutHomeSecondFloorBinding.bind(secondFloor);

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_empty_view;
      View topEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topEmptyView == null) {
        break missingId;
      }

      id = R.id.top_swipe_load_layout;
      SmartRefreshLayout topSwipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSwipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.twoLevelHeader;
      TwoLevelHeader twoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelHeader == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_bg_hook;
      View viewTopBgHook = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBgHook == null) {
        break missingId;
      }

      // The nested binding objects are passed in place of the raw included views, which is why
      // layoutHomeTopBar and secondFloor are typed as bindings.
      return new FragmentHome2Binding((ConstraintLayout) rootView, btnHomeLogin, btnUp, classics,
          collapsingToolbarLayout, coordinatorLayout, fakeStatusBar, frameLayout, ivBgOldBanner,
          ivBgTopDefault, ivTopBg, binding_layoutHomeTopBar, llLayout, rlHomeShowlogin, binding_secondFloor,
          toolbarLayout, topEmptyView, topSwipeLoadLayout, twoLevelHeader, viewPager, viewTopBgHook);
    }
    // Reached only when a lookup fails; getResourceName converts the numeric id to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
