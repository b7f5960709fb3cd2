/*
 * Inflates or binds layout_image_video_preview and exposes its RelativeLayout root, nine children
 * found by id, and the root a second time as rootContainer. inflate creates the tree and passes it
 * to bind. bind resolves the children in a fixed order and stops at the first absent id by
 * throwing with that id's resource name. Otherwise it builds the instance through the private
 * constructor, whose fields are final and non-null.
 */
package com.ch999.myimagegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.myimagegallery.R;
import com.ch999.jiujibase.view.widget.NestedScrollViewPager2;

/**
 * Binding for layout_image_video_preview; the same ids as LayoutPreviewBinding, except that
 * viewpager is a NestedScrollViewPager2 here.
 */
public final class LayoutImageVideoPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.backIv, inside the backLayout container bound from R.id.backRl.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout backLayout;

  /**
   * Bound from R.id.fl_download; the icon inside it is bound separately as downloadIcon from
   * R.id.iv_download.
   */
  @NonNull
  public final FrameLayout downloadLayout;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView editIcon;

  /**
   * Not looked up by id: it is the root cast to RelativeLayout, because findChildViewById searches
   * only below rootView and would never match the root's own id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout indexLayout;

  @NonNull
  public final TextView indexText;

  /**
   * Bound from R.id.viewpager. The view at that id must be a NestedScrollViewPager2, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollViewPager2 viewpager;

  /**
   * bind passes the same object as both rootView and rootContainer.
   */
  private LayoutImageVideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout backLayout,
      @NonNull FrameLayout downloadLayout, @NonNull FrameLayout editLayout,
      @NonNull ImageView downloadIcon, @NonNull ImageView editIcon,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout indexLayout,
      @NonNull TextView indexText, @NonNull NestedScrollViewPager2 viewpager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backLayout = backLayout;
    this.downloadLayout = downloadLayout;
    this.editLayout = editLayout;
    this.downloadIcon = downloadIcon;
    this.editIcon = editIcon;
    this.rootContainer = rootContainer;
    this.indexLayout = indexLayout;
    this.indexText = indexText;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_image_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains all nine ids below it.
   */
  @NonNull
  public static LayoutImageVideoPreviewBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backRl;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.fl_download;
      FrameLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, rather than the missing-id exception, even if
      // later ids are also absent.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Ids are checked in order, so if both rl_index and tv_index are missing, the message names
      // only rl_index.
      id = R.id.rl_index;
      RelativeLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NestedScrollViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the second cast repeats the one already done
      // for rootContainer.
      return new LayoutImageVideoPreviewBinding((RelativeLayout) rootView, backIcon, backLayout,
          downloadLayout, editLayout, downloadIcon, editIcon, rootContainer, indexLayout, indexText,
          viewpager);
    }
    // getResourceName turns the failing int id back into its qualified name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
