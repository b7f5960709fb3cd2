/*
 * Holds the views of the item_productsearch-style waterfall video item, inflated from
 * item_product_waterfall_video with a RelativeLayout root: two mark containers, a nested
 * price-mark binding, play and sound buttons, a WaterFallVideoView and a click overlay. Either
 * inflate overload inflates the layout and passes its root to bind. bind resolves all seven
 * lookups in a fixed order, wrapping the mark view in its own binding on the way. It then builds
 * the holder, or throws naming the first absent id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.ItemProductMainImgMarkPriceBinding;
import com.ch999.product.R;
import com.ch999.product.widget.WaterFallVideoView;

public final class ItemProductWaterfallVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.mainImgMark; this is a separate view from the R.id.mark view wrapped by
   * markPrice.
   */
  @NonNull
  public final FrameLayout mainImgMarkLayout;

  /**
   * A nested binding over the R.id.mark view, built inside bind, rather than a view reference.
   */
  @NonNull
  public final ItemProductMainImgMarkPriceBinding markPrice;

  @NonNull
  public final FrameLayout markNewLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView soundButton;

  /**
   * The layout element under R.id.videoPlayer must be a WaterFallVideoView for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final WaterFallVideoView videoPlayer;

  @NonNull
  public final View clickView;

  private ItemProductWaterfallVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainImgMarkLayout, @NonNull ItemProductMainImgMarkPriceBinding markPrice,
      @NonNull FrameLayout markNewLayout, @NonNull ImageView playButton,
      @NonNull ImageView soundButton, @NonNull WaterFallVideoView videoPlayer,
      @NonNull View clickView) {
    this.rootView = rootView;
    this.mainImgMarkLayout = mainImgMarkLayout;
    this.markPrice = markPrice;
    this.markNewLayout = markNewLayout;
    this.playButton = playButton;
    this.soundButton = soundButton;
    this.videoPlayer = videoPlayer;
    this.clickView = clickView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductWaterfallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWaterfallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root. Attaching is done by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_waterfall_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWaterfallVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.mainImgMark;
      FrameLayout mainImgMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainImgMarkLayout == null) {
        break missingId;
      }

      id = R.id.mark;
      View markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing mark is reported as R.id.mark and
      // the nested bind never sees null.
      ItemProductMainImgMarkPriceBinding markPrice = ItemProductMainImgMarkPriceBinding.bind(markView);

      id = R.id.markNew;
      FrameLayout markNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (markNewLayout == null) {
        break missingId;
      }

      id = R.id.product_play_btn;
      // Lookups follow this order; with both product_play_btn and viewClick absent,
      // product_play_btn is the one reported.
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.sound_btn;
      ImageView soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      WaterFallVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or ClassCastException is thrown.
      return new ItemProductWaterfallVideoBinding((RelativeLayout) rootView, mainImgMarkLayout,
          markPrice, markNewLayout, playButton, soundButton, videoPlayer, clickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
