/*
 * Binds product_new_custom_tab_layout, a FrameLayout root, to tab labels for pictures, video and
 * product details, a picture-count button, a TextView with ID ll_3dView, and an inner
 * LinearLayout. bind checks the six child IDs in order and throws on the first one that is
 * missing. Both inflate overloads route through bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ProductNewCustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the ID ll_3dView and typed as TextView, so the view with that ID must be a TextView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ll3dView;

  /**
   * Bound from the ID number_product_pic_tv as a RoundButton.
   */
  @NonNull
  public final RoundButton numberProductPicTv;

  /**
   * Found under the ID root, yet it is a LinearLayout child that is separate from the FrameLayout
   * returned by getRoot; the two refer to different views.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tabPictureText;

  @NonNull
  public final TextView tabProductDetail;

  @NonNull
  public final TextView tabVideoText;

  private ProductNewCustomTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ll3dView, @NonNull RoundButton numberProductPicTv,
      @NonNull LinearLayout tabContainer, @NonNull TextView tabPictureText,
      @NonNull TextView tabProductDetail, @NonNull TextView tabVideoText) {
    this.rootView = rootView;
    this.ll3dView = ll3dView;
    this.numberProductPicTv = numberProductPicTv;
    this.tabContainer = tabContainer;
    this.tabPictureText = tabPictureText;
    this.tabProductDetail = tabProductDetail;
    this.tabVideoText = tabVideoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNewCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNewCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind; a true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.product_new_custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNewCustomTabLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ll_3dView;
      TextView ll3dView = ViewBindings.findChildViewById(rootView, id);
      if (ll3dView == null) {
        break missingId;
      }

      id = R.id.number_product_pic_tv;
      RoundButton numberProductPicTv = ViewBindings.findChildViewById(rootView, id);
      if (numberProductPicTv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the views beneath rootView, so this ID
      // matches the inner LinearLayout and never the FrameLayout root itself.
      id = R.id.root;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_picture_text;
      TextView tabPictureText = ViewBindings.findChildViewById(rootView, id);
      if (tabPictureText == null) {
        break missingId;
      }

      id = R.id.tab_product_detail;
      TextView tabProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabProductDetail == null) {
        break missingId;
      }

      id = R.id.tab_video_text;
      TextView tabVideoText = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ProductNewCustomTabLayoutBinding((FrameLayout) rootView, ll3dView,
          numberProductPicTv, tabContainer, tabPictureText, tabProductDetail, tabVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
