/*
 * Turns layout_waterwall_video into a typed holder for nine required children of a RelativeLayout
 * root: progress and seek bars, text, image, frame and layout views. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and delegate to bind.
 * bind looks up each child by id, in the order the fields are declared, and either builds the
 * binding or throws for the first id it cannot resolve.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.ch999.product.R;

public final class LayoutWaterwallVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bottomProgressbar is bound to the bottom_progressbar id, which is separate from the progress
   * id that supplies the SeekBar below.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ImageView loading;

  /**
   * A SeekBar is a ProgressBar subclass, so the view with the progress id must be a SeekBar; a
   * plain ProgressBar there fails when bind assigns it.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * Despite its name, thumb is bound as a RelativeLayout container, not as an image view.
   */
  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  private LayoutWaterwallVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull ImageView loading, @NonNull SeekBar progress,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterwallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterwallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than passed to the inflater, so the
    // returned binding always wraps the RelativeLayout root. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_waterwall_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterwallVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the throw after the block names the missing view.
    // For example, if the first four lookups succeed and loading returns null, id still holds the
    // loading id, and progress, surface_container, thumb and total are never looked up.
    missingId: {
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup's return type is inferred from this SeekBar variable, so a child with this id
      // that is not a SeekBar throws ClassCastException instead of taking the missing-id path.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // after all nine lookups have passed.
      return new LayoutWaterwallVideoBinding((RelativeLayout) rootView, bottomProgressbar, current,
          fullscreen, layoutBottom, loading, progress, surfaceContainer, thumb, total);
    }
    // This code runs only after a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
