/*
 * Inflates or binds layout_preview and holds its RelativeLayout root, nine children found by id,
 * and the root again as rootContainer. inflate creates the tree without attaching it, adds it to
 * the parent on request, and hands it to bind. bind checks the ids in a fixed order and either
 * constructs the binding with every field non-null or throws with the resource name of the first
 * id not found.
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
import com.ch999.myimagegallery.view.ImageOriginPager;

public final class LayoutPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.backIv, inside backLayout, which is bound from R.id.backRl.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout backLayout;

  /**
   * Bound from R.id.fl_edit; the icon inside it is bound separately as editIcon from R.id.iv_edit.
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
   * The root itself, taken by a cast rather than a lookup, because findChildViewById searches only
   * below rootView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout indexLayout;

  @NonNull
  public final TextView indexText;

  /**
   * Bound from R.id.viewpager, typed as ImageOriginPager; a view of another class at that id makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final ImageOriginPager viewPager;

  /**
   * bind passes the same object as both rootView and rootContainer.
   */
  private LayoutPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull RelativeLayout backLayout, @NonNull FrameLayout downloadLayout,
      @NonNull FrameLayout editLayout, @NonNull ImageView downloadIcon,
      @NonNull ImageView editIcon, @NonNull RelativeLayout rootContainer,
      @NonNull RelativeLayout indexLayout, @NonNull TextView indexText,
      @NonNull ImageOriginPager viewPager) {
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
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root with all nine ids somewhere below it.
   */
  @NonNull
  public static LayoutPreviewBinding bind(@NonNull View rootView) {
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

      // The cast runs before the later lookups. A root of another class throws ClassCastException
      // here, even if rl_index, tv_index or viewpager are also missing.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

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

      // Last check; if only this id is absent, the message names viewpager after the eight earlier
      // lookups have succeeded.
      id = R.id.viewpager;
      ImageOriginPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutPreviewBinding((RelativeLayout) rootView, backIcon, backLayout,
          downloadLayout, editLayout, downloadIcon, editIcon, rootContainer, indexLayout, indexText,
          viewPager);
    }
    // Converts the failing id into its qualified package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
