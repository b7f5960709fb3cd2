/*
 * Binds the gallery_layout_img_page layout: a FrameLayout root holding a PhotoView, a
 * SubsamplingScaleImageView and a loading FrameLayout, all three required. inflate builds the
 * layout unattached and passes it to bind, which looks the children up by id in that order and
 * stops with a NullPointerException at the first one missing.
 */
package com.ch999.myimagegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.myimagegallery.R;
import com.ch999.myimagegallery.view.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

public final class GalleryLayoutImgPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Two image views share the page: gifImageView is a PhotoView and imageView a
   * SubsamplingScaleImageView, bound from ids of the same names.
   */
  @NonNull
  public final PhotoView gifImageView;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final FrameLayout loading;

  private GalleryLayoutImgPageBinding(@NonNull FrameLayout rootLayout, @NonNull PhotoView gifImageView,
      @NonNull SubsamplingScaleImageView imageView, @NonNull FrameLayout loading) {
    this.rootLayout = rootLayout;
    this.gifImageView = gifImageView;
    this.imageView = imageView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GalleryLayoutImgPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryLayoutImgPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_layout_img_page, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryLayoutImgPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gifImageView;
      PhotoView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new GalleryLayoutImgPageBinding((FrameLayout) rootView, gifImageView, imageView,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
