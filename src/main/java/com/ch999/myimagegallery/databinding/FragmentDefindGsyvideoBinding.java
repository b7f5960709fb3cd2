/*
 * Binds the views of the fragment_defind_gsyvideo layout to typed fields. inflate builds the
 * layout and passes its root to bind, which finds six required children by id and throws a
 * NullPointerException naming the first one absent. The result keeps the inflated root for getRoot
 * and exposes the close button, frame layout, stop mask image, video player, big stop layout and
 * the inner rl_root_view container.
 */
package com.ch999.myimagegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.myimagegallery.R;
import com.ch999.myimagegallery.definedVideo.MonitorUseVideoPlayer;

public final class FragmentDefindGsyvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView maskStopImage;

  @NonNull
  public final MonitorUseVideoPlayer videoPlayer;

  @NonNull
  public final LinearLayout bigStopLayout;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only called from bind after every lookup has succeeded, so no field is ever null.
   */
  private FragmentDefindGsyvideoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView closeButton, @NonNull RelativeLayout frameLayout,
      @NonNull ImageView maskStopImage, @NonNull MonitorUseVideoPlayer videoPlayer,
      @NonNull LinearLayout bigStopLayout, @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.maskStopImage = maskStopImage;
    this.videoPlayer = videoPlayer;
    this.bigStopLayout = bigStopLayout;
    this.rootView = rootView;
  }

  /**
   * Returns the view given to bind, not the rootView field, which is the rl_root_view child found
   * inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDefindGsyvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefindGsyvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, which bind
    // needs; when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_defind_gsyvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefindGsyvideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view
    // and the message names that one.
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_mask_stop;
      ImageView maskStopImage = ViewBindings.findChildViewById(rootView, id);
      if (maskStopImage == null) {
        break missingId;
      }

      id = R.id.my_video_view;
      MonitorUseVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.product_video_big_stop_layout;
      LinearLayout bigStopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigStopLayout == null) {
        break missingId;
      }

      id = R.id.rl_root_view;
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      // Casts the given root; a root that is not a RelativeLayout raises ClassCastException here.
      return new FragmentDefindGsyvideoBinding((RelativeLayout) rootView, closeButton, frameLayout,
          maskStopImage, videoPlayer, bigStopLayout, rootView1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
