/*
 * Binds the product_custom_tab_layout layout to typed fields. The inflate methods build the view
 * tree, then bind looks up eight child views by id and passes them, with the FrameLayout root, to
 * the private constructor. The fields are final, so a binding stays tied to the one tree it was
 * built from. Callers either inflate a new tree or call bind on a tree they already hold.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ProductCustomTabLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the outer FrameLayout, a different view from the public root
   * field, which is the LinearLayout child whose id is root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ll3dView;

  @NonNull
  public final RoundButton numberProductPicTv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tabPictureText;

  @NonNull
  public final TextView tabProductDetail;

  @NonNull
  public final ImageView tabVideoImg;

  @NonNull
  public final LinearLayout tabVideoLayout;

  @NonNull
  public final TextView tabVideoText;

  private ProductCustomTabLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView ll3dView,
      @NonNull RoundButton numberProductPicTv, @NonNull LinearLayout root,
      @NonNull TextView tabPictureText, @NonNull TextView tabProductDetail,
      @NonNull ImageView tabVideoImg, @NonNull LinearLayout tabVideoLayout,
      @NonNull TextView tabVideoText) {
    this.rootView = rootView;
    this.ll3dView = ll3dView;
    this.numberProductPicTv = numberProductPicTv;
    this.root = root;
    this.tabPictureText = tabPictureText;
    this.tabProductDetail = tabProductDetail;
    this.tabVideoImg = tabVideoImg;
    this.tabVideoLayout = tabVideoLayout;
    this.tabVideoText = tabVideoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params suited to parent
    // without attaching the view; attaching happens only in the next step. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.product_custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCustomTabLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and the first null ends the block. A layout missing both
    // tab_video_img and tab_video_text therefore reports only tab_video_img.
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

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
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

      id = R.id.tab_video_img;
      ImageView tabVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoImg == null) {
        break missingId;
      }

      id = R.id.tab_video_layout;
      LinearLayout tabVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoLayout == null) {
        break missingId;
      }

      id = R.id.tab_video_text;
      TextView tabVideoText = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type fails here
      // with ClassCastException, even after every lookup succeeded.
      return new ProductCustomTabLayoutBinding((FrameLayout) rootView, ll3dView, numberProductPicTv,
          root, tabPictureText, tabProductDetail, tabVideoImg, tabVideoLayout, tabVideoText);
    }
    // Reached only through a break, with id still holding the first missing id; getResourceName
    // expands it to the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
