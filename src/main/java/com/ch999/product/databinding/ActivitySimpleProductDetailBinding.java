/*
 * Binds the activity_simple_product_detail layout, a LinearLayout root, to eight typed child
 * views. They include a ShadowLayout, a RecyclerView and a CustomWebView. Construction goes
 * through bind, which both inflate overloads call after inflating. bind looks up the IDs in order
 * and throws for the first one that cannot be found, so a returned binding has every field set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;
import com.ch999.product.customize.CustomWebView;
import com.dd.ShadowLayout;

public final class ActivitySimpleProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomBoldTextView btnConfirm;

  @NonNull
  public final ShadowLayout btnUp;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final CustomWebView webImgTxt;

  /**
   * Private so that only bind, after confirming all eight views exist, can create an instance.
   */
  private ActivitySimpleProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull CustomBoldTextView btnConfirm,
      @NonNull ShadowLayout btnUp, @NonNull ConstraintLayout clContent,
      @NonNull RecyclerView rvDetail, @NonNull CustomBoldTextView tvTitle, @NonNull View viewTop,
      @NonNull CustomWebView webImgTxt) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnUp = btnUp;
    this.clContent = clContent;
    this.rvDetail = rvDetail;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
    this.webImgTxt = webImgTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent only shapes the root's
    // layout parameters, and attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_simple_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in fixed order. The first null exits the block with id left at that view's ID,
    // skipping every later lookup.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      CustomBoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnUp;
      ShadowLayout btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rvDetail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.webImgTxt;
      CustomWebView webImgTxt = ViewBindings.findChildViewById(rootView, id);
      if (webImgTxt == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, which matches the type getRoot returns.
      return new ActivitySimpleProductDetailBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnUp, clContent, rvDetail, tvTitle, viewTop, webImgTxt);
    }
    // If, say, btnClose and btnConfirm resolve but btnUp does not, id is R.id.btnUp. The exception
    // then names it as package:id/btnUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
