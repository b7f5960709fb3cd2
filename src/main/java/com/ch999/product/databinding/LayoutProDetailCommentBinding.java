/*
 * Binds the layout_pro_detail_comment layout, holding seven typed children under a LinearLayout
 * root. They are an avatar ImageView and a picture ImageView, a LinearLayout of stars, and
 * TextViews for user name, content, product and picture count. Only the three-argument inflate
 * exists, so callers must pass a parent, or null, and the attach flag. inflate builds the tree
 * detached, optionally adds it to parent, then hands it to bind. bind resolves every id in field
 * order and throws on the first absent one.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.layout_pro_detail_comment: the first comment of the detail's comment floor.
 */
public final class LayoutProDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * bind casts this id's view to LinearLayout, so the layout must declare it as one, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutStars;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvPictureCount;

  private LayoutProDetailCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvUserName, @NonNull LinearLayout layoutStars, @NonNull TextView tvContent,
      @NonNull TextView tvProduct, @NonNull ImageView ivPicture, @NonNull TextView tvPictureCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.layoutStars = layoutStars;
    this.tvContent = tvContent;
    this.tvProduct = tvProduct;
    this.ivPicture = ivPicture;
    this.tvPictureCount = tvPictureCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-derived layout params
    // while still returning the item root itself for bind.
    View root = inflater.inflate(R.layout.layout_pro_detail_comment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at that point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      id = R.id.layoutStars;
      LinearLayout layoutStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutStars == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }
      // For example, a layout that drops tvPictureCount passes the first six lookups and breaks
      // here with id set to R.id.tvPictureCount. The exception then names that resource.
      id = R.id.tvPictureCount;
      TextView tvPictureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureCount == null) {
        break missingId;
      }
      // The seven children are passed by position. Swapping any two of the same type, such as
      // tvContent and tvProduct, would compile and silently bind the wrong views.
      return new LayoutProDetailCommentBinding((LinearLayout) rootView, ivAvatar, tvUserName,
          layoutStars, tvContent, tvProduct, ivPicture, tvPictureCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
