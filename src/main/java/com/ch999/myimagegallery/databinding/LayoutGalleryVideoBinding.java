/*
 * Inflates or binds layout_gallery_video and holds typed references to its RelativeLayout root and
 * sixteen required child views. Both inflate overloads create the tree without letting the
 * inflater attach it, attach it to the parent only on request, and then pass the root to bind.
 * bind looks up every child by id in a fixed order and builds the instance through the private
 * constructor. If a layout lacks any of these ids, bind throws instead of returning a partly
 * filled binding, so each public field is set once and is non-null for the life of the object.
 */
package com.ch999.myimagegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.myimagegallery.R;

/**
 * All fields are final and only the private constructor assigns them, so instances come only from
 * bind, either directly or through inflate.
 */
public final class LayoutGalleryVideoBinding implements ViewBinding {
  /**
   * Root of the tree; it stays private and is exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.back. Several fields below have names that differ from their ids: currentTime
   * comes from R.id.current, loadingBar from R.id.loading, progressBar from R.id.progress and
   * thumbLayout from R.id.thumb.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView backTinyIcon;

  /**
   * Bound from R.id.bottom_progressbar; it is a separate view from the SeekBar in progressBar, and
   * both must be present.
   */
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView lockScreenIcon;

  /**
   * A SeekBar from R.id.progress, unlike the two plain ProgressBar fields bottomProgressBar and
   * loadingBar.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageView smallCloseIcon;

  @NonNull
  public final ImageView startIcon;

  /**
   * Bound from R.id.surface_container; it is looked up below the root like the other children and
   * is never the root itself.
   */
  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumbLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalTime;

  /**
   * Takes views that bind has already looked up and checks nothing itself, so the non-null
   * guarantee holds only because bind is the sole caller.
   */
  private LayoutGalleryVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView backTinyIcon, @NonNull ProgressBar bottomProgressBar,
      @NonNull TextView currentTime, @NonNull ImageView fullscreenIcon,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout topLayout,
      @NonNull ProgressBar loadingBar, @NonNull ImageView lockScreenIcon,
      @NonNull SeekBar progressBar, @NonNull ImageView smallCloseIcon, @NonNull ImageView startIcon,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumbLayout,
      @NonNull TextView titleText, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backTinyIcon = backTinyIcon;
    this.bottomProgressBar = bottomProgressBar;
    this.currentTime = currentTime;
    this.fullscreenIcon = fullscreenIcon;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.loadingBar = loadingBar;
    this.lockScreenIcon = lockScreenIcon;
    this.progressBar = progressBar;
    this.smallCloseIcon = smallCloseIcon;
    this.startIcon = startIcon;
    this.surfaceContainer = surfaceContainer;
    this.thumbLayout = thumbLayout;
    this.titleText = titleText;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from a
   * parent and is not attached.
   */
  @NonNull
  public static LayoutGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout attributes be resolved
    // against the parent without the inflater adding it. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout passes the same id checks as an
    // existing view handed to bind.
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView and casts rootView itself to RelativeLayout. A root
   * of another class therefore fails with ClassCastException, and only after all sixteen lookups
   * have succeeded.
   */
  @NonNull
  public static LayoutGalleryVideoBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that failed. Example: if
    // the first nine views are found but R.id.progress is absent, the break happens with id equal
    // to R.id.progress, and the message names that entry.
    missingId: {
      id = R.id.back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTinyIcon = ViewBindings.findChildViewById(rootView, id);
      if (backTinyIcon == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallCloseIcon == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null values.
      return new LayoutGalleryVideoBinding((RelativeLayout) rootView, backIcon, backTinyIcon,
          bottomProgressBar, currentTime, fullscreenIcon, bottomLayout, topLayout, loadingBar,
          lockScreenIcon, progressBar, smallCloseIcon, startIcon, surfaceContainer, thumbLayout,
          titleText, totalTime);
    }
    // getResourceName returns the qualified form package:id/entry, so the message identifies the
    // exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
