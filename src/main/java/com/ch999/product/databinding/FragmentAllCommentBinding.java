/*
 * Binds the fragment_all_comment layout, a LinearLayout root holding a toolbar, a frame, an ad
 * image, a tag area with its arrow and list, a loading layout, a tab strip, a sort bar with
 * default and time options, and an evaluate-tips view. The inflate overloads build the tree and
 * pass its root to bind. bind checks all twelve ids in order and creates the holder through the
 * private constructor only when every view is present. Callers then use getRoot for the tree and
 * the final public fields for each view.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAllCommentBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MDToolbar baseToolbar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView tagArrow;

  @NonNull
  public final LinearLayout commentTagLayout;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final LinearLayout sortTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextImageView evaluateTips;

  @NonNull
  public final TextView sortByDefault;

  @NonNull
  public final TextView sortByTime;

  private FragmentAllCommentBinding(@NonNull LinearLayout rootLayout,
      @NonNull MDToolbar baseToolbar, @NonNull FrameLayout frame, @NonNull ImageView adImage,
      @NonNull ImageView tagArrow, @NonNull LinearLayout commentTagLayout,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView tagRecyclerView,
      @NonNull LinearLayout sortTab, @NonNull TabLayout tabLayout,
      @NonNull TextImageView evaluateTips, @NonNull TextView sortByDefault,
      @NonNull TextView sortByTime) {
    this.rootLayout = rootLayout;
    this.baseToolbar = baseToolbar;
    this.frame = frame;
    this.adImage = adImage;
    this.tagArrow = tagArrow;
    this.commentTagLayout = commentTagLayout;
    this.loadingLayout = loadingLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.sortTab = sortTab;
    this.tabLayout = tabLayout;
    this.evaluateTips = evaluateTips;
    this.sortByDefault = sortByDefault;
    this.sortByTime = sortByTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no LayoutParams are made for the root and
    // nothing is attached, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root instead of parent,
    // which bind needs. The parent, when given, still supplies layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCommentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    missingId: {
      // Many fields take names different from their ids, such as iv_ad for adImage,
      // recycler_view_tag for tagRecyclerView and tab for tabLayout. Trace by the id constant when
      // editing the layout.
      id = R.id.base_toolbar;
      MDToolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_tag_arrow;
      ImageView tagArrow = ViewBindings.findChildViewById(rootView, id);
      if (tagArrow == null) {
        break missingId;
      }

      id = R.id.ll_comment_tag;
      LinearLayout commentTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTagLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.sort_tab;
      LinearLayout sortTab = ViewBindings.findChildViewById(rootView, id);
      if (sortTab == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The lookup's result is cast to the declared field type on assignment. If the view with
      // this id is not a TextImageView, the result is a ClassCastException rather than the
      // NullPointerException below.
      id = R.id.tvEvaluateTips;
      TextImageView evaluateTips = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTips == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_default;
      TextView sortByDefault = ViewBindings.findChildViewById(rootView, id);
      if (sortByDefault == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_time;
      TextView sortByTime = ViewBindings.findChildViewById(rootView, id);
      if (sortByTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAllCommentBinding((LinearLayout) rootView, baseToolbar, frame, adImage,
          tagArrow, commentTagLayout, loadingLayout, tagRecyclerView, sortTab, tabLayout,
          evaluateTips, sortByDefault, sortByTime);
    }
    // If loading_layout is absent, the five earlier views are found and dropped, and the message
    // ends in id/loading_layout. The six later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
