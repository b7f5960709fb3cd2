/*
 * Binds the activity_image_or_video layout. inflate creates the tree, and bind looks up the back
 * ImageView, the count TextView, the layout_top_comment RelativeLayout and the picture_gallery
 * ViewPager by ID, throwing if any is absent, before building the binding. The root itself serves
 * as both getRoot's result and rlvOutPage.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.jiujibase.R;

public final class ActivityImageOrVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout layoutTopComment;

  @NonNull
  public final ViewPager pictureGallery;

  /**
   * Same object as rootView, filled from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlvOutPage;

  private ActivityImageOrVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView count, @NonNull RelativeLayout layoutTopComment,
      @NonNull ViewPager pictureGallery, @NonNull RelativeLayout rlvOutPage) {
    this.rootView = rootView;
    this.back = back;
    this.count = count;
    this.layoutTopComment = layoutTopComment;
    this.pictureGallery = pictureGallery;
    this.rlvOutPage = rlvOutPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching waits for the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_or_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageOrVideoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the search.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.layout_top_comment;
      RelativeLayout layoutTopComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopComment == null) {
        break missingId;
      }

      id = R.id.picture_gallery;
      ViewPager pictureGallery = ViewBindings.findChildViewById(rootView, id);
      if (pictureGallery == null) {
        break missingId;
      }

      // No lookup is done because this is the root view itself, so it can never be reported
      // missing; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlvOutPage = (RelativeLayout) rootView;

      return new ActivityImageOrVideoBinding((RelativeLayout) rootView, back, count,
          layoutTopComment, pictureGallery, rlvOutPage);
    }
    // For example, a tree lacking picture_gallery after the other three lookups succeed leaves id
    // at R.id.picture_gallery, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
